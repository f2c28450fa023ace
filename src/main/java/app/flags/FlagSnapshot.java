/*
 * Holds a versioned flag map. The constructor copies the given map, so later changes to the
 * caller's map don't show here, and loaded always starts false.
 */
package app.flags;

import java.util.HashMap;
import java.util.Map;

public final class FlagSnapshot {
    public final Map flags;
    public final int version;
    public final boolean loaded;

    public FlagSnapshot(int version, HashMap flags) {
        this.version = version;
        this.flags = new HashMap<>(flags);
        this.loaded = false;
    }
}
