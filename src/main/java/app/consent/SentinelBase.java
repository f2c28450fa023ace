/*
 * Empty abstract base over AccountScreensKt, extended by Missing and Unset.
 */
package app.consent;

import app.ui.screens.AccountScreensKt;

public abstract class SentinelBase extends AccountScreensKt {
}
