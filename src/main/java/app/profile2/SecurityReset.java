/*
 * Stateless Checks subtype, exposed as the single INSTANCE.
 */
package app.profile2;

import app.image.Checks;

public final class SecurityReset extends Checks {
    public static final SecurityReset INSTANCE = new SecurityReset();
}
