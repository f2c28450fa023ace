/*
 * Stateless Detail singleton; FlowMapper sends it to the selector's g function.
 */
package app.assistant;

public final class SignedOut extends Detail {
    public static final SignedOut INSTANCE = new SignedOut();
}
