/*
 * Immutable record of a required name, two optional Long bounds, and a start and an end timestamp.
 * The constructor passes name to Objects2.checkNotNull before storing anything, while the bounds
 * may be null and the timestamps are primitives. equals compares all five fields. hashCode folds
 * them in the same order with a multiplier of 31. toString lists them between separators produced
 * at run time.
 */
package values;

import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ContextData {
    public final String name;
    public final Long lowerBound;
    public final Long upperBound;
    public final long timestampStart;
    public final long timestampEnd;

    public ContextData(String name, Long lowerBound, Long upperBound, long timestampStart, long timestampEnd) {
        // The check message comes from lowering each code point by a rotating ShortTable key,
        // XORed with the seed key plus the index.
        short key = (short) (RandomSource2.seed() ^ 0xffffaf1f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            short tableKey = ShortTable.keys[count % ShortTable.keys.length];
            codes[count] = codec.encode(codec.decode(ch) - (tableKey ^ (key + count)));
            count++;
        }
        Objects2.checkNotNull(name, new String(codes, 0, count));
        this.name = name;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.timestampStart = timestampStart;
        this.timestampEnd = timestampEnd;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ContextData))
            return false;
        ContextData contextData = (ContextData)o;
        String str = contextData.name;
        if (!Objects2.areEqual(name, str))
            return false;
        if (!Objects2.areEqual(lowerBound, contextData.lowerBound))
            return false;
        if (!Objects2.areEqual(upperBound, contextData.upperBound))
            return false;
        // The timestamps are primitive longs, so they are compared with != rather than through
        // Objects2.areEqual like the boxed bounds.
        if (timestampStart != contextData.timestampStart)
            return false;
        if (timestampEnd != contextData.timestampEnd)
            return false;

        return true;
    }

    /**
     * Null bounds contribute 0. With a name hash h and both bounds null, the value passed to
     * hashWithLong is h*31*31*31 = h*29791. The end timestamp's Long.hashCode is then added
     * without a further multiply.
     */
    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = result * 31;
        int upperBoundHash = 0;
        int result2 = (result + (lowerBound == null ? 0 : lowerBound.hashCode())) * 31;
        if (upperBound != null)
            upperBoundHash = upperBound.hashCode();
        result2 = (result2 + upperBoundHash) * 31;
        result2 = StringTables.hashWithLong(timestampStart, result2, 31);
        return Long.hashCode(timestampEnd) + result2;
    }

    /**
     * Fields appear in the order name, lowerBound, upperBound, timestampStart, timestampEnd; null
     * bounds print as null through StringBuilder.append.
     */
    @Override
    public final String toString() {
        // The leading text is built by lowering each code point by key plus index and then adding
        // shift back.
        short key = (short) (RandomSource.seed() ^ 0xffffc519);
        short shift = (short) (RandomSource.seed() ^ 0xffff9ebe);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[count] = codec.encode(codec.decode(ch) - (key + count) + shift);
            count++;
        }
        StringBuilder stringBuilder = new StringBuilder(new String(codes, 0, count));
        StringBuilder stringBuilder2 = stringBuilder.append(name);
        StringBuilder stringBuilder3 = stringBuilder2.append(ByteOps.decodeWithKey("",
                (short) (SeedSourceD.seed() ^ 0xffffda62), (short) (SeedSourceD.seed() ^ 0xffffe406)));
        StringBuilder stringBuilder4 = stringBuilder3.append(lowerBound);
        StringBuilder stringBuilder5 = stringBuilder4.append(ByteStreams.decodeWithKey("",
                (short) (PcgRandom.seed() ^ 0xffffaf44), (short) (PcgRandom.seed() ^ 0xffffdf88)));
        StringBuilder stringBuilder6 = stringBuilder5.append(upperBound);
        StringBuilder stringBuilder7 = stringBuilder6.append(AppBootstrap.decode("", (short) (SeedSourceD.seed() ^ 0xffff9ce4)));
        StringBuilder stringBuilder8 = stringBuilder7.append(timestampStart);
        StringBuilder stringBuilder9 = stringBuilder8.append(ByteCodec.decodeWithKey("",
                (short) (SeedSourceD.seed() ^ 0xfffff4f6), (short) (SeedSourceD.seed() ^ 0xffffdf87)));
        StringBuilder stringBuilder10 = stringBuilder9.append(timestampEnd);
        StringBuilder stringBuilder11 = stringBuilder10.append(CheckUtils.decode("", (short) (PcgRandom.seed() ^ 0xffff82bb)));
        String string = stringBuilder11.toString();
        return string;
    }
}
