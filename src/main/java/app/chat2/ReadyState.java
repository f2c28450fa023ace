/*
 * Marker record for a ready state; every instance is equal, they share one fixed hash, and
 * toString builds its text from a character loop whose keys come from MersenneRandom.
 */
package app.chat2;

import app.core3.AbstractRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

public final class ReadyState extends AbstractRecord {
    public static final ReadyState INSTANCE = new ReadyState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -386848449;
    }

    @Override
    public final String toString() {
        int iNextInt = MersenneRandom.nextInt();
        // Through (x | K) & (~x | ~K), this is x XOR 0xffffaeba, cut down to a short.
        short s = (short) ((iNextInt | 0xffffaeba) & (~iNextInt | ~-20806));
        int iNextInt2 = MersenneRandom.nextInt();
        short s2 = (short) (~-8448 & iNextInt2 | ~iNextInt2 & ~0x20ff);
        // The output array has one slot per input char, and pos both indexes it and counts the
        // chars written.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int product = pos * s2;
            // This is product XOR s, so the key for each position changes with pos times s2.
            int mixed = (product | s) & (~product | ~s);
            // (a & b) + (a | b) always equals a + b, so the key is added to the measured code; for
            // example, 5 and 3 give 1 + 7 = 8.
            codes[pos] = codec.transform((mixed & measured) + (mixed | measured));
            // Equals pos + 1; for pos 3 this is (3 & 1) + (3 | 1) = 1 + 3 = 4.
            pos = (pos & 1) + (pos | 1);
        }
        // Only the first pos slots are used, and pos ends equal to the number of chars read.
        return new String(codes, 0, pos);
    }
}
