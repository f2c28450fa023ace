/*
 * Wraps a single BalanceHeader as an AbstractHolder. Equality and hashing both delegate to the
 * wrapped value. toString builds a prefix text and a suffix text, then has FormatHelper.join place
 * the value between them.
 */
package app.editaccount;

import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

import headers.HeaderValue;

public final class ValueHolder2 extends AbstractHolder {
    public final BalanceHeader value;

    /**
     * Assigning the HeaderValue argument to a BalanceHeader field compiles only because
     * HeaderValue is assignable to BalanceHeader.
     */
    public ValueHolder2(HeaderValue balanceHeader) {
        this.value = balanceHeader;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueHolder2)) {
            return false;
        }
        ValueHolder2 valueHolder2 = (ValueHolder2) other;
        return Objects2.equal(
                this.value, valueHolder2.value
        );
    }

    @Override
    public final int hashCode() {
        // value.hashCode() is called directly, so a holder with a null value throws
        // NullPointerException here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int mask = MersenneRandom.seed();
        short key = (short) (~-4693 & mask | ~mask & ~0x1254);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is lowered by three times the key plus its position to form the prefix.
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
            length++;
        }
        String prefix = new String(codes, 0, length);
        // FormatHelper.join receives the builder seeded with the prefix, the value, and a suffix
        // decoded from a MersenneRandom seed.
        return FormatHelper.join(new StringBuilder(prefix), this.value,
                TextDecoder.decode("", (short) (MersenneRandom.seed() ^ 0xffffff6e)));
    }
}
