/*
 * Supplies a single shared INSTANCE of a Checks case with no fields.
 */
package app.autopay4;

import app.image.Checks;

public final class NoneValue extends Checks {
    public static final NoneValue INSTANCE = new NoneValue();
}
