/*
 * Immutable value holding a 2D position and the time it was sampled, with equality, hashing and
 * text all built from the three fields.
 */
package app.gesture;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.ByteStreams;
import app.reflect2.SlotStore;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;

import app.compose.screens.StringTables;

/**
 * A position sampled at a particular time.
 *
 * @property positionX The horizontal position.
 * @property positionY The vertical position.
 * @property timestamp The time that the sample was recorded.
 */
public final class TouchSample {

    public final float positionX;
    public final float positionY;
    public final long timestamp;

    /**
     * Stores the three values as given, with no range or NaN check.
     */
    public TouchSample(float positionX, float positionY, long timestamp) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof TouchSample) {
            TouchSample that = (TouchSample) other;
            // Floats are compared with ==, so equality needs the exact same x, y and timestamp;
            // null or any other type is unequal.
            result = that.positionX == positionX && that.positionY == positionY &&
                that.timestamp == timestamp;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The x hash is scaled by 31 and then passed, with y and the multiplier 31, to the mixing
        // helper; the timestamp's hash is added to that mixed value last.
        int hash = Float.hashCode(positionX) * 31;
        int mixed = StringTables.hashMixFloat(positionY, hash, 31);
        return Long.hashCode(timestamp) + mixed;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        // Each decoded text piece comes before one field value, and a closing parenthesis ends the
        // result.
        StringBuilder builder = new StringBuilder(ByteStreams.decodeString("", (short) (seed ^ -14816))).append(positionX);
        int seedD = SeedSourceD.getSeed();
        builder.append(LibraryLocator.decryptString("", (short) (seedD ^ -29467))).append(positionY);
        int first = RandomSource.nextInt2();
        int second = RandomSource.nextInt2();
        return builder.append(IntegrityChecker.decodeString("", (short) (first ^ -23587), (short) (second ^ -970))).append(timestamp).append(')').toString();
    }
}
