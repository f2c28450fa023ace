/*
 * Owns a buffered source and releases it on close; the list argument is not kept.
 */
package app.archive2;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import okio.BufferedSource;

public final class ZipEntryList implements Closeable {
    public final BufferedSource source;

    public ZipEntryList(ArrayList list, BufferedSource bufferedSource) {
        this.source = bufferedSource;
        int seed = PcgRandom.getSeedClamped2();
        // The source field is assigned before this check runs, and close forwards only to that
        // source.
        Objects2.requireNonNull(bufferedSource, SignatureUtils.decode("",
                (short) (~-31461 & seed | ~seed & ~0x7ae4)));
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }
}
