/*
 * Marker type whose instances are all interchangeable: equality depends on type alone and every
 * instance shares one fixed hash code. toString rebuilds its text one character at a time,
 * shifting each by a key taken from SeedSourceD.
 */
package app.flow23;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class AnyMarker extends TransactionDetailsBase {

    public static final AnyMarker INSTANCE = new AnyMarker();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Separately built instances compare equal, which matches the constant hashCode.
        return obj instanceof AnyMarker;
    }

    @Override
    public final int hashCode() {
        return 1992606367;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.nextSeed();
        // A 16-bit key is made by mixing the current seed with a fixed mask, and it is read again
        // on every call.
        short nextSeed = (short) (~-12473 & seed | ~seed & ~0x30b8);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Decode the obfuscated string one character at a time.
        while (charCursor.hasNext()) {
            int nextChar$app_lambda = charCursor.nextChar$app_lambda();
            CharCodec forCode = CharCodec.forCode(nextChar$app_lambda);
            int offset = forCode.offset(nextChar$app_lambda);
            int i4 = nextSeed;
            int i5 = i;
            // Adds i to the key without '+', by repeated XOR and shifted carry; for key 5 and i 3
            // the loop ends with 8.
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            iArr[i] = forCode.encode(offset - i4);
            int i6 = 1;
            // Increments i the same way, so i also ends as the number of characters written.
            while (i6 != 0) {
                int i7 = i ^ i6;
                i6 = (i & i6) << 1;
                i = i7;
            }
        }
        return new String(iArr, 0, i);
    }
}
