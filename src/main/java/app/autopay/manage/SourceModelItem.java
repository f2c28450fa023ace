/*
 * Immutable pair of a Quartet source and a Session model, kept as a state item with equality and
 * hashing over both fields. toString concatenates a decoded prefix, the source, a decoded middle
 * piece, the model and a decoded tail. Every decoding key is computed from RandomSource or
 * RandomSource2 at call time.
 */
package app.autopay.manage;

import app.model11.Session;
import app.model31.Quartet;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class SourceModelItem extends BaseStateItem {

    public final Quartet source;
    public final Session model;

    /**
     * Neither argument is checked; hashCode calls hashCode on both fields, so both must be
     * non-null for hashing.
     */
    public SourceModelItem(final Quartet source, final Session model) {
        this.source = source;
        this.model = model;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SourceModelItem)) {
            return false;
        }

        final SourceModelItem that = (SourceModelItem) other;
        if (!Objects2.areEqual(this.source, that.source)) {
            return false;
        }

        if (!Objects2.areEqual(this.model, that.model)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.source.hashCode();
        // Uses the 31-based combination, source hash times 31 plus model hash, so the order of the
        // two fields matters.
        result = 31 * result + this.model.hashCode();
        return result;
    }

    @Override
    public String toString() {
        short mask = (short) (RandomSource.nextInt2() ^ 0xffff926c);
        // Decode the masked text into code points.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charValue = codec.toValue(ch);
            short tableValue = ShortTable.values[i % ShortTable.values.length];
            // Addition written as carry propagation.
            int sum = mask;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The subtracted offset is the table entry XOR (mask + i), written as (t | s) & (~t |
            // ~s); for t = 6 and s = 3 this gives 5.
            codes[i] = codec.fromValue(charValue - ((tableValue | sum) & (~tableValue | ~sum)));
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(this.source);
        int seed = RandomSource2.nextInt();
        // The ~a & seed | ~seed & ~b pattern keeps a seed bit where the constant has a 1 and flips
        // it where the constant has a 0, which gives the complement of seed XOR the constant.
        short offset = (short) (~-12540 & seed | ~seed & ~0x30fb);
        int seed2 = RandomSource2.nextInt();
        short shift = (short) (~-25203 & seed2 | ~seed2 & ~0x6272);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes2[j] = codec.fromValue(codec.toValue(ch) - (offset + j) + shift);
            // (j & 1) + (j | 1) equals j + 1, because (a & b) + (a | b) is always a + b.
            j = (j & 1) + (j | 1);
        }
        StringBuilder withModel = builder.append(new String(codes2, 0, j)).append(this.model);
        int seed3 = RandomSource.nextInt2();
        int seed4 = RandomSource.nextInt2();
        // The tail comes from ByteOps.decode on a one-character string, with two keys taken from
        // separate RandomSource calls.
        return withModel.append(ByteOps.decode("\f", (short) ((seed3 | 0xffffa942) & (~seed3 | ~-22206)),
                (short) (~-26494 & seed4 | ~seed4 & ~0x677d))).toString();
    }
}
