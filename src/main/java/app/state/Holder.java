/*
 * Wraps one ResourceKey as a record state. Equality and hashing depend only on that model.
 * toString joins a decoded prefix, the model and a suffix decoded character by character.
 */
package app.state;

import app.reflect2.CharCodec;
import codec.CodePointCursor;
import app.reflect2.SeedSourceF;
import codec.ShiftDecoder;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Holder extends AbstractRecord
{
    public final ResourceKey model;

    public Holder(final ResourceKey model) {
        this.model = model;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Holder)) {
            return false;
        }
        final Holder holder = (Holder) other;
        if (!Objects2.equal(this.model, holder.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences model directly, so it needs a non-null model.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder(ShiftDecoder.decode("",
                (short) (SlotStore.getIntHashSeed() ^ 0xffffb900))).append(this.model);
        final int seed = SeedSourceF.getSeedValue();
        // The masks cancel to seed ^ 0xffffb80b, cut to 16 bits.
        final short n = (short) ((seed | 0xffffb80b) & (~seed | ~-18421));
        // Decode the suffix
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec forCode = CharCodec.forCode(codePoint);
            int value = forCode.measure(codePoint);
            // The carry loop adds n to itself, so sum ends as 2n; for n = 3 it is 6.
            int sum = n;
            int carry = n;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = (sum & index) + (sum | index);
            // offset is 2n + index, and (a & b) + (a | b) is a + b; with n = 3, index 2 and value
            // 100 the code is 108.
            codes[index] = forCode.transform((offset & value) + (offset | value));
            // Adds 1 to index through carry propagation, keeping it equal to the number of codes
            // written.
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        return builder.append(new String(codes, 0, index)).toString();
    }
}
