/*
 * Marker type that stands beside AnyMarker: instances are equal by type alone and share a fixed
 * hash code different from AnyMarker's. toString rebuilds its text from two seeded keys and the
 * rotating ShortTable.
 */
package app.flow23;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

public final class NoneMarker extends TransactionDetailsBase {

    public static final NoneMarker INSTANCE = new NoneMarker();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoneMarker;
    }

    @Override
    public final int hashCode() {
        // This constant is not the one AnyMarker uses, so the two markers hash differently.
        return 1992532996;
    }

    @Override
    public final String toString() {
        int nextInt = RandomSource2.nextInt();
        short nextInt2 = (short) ((nextInt | 0xffffec8d) & (~nextInt | ~-4979));
        int nextIntB = RandomSource2.nextInt();
        short nextInt22 = (short) (~-432 & nextIntB | ~nextIntB & ~0x1af);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Decode the obfuscated string one character at a time.
        while (charCursor.hasNext()) {
            int nextChar$app_lambda = charCursor.nextChar$app_lambda();
            CharCodec forCode = CharCodec.forCode(nextChar$app_lambda);
            int offset = forCode.offset(nextChar$app_lambda);
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            int i3 = nextInt2;
            int i4 = nextInt2;
            // Doubles nextInt2 by adding it to itself through XOR and carry; for 6 the loop ends
            // with 12.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            int i5 = i * nextInt22;
            // i6 = 2 * nextInt2 + i * nextInt22, with the sum written as (a & b) + (a | b).
            int i6 = (i3 & i5) + (i3 | i5);
            // The table entry XOR i6 is added to the offset, and the table index wraps through i %
            // length.
            iArr[i] = forCode.encode(((tableValue | i6) & (~tableValue | ~i6)) + offset);
            int i7 = 1;
            while (i7 != 0) {
                int i8 = i ^ i7;
                i7 = (i & i7) << 1;
                i = i8;
            }
        }
        return new String(iArr, 0, i);
    }
}
