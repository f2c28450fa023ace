/*
 * A result wrapping one failure, compared through Checks.areEqual and hashed by it. toString puts
 * a decoded prefix before the failure and a rebuilt suffix after it, using a key table and two
 * derived keys.
 */
package app.screens3;

import checks.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.KeySource;
import decoding.KeyTable;
import decoding.PairDecoder;
import messages.Failure;

public final class ErrorWrapper extends Result {
    public final Failure error;

    public ErrorWrapper(Failure failure) {
        this.error = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorWrapper)) {
            return false;
        }
        ErrorWrapper errorWrapper = (ErrorWrapper) obj;
        return Checks.areEqual(this.error, errorWrapper.error);
    }

    @Override
    public final int hashCode() {
        // Calls error.hashCode() directly, so error must be non-null here, unlike equals, which
        // goes through Checks.areEqual.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(PairDecoder.decode("", (short) (KeySource.current() ^ 0xffff9d9b),
                (short) (~-21139 & (seed = KeySource.current()) | ~seed & ~0x5292))).append(this.error);
        int baseSeed = KeySource.current();
        short base = (short) (~-31641 & baseSeed | ~baseSeed & ~0x7b98);
        int stepSeed = KeySource.current();
        short step = (short) (~-3367 & stepSeed | ~stepSeed & ~0xd26);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.read(ch);
            short tableKey = KeyTable.VALUES[i % KeyTable.VALUES.length];
            int offset = i * step;
            // The + operator binds tighter than ^, so each character drops by tableKey XOR (i *
            // step + base), and the table entry wraps by i modulo its length.
            codes[i] = codec.write(code - (tableKey ^ (offset & base) + (offset | base)));
            // (i & 1) + (i | 1) is i + 1.
            i = (i & 1) + (i | 1);
        }
        return builder.append(new String(codes, 0, i)).toString();
    }
}
