/*
 * Identified payload whose identifier is the key given to the constructor.
 */
package outcome;

public final class KeyPayload implements Identified {
    public final String key;

    public KeyPayload(String key) {
        this.key = key;
    }

    @Override // outcome.Identified
    public String getId() {
        return this.key;
    }
}
