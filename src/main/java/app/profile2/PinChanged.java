/*
 * Stateless Checks subtype, reached through its shared INSTANCE.
 */
package app.profile2;

import app.image.Checks;

public final class PinChanged extends Checks {
    public static final PinChanged INSTANCE = new PinChanged();
}
