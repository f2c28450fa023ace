/*
 * Stateless singleton; CardDismissContinuation dispatches it, and the aggregate pipeline routes it
 * to lockFactory.
 */
package app.virtualcard;

import app.ui.util.AppUtils;

public final class CloseEvent extends AppUtils {
    public static final CloseEvent INSTANCE = new CloseEvent();
}
