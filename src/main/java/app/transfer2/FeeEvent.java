/*
 * Transfer message wrapping a fee Spec. It is compared and hashed by that Spec and printed as a
 * decoded prefix, the fee and a decoded suffix.
 */
package app.transfer2;

import app.util3.Objects2;
import app.reflect2.CheckUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.session2.Spec;

public final class FeeEvent extends TransferMessage {
    public final Spec fee;

    public FeeEvent(Spec spec) {
        this.fee = spec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeeEvent)) {
            return false;
        }
        // equalsSafe lets two events with null fees compare equal.
        return Objects2.equalsSafe(this.fee, ((FeeEvent) obj).fee);
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null fee: the constructor does not check it, and this line dereferences it
        // directly.
        return this.fee.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        int secondSeed;
        // Both decode keys come from fresh SeedSourceD values, each combined bitwise with a fixed
        // mask.
        StringBuilder append = new StringBuilder(CheckUtils.decodeWithKeys("",
                (short) (((seed = SeedSourceD.nextValue()) | 0xffffd936) & (~seed | ~-9930)),
                (short) (~-9728 & (secondSeed = SeedSourceD.nextValue()) | ~secondSeed & ~0x25ff)))
                .append(this.fee);
        int suffixSeed = SlotStore.getIntHashSeed();
        // The bit pattern reduces to seed XOR the constant, so the suffix key changes with every
        // call.
        short key = (short) ((suffixSeed | 0xffffd902) & (~suffixSeed | ~-9982));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The carry loop adds key to itself, so sum is 2 * key and tripled below is 3 * key.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int tripled = sum + key;
            // total becomes 3 * key + i, and the next loop adds the decoded code point; for key 2
            // and i 1, a code point of 100 encodes as 107.
            int total = (tripled & i) + (tripled | i);
            while (decoded != 0) {
                int partial = total ^ decoded;
                decoded = (total & decoded) << 1;
                total = partial;
            }
            codes[i] = codec.encode(total);
            i++;
        }
        return append.append(new String(codes, 0, i)).toString();
    }
}
