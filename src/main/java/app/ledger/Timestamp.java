/*
 * Wraps an instant in milliseconds as an immutable value whose equality and hash depend only on
 * millis. Two instances for the same instant are therefore interchangeable as map keys. toString
 * surrounds the number with a leading label decoded per character and a trailing one from
 * TableDecoder, both keyed from generator values at call time.
 */
package app.ledger;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import textcodec.SaltSource;
import textcodec.ShiftSource;
import textcodec.TableDecoder;

public final class Timestamp {
    public final long millis;
    public Timestamp(long millis) {
        this.millis = millis;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timestamp)) {
            return false;
        }
        Timestamp other = (Timestamp) obj;
        if (this.millis != other.millis) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low halves: millis 5 hashes to 5, and 1L<<32 hashes to
        // 1. It uses only millis, matching equals.
        return Long.hashCode(this.millis);
    }
    @Override
    public final String toString() {
        // The label is stored encoded and decoded on every call.
        short key = (short) (SaltSource.value() ^ 0xffff98d3);
        short offset = (short) (SaltSource.value() ^ 0xffffa158);
        int[] chars = new int["".length()];
        CharCursor it = new CharCursor("");
        int n = 0;
        while (it.hasNext()) {
            int codePoint = it.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // The key grows by one per position n, and offset is added back after the subtraction;
            // the codec turns the sum into the output character.
            chars[n] = codec.transform(codec.measure(codePoint) - (key + n) + offset);
            n++;
        }
        String base = new String(chars, 0, n);
        StringBuilder sb = new StringBuilder(base);
        sb.append(this.millis);
        int seed = ShiftSource.value();
        int seed1 = ShiftSource.value();
        sb.append(TableDecoder.decode("", (short) (seed ^ 0x42cb), (short) (seed1 ^ 0x57c6)));
        return sb.toString();
    }
}
