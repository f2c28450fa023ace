/*
 * Represents a finished outcome that carries a long value; the constructor always sets the status
 * to completed. Equality and hashing use only the value, which is enough because every instance
 * has the same status. toString puts the value between a decoded prefix and suffix.
 */
package app.model25;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;

public final class CompletedRecord extends Outcome {

    public final ResultStatus status;
    public final long value;

    public CompletedRecord(long value) {
        this.value = value;
        this.status = ResultStatus.COMPLETED;
    }

    @Override
    public final ResultStatus getStatus() {
        return this.status;
    }

    @Override
    public final Long getValue() {
        // The long field is boxed into a Long on each call.
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompletedRecord that)) return false;
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        // decode the prefix text
        short shift = (short) (PcgRandom.seed() ^ 0xffff89cc);
        short offset = (short) (PcgRandom.seed() ^ 0xffffa231);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point becomes its codec value plus shift, offset and its position; at
            // position 3 it gains shift + offset + 3.
            codes[i] = codec.encode(shift + i + codec.decode(ch) + offset);
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(value);
        return builder
                .append(NetProbe.decode("", (short) (SeedSourceD.seed() ^ 0xffffac56)))
                .toString();
    }
}
