/*
 * A ClientFactory whose create returns a fresh AddItemAction on each call.
 */
package app.factory4;

import app.cards6.GmsClient;
import app.factory.ClientFactory;

import tapandpay.action.AddItemAction;

public final class DefaultRequestFactory implements ClientFactory {
    @Override
    public final GmsClient create() {
        return new AddItemAction();
    }
}
