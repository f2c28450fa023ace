/*
 * Holds one key string, with equality and hashing based on it. The constructor first derives a
 * string from two seeds and passes it with the key to Objects2.store. toString places the key
 * between two decoded pieces of text.
 */
package app.address;

import androidx.activity.b_2;
import app.account3.ComposeUtils;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.CharDecoder;
import strings.KeyProvider;
import strings.KeyedDecoder;
import strings.MaskProvider;

public final class KeyHolder2 extends ComposeUtils {

    public final String key;

    public KeyHolder2(String key) {
        int t = KeyProvider.getSeedInt();
        // (t | K) & ~(t & K) is t XOR K; for example, t=5 and K=3 give 7 & ~1 = 6. The cast keeps
        // only the low 16 bits.
        short b = (short) ((t | 18352) & (~(t & 18352)));
        int t2 = KeyProvider.getSeedInt();
        short i = (short) ((t2 | 28457) & (~(t2 & 28457)));
        // rebuilds an encoded string one character at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec decoder = CharCodec.forCode(code);
            int c = decoder.measure(code);
            int m = idx * i;
            // Each code is the measured value minus (b XOR idx*i), so the subtracted offset
            // changes with the position.
            codes[idx] = decoder.transform(c - (((~b) & m) | ((~m) & b)));
            idx += 1;
        }
        String str = new String(codes, 0, idx);
        // This runs before this.key is assigned, so the argument reaches Objects2.store while the
        // object is still being built.
        Objects2.store(key, str);
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyHolder2)) return false;
        if (!Objects2.equal(key, ((KeyHolder2) other).key)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null key throws NullPointerException here, while equals leaves that case to
        // Objects2.equal.
        return key.hashCode();
    }

    @Override
    public String toString() {
        int i = MaskProvider.getInt();
        short s2 = (short) ((i | 43908) & (~(i & 43908)));
        int i2 = MaskProvider.getInt();
        short s3 = (short) ((i2 | -15352) & (~(i2 & -15352)));
        StringBuilder sb = new StringBuilder(CharDecoder.digestBytes("", s2, s3));
        String key = this.key;
        int i3 = MaskProvider.getInt();
        short s5 = (short) ((i3 | -6850) & ((i3 & -6850) ^ -1));
        int i4 = MaskProvider.getInt();
        short s6 = (short) ((i4 | -30877) & ((i4 & -30877) ^ -1));
        String str2 = KeyedDecoder.decodeWithKeys("", s5, s6);
        return b_2.n(sb, key, str2);
    }
}
