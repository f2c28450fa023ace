/*
 * Immutable wrapper around an account reference. Equality and hashing are null-safe over target,
 * and a null target hashes to 0. toString decodes a prefix into a builder, then passes the
 * builder, the target and a decoded suffix to BuilderSupport.closeWithObject, which produces the
 * returned string.
 */
package app.beneficiaries;

import annotation.values.AccountRef;
import accounts.DefaultAccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import helpers.BuilderSupport;
import app.util3.Objects2;

public final class ObjectValue extends Model {
    public final AccountRef target;

    public ObjectValue(DefaultAccountRef target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectValue)) {
            return false;
        }
        ObjectValue rhs = (ObjectValue) other;
        return Objects2.equalsSafe(target, rhs.target);
    }

    @Override
    public int hashCode() {
        // Keeps hashCode consistent with the null-safe equals: two null targets compare equal and
        // both hash to 0.
        if (target == null) {
            return 0;
        }
        return target.hashCode();
    }

    @Override
    public String toString() {
        int prefixSeed = SlotStore.getIntHashSeed();
        // (K & s) | (~s & ~K) is the complement of s XOR K, a seed-dependent 16-bit key. The shift
        // mask below is plain s XOR C.
        short prefixKey = (short) (~-24338 & prefixSeed | ~prefixSeed & ~0x5f11);
        int prefixShiftSeed = SlotStore.getIntHashSeed();
        short prefixShift = (short) ((prefixShiftSeed | 0xffffd8e1) & (~prefixShiftSeed | ~-10015));
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each char is lowered by key + index and then by the shift.
            prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixKey + prefixLength) - prefixShift);
            int carry = 1;
            while (carry != 0) {
                int next = prefixLength ^ carry;
                carry = (prefixLength & carry) << 1;
                prefixLength = next;
            }
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        StringBuilder builder = new StringBuilder(prefix);
        AccountRef target = this.target;
        int suffixSeed = RandomSource.nextInt2();
        short suffixKey = (short) (~-9233 & suffixSeed | ~suffixSeed & ~0x2410);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // sum starts at 2 × key, and the carry loop then adds the key again, giving 3 × key;
            // for example, key 2 gives 4 and then 6.
            int sum = suffixKey + suffixKey;
            int addend = suffixKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Each code is lowered by 3 × key + index, with the index added through the a & b + a
            // | b sum identity.
            suffixCodes[suffixLength] = codec.fromCode(code - ((sum & suffixLength) + (sum | suffixLength)));
            // (x & 1) + (x | 1) is x + 1, which advances the write index.
            suffixLength = (suffixLength & 1) + (suffixLength | 1);
        }
        return BuilderSupport.closeWithObject(builder, target, new String(suffixCodes, 0, suffixLength));
    }
}
