/*
 * Abstract BaseItem base with no members, layered over AccountScreensKt.
 */
package app.content;

import app.ui.screens.AccountScreensKt;

public abstract class BaseItem extends AccountScreensKt {}
