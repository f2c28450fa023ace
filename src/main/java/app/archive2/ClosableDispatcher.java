package app.archive2;

import java.io.Closeable;
import java.util.concurrent.Executors;

import app.compose.util.MessageTypeResolver;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

/**
 * A disposable dispatcher backed by a single-thread executor.
 *
 * <p>
 * Provides a way to run work on a dedicated background thread
 * and releases it via {@link #close()}.
 *
 */
public final class ClosableDispatcher implements Closeable {

    /**
     * The underlying dispatcher backed by a single-thread executor.
     */
    public final MessageTypeResolver dispatcher;

    /**
     * Indicates whether this dispatcher has been closed.
     */
    public boolean closed = false;

    /**
     * Creates a new closable dispatcher with a dedicated thread.
     */
    public ClosableDispatcher() {
        var executor = Executors.newSingleThreadExecutor();
        int seed = SeedProvider.nextValue();
        short key = (short) ((seed | 0x61a6) & (~seed | ~24998));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            chars[index] = codec.transform(value - (key + key + key + index));
            index++;
        }
        Objects2.setThreadName(executor, new String(chars, 0, index));
        this.dispatcher = new MessageTypeResolver(executor);
    }

    /**
     * Closes the underlying dispatcher exactly once.
     */
    @Override
    public void close() {
        if (!closed) {
            dispatcher.close();
            closed = true;
        }
    }
}
