/*
 * Retry action with a shared INSTANCE, a fixed hashCode and an equals that accepts any
 * HelpRetryAction; its toString text comes from SignatureUtils.decode.
 */
package app.chat2;

import actions.BaseAction;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;

public final class HelpRetryAction extends BaseAction {

    public static final HelpRetryAction INSTANCE = new HelpRetryAction();

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // The key argument works out to seed ^ 0x2458, truncated to a short.
        return SignatureUtils.decode("", (short) ((seed | 0x2458) & (~seed | ~9304)));
    }

    @Override
    public final int hashCode() {
        return -386765308;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HelpRetryAction)) {
                return false;
            }

            HelpRetryAction action = (HelpRetryAction) other;
        }

        return true;
    }
}
