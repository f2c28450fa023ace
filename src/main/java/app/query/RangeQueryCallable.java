/*
 * Callable that runs a time-range query for key on a Timeline store: mode 0 calls entriesInRange
 * and any other mode calls loadRange, each with start, end and key. The null-check messages for
 * key and store are built first, then the branch that runs checks the store before the key.
 */
package app.query;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyTable;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

import java.util.concurrent.Callable;

public final class RangeQueryCallable implements Callable {
    public final int mode;
    public final Timeline store;
    public final String key;
    public final long start;
    public final long end;

    public RangeQueryCallable(Timeline store, String key, long start, long end, int mode) {
        this.mode = mode;
        this.store = store;
        this.key = key;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        String key = this.key;
        short offset = (short) (PcgRandom.seed() ^ 0xffffe598);
        short step = (short) (PcgRandom.seed() ^ 0xfffff956);
        // Decodes the message for the null check on the key
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character is shifted back by a KeyTable entry chosen cyclically by index and
            // XORed with index*step + offset; + binds tighter than ^, so the shift is KEYS[i %
            // len] ^ (i*step + offset).
            chars[index] = codec.encode(codec.decode(ch) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + offset));
            // This equals index + 1.
            index = (index & 1) + (index | 1);
        }
        String keyMessage = new String(chars, 0, index);
        Timeline store = this.store;
        int seed = SeedProvider.seed();
        short mask = (short) ((seed | 0x6706) & (~seed | ~26374));
        int seed1 = SeedProvider.seed();
        short storeStep = (short) ((seed1 | 0x3b88) & (~seed1 | ~15240));
        // Decodes the message for the null check on the store
        int[] storeChars = new int["".length()];
        CharCursor storeCursor = new CharCursor("");
        int storeIndex = 0;
        while (storeCursor.hasNext()) {
            int ch = storeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int product = storeIndex * storeStep;
            // mixed is product XOR mask, and (mixed & decoded) + (mixed | decoded) equals mixed +
            // decoded, so this message adds its offset where the key message subtracts; with mask
            // 5 and product 3 the offset is 6.
            int mixed = ~mask & product | ~product & mask;
            storeChars[storeIndex] = codec.encode((mixed & decoded) + (mixed | decoded));
            storeIndex++;
        }
        String storeMessage = new String(storeChars, 0, storeIndex);
        // Every mode other than 0 goes to loadRange.
        switch (mode) {
            case 0:
                {
                    long j = this.start;
                    long j2 = this.end;
                    Objects2.checkNotNullParameter(store, storeMessage);
                    Objects2.checkNotNullParameter(key, keyMessage);
                    // The result is returned even if null; ErrorFallbackResult wraps this same
                    // call with an empty-list fallback.
                    return store.entriesInRange(j, j2, key);
                }
            default:
                {
                    long j3 = this.start;
                    long j4 = this.end;
                    Objects2.checkNotNullParameter(store, storeMessage);
                    Objects2.checkNotNullParameter(key, keyMessage);
                    return store.loadRange(j3, j4, key);
                }
        }
    }
}
