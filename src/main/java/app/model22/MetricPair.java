/*
 * Immutable pair of a nullable Double score and a nullable Integer count, with value equality and
 * a text form. equals and hashCode both accept null fields. toString places score and count
 * between three text pieces, each rebuilt character by character with its own key and offset rule.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class MetricPair {
    public final Double score;
    public final Integer count;

    public MetricPair(Double score, Integer count) {
        super();
        this.score = score;
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof MetricPair))
            return false;
        MetricPair other = (MetricPair) obj;
        if (!Objects2.equal(score, other.score))
            return false;
        if (!Objects2.equal(count, other.count))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The standard 31-multiplier fold, with 0 for a null field. For score null and count 5 it
        // gives 31*0+0 = 0, then 31*0+5 = 5.
        result = 31 * result + (score == null ? 0 : score.hashCode());
        result = 31 * result + (count == null ? 0 : count.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // strings are decoded at runtime
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff99b3);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character's value gains key XOR its index. With key 8, index 2 adds 10.
            chars[length] = codec.fromValue((key ^ length) + codec.toValue(ch));
            // (a & b) + (a | b) equals a + b, so this adds one to length.
            length = (length & 1) + (length | 1);
        }
        String prefix = new String(chars, 0, length);
        StringBuilder builder = new StringBuilder(prefix).append(score);
        int seed = SeedSourceF.seed();
        short key1 = (short) ((seed | 0xfffff045) & (~seed | ~-4027));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // offset starts as key1 plus the index, written as (k & i) + (k | i). The loop below
            // then adds the character value using XOR sums and shifted carries.
            int offset = (key1 & length1) + (key1 | length1);
            while (value != 0) {
                int sum = offset ^ value;
                value = (offset & value) << 1;
                offset = sum;
            }
            chars1[length1] = codec.fromValue(offset);
            int increment = 1;
            while (increment != 0) {
                int sum = length1 ^ increment;
                increment = (length1 & increment) << 1;
                length1 = sum;
            }
        }
        // count goes between the second and third pieces.
        StringBuilder builder1 = builder.append(new String(chars1, 0, length1)).append(count);
        short key2 = (short) (SeedSourceD.seed() ^ 0xffffe064);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            int offset = key2;
            int carry = key2;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // offset is key2 doubled by the carry loop, and shift adds the index to it. The value
            // is then added, so with key2 5, index 1 gives 11 plus the value.
            int shift = (offset & length2) + (offset | length2);
            chars2[length2] = codec.fromValue((shift & value) + (shift | value));
            length2 = (length2 & 1) + (length2 | 1);
        }
        return builder1.append(new String(chars2, 0, length2)).toString();
    }
}
