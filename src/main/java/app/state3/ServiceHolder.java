/*
 * A ProviderBase holding a transactions repository, an event sink, a provider and a configuration
 * source. The constructor takes a DefaultProvider but stores it in the wider Provider field, and
 * every argument is stored as given.
 */
package app.state3;

import app.config.ConfigSource;
import app.provider.Provider;
import app.providers.DefaultProvider;
import app.transactions.TransactionsRepository;

import com.google.android.gms.internal.measurement.j3_2;

public final class ServiceHolder implements ProviderBase {
    public final TransactionsRepository store;
    public final j3_2 eventSink;
    public final Provider provider;
    public final ConfigSource config;

    public ServiceHolder(TransactionsRepository store, j3_2 eventSink, DefaultProvider provider, ConfigSource config) {
        this.store = store;
        this.eventSink = eventSink;
        this.provider = provider;
        this.config = config;
    }
}
