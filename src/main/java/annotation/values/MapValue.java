/*
 * Immutable wrapper around one map, whose equality and hash code come from the map alone. The
 * no-argument constructor passes EventType.EMPTY, and the main constructor rejects a null map
 * through Objects2.checkNotNull before storing it. toString puts the map between a prefix and a
 * suffix that are built at run time from seed-derived keys.
 */
package annotation.values;

import app.collections.EventType;

import java.util.Map;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

import app.util3.Objects2;

/**
 * Annotation value that holds a map.
 */
public final class MapValue extends AccountRef {

    public final Map map;

    /**
     * Constructs a value with an empty map.
     */
    public MapValue() {
        this(EventType.EMPTY);
    }

    public MapValue(Map map) {
        int seed = SeedProvider.getSeedInt();
        // The message for the null check comes from ByteOps.decodeChars, with two keys taken from
        // SeedProvider.getSeedInt().
        Objects2.checkNotNull(map, ByteOps.decodeChars("", (short) (~10423 & seed | ~seed & 0x28b7), (short) (SeedProvider.getSeedInt() ^ 0x3f4f)));
        this.map = map;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Only another MapValue can be equal, so a NamedMapValue that holds an equal map is not.
        if (!(o instanceof MapValue)) {
            return false;
        }
        MapValue other = (MapValue) o;

        if (!Objects2.areEqual(map, other.map)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on the map, just as equals does.
        return map.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        short s = (short) ((seed | 0xffffb40b) & (~seed | ~-19445));
        int seed1 = RandomSource.nextInt2();
        short s1 = (short) ((seed1 | 0xfffff422) & (~seed1 | ~-3038));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i1);
            int i2 = codec.measure(i1);
            // + binds tighter than ^, so each code is the measured value plus a ShortTable entry
            // XOR'd with 2 * s + i * s1; i % length wraps the index so any length stays inside the
            // table.
            codes[i] = codec.transform((ShortTable.table[i % ShortTable.table.length] ^ (s & s) + (s | s) + i * s1) + i2);
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(map);
        short s3 = (short) (SeedSourceF.seed() ^ 0xffff8f7e);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int i2 = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(i2);
            int i3 = codec.measure(i2);
            int i4 = s3;
            int i5 = i1;
            // Carry loop that computes s3 + i1, the per-position key subtracted from the measured
            // value.
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }

            codes1[i1] = codec.transform(i3 - i4);
            // Same as i1 + 1.
            i1 = (i1 & 1) + (i1 | 1);
        }
        return builder.append(new String(codes1, 0, i1)).toString();
    }
}
