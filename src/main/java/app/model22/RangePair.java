/*
 * Value holding two boxed Double bounds, either of which may be null. equals compares min and max
 * through Objects2.equal. hashCode gives 31*minHash + maxHash, counting null as 0. toString prints
 * a decoded prefix, min, a decoded separator, max and a suffix from CheckUtils, in that order.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class RangePair {

    /**
     * Boxed types, so a bound can be null. hashCode and toString both accept that case.
     */
    public final Double min;
    public final Double max;

    public RangePair(final Double min, final Double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RangePair)) {
            return false;
        }
        final RangePair that = (RangePair) o;
        if (!Objects2.equal(this.min, that.min)) {
            return false;
        }
        if (!Objects2.equal(this.max, that.max)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two null bounds give 0*31 + 0 = 0. Otherwise each term comes from Double.hashCode.
        int result = ((this.min == null ? 0 : this.min.hashCode()) * 31);
        return result + (this.max == null ? 0 : this.max.hashCode());
    }

    @Override
    public final String toString() {
        // Decode the leading text.
        final short prefixBase = (short) (SeedSourceD.getInt() ^ 0xa217);
        final int[] prefixChars = new int["".length()];
        final CharCursor prefixCursor = new CharCursor("");
        int i = 0;
        while (prefixCursor.hasNext()) {
            final int c = prefixCursor.next();
            final CharCodec codec = CharCodec.of(c);
            // Subtracts prefixBase + i. With base p, positions 0 and 1 move down by p and p+1.
            prefixChars[i] = codec.encode(codec.decode(c) - (prefixBase + i));
            i++;
        }
        final StringBuilder builder = new StringBuilder(new String(prefixChars, 0, i)).append(this.min);
        // Decode the separator between both values.
        final short separatorBase = (short) (PcgRandom.getInt() ^ 0xbef6);
        final short separatorOffset = (short) (PcgRandom.getInt() ^ ~0x3db);
        final int[] separatorChars = new int["".length()];
        final CharCursor separatorCursor = new CharCursor("");
        int j = 0;
        while (separatorCursor.hasNext()) {
            final int c = separatorCursor.next();
            final CharCodec codec = CharCodec.of(c);
            // Subtracts separatorBase + j + separatorOffset. Both keys are read from
            // PcgRandom.getInt() at call time.
            separatorChars[j] = codec.encode(codec.decode(c) - (separatorBase + j) - separatorOffset);
            j++;
        }
        // The max value and the CheckUtils suffix follow the separator, which completes the text.
        return builder.append(new String(separatorChars, 0, j)).append(this.max).append(CheckUtils.decodeString("", ((short) (SeedProvider.getSeedInt() ^ 0x3f5)))).toString();
    }

}
