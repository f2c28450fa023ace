/*
 * A Closeable with an empty close, shared through the EMPTY singleton.
 */
package app.io3;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable EMPTY = new NoOpCloseable();
    @Override
    public final void close() {}
}
