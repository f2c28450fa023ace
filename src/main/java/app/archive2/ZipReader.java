/*
 * Splits a buffered stream into sections separated by a boundary byte string. The constructor
 * builds a header and a boundary, each a fixed prefix followed by basePath. bytesUntilBoundary
 * tells the active ZipEntrySource how many bytes it may read before the next boundary, and
 * activeSource names the single source allowed to read. ENTRY_MARKERS gathers four byte strings as
 * okio Options for matching one of them at the current position.
 */
package app.archive2;

import java.io.Closeable;
import java.io.IOException;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Options;

public final class ZipReader implements Closeable {
    /**
     * Options lets select() on a BufferedSource find whichever of these four markers is a prefix
     * of the upcoming bytes, consume it and return its array index.
     */
    public static final Options ENTRY_MARKERS;

    public final ByteString boundary;

    public final ByteString header;

    public final BufferedSource source;

    public int position;
    public boolean reading;

    public boolean closed;

    /**
     * The only ZipEntrySource whose reads are accepted; null when there is none, including after
     * close.
     */
    public ZipEntrySource activeSource;

    public ZipReader(BufferedSource source, String basePath) {
        this.source = source;

        int seed = SlotStore.getIntHashSeed();
        // readByteString drains the temporary Buffer into an immutable ByteString of prefix plus
        // basePath.
        this.header = new Buffer()
                .writeUtf8(
                        FileUtils2.decode("32", (short) ((seed | 0xffff8918) & (~seed | ~-30440))

                        ))
                .writeUtf8(basePath)
                .readByteString();

        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffbacc);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            short mask = ShortTable.table[index % ShortTable.table.length];
            int offset = key + key + index;
            chars[index] = codec.transform(((mask | offset) & (~mask | ~offset)) + value);
            index++;
        }

        // Same prefix-plus-basePath layout as the header; this is the value searched for in
        // bytesUntilBoundary.
        this.boundary = new Buffer()
                .writeUtf8(new String(chars, 0, index))
                .writeUtf8(basePath)
                .readByteString();
    }

    public final long bytesUntilBoundary(long maxBytes) throws IOException {
        long boundarySize = boundary.size();
        // require makes at least a full boundary's worth of bytes buffered, so the search below
        // can see a complete match; it throws EOFException if the stream ends first.
        source.require(boundarySize);

        long index = this.source.getBuffer().indexOf(this.boundary);
        long toRead;
        // With no match, the last boundary.size() - 1 bytes are held back because they could be
        // the start of a boundary split across reads; for example, 1000 buffered bytes and a
        // 20-byte boundary allow 981, and the require above keeps this at least 1.
        if (index == -1)
            toRead = this.source.getBuffer().size() - this.boundary.size() + 1;
        else
            toRead = index;

        // A match at index 0 yields 0, which ZipEntrySource.read turns into the end of the
        // section.
        return Math.min(maxBytes, toRead);
    }

    @Override
    public void close() throws IOException {
        // Repeated calls return here, so the underlying source is closed once.
        if (this.closed)
            return;

        this.closed = true;
        // Clearing activeSource makes any entry source still held fail its next read.
        this.activeSource = null;
        source.close();
    }

    static {
        Options.Companion companion = Options.Companion;

        ByteString[] strings = new ByteString[4];

        int seed = RandomSource.nextInt2();
        strings[0] = ByteString.Companion.encodeUtf8(
                LibraryLocator.decode("",
                        (short) ((seed | 0xffffcad3) & (~seed | ~-13613)))
        );

        int seed1 = SlotStore.getIntHashSeed();
        int seed2 = SlotStore.getIntHashSeed();
        strings[1] = ByteString.Companion.encodeUtf8(IntegrityChecker.decode(
                "_\"", (short) ((seed1 | 0xffffab68) & (~seed1 | ~-21656)),
                (short) (~-18477 & seed2 | ~seed2 & ~0x482c)
        ));

        int seed3 = SeedSourceF.nextValue();
        short key = (short) (~-27104 & seed3 | ~seed3 & ~0x69df);
        int seed4 = SeedSourceF.nextValue();
        short step = (short) (~-11611 & seed4 | ~seed4 & ~0x2d5a);
        int[] chars = new int[";".length()];
        CharCursor cursor = new CharCursor(";");
        int position = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            short mask = ShortTable.table[position % ShortTable.table.length];
            int offset = position * step + key;
            chars[position] = codec.transform(value - (~offset & mask | ~mask & offset));
            position += 1;
        }
        strings[2] = ByteString.Companion.encodeUtf8(new String(chars, 0, position));

        int seed5 = SlotStore.getIntHashSeed();
        short key1 = (short) (~-8012 & seed5 | ~seed5 & ~0x1f4b);
        int seed6 = SlotStore.getIntHashSeed();
        short step1 = (short) (~-9530 & seed6 | ~seed6 & ~0x2539);
        int[] chars1 = new int["@".length()];
        CharCursor cursor1 = new CharCursor("@");
        int position1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int offset = position1 * step1;
            chars1[position1] = codec.transform((~key1 & offset | ~offset & key1) + value);
            position1 += 1;
        }
        strings[3] = ByteString.Companion.encodeUtf8(new String(chars1, 0, position1));

        ENTRY_MARKERS = companion.of(strings);
    }
}
