/*
 * Batch is an immutable Payload that pairs an int count with a List of items. Its constructor
 * rebuilds a message at run time from stored text and a seed-derived short key through CharCursor
 * and CharCodec. It passes that message and items to Objects2.checkNotNull before storing the
 * fields. equals and hashCode both use exactly count and items, and toString joins text from three
 * helpers with the two field values.
 */
package app.actions;

import java.util.List;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class Batch extends Payload {
    public final int count;
    public final List items;

    public Batch(int count, List items) {
        // The short cast keeps only the low 16 bits of the seed XOR constant, so the key always
        // fits the short range whatever the seed returns.
        short key = (short) (RandomSource2.seed() ^ 0xffff928d);
        // decode the obfuscated string
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(code);
            int decoded = codec.decode(code);
            // Each code point is shifted by key XOR its position, so the same input character at
            // two positions yields different outputs.
            chars[index] = codec.encode(decoded + (key ^ index));
            index++;
        }
        String where2 = new String(chars, 0, index);
        Objects2.checkNotNull(items, where2);
        this.count = count;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Batch)) {
            return false;
        }
        if (count != ((Batch) other).count) {
            return false;
        }
        if (!Objects2.areEqual(items, ((Batch) other).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This folds count and items with the usual multiplier of 31, matching the two fields that
        // equals compares.
        int hash = (Integer.hashCode(count) * 31) + items.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ByteStreams.decodeString("", (short) (SeedProvider.seed() ^ 0x7056)));
        sb.append(count);
        int seed = SlotStore.seed();
        sb.append(LibraryLocator.decryptString("", (short) ((seed | 0xffff9d57) & (~seed | ~-25257))));
        sb.append(items);
        sb.append(IntegrityChecker.decodeString("", (short) (MersenneRandom.seed() ^ 0xffffece2),
                (short) (MersenneRandom.seed() ^ 0xffffabd7)));
        return sb.toString();
    }
}
