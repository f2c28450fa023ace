/*
 * Carries a single CancellationToken in a final field.
 */
package app.session11;

import app.cancellation.CancellationToken;

public final class Payload {
	public final CancellationToken token;
	
	public Payload(CancellationToken token) {
        this.token = token;
    }
}
