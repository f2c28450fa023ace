package app.model25;

import app.core3.AbstractRecord;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCursor;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.support.Outlines;

/**
 * Immutable record of three longs with field-by-field equality and a 31-multiplier hash. toString
 * interleaves built label strings with first, second and third, and Outlines.appendLongAndFinish
 * appends the third value and the closing text.
 */
public final class TripleId extends AbstractRecord {

    public final long first;

    public final long second;

    public final long third;

    public TripleId(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TripleId)) {
            return false;
        }
        TripleId other = (TripleId) o;
        // Fields are compared in declaration order, returning false at the first mismatch.
        if (this.first != other.first) {
            return false;
        }
        if (this.second != other.second) {
            return false;
        }
        return this.third == other.third;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.first) * 31;
        // mixHash combines second into the running result, which is first's hash × 31; third's
        // hash is added at the end.
        result = Outlines.mixHash(this.second, result, 31);
        return Long.hashCode(this.third) + result;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(AppBootstrap.decodeStringTable("",
                (short) (((seed = SlotStore.getIntHashSeed()) | 0xffffcdb0) & (~seed | ~-12880)),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffd378)));
        // The first value is appended right after the AppBootstrap-built prefix.
        sb.append(this.first);
        // decode an encoded label
        int seed1 = RandomSource.nextInt2();
        short base = (short) ((seed1 | 0xffffbbe4) & (~seed1 | ~-17436));
        int seed2 = RandomSource.nextInt2();
        short step = (short) (~-29620 & seed2 | ~seed2 & ~0x73b3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int raw = codec.measure(codePoint);
            // mask is (index × step) XOR base, and the next line adds it to the measured value
            // using the identity (a & b) + (a | b) = a + b.
            int mask = index * step ^ base;
            codes[index] = codec.transform((mask & raw) + (mask | raw));
            index++;
        }
        sb.append(new String(codes, 0, index));
        sb.append(this.second);
        // decode an encoded label
        int seed3 = RandomSource.nextInt2();
        short base2 = (short) ((seed3 | 0xffffe16b) & (~seed3 | ~-7829));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int raw = codec.measure(codePoint);
            int sum = base2;
            int carry = base2;
            // With carry starting at base2, this loop yields base2 + base2.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adding base2 once more gives three times base2.
            int total = (sum & base2) + (sum | base2);
            int carry2 = index2;
            // The index and then the measured value are added by carry loops: base2 2, index 1,
            // raw 100 gives 6 + 1 + 100 = 107.
            while (carry2 != 0) {
                int partial = total ^ carry2;
                carry2 = (total & carry2) << 1;
                total = partial;
            }
            while (raw != 0) {
                int partial = total ^ raw;
                raw = (total & raw) << 1;
                total = partial;
            }
            codes2[index2] = codec.transform(total);
            // Advances index2 by one via the & / | sum identity.
            index2 = (index2 & 1) + (index2 | 1);
        }
        sb.append(new String(codes2, 0, index2));
        int seed4 = PcgRandom.getInt();
        // The finishing helper gets the builder, the third value and a SignatureUtils-built
        // closing string.
        return Outlines.appendLongAndFinish(sb, this.third,
                SignatureUtils.decodeString("", (short) ((seed4 | 0xffffdd90) & (~seed4 | ~-8816))));
    }
}
