/*
 * Singleton sentinel UNKNOWN that extends AccountScreensKt directly. All Unknown instances are
 * equal, and hashCode is a fixed constant. toString decodes its text with one key,
 * MersenneRandom.nextInt() XOR 0xffffa021.
 */
package app.consent;

import app.reflect2.MersenneRandom;
import app.reflect2.ReflectiveUtils;
import app.ui.screens.AccountScreensKt;

public final class Unknown extends AccountScreensKt {
    public static final Unknown UNKNOWN = new Unknown();

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Unknown)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return -678746015;
    }

    @Override
    public String toString() {
        return ReflectiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffa021));
    }
}
