/*
 * Event holding one account reference, compared with null-aware equality and hashed as 0 when
 * null. toString wraps the reference in text decoded at call time.
 */
package app.model43;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoder.KeyedDecoder;
import decoder.NonceSource;
import app.reflect2.RandomSource;
import app.util3.Objects2;
import support.DataClassHelpers;
import annotation.values.AccountRef;
import values.AccountRefImpl;

public final class MenuItemHolder extends FailureEventFactory {
    public final AccountRef evaluator;

    /**
     * The constructor accepts only AccountRefImpl, even though the field is typed as the wider
     * AccountRef.
     */
    public MenuItemHolder(AccountRefImpl evaluator) {
        super();
        this.evaluator = evaluator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuItemHolder)) return false;
        MenuItemHolder menuItemHolder = (MenuItemHolder) other;
        return Objects2.areEqual(this.evaluator, menuItemHolder.evaluator);
    }

    @Override
    public final int hashCode() {
        AccountRef listener = this.evaluator;
        return (listener == null ? 0 : listener.hashCode());
    }

    @Override
    public final String toString() {
        int key = RandomSource.key();
        short base = (short) ((key | 0xfffff66f) & (~key | ~-2449));
        short step = (short) (RandomSource.key() ^ 0xfffff439);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            // Each code point is shifted by its position times step, XORed with base.
            int offset = (index * step) ^ base;
            codes[index] = codec.charOf(offset + code);
            index++;
        }
        String prefix = new String(codes, 0, index);
        // The prefix, the evaluator and a closing piece are joined by
        // DataClassHelpers.appendAndClose.
        return DataClassHelpers.appendAndClose(new StringBuilder(prefix), this.evaluator,
                KeyedDecoder.decode("", (short) (NonceSource.key() ^ 0xffffc944)));
    }
}
