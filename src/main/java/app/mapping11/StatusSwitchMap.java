package app.mapping11;

import app.model3.AccountFlag;
import app.model3.AccountStatus;

/**
 * Switch lookups for account status and account source ordinals.
 */
public abstract class StatusSwitchMap {

    // Holds the AccountFlag table; the AccountStatus table is built but not published.
    public static final int[] $SwitchMap$app$model3$AccountStatus;

    static {
        int[] statusMap = new int[AccountStatus.values().length];
        try {
            // AccountStatus needs more than 5 constants, or this throws and class setup fails.
            statusMap[5] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AccountStatus status = AccountStatus.ACTIVATION_REQUESTED;
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        // AccountFlag needs more than 8 constants, or the write below fails class setup.
        int[] sourceMap = new int[AccountFlag.values().length];
        try {
            // Only the source at ordinal 8 gets case 1; all others stay 0 and never match.
            sourceMap[8] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model3$AccountStatus = sourceMap;
    }
}
