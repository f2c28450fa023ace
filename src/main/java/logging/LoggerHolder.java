/*
 * Holds the shared CompositeLogger in a public static field that is set from outside this class.
 * getLogger reads that field under a lock on the single instance and fails when nothing has been
 * stored.
 */
package logging;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import logging2.CompositeLogger;

public final class LoggerHolder {

    public static final LoggerHolder INSTANCE = new LoggerHolder();
    public static CompositeLogger logger;

    public final CompositeLogger getLogger() {
        CompositeLogger compositeLogger;
        synchronized (this) {
            compositeLogger = logger;
            // A missing logger is treated as an error rather than being created on demand.
            if (compositeLogger == null) {
                // Decode the error message before failing.
                int seed = SeedSourceD.seed();
                short key = (short) ((seed | 0xffff87c8) & (~seed | ~-30776));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // (key & count) + (key | count) equals key + count, so each code point drops
                    // by key plus its index, for example key + 2 at index 2.
                    codes[count] = codec.fromCode(codec.toCode(ch) - ((key & count) + (key | count)));
                    count++;
                }
                String message = new String(codes, 0, count);
                throw new IllegalStateException(message);
            }
        }
        return compositeLogger;
    }
}
