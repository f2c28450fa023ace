/*
 * Holds a single text value with equality and hashing based on that text. The constructor decodes
 * a message and passes it with the text to Objects2.requireNonNull before storing it. toString
 * joins a prefix decoded by SignatureUtils, the text and a suffix decoded inline, all through
 * b_2.n.
 */
package app.address;

import androidx.activity.b_2;
import app.account3.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SignatureUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class TextPayload extends ComposeUtils {
    public final String text;

    public TextPayload(String str) {

        super();

        int seed = SeedProvider.getSeedInt();
        short base = (short) (seed ^ 0x4a6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // Adds three times the base plus the index to each character. With base 2 at index 1,
            // 7 is added.
            int shift = base + base + base + index;
            codes[index] = codec.encode(shift + value);
            index++;
        }

        // The check runs before the field is assigned.
        Objects2.requireNonNull(str, new String(codes, 0, index));

        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextPayload)) {
                return false;
            }
            // The local obj is reused to hold the other payload's text before the comparison.
            obj = ((TextPayload) obj).text;
            return Objects2.areEqual(this.text, obj);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced directly, so a null text throws NullPointerException here.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.getValue();
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeString("",
                (short) (seed ^ 0xffffeac9)));

        String text = this.text;
        // offset and shift come from two successive SlotStore.getIntHashSeed calls, each XORed
        // with its own constant.
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffe16c);
        int seed2 = SlotStore.getIntHashSeed();
        short shift = (short) (seed2 ^ 0xffff893f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // Each code is the character plus offset, shift and index. With offset 1 and shift 2
            // at index 3, a total of 6 is added.
            codes[index] = codec.encode(offset + index + value + shift);
            index++;
        }

        // b_2.n receives the prefix builder, the text and this decoded suffix.
        return b_2.n(sb, text, new String(codes, 0, index));
    }

}
