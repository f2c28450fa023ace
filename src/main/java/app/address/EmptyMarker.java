/*
 * Stateless BaseWrapper variant exposed as one shared INSTANCE and compared by identity.
 */
package app.address;

public final class EmptyMarker extends BaseWrapper {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
