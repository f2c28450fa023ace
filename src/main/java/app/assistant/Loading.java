/*
 * Stateless Detail singleton; FlowMapper sends it to the selector's f function.
 */
package app.assistant;

public final class Loading extends Detail {
    public static final Loading INSTANCE = new Loading();
}
