/*
 * Option item wrapping an Event2 value. Equality follows the value, and hashCode dereferences it
 * without a null check. toString surrounds the value with two strings rebuilt on each call. Each
 * one passes a string's character codes through CharCodec with a key from a random-source call,
 * plus the position.
 */
package app.documents.screen;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;

public final class SectionOption extends OptionItem {
    public final app.text2.Event2 value;

    public SectionOption(app.text2.Event2 value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionOption)) {
            return false;
        }
        SectionOption sectionOption = (SectionOption) other;
        return app.util3.Objects2.areEqual(this.value, sectionOption.value);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if value is null, whereas equals would not.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        // Because -27515 is 0xFFFF9485, (seed | K) & (~seed | ~K) reduces to seed ^ K, cut to 16
        // bits.
        short sectionKey = (short) ((seed | 0xFFFF9485) & (~seed | ~-27515));
        String sectionLabel = "";
        int[] sectionBuffer = new int[sectionLabel.length()];
        CharCursor sectionCursor = new CharCursor(sectionLabel);
        int sectionPos = 0;
        while (sectionCursor.hasNext()) {
            int ch = sectionCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int base = codec.measure(ch);
            int mask = sectionKey + sectionPos;
            // The carry loop adds base to mask, leaving key + position + measured code.
            while (base != 0) {
                int tmp = mask ^ base;
                base = (mask & base) << 1;
                mask = tmp;
            }
            sectionBuffer[sectionPos] = codec.transform(mask);
            int tmp = 1;
            // Adding 1 through the carry loop advances sectionPos by one, so after the loop it
            // counts the characters written.
            while (tmp != 0) {
                int pos = sectionPos ^ tmp;
                tmp = (sectionPos & tmp) << 1;
                sectionPos = pos;
            }
        }
        String sectionPart = new String(sectionBuffer, 0, sectionPos);

        StringBuilder stringBuilder = new StringBuilder(sectionPart)
            .append(this.value);
        short suffixKey = (short) (MersenneRandom.nextInt() ^ 0xFFFFFF75);
        String suffixLabel = "";
        int[] suffixBuffer = new int[suffixLabel.length()];
        CharCursor suffixCursor = new CharCursor(suffixLabel);
        int suffixPos = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (k & k) + (k | k) is k + k, so each code becomes twice the key plus position plus
            // measured code; e.g. key 4, position 1 and code 10 give 19.
            suffixBuffer[suffixPos] = codec.transform((suffixKey & suffixKey) + (suffixKey | suffixKey) + suffixPos + codec.measure(ch));
            suffixPos++;
        }

        stringBuilder.append(new String(suffixBuffer, 0, suffixPos));
        return stringBuilder.toString();
    }
}
