/*
 * Wraps a sequence of version numbers as a Payload and hands the superclass a copy of the array,
 * so later writes to the caller's array do not reach it; CURRENT is 1.0.7.
 */
package app.proto2;

import java.util.Arrays;

import app.reflect2.ByteCodec;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

import app.payload.Payload;

public final class Version extends Payload {
    public static final Version CURRENT;

    static {
        CURRENT = new Version(1, 0, 7);
        // An empty Version is also built here and discarded.
        new Version();
    }

    public Version(int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
        int seed = SeedSourceD.nextValue();
        String decodeString = ByteCodec.decodeString("", (short) (~-14544 & seed | ~seed & ~0x38cf), (short) (SeedSourceD.nextValue() ^ 0xffff9fcd));
        Objects2.checkNotNull(numbers, decodeString);
    }
}
