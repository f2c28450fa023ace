/*
 * Stateless BaseWrapper with one shared instance, compared by identity because equals is not
 * overridden.
 */
package app.payments4;

public final class EmptyMarker extends BaseWrapper {

    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
