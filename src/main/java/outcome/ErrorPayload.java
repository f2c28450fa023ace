/*
 * Identified payload carrying an exception; it has no identifier, so getId returns null.
 */
package outcome;

public final class ErrorPayload implements Identified {
    public final Throwable error;

    public ErrorPayload(Exception error) {
        this.error = error;
    }

    @Override // outcome.Identified
    public String getId() {
        return null;
    }
}
