/*
 * A result wrapping one status descriptor, compared and hashed by it. toString builds a rebuilt
 * prefix, appends the value, then adds a decoded suffix.
 */
package app.screens3;

import checks.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.MaskSource;
import decoding.ShiftSource;
import decoding.XorDecoder;
import app.core2.Descriptor;
import app.text2.StatusMessage;

public final class ResultWrapper extends Result {
    public final Descriptor value;

    public ResultWrapper(StatusMessage statusMessage) {
        // A StatusMessage is stored in a Descriptor field, so it is assignable to Descriptor.
        this.value = statusMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultWrapper)) {
            return false;
        }
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        return Checks.areEqual(this.value, resultWrapper.value);
    }

    @Override
    public final int hashCode() {
        // value.hashCode() is called directly, so value must be non-null here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int mask = MaskSource.current();
        short key = (short) (~-26084 & mask | ~mask & ~0x65e3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.read(ch);
            // (key & i) + (key | i) is key + i, and the next line adds the code the same way, so
            // each character moves forward by key + index, e.g. key 4 at index 2 adds 6.
            int shift = (key & i) + (key | i);
            codes[i] = codec.write((shift & code) + (shift | code));
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(this.value);
        int shiftSeed = ShiftSource.current();
        return builder.append(XorDecoder.decode("", (short) ((shiftSeed | 0x5f17) & (~shiftSeed | ~24343)))).toString();
    }
}
