/*
 * Singleton marker, and SavingsFlowCollector's mode-0 path casts every input to this type.
 */
package app.flow12;

import app.ui.screens.AccountScreensKt;

public final class SavingsRetry extends AccountScreensKt {
    public static final SavingsRetry INSTANCE = new SavingsRetry();
}
