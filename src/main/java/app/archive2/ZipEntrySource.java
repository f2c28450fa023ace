/*
 * Exposes one section of a ZipReader's stream as an okio Source that ends where the reader's
 * boundary next appears. It reads only while it is the reader's activeSource, so once the reader
 * moves on or closes, further reads fail. Reads and timeouts go through the reader's own source.
 */
package app.archive2;

import java.io.IOException;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import okio.Buffer;
import okio.Source;
import okio.Timeout;
import app.compose.screens.StringTables;

public final class ZipEntrySource implements Source {
    public final ZipReader reader;

    public ZipEntrySource(ZipReader zipReader) {
        this.reader = zipReader;
    }

    @Override
    public void close() {
        ZipReader zipReader = this.reader;
        // Only a source that is still active detaches itself, so closing a stale one leaves a
        // newer active source in place.
        if (Objects2.areEqual(zipReader.activeSource, this)) {
            zipReader.activeSource = null;
        }
    }

    @Override
    public long read(Buffer buffer, long limit) throws IOException {
        int seed = MersenneRandom.nextInt();
        Objects2.requireNonNull(buffer, CheckUtils.decode("",
                (short) (~-1927 & seed | ~seed & ~0x786)));
        if (limit < 0) {
            int seed1 = SlotStore.getIntHashSeed();
            throw new IllegalArgumentException(StringTables.appendLong(NetProbe.decode("",
                    (short) ((seed1 | 0xffffab8c) & (~seed1 | ~-21620))), limit).toString());
        }

        ZipReader zipReader = this.reader;
        // ZipReader.close sets activeSource to null, so this also rejects reads after the reader
        // is closed.
        if (!Objects2.areEqual(zipReader.activeSource, this)) {
            int seed2 = SeedSourceF.nextValue();
            short key = (short) (~-23603 & seed2 | ~seed2 & ~0x5c32);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                chars[index] = codec.transform(codec.measure(code) - ((key | index) & (~key | ~index)));
                index++;
            }
            throw new IllegalStateException(new String(chars, 0, index).toString());
        }

        // For example, a limit of 8192 with the boundary at buffer index 100 yields 100; the next
        // call then gets 0.
        long it = zipReader.bytesUntilBoundary(limit);
        // Zero means the boundary starts at the head of the buffer, so this section is finished
        // and -1 reports its end.
        if (it == 0L) {
            return -1L;
        }

        return zipReader.source.read(buffer, it);
    }

    @Override
    public Timeout timeout() {

        ZipReader zipReader = this.reader;
        return zipReader.source.timeout();
    }
}
