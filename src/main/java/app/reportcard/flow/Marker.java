/*
 * Stateless Base subtype whose shared instance is kept in the static field instance.
 */
package app.reportcard.flow;

import app.remote.Base;

public final class Marker extends Base {
    public static final Marker instance = new Marker();
}
