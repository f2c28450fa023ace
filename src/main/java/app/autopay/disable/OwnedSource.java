/*
 * Describes a Descriptor made of an account owner reference and a Subscription source. Equality
 * compares both fields with objectsEqual, and the hash combines them with the 31-based scheme.
 * toString surrounds the two fields with text segments built per call from seed-derived masks. The
 * constructor takes the concrete AccountRefImpl but stores it under the AccountRef type, and it
 * checks neither argument.
 */
package app.autopay.disable;

import app.flow25.Subscription;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

import annotation.values.AccountRef;
import annotation.values.AccountRefImpl;

public final class OwnedSource
        extends Descriptor {

    public final AccountRef owner;
    public final Subscription source;

    public OwnedSource(
            final AccountRefImpl owner,
            final Subscription source) {
        super();
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnedSource)) {
            return false;
        }
        final OwnedSource that =
                (OwnedSource) other;
        if (!Objects2
                .objectsEqual(this.owner, that.owner)) {
            return false;
        }
        if (!Objects2
                .objectsEqual(this.source,
                        that.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null owner or source makes this throw NullPointerException, because each field's
        // hashCode is called directly.
        int result =
                owner.hashCode();
        result = 31 * result;
        result += source.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        // (seed | 0xffff809a) & (~seed | ~-32614) is seed XOR -32614, because 0xffff809a is -32614
        // as an int.
        short mask = (short) ((seed | 0xffff809a) & (~seed | ~-32614));
        int seed2 = RandomSource2.nextInt();
        short mask2 = (short) (~-16223 & seed2 | ~seed2 & ~0x3f5e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The first carry loop adds index to mask, and the second adds mask2 to code - sum, so
            // each output is code - mask - index + mask2: 80, 5, 2 and 7 give 80.
            int sum = mask;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int diff = code - sum;
            int carry2 = mask2;
            while (carry2 != 0) {
                int partial = diff ^ carry2;
                carry2 = (diff & carry2) << 1;
                diff = partial;
            }
            codes[index] = codec.encode(diff);
            index++;
        }
        final StringBuilder sb =
                new StringBuilder(new String(codes, 0, index));
        sb.append(owner);
        short mask3 = (short) (MersenneRandom.nextInt() ^ 0xfffffaa1);
        int seed3 = MersenneRandom.nextInt();
        // The separator between owner and source comes from ByteOps.decodeChars, which is called
        // with two seed-derived short keys.
        sb.append(ByteOps.decodeChars(
                "", mask3,
                (short) (~-6518 & seed3 | ~seed3 & ~0x1975)));
        sb.append(source);
        short mask4 = (short) (SeedSourceD.nextValue() ^ 0xfffff9ad);
        int seed4 = SeedSourceD.nextValue();
        short mask5 = (short) ((seed4 | 0xffff9fb2) & (~seed4 | ~-24654));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Taking index2 modulo the table length keeps the lookup in range for any index2; an
            // empty table would make the modulo throw ArithmeticException.
            short tableValue = ShortTable.values[index2 % ShortTable.values.length];
            int doubled = (mask4 & mask4) + (mask4 | mask4);
            int scaled = index2 * mask5;
            // + binds tighter than ^ here, and (doubled & scaled) + (doubled | scaled) is doubled
            // + scaled, so sum is tableValue XOR (2*mask4 + index2*mask5). With table value 1,
            // mask4 2, mask5 3 and index2 1 this is 1 XOR 7 = 6, and the loop then adds code.
            int sum = tableValue ^ (doubled & scaled) + (doubled | scaled);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes2[index2] = codec.encode(sum);
            // Equals index2 + 1, so index2 ends as the number of codes, which the String
            // constructor below uses as its length.
            index2 = (index2 & 1) + (index2 | 1);
        }
        sb.append(new String(codes2, 0, index2));
        return sb.toString();
    }
}
