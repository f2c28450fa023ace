/*
 * Empty abstract base that MessageTransformer resolves from a request context as the action type.
 */
package app.autopay3;

import app.ui.screens.AccountScreensKt;

public abstract class AutoPayAction extends AccountScreensKt {
}
