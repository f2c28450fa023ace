/*
 * Shared single instance of a Checks subtype with no fields.
 */
package app.autopay;

import app.image.Checks;

public final class Null extends Checks {
    public static final Null INSTANCE = new Null();
}
