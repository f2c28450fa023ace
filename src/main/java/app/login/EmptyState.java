/*
 * Singleton empty login state that equals every EmptyState, has a constant hash, and gets its
 * toString text from AppBootstrap.decodeShiftedString with a key from SeedProvider.
 */
package app.login;

import app.reflect2.AppBootstrap;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class EmptyState extends Objects2 {
    public static final EmptyState INSTANCE = new EmptyState();

    public String toString() {
        return AppBootstrap.decodeShiftedString("", (short) (SeedProvider.getSeedInt() ^ 28661));
    }

    public int hashCode() {
        return 522414443;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyState;
    }
}
