/*
 * A single shared Base instance exposed as INSTANCE, with no state of its own.
 */
package app.flow10;

import app.remote.Base;

public final class Skip extends Base {
    public static final Skip INSTANCE = new Skip();
}
