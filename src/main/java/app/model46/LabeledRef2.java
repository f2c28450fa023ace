/*
 * Pairs a text string with an ItemList3 reference, implements Keyed, and compares and hashes on
 * both. Its text form is a prefix, the text, a middle piece, the reference and a CharDecoder
 * suffix, in that order. The prefix and middle come from loops that raise each code point's value
 * by a key-plus-index amount.
 */
package app.model46;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decode.CharDecoder;
import decode.SeedFactory;
import decode.SeedSource;
import decode.SeedSupplier;
import app.util3.Objects2;

public final class LabeledRef2 implements Keyed {

    public final String text;
    public final ItemList3 ref;

    public LabeledRef2(String text, ItemList3 ref) {
        this.text = text;
        this.ref = ref;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LabeledRef2)) return false;
        LabeledRef2 other = (LabeledRef2) o;
        if (!Objects2.areEqual(text, other.text)) return false;
        if (!Objects2.areEqual(ref, other.ref)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced with no null check, so hashCode needs a non-null text; a null ref
        // adds 0.
        int result = text.hashCode();
        result = 31 * result + (ref == null ? 0 : ref.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Decodes the obfuscated labels placed around the field values
        short key = (short) (SeedSource.seed() ^ 0xfffff481);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toValue(codePoint);
            // The carry loop leaves sum = key + index, and the next step adds it to the value
            // through (a & b) + (a | b) = a + b.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.fromValue((sum & charValue) + (sum | charValue));
            // Adds 1 to index by the same carry method, so positions run 0, 1, 2 and on.
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(text);
        int seed = SeedFactory.seed();
        // XNOR form, equal to seed ^ ~0x3b43 in the low 16 bits.
        short key1 = (short) (~-15172 & seed | ~seed & ~0x3b43);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toValue(codePoint);
            // shift is 2 * key1 + index1; key1 7 at index1 3 gives 17, which is added to the
            // value.
            int shift = key1 + key1 + index1;
            chars1[index1] = codec.fromValue((shift & charValue) + (shift | charValue));
            index1 = (index1 & 1) + (index1 | 1);
        }
        // The ref comes after the middle piece, then the suffix, whose two keys are separate
        // SeedSupplier seeds XORed with 0xffffee00 and 0xffff9146.
        return builder.append(new String(chars1, 0, index1)).append(ref)
                .append(CharDecoder.decode("", (short) (SeedSupplier.seed() ^ 0xffffee00), (short) (SeedSupplier.seed() ^ 0xffff9146))).toString();
    }
}
