/*
 * Holds a map of entries, keeping the LinkedHashMap it is given rather than a copy.
 */
package app.store;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryStore {
    public final Map entries;

    public EntryStore(LinkedHashMap entries) {
        this.entries = entries;
    }
}
