/*
 * LoadingContent case that carries one int and equals another IntValue exactly when the ints
 * match. hashCode is Integer.hashCode, which returns the value itself. toString places the value
 * between two text pieces, each decoded with a key from a seed source.
 */
package app.values5;

import app.account5.FormatHelper;
import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;

public final class IntValue extends LoadingContent {

    public final int value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntValue)) {
            return false;
        }
        var other = (IntValue) obj;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder(ByteStreams.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff9172)));
        int maskStream = SeedSourceD.nextInt();
        short key1 = (short) ((maskStream | 0xffffd3b7) & (~maskStream | ~-11337));
        return FormatHelper.appendIntAndString(sb, value, LibraryLocator.decodeString("", key1));
    }

    public IntValue(int value) {
        this.value = value;
    }

}
