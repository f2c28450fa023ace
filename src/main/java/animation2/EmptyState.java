/*
 * Provides a single o0_2 value that ClientConfig uses as its fallback. Any two EmptyState objects
 * are equal, and every instance has the same fixed hash.
 */
package animation2;

import com.launchdarkly.sdk.android.o0_2;

import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;

public final class EmptyState extends o0_2 {
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyState;
    }

    @Override
    public final int hashCode() {
        // This constant must match the number ClientConfig.hashCode subtracts in place of the
        // fallback's hash.
        return -355808149;
    }

    @Override
    public final String toString() {
        int v = PcgRandom.getInt();
        return LibraryLocator.decryptString("", (short) (~-27607 & v | ~v & ~0x6bd6));
    }
}
