/*
 * An item that wraps one Spec, which may be null. Equality and the hash follow that spec alone.
 * toString places the spec between a prefix decoded by an inline loop and a suffix decoded by
 * IntegrityChecker, and the keys for both come from seed helpers.
 */
package app.transfer.pay;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.session2.Spec;
import app.util3.Objects2;

public final class HandleValue extends AbstractItem {
    public final Spec handle;

    public HandleValue(Spec spec) {
        this.handle = spec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleValue)) {
            return false;
        }
        HandleValue handleValue = (HandleValue) obj;
        return Objects2.equal(this.handle, handleValue.handle);
    }

    @Override
    public final int hashCode() {
        Spec spec = this.handle;
        // A null spec hashes to 0; this agrees with equals through Objects2.equal.
        return spec == null ? 0 : spec.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        // The key is seed ^ 0xffffec16 cut to 16 bits, written in the (s|C)&(~s|~C) form.
        short key = (short) ((seed | 0xffffec16) & (~seed | ~(-5098)));
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int at = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(at);
            int charIndex = codec.measure(at);
            // adds the key to itself with xor and carry
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // After the carry loop, sum is 2*key, and (sum & index) + (sum | index) is sum +
            // index, so the code is 2*key + index + measure; for example, key 3, index 2 and
            // measure 7 give 15.
            chars[index] = codec.transform((sum & index) + (sum | index) + charIndex);
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        String str = new String(chars, 0, index);
        // The handle is appended through StringBuilder, so a null spec becomes the text "null".
        StringBuilder sb = new StringBuilder(str).append(this.handle);
        int suffixSeed = SeedProvider.getSeedInt();
        // Two separate seed draws make the suffix keys: the first is XORed with 0x2224 and the
        // second with 0x2c70.
        return sb.append(IntegrityChecker.decodeString("", (short) ((suffixSeed | 0x2224) & (~suffixSeed | ~8740)), (short) (SeedProvider.getSeedInt() ^ 0x2c70))).toString();
    }
}
