/*
 * Stateless Base subtype exposed as one shared instance, INSTANCE.
 */
package app.help;

import app.remote.Base;

public final class Sentinel extends Base {

    public static final Sentinel INSTANCE = new Sentinel();
}
