/*
 * Client factory whose create wraps a new ModeWriter, built with mode 0, in a WrappingWriter.
 */
package app.factory2;

import app.biometric.setup.ModeWriter;
import app.biometric.setup.WrappingWriter;

import app.cards6.GmsClient;

import app.clients.ClientFactory;

public final class CollectionFactory implements ClientFactory {

    @Override
    public final GmsClient create() {
        return new WrappingWriter(new ModeWriter(0));
    }
}
