/*
 * Stateless singleton event that the aggregate pipeline routes to the controller's cardsRequest.
 */
package app.virtualcard;

import app.ui.util.AppUtils;

public final class LockEvent extends AppUtils {
    public static final LockEvent INSTANCE = new LockEvent();
}
