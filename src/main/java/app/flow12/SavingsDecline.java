/*
 * Singleton marker that extends AccountScreensKt directly, not SavingsAction.
 */
package app.flow12;

import app.ui.screens.AccountScreensKt;

public final class SavingsDecline extends AccountScreensKt {
    public static final SavingsDecline INSTANCE = new SavingsDecline();
}
