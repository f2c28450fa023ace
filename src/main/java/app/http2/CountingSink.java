/*
 * okio Sink that forwards every call to a wrapped sink and keeps a running total of the byte
 * counts passed to write. The constructor and write each reject a null argument through Objects2
 * checks, with messages built at run time.
 */
package app.http2;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import java.io.IOException;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class CountingSink implements Sink {
    public final Sink delegate;
    /**
     * Grows by each write's byteCount only after the delegate write returns, so a write that
     * throws leaves it unchanged; nothing here resets it.
     */
    public long bytesWritten;

    public CountingSink(Sink sink) {
        // decode the obfuscated null-check text
        int seed = SeedSourceD.nextSeed();
        short key = (short) (~-31028 & seed | ~seed & ~0x7933);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each char is shifted down by key plus its index.
            codes[length] = codec.encode(codec.decode(ch) - (key + length));
            length = (length & 1) + (length | 1);
        }
        Objects2.checkNotNull(sink, new String(codes, 0, length));
        this.delegate = sink;
    }

    @Override
    public final void write(Buffer buffer, long byteCount) throws IOException {
        int seed = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        Objects2.checkNotNull(buffer,
                ByteCodec.decodeString("", (short) (~-11863 & seed | ~seed & ~0x2e56),
                (short) ((seed2 | 0xffff8030) & (~seed2 | ~-32720))));
        this.delegate.write(buffer, byteCount);
        this.bytesWritten += byteCount;
    }

    @Override
    public final void flush() throws IOException {
        // flush, close and timeout go straight to the delegate and leave bytesWritten untouched.
        this.delegate.flush();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }
}
