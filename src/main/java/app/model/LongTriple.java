/*
 * Holds three long values with value equality, a 31-based hash and a text form. toString formats
 * each value with LongUtil.format, then places the three results between decoded pieces: a prefix,
 * a separator built by an additive code point loop, and two more pieces from static decode
 * helpers.
 */
package app.model;

import app.codec4.LongUtil;

import app.compose.screens.StringTables;

import androidx.activity.b_2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class LongTriple {
    public final long first;
    public final long second;
    public final long third;

    public LongTriple(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if(this==other) return true;
        if(!(other instanceof LongTriple)) return false;
        LongTriple that = (LongTriple)other;
        // Each pair of longs is compared through LongUtil.areEqual in field order, and the first
        // mismatch returns false.
        if(!LongUtil.areEqual(this.first,that.first)) return false;
        if(!LongUtil.areEqual(this.second,that.second)) return false;
        if(!LongUtil.areEqual(this.third,that.third)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is read but not used below.
        int hashBase = LongUtil.hashBase;
        // Long.hashCode folds the high and low halves by XOR; for a first value of 1 this gives 1,
        // so the running hash is 31.
        int hash = Long.hashCode(this.first) * 31;
        hash = StringTables.combineLong(this.second, hash, 31);
        // The third value is added without a further multiply by 31, so it carries the lowest
        // weight in the result.
        return hash + Long.hashCode(this.third);
    }

    @Override
    public final String toString() {
        // All three values are formatted before any piece is decoded, so formatting runs even for
        // the parts appended last.
        String firstX = LongUtil.format(this.first);
        String secondX = LongUtil.format(this.second);
        String thirdX = LongUtil.format(this.third);
        String prefix = ByteStreams.decode("", (short) (SeedSourceF.seed() ^ -10611));
        short key = (short) (MersenneRandom.seed() ^ -24263);
        // Decodes the separator one code point at a time.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each value is raised by twice the key plus its position; with key 3, index 2 and
            // value 40 the result is 40 + 6 + 2 = 48.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) + key + key + index);
            index++;
        }
        String separator = new String(codePoints, 0, index);
        // Prefix, first text, separator, second text and a decoded piece go to b_2.s in that
        // order, and its builder is passed to b_2.n with the third text and a last decoded piece.
        StringBuilder builder = b_2.s(prefix, firstX, separator, secondX,
                IntegrityChecker.decodeWithKeys("", (short) (SeedSourceD.seed() ^ -244),
                        (short) (SeedSourceD.seed() ^ -3969)));
        return b_2.n(builder, thirdX,
                AppBootstrap.decodeWithKeys("", (short) (RandomSource.seed() ^ -8948),
                        (short) (RandomSource.seed() ^ -1921)));
    }
}
