/*
 * Autopay intent that carries one account reference as its state. Equality is by value on that
 * reference, and the text form wraps the state in labels built at runtime.
 */
package app.autopay;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class AccountDateSelection extends AutoPayIntent {

    /**
     * May be null: hashCode maps a null state to 0, and equals compares through Objects2.equal
     * instead of calling state.equals directly.
     */
    public final AccountRef state;

    public AccountDateSelection(AccountRef state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountDateSelection)) return false;
        AccountDateSelection other = (AccountDateSelection) o;
        if (!Objects2.equal(this.state, other.state)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef state = this.state;
        return state == null ? 0 : state.hashCode();
    }

    @Override
    public final String toString() {
        // Field labels are decoded at runtime.
        int iNextInt = MersenneRandom.nextInt();
        // ~-22010 is 0x55f9, so s is the seed XNOR 0x55f9, cut to 16 bits; each character's code
        // is raised by s plus its index.
        short s = (short) (~-22010 & iNextInt | ~iNextInt & ~0x55f9);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int iNextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(iNextChar);
            iArr[i] = codec.fromCode(s + i + codec.toCode(iNextChar));
            // (i & 1) + (i | 1) equals i + 1, since (a & b) + (a | b) is always a + b; for i = 4
            // it gives 0 + 5 = 5.
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        return StringTables.appendObjectAndString(new StringBuilder(str), this.state,
                FieldDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffff8425)));
    }
}
