/*
 * Identified payload carrying only an attribute map; with no key, getId returns null.
 */
package outcome;

import java.util.Map;

public final class MapPayload implements Identified {
    public final Map attributes;

    public MapPayload(Map attributes) {
        this.attributes = attributes;
    }

    @Override // outcome.Identified
    public String getId() {
        return null;
    }
}
