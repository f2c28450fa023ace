/*
 * Identified payload pairing a key with a parameter map. getId returns the key, and the map plays
 * no part in it.
 */
package outcome;

import java.util.Map;

public final class KeyWithExtras implements Identified {
    public final String key;
    public final Map params;

    public KeyWithExtras(String key, Map params) {
        this.key = key;
        this.params = params;
    }

    @Override // outcome.Identified
    public String getId() {
        return this.key;
    }
}
