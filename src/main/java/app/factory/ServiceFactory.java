/*
 * Builds a new client around the same host on each create call, rejecting a null host at
 * construction.
 */
package app.factory;

import app.biometrics.SchemaHost;
import app.cards6.GmsClient;
import app.client.ClientFactory;
import app.config7.SettingsSchema;
import app.reflect2.ByteStreams;
import app.reflect2.Flags;
import app.util3.Objects2;

/**
 * Creates {@link SettingsSchema} clients backed by a fixed {@link SchemaHost}.
 */
public final class ServiceFactory implements ClientFactory {

    public final SchemaHost delegate;

    public ServiceFactory(SchemaHost delegate) {
        Objects2.checkNotNull(delegate, ByteStreams.decodeString("", (short) (Flags.nextInt() ^ 0xffffcfa6)));
        this.delegate = delegate;
    }

    @Override
    public GmsClient create() {
        // Each call returns a fresh instance; successive clients share only the delegate.
        return new SettingsSchema(delegate);
    }
}
