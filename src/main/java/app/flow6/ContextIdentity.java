/*
 * Wraps one key string, returned through the inherited Y0 accessor, with equality and hashing
 * based only on that key. toString builds a prefix character by character from seed-derived
 * offsets and a suffix through KeyedDecoder, then joins prefix, key and suffix through b_2.n.
 */
package app.flow6;

import com.launchdarkly.sdk.android.o0_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ContextIdentity extends o0_2 {
    /**
     * Read by Y0, equals, hashCode and toString. hashCode dereferences it directly, so a null key
     * makes hashCode throw.
     */
    public final String key;

    public ContextIdentity(String str) {
        this.key = str;
    }

    @Override
    public final String Y0() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextIdentity)) {
            return false;
        }
        return Objects2.areEqual(this.key, ((ContextIdentity) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        short s = (short) (SeedSourceF.seedValue() ^ 0xffffd9cb);
        int seedValue = SeedSourceF.seedValue();
        short s1 = (short) ((seedValue | 0xffffeb07) & (~seedValue | ~-5369));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            int i2 = charCodecForCode.measure(iNextChar) - (s + i);
            int i3 = s1;
            // Adds i3 to i2 by repeated XOR and shifted carry until no carry is left. For example,
            // i2=5 and i3=3 step through (6,2), (4,4), (0,8), (8,0) and give 8.
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = charCodecForCode.transform(i2);
            int i4 = 1;
            // The same carry idiom with i4=1 increments i, which is both the array slot and the
            // next offset.
            while (i4 != 0) {
                int i5 = i ^ i4;
                i4 = (i & i4) << 1;
                i = i5;
            }
        }
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i));
        String key = this.key;
        short s3 = (short) (SeedSourceF.seedValue() ^ 0xffffc1a3);
        int seedValue2 = SeedSourceF.seedValue();
        return androidx.activity.b_2.n(sb, key,
                KeyedDecoder.decode("", s3, (short) ((seedValue2 | 0xffffba44) & (~seedValue2 | ~-17852))));
    }
}
