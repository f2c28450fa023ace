/*
 * Adapts an Event2 stream to MediaDataSource for random-access reads. position caches where the
 * stream currently is, so sequential readAt calls skip the seek, and -1 marks it unknown. The size
 * is reported as -1 (unknown), and close does nothing.
 */
package app.exif;

import android.media.MediaDataSource;

import java.io.IOException;

public final class SeekableMediaSource extends MediaDataSource {
    public long position;
    public final Event2 stream;

    public SeekableMediaSource(Event2 event2) {
        this.stream = event2;
    }

    @Override // android.media.MediaDataSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return -1L;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long j, byte[] bArr, int i, int i2) {
        if (i2 == 0) {
            return 0;
        }
        if (j < 0) {
            return -1;
        }
        try {
            long j2 = this.position;
            Event2 event2 = this.stream;
            if (j2 != j) {
                // With a known position, a target at or past position plus the bytes still
                // available counts as end of data. Example: position 100 with 50 available rejects
                // 160 but seeks to 120.
                if (j2 >= 0 && j >= j2 + event2.dataInput.available()) {
                    return -1;
                }
                event2.seek(j);
                this.position = j;
            }
            // Never ask for more bytes than are currently available.
            int read = event2.read(bArr, i, i2 > event2.dataInput.available() ? event2.dataInput.available() : i2);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException unused) {
        }
        // After a failed read or an IOException the position is unknown, so the next call always
        // seeks.
        this.position = -1L;
        return -1;
    }
}
