/*
 * Event that wraps one account reference, with equality and hash taken from that reference alone
 * and a text form built from a decoded prefix, the reference and a decoded suffix.
 */
package app.contact;

import annotation.values.AccountRef;
import annotation.values.MapValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ShortKeyDecoder;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

/** Event carrying one contact state value. */
public final class StateWrapper extends Event2 {

    public final AccountRef state;

    /**
     * The MapValue argument is stored in an AccountRef field, so MapValue must be assignable to
     * AccountRef.
     */
    public StateWrapper(MapValue state) {
        this.state = state;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof StateWrapper)) {
            return false;
        }

        StateWrapper other = (StateWrapper) o;
        if (!Objects2.areEqual(this.state, other.state)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        AccountRef value = this.state;
        // A null reference hashes to 0 instead of throwing.
        return value == null ? 0 : value.hashCode();
    }

    @Override public String toString() {
        int seed = SlotStore.seed();
        StringBuilder sb = new StringBuilder(ShortKeyDecoder.decode("",
                (short) ((seed | 0xffffc979) & (~seed | ~-13959))));
        AccountRef value = this.state;
        int seed2 = SeedProvider.seed();
        short key = (short) (~24169 & seed2 | ~seed2 & 0x5e69);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int shift = key + i;
            // (a & b) + (a | b) equals a + b, so character i is raised by key + i; for key 5 the
            // third character is raised by 7.
            codes[i] = codec.charOf((shift & code) + (shift | code));
            // i += 1 by carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // StringTables.appendObjectAndString receives the builder holding the prefix, then the
        // reference and the decoded suffix, and produces the final text.
        return StringTables.appendObjectAndString(sb, value, new String(codes, 0, i));
    }
}
