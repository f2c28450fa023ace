/*
 * Wraps one tooltip Spec as a StateContent value; this is what BalanceSummaryFlow emits when its
 * kind is not 0. Equality and hash depend only on that Spec, and a null Spec hashes to 0. toString
 * places it between a prefix built by shifting characters with a seed-derived key and a suffix
 * decoded by ByteCodec.
 */
package app.flow13;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import app.session2.Spec;
import app.util3.Objects2;

public final class TooltipHolder extends StateContent {
    public final Spec tooltipText;

    public TooltipHolder(Spec tooltipText) {
        super();
        this.tooltipText = tooltipText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TooltipHolder)) return false;
        TooltipHolder that = (TooltipHolder) other;
        if (!Objects2.areEqual(this.tooltipText, that.tooltipText)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Spec t = this.tooltipText;
        return t == null ? 0 : t.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SlotStore.seed();
        // ~-10906 is 0x2a99, so the key equals ~(seed ^ 0x2a99) cut to 16 bits.
        short key = (short) (~-10906 & seed | ~seed & ~0x2a99);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key & index) + (key | index) equals key + index, so each character moves down by
            // the key plus its position.
            chars[index] = codec.toChar(codec.toValue(codePoint) - ((key & index) + (key | index)));
            // index + 1, added bit by bit
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        // index ends as the number of characters written and is used as the length.
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(tooltipText);
        int seed1 = SlotStore.seed();
        // The suffix decoder takes the source text plus two 16-bit keys, each mixed from a fresh
        // SlotStore seed and a constant.
        return builder.append(ByteCodec.decode("", (short) ((seed1 | 0xffffe2fa) & (~seed1 | ~-7430)),
                (short) (SlotStore.seed() ^ 0xffffa0be))).toString();
    }
}
