/*
 * Stateless Checks subtype, used through its shared INSTANCE.
 */
package app.profile2;

import app.image.Checks;

public final class SecurityCleared extends Checks {
    public static final SecurityCleared INSTANCE = new SecurityCleared();
}
