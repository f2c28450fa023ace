/*
 * Returns a new ComponentImpl, typed as GmsClient, on every create call.
 */
package app.provider2;

import app.cards6.GmsClient;

import app.component.ComponentImpl;

import app.provider.ComponentProvider;

public final class ComponentFactory implements ComponentProvider {
    @Override
    public final GmsClient create() {
        return new ComponentImpl();
    }
}
