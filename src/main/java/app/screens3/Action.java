/*
 * An event carrying one account reference, compared and hashed by that reference alone. toString
 * builds a prefix, then hands it, the handler and a second rebuilt text to StringSupport.finish.
 */
package app.screens3;

import annotation.values.AccountRef;
import annotation.values.MapValue;
import checks.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.KeySource;
import decoding.OffsetDecoder;
import decoding.ShiftSource;
import helpers.StringSupport;

public final class Action extends Event2 {
    /**
     * May be null: equals compares it through Checks.areEqual and hashCode maps null to 0.
     */
    public final AccountRef handler;

    public Action(MapValue mapValue) {
        this.handler = mapValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Action)) {
            return false;
        }
        return Checks.areEqual(this.handler, ((Action) obj).handler);
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.handler;
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(OffsetDecoder.decode("",
                (short) (ShiftSource.current() ^ 0x5bb4)));
        AccountRef handler = this.handler;
        short key = (short) (KeySource.current() ^ 0xfffffb5a);
        short extra = (short) (KeySource.current() ^ 0xffffae55);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.read(ch);
            // (key & i) + (key | i) is key + i; the code is then added to it and the loop adds
            // extra, so each character moves forward by key + index + extra, e.g. key 1, extra 2,
            // index 3 gives +6.
            int shift = (key & i) + (key | i);
            int sum = (shift & code) + (shift | code);
            int carry = extra;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[i] = codec.write(sum);
            i++;
        }
        return StringSupport.finish(builder, handler, new String(codes, 0, i));
    }
}
