/*
 * A ClientFactory whose create returns a fresh ListItemsAction on each call.
 */
package app.factory4;

import app.cards6.GmsClient;
import app.factory.ClientFactory;

import tapandpay.action.ListItemsAction;

public final class AltRequestFactory implements ClientFactory {
    @Override
    public final GmsClient create() {
        return new ListItemsAction();
    }
}
