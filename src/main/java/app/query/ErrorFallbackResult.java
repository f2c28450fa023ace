/*
 * Error handler that, whatever Throwable arrives, re-runs the store's entriesInRange query for key
 * between start and end, and falls back to the shared empty list when that query returns null. The
 * store, the key and the error are all checked for null before the query runs.
 */
package app.query;

import app.collections.StyleHolder;
import app.functions.Event2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.StringCipher;
import app.reflect2.TextCipher;
import app.reflect2.TextCodec;
import app.util3.Objects2;

public final class ErrorFallbackResult implements Event2 {
    public final Timeline store;
    public final String key;
    public final long start;
    public final long end;

    public ErrorFallbackResult(Timeline timeline, String str, long j, long j2) {
        this.store = timeline;
        this.key = str;
        this.start = j;
        this.end = j2;
    }

    @Override
    public final Object apply(Object obj) {
        // start and end are the values fixed at construction; the incoming error does not change
        // them.
        long start = this.start;
        long end = this.end;
        Throwable throwable = (Throwable) obj;
        Timeline timeline = this.store;
        Objects2.checkNotNullParameter(timeline, StringCipher.decode("", (short) (PcgRandom.seed() ^ 0xffffa4c8), (short) (PcgRandom.seed() ^ 0xfffff62e)));
        String string = this.key;
        Objects2.checkNotNullParameter(string,
                TextCodec.decodeTwoKeys("", (short) (RandomSource.seed() ^ 0xffff96ef), (short) (RandomSource.seed() ^ 0xffff97d1)));
        Objects2.checkNotNullParameter(throwable, TextCipher.decode("", (short) (RandomSource2.seed() ^ 0xfffffbb7)));
        // The arguments go in the order start, end, key, the same call that RangeQueryCallable
        // makes in mode 0.
        Object result = timeline.entriesInRange(start, end, string);
        return result == null ? StyleHolder.EMPTY_LIST : result;
    }
}
