/*
 * Supplies a new ComposableRouteEntry as the GmsClient on every createClient call, with nothing
 * cached.
 */
package app.client;

import app.cards6.GmsClient;
import app.providers.ClientProvider;
import app.ui.navigation.ComposableRouteEntry;

public final class ClientFactory implements ClientProvider {
    @Override
    public final GmsClient createClient() {
        return new ComposableRouteEntry();
    }
}
