/*
 * Immutable lookup key built from a time, an offset and two references. Equality needs equal longs
 * and the very same source and kind objects, and hashCode stays consistent with that. toString
 * writes the four values in field order, each after a label decoded at call time.
 */
package app.keys3;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

// Immutable key made of two longs and two references; the references are compared by identity.
public final class CacheKey {
    public final long timeMillis;
    public final Payload source;
    public final long offset;
    public final ConfirmTransferDataHolder kind;

    public CacheKey(long timeMillis, Payload source, long offset, ConfirmTransferDataHolder kind) {
        this.timeMillis = timeMillis;
        this.source = source;
        this.offset = offset;
        this.kind = kind;
    }

    /**
     * References use !=, so two distinct Payload objects that are equal by their own equals still
     * make the keys unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheKey)) return false;
        CacheKey that = (CacheKey) o;
        if (this.timeMillis != that.timeMillis) return false;
        if (this.source != that.source) return false;
        if (this.offset != that.offset) return false;
        return this.kind == that.kind;
    }

    /**
     * Starts from Long.hashCode, so time 5 gives 5, then folds in source; kind's hash is added
     * without a 31 multiplier. Both references must be non-null or this throws
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(timeMillis);
        result = 31 * result + source.hashCode();
        result = StringTables.mixLong(offset, 31 * result, 31);
        result = result + kind.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(CheckUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xFFFFC7FD))).append(timeMillis)
                .append(ReflectiveUtils.decodeString("", (short) (SeedSourceF.getInt() ^ 0xFFFFF81F))).append(source);
        // Inline decoding of the label that precedes the offset.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xFFFFFD76);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point moves up by the key XORed with its position, so key 6 at position 1
            // adds 7.
            codes[index] = codec.fromCode(codec.toCode(ch) + (key ^ index));
            index++;
        }
        // The labels before kind and the closing text are decoded from separate seeds on every
        // call.
        return builder.append(new String(codes, 0, index)).append(offset)
                .append(ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xFFFFEDC4))).append(kind)
                .append(LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 0x1E44))).toString();
    }
}
