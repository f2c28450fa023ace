/*
 * Couples a string key with a Detail tag. Two values are equal when their keys are equal and they
 * hold the identical tag object; the hash is key.hashCode() * 31 plus the tag's hash. toString
 * renders a prefix, the key, a separator, the tag and a closing piece. Each text piece is built by
 * an inline loop that folds short keys, taken from SlotStore or RandomSource seeds, and the
 * position into each code point.
 */
package app.model22;

import app.model27.Detail;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class TaggedValue {
    public final String key;
    public final Detail tag;

    public TaggedValue(String key, Detail tag) {
        this.key = key;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaggedValue)) {
            return false;
        }
        TaggedValue other = (TaggedValue) o;
        String lhs = this.key;
        String rhs = other.key;
        if (!app.util3.Objects2.areEqual(lhs, rhs)) {
            return false;
        }
        // tag is compared by reference, so equal but distinct Detail objects do not match, while
        // two null tags do.
        return this.tag == other.tag;
    }

    @Override
    public final int hashCode() {
        // key is dereferenced without a null check, so hashCode throws NullPointerException when
        // key is null, while a null tag hashes as 0.
        int h = this.key.hashCode();
        h *= 31;
        Detail tag = this.tag;
        return h + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public final String toString() {
        short keyBase = (short) (SlotStore.getIntHashSeed() ^ 0xffff80d1);
        int keySeed = SlotStore.getIntHashSeed();
        short keyStep = (short) ((keySeed | 0xffffb86c) & (~keySeed | ~-18324));
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            short mask = ShortTable.KEYS[keyIndex % ShortTable.KEYS.length];
            // This carry loop adds keyBase to itself, so sum becomes 2 * keyBase; for example,
            // keyBase 7 gives 14.
            int sum = keyBase;
            int addend = keyBase;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int step = keyIndex * keyStep;
            int offset = (sum & step) + (sum | step);
            // (a & b) + (a | b) is a + b and this OR/AND form is XOR, so each code is
            // transform((mask ^ (2 * keyBase + index * keyStep)) + measured).
            int mixed = (mask | offset) & (~mask | ~offset);
            keyCodes[keyIndex] = codec.transform((mixed & measured) + (mixed | measured));
            int increment = 1;
            // The carry loop with increment 1 computes keyIndex + 1: from 3, next is 2 with carry
            // 2, then next is 0 with carry 4, then next is 4 with carry 0.
            while (increment != 0) {
                int next = keyIndex ^ increment;
                increment = (keyIndex & increment) << 1;
                keyIndex = next;
            }
        }
        String prefix = new String(keyCodes, 0, keyIndex);
        StringBuilder builder = new StringBuilder(prefix).append(key);

        int tagSeed = RandomSource.nextInt2();
        short tagKey = (short) ((tagSeed | 0xffff805a) & (~tagSeed | ~-32678));
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int sum = tagKey;
            int carry = tagIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts tagKey + index from measured; the (i & 1) + (i | 1) step below moves the
            // index on by one.
            tagCodes[tagIndex] = codec.transform(measured - sum);
            tagIndex = (tagIndex & 1) + (tagIndex | 1);
        }
        // append(Object) writes "null" when tag is null.
        StringBuilder withTag = builder.append(new String(tagCodes, 0, tagIndex)).append(tag);

        short tailBase = (short) (SlotStore.getIntHashSeed() ^ 0xffffd415);
        int tailSeed = SlotStore.getIntHashSeed();
        short tailOffset = (short) ((tailSeed | 0xffffa91c) & (~tailSeed | ~-22244));
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailIndex = 0;
        while (tailCursor.hasNext()) {
            int codePoint = tailCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Each closing code is transform(measured - (tailBase + index) - tailOffset); for
            // example, measured 100, tailBase 10, index 2 and offset 5 give transform(83).
            tailCodes[tailIndex] = codec.transform(codec.measure(codePoint) - (tailBase + tailIndex) - tailOffset);
            int increment = 1;
            while (increment != 0) {
                int next = tailIndex ^ increment;
                increment = (tailIndex & increment) << 1;
                tailIndex = next;
            }
        }
        return withTag.append(new String(tailCodes, 0, tailIndex)).toString();
    }
}
