/*
 * Stateless Checks subtype, used only through INSTANCE.
 */
package app.profile2;

import app.image.Checks;

public final class PasswordChanged extends Checks {
    public static final PasswordChanged INSTANCE = new PasswordChanged();
}
