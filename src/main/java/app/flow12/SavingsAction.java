/*
 * Abstract base for savings actions, and SavingsFlowCollector casts its non-zero-mode inputs to
 * this type.
 */
package app.flow12;

import app.ui.screens.AccountScreensKt;

public abstract class SavingsAction extends AccountScreensKt {}
