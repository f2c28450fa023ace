/*
 * Pairs a label with a value, compares and hashes both with null allowed, and builds its string as
 * decoded prefix, label, decoded middle, value and decoded suffix. The final joining step is done
 * by b_2.n.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.MaskSource;
import app.reflect2.PadSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.ObjectChecks;

public final class LabeledPair {

    public final String label;
    public final String value;

    public LabeledPair(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledPair)) {
            return false;
        }
        LabeledPair labeledPair = (LabeledPair) obj;
        String otherLabel = labeledPair.label;
        if (!ObjectChecks.areEqual(this.label, otherLabel)) {
            return false;
        }
        if (!ObjectChecks.areEqual(value, labeledPair.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int valueHash = 0;
        String label = this.label;
        // A null label or value counts as 0; label hash 1 and value hash 4 give 1*31 + 4 = 35.
        int result = (label == null ? 0 : label.hashCode()) * 31;
        String value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        // addition by carry propagation
        while (valueHash != 0) {
            int sum = result ^ valueHash;
            valueHash = (result & valueHash) << 1;
            result = sum;
        }
        return result;
    }

    @Override
    public final String toString() {
        int seed;
        // The prefix is decoded with two keys taken from separate SeedProvider.getSeedInt calls,
        // then the label is appended.
        StringBuilder builder = new StringBuilder(DualKeyDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 0x25d),
                (short) (((seed = SeedProvider.getSeedInt()) | 0x704f) & (~seed | ~28751)))).append(label);
        short key = (short) (PadSource.getSeed() ^ 0xfffffe0d);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int doubled = key + key;
            // The offset is 2*key + key + index, which is three times the key plus the index; key
            // 2, index 1 and measured 60 give 7 + 60 = 67.
            int offset = (doubled & key) + (doubled | key) + index;
            while (measured != 0) {
                int sum = offset ^ measured;
                measured = (offset & measured) << 1;
                offset = sum;
            }
            chars[index] = codec.transform(offset);
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        StringBuilder withLabel = builder.append(new String(chars, 0, index));
        String value = this.value;
        int maskSeed = MaskSource.getSeed();
        short valueKey = (short) (~-9775 & maskSeed | ~maskSeed & ~0x262e);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableKey = ShortTable.tableB[suffixIndex % ShortTable.tableB.length];
            // Both loops build 2*valueKey + index; that is XORed with the cycling table entry, and
            // the measured code is added to the result.
            int offset = valueKey;
            int carry = valueKey;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int indexCarry = suffixIndex;
            while (indexCarry != 0) {
                int sum = offset ^ indexCarry;
                indexCarry = (offset & indexCarry) << 1;
                offset = sum;
            }
            int mixed = tableKey ^ offset;
            while (measured != 0) {
                int sum = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = sum;
            }
            suffixChars[suffixIndex] = codec.transform(mixed);
            // (i & 1) + (i | 1) equals i + 1.
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        // The builder, the value and the decoded suffix are passed to b_2.n, and its String result
        // is returned.
        return androidx.activity.b_2.n(withLabel, value, new String(suffixChars, 0, suffixIndex));
    }
}
