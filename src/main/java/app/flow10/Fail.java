/*
 * A single shared instance that ValidatingFlow, outside mode 0, turns into a ResultHolder of
 * ResponseOptions.
 */
package app.flow10;

import app.remote.Base;

public final class Fail extends Base {
    public static final Fail INSTANCE = new Fail();
}
