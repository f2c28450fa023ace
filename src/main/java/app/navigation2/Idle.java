/*
 * Stateless Base marker, shared through the eagerly created INSTANCE.
 */
package app.navigation2;

import app.remote.Base;

public final class Idle extends Base {
    public static final Idle INSTANCE;

    static {
        Idle idle = new Idle();
        INSTANCE = idle;
    }
}
