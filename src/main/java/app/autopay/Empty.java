/*
 * Shared single instance of a Checks subtype with no fields.
 */
package app.autopay;

import app.image.Checks;

public final class Empty extends Checks {
    public static final Empty INSTANCE = new Empty();
}
