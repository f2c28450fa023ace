/*
 * Singleton marker that extends AccountScreensKt directly, not SavingsAction.
 */
package app.flow12;

import app.ui.screens.AccountScreensKt;

public final class SavingsDismiss extends AccountScreensKt {
    public static final SavingsDismiss INSTANCE = new SavingsDismiss();
}
