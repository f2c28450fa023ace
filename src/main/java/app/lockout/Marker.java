/*
 * Exposes one shared Marker through INSTANCE. The class declares no fields of its own.
 */
package app.lockout;

import app.util3.Objects2;

public final class Marker extends Objects2 {
    public static final Marker INSTANCE = new Marker();
}
