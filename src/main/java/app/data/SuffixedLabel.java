/*
 * Immutable string wrapper compared and hashed by its text. toString builds two pieces by mapping
 * code points through CharCodec. The first piece uses a SeedProvider key, and the second uses a
 * SlotStore key plus ShortTable entries. It returns b_2.n applied to the first piece, the text and
 * the second piece.
 */
package app.data;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class SuffixedLabel extends AppUtils {

    public final String text;

    public SuffixedLabel(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SuffixedLabel) && Objects2.areEqual(this.text, ((SuffixedLabel) obj).text));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int seedInt = SeedProvider.getSeedInt();
        // (~K & s) | (~s & K) is s XOR K, so key is the seed XOR a constant, truncated to a short.
        short key = (short) (~25301 & seedInt | ~seedInt & 0x62d5);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Decode the obfuscated strings character by character.
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(code);
            // Each code point is lowered by 2*key + index before CharCodec turns it back into a
            // character.
            chars[index] = charCodecForCode.transform(charCodecForCode.measure(code) - (key + key + index));
            int step = 1;
            // Adds 1 to index by carry addition. For index 3: 2 with carry 2, then 0 with carry 4,
            // then 4.
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, index));
        String text = this.text;
        int intHashSeed = SlotStore.getIntHashSeed();
        short key2 = (short) ((intHashSeed | 0xffffc2b0) & (~intHashSeed | ~-15696));
        int[] chars2 = new int["1".length()];
        CharCursor charCursor2 = new CharCursor("1");
        int index2 = 0;
        while (charCursor2.hasNext()) {
            int code2 = charCursor2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(code2);
            int measure2 = charCodecForCode2.measure(code2);
            short tableValue = ShortTable.table[index2 % ShortTable.table.length];
            // sum is key2 + index2, because (a & b) + (a | b) always equals a + b.
            int sum = (key2 & index2) + (key2 | index2);
            // The OR-of-ANDNOTs is tableValue XOR sum, and the code point is reduced by that
            // amount.
            chars2[index2] = charCodecForCode2.transform(measure2 - (~sum & tableValue | ~tableValue & sum));
            int step = 1;
            while (step != 0) {
                int next = index2 ^ step;
                step = (index2 & step) << 1;
                index2 = next;
            }
        }
        return androidx.activity.b_2.n(sb, text, new String(chars2, 0, index2));
    }
}
