/*
 * CardStateHolder case wrapping one balance header, compared and hashed by that header. toString
 * starts from a seeded label, builds a suffix by moving each character of a source string by a
 * position-dependent amount, and lets FormatHelper join the label, the source and the suffix.
 */
package app.pin3;

import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import balance.BalanceHeaderImpl;

public final class FlowCase extends CardStateHolder {
    public final BalanceHeader source;

    public FlowCase(BalanceHeaderImpl source) {
        this.source = source;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowCase)) {
            return false;
        }
        return Objects2.equalsSafe(this.source, ((FlowCase) other).source);
    }

    public int hashCode() {
        // hashCode dereferences source directly, so source must be non-null even though equals
        // goes through equalsSafe.
        return this.source.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(ProbeUtil.decodeSingle("", (short) (SlotStore.seed() ^ -15794)));
        short offset = (short) (RandomSource.seed() ^ -29271);
        short shift = (short) (RandomSource.seed() ^ -19386);
        // Decode the obfuscated text one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code moves by shift − (offset + index). With offset 3 and shift 5, the first
            // character moves up 2, the second up 1 and the third not at all.
            codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) + shift);
            index++;
        }
        return FormatHelper.finishWithObject(builder, this.source, new String(codes, 0, index));
    }
}
