/*
 * Stateless Checks subtype, reached only through INSTANCE.
 */
package app.profile2;

import app.image.Checks;

public final class SecurityLoaded extends Checks {
    public static final SecurityLoaded INSTANCE = new SecurityLoaded();
}
