/*
 * Identified payload holding a key and a parameter map. getId returns only the key and ignores the
 * map.
 */
package outcome;

import java.util.Map;

public final class KeyWithParams implements Identified {
    public final String key;
    public final Map params;

    public KeyWithParams(String key, Map params) {
        this.key = key;
        this.params = params;
    }

    @Override // outcome.Identified
    public String getId() {
        return this.key;
    }
}
