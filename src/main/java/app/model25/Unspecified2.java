/*
 * Provides one shared EMPTY instance of a field-less subclass of Checks.
 */
package app.model25;

import app.image.Checks;

public final class Unspecified2 extends Checks {

    public static final Unspecified2 EMPTY = new Unspecified2();
}
