/*
 * Stateless Checks subtype, shared through its single INSTANCE.
 */
package app.profile2;

import app.image.Checks;

public final class BiometricDisabled extends Checks {
    public static final BiometricDisabled INSTANCE = new BiometricDisabled();
}
