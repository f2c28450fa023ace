/*
 * Immutable key that pairs a target with a BalanceType and compares by both. equals and hashCode
 * use the same two fields, so instances can serve as map or set keys. toString joins a decoded
 * prefix, the target, a decoded separator, the kind and a decoded suffix. Each decoding key is
 * recomputed from a seed source on every call.
 */
package app.checkout2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.model11.BalanceType;
import style.Event;
import app.style5.LabelStyle;
import util.Checks;

public final class CheckoutKey {
    public final Event target;
    public final BalanceType kind;

    /**
     * The target argument is stored in the Event-typed field. Neither argument is checked for null
     * here.
     */
    public CheckoutKey(LabelStyle target, BalanceType kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckoutKey)) return false;
        CheckoutKey that = (CheckoutKey)other;
        // The target is compared through Checks.equal and the kind by identity, which matches how
        // enum constants compare.
        if (!Checks.equal(this.target, that.target)) return false;
        return this.kind == that.kind;
    }

    @Override
    public final int hashCode() {
        // Calls target.hashCode() and kind.hashCode() directly, so both must be non-null before
        // this is called. Example: a target hash of 2 and a kind hash of 5 give 2 * 31 + 5 = 67.
        int result = this.target.hashCode();
        result = result * 31 + this.kind.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Obfuscated prefix, decoded character by character
        int seed = RandomSource.nextInt();
        // A fresh seed is combined with fixed masks, and the low 16 bits become the shift key for
        // this call.
        short key = (short) (~-28072 & seed | ~seed & ~0x6da7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code is lowered by three times the key plus its position. Example: with key 2
            // at index 1, a code of 10 becomes 10 - (2 + 2 + 2 + 1) = 3.
            codes[index] = codec.charOf(codec.codeOf(codePoint) - (key + key + key + index));
            index++;
        }
        String prefix = new String(codes, 0, index);
        // The order of the appends fixes the output layout: prefix, target, separator, kind, then
        // the suffix appended on return.
        StringBuilder builder = new StringBuilder(prefix).append(this.target)
                .append(ReflectiveUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff8fbb)))
                .append(this.kind);
        // Obfuscated suffix, decoded character by character
        int suffixSeed = KeySource.nextInt();
        // The suffix key comes from KeySource rather than RandomSource, so it is independent of
        // the prefix key.
        short suffixKey = (short) (~-22004 & suffixSeed | ~suffixSeed & ~0x55f3);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Unlike the prefix, the key is XORed with the position and then added. Example: key 6
            // at index 3 adds 6 ^ 3 = 5 to the code.
            suffixCodes[suffixIndex] = codec.charOf((suffixKey ^ suffixIndex) + codec.codeOf(codePoint));
            suffixIndex++;
        }
        return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
