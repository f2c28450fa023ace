/*
 * Supplies one shared INSTANCE of another fieldless Checks case, a separate type from NoneValue.
 */
package app.autopay4;

import app.image.Checks;

public final class OtherValue extends Checks {
    public static final OtherValue INSTANCE = new OtherValue();
}
