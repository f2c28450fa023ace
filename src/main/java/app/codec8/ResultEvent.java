/*
 * Abstract base for result states, extending AccountScreensKt directly.
 */
package app.codec8;

import app.ui.screens.AccountScreensKt;

public abstract class ResultEvent extends AccountScreensKt {}
