/*
 * Wraps one AccountRef as an o0_2 value whose equality and hash follow that reference alone.
 * toString surrounds the key's string form with a decoded prefix and suffix.
 */
package app.data2;

import com.launchdarkly.sdk.android.o0_2;

import annotation.values.AccountRef;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import text.TextBuilders;
import app.util3.Objects2;

public final class ItemKey extends o0_2
{

    public final AccountRef key;

    public ItemKey(
            AccountRef key
    ) {
        this.key = key;
    }

    /**
     * Equal only to another ItemKey whose key matches under Objects2.areEqual. Null or any other
     * type gives false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if ((o instanceof ItemKey) == false) return false;
        final ItemKey other = (ItemKey) o;
        if (!Objects2.areEqual(key, other.key)) return false;
        return true;
    }
    /**
     * Delegates straight to key, so key must be non-null when hashed.
     */
    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeString("", (short) (SeedSourceF.nextSeed() ^ 0xffffe6f5)));
        // Suffix character i is shifted by seed + offset + i, so the same character at positions 0
        // and 1 maps to values one apart.
        short seed = (short) (RandomSource2.nextInt() ^ 0xffffc581);
        short offset = (short) (RandomSource2.nextInt() ^ 0xffffccb0);
        // decode the obfuscated suffix
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.toChar(codec.toValue(ch) + seed + index + offset);
            index++;
        }
        // TextBuilders.finish joins the prefix builder, the key and the suffix into the returned
        // string.
        return TextBuilders.finish(sb, key, new String(codes, 0, index));
    }
}
