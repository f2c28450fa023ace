/*
 * Stateless Detail singleton; FlowMapper sends it to the selector's h function.
 */
package app.assistant;

public final class SignedIn extends Detail {
    public static final SignedIn INSTANCE = new SignedIn();
}
