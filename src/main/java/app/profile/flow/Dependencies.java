/*
 * Groups four collaborators as interface-typed fields, each fixed at construction.
 */
package app.profile.flow;

import app.card2.CardHelpers;
import common.DefaultSink;
import common.Sink;
import storage.Reader;
import storage.Writer;
import transport.DefaultTransport;
import transport.Transport;

public final class Dependencies {
    public final Transport transport;
    public final Reader reader;
    public final Writer writer;
    public final Sink sink;

    /**
     * Takes concrete types and stores them as interfaces, so CardHelpers must implement both
     * Reader and Writer.
     */
    public Dependencies(DefaultTransport transport, CardHelpers reader, CardHelpers writer, DefaultSink sink) {
        this.transport = transport;
        this.reader = reader;
        this.writer = writer;
        this.sink = sink;
    }
}
