/*
 * Stateless back intent used through its INSTANCE singleton. Every instance equals every other,
 * the hash is a constant, and toString yields a decoded label. JazzOnboardingLaunchJob dispatches
 * INSTANCE after notifying its listener.
 */
package app.onboarding2;

import app.reflect2.AppBootstrap;
import app.reflect2.PcgRandom;

public final class JazzOnboardingBackIntent extends JazzOnboardingAction {
    public static final JazzOnboardingBackIntent INSTANCE = new JazzOnboardingBackIntent();

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JazzOnboardingBackIntent)) return false;
        return true;
    }

    public int hashCode() {
        return 834784865;
    }

    public String toString() {
        return AppBootstrap.decodeShiftedString("", (short) (PcgRandom.getInt() ^ 0xffffd439));
    }
}
