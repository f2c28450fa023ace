/*
 * Immutable string wrapper with text-based equality and hash. toString decodes a leading string
 * code point by code point, using a SeedSourceD key and cycled ShortTable entries. It decodes a
 * trailing string through ArchiveUtils with SeedSourceF keys, then returns b_2.n of both pieces
 * and the text.
 */
package app.data;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class PrefixedLabel extends AppUtils {

    public final String text;

    public PrefixedLabel(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PrefixedLabel) && Objects2.areEqual(this.text, ((PrefixedLabel) obj).text));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.getSeed();
        // (seed | K) & (~seed | ~K) equals seed ^ K, so key is the seed XOR a fixed constant,
        // truncated to a short.
        short key = (short) ((seed | 0xfffff898) & (~seed | ~-1896));
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Decode the obfuscated string character by character.
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(code);
            int measure = charCodecForCode.measure(code);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            int doubled = key + key;
            // The two-term sum equals doubled + index, and + binds tighter than ^, so sum is
            // tableValue XOR (2*key + index).
            int sum = tableValue ^ (doubled & index) + (doubled | index);
            // Adds measure to sum without +: XOR keeps the bits without carry, and the shifted AND
            // carries them. For 5 + 3 the (sum, measure) pairs go (6,2), (4,4), (0,8), (8,0),
            // ending at 8.
            while (measure != 0) {
                int next = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = next;
            }
            chars[index] = charCodecForCode.transform(sum);
            // (index & 1) + (index | 1) is index + 1.
            index = (index & 1) + (index | 1);
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, index));
        String text = this.text;
        short key2 = (short) (SeedSourceF.getSeed() ^ 0xffffd27f);
        int seed2 = SeedSourceF.getSeed();
        return androidx.activity.b_2.n(sb, text, ArchiveUtils.decodeString("", key2, (short) ((seed2 | 0xffffd4a1) & (~seed2 | ~-11103))));
    }
}
