/*
 * Serves as a stateless Item whose instances all compare equal and share one fixed hash, with
 * INSTANCE as the ready-made value. toString rebuilds its label from codes, subtracting from each
 * one the position times a seed-derived factor, XORed with a seed-derived offset.
 */
package app.pin;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class Default extends Item {
    public static final Default INSTANCE = new Default();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Default;
    }

    @Override
    public final int hashCode() {
        return 1018104674;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.seed();
        short offset = (short) ((seed | 0xffffa874) & (~seed | ~-22412));
        int seed2 = SeedSourceD.seed();
        short factor = (short) ((seed2 | 0xffffdb8f) & (~seed2 | ~-9329));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the label character by character.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            int scaled = index * factor;
            // The subtracted term is scaled ^ offset; for index 2, factor 3 and offset 1 it is 6 ^
            // 1 = 7.
            codes[index] = codec.charOf(code - ((scaled | offset) & (~scaled | ~offset)));
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }
}
