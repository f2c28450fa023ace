/*
 * Stateless Base subtype whose shared instance is kept in the static field instance.
 */
package app.reportcard.flow;

import app.remote.Base;

public final class Sentinel extends Base {
    public static final Sentinel instance = new Sentinel();
}
