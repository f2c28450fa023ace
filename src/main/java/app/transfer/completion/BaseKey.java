/*
 * Empty abstract base between AccountScreensKt and the singleton tags and RequestKey; it declares
 * no members.
 */
package app.transfer.completion;

import app.ui.screens.AccountScreensKt;

public abstract class BaseKey extends AccountScreensKt {
}
