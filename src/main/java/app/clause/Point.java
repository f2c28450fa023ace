/*
 * Holds an immutable integer coordinate pair. Equality and hashing follow both values. toString
 * writes a prefix, x and a separator, then hands the builder, y and a closing piece to
 * FormatHelper.finish, which produces the returned string.
 */
package app.clause;

import app.account5.FormatHelper;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;

public final class Point{
    public final int x;
    public final int y;

    public Point(int x, int y){
        this.x = x;
        this.y = y;
    }


    @Override
    public final boolean equals(Object o){
        if(this == o)
            return true;

        if(!(o instanceof Point))
            return false;

        Point other = (Point)o;

        if(this.x != other.x)
            return false;

        if(this.y != other.y)
            return false;

        return true;
    }

    @Override
    public final int hashCode(){
        // For example, x=2 and y=3 hash to 2*31+3 = 65.
        int result = Integer.hashCode(x);

        result = 31 * result + Integer.hashCode(y);
        return result;
    }


    @Override
    public final String toString(){
        int prefixSeed = PcgRandom.seed();
        StringBuilder builder = new StringBuilder(SignatureUtils.decodePair("",
                (short)((prefixSeed | 0xffffe227) & (~prefixSeed | ~-7641)),
                (short)(PcgRandom.seed() ^ 0xffffa987))).append(x);

        // Decode the separator between the two coordinates.
        int keySeed = RandomSource2.seed();
        // The separator uses a key and an offset from two separate seed reads, both cut to shorts.
        short key = (short)((keySeed | 0xffffde66) & (~keySeed | ~-8602));
        int offsetSeed = RandomSource2.seed();
        short offset = (short)(~-27944 & offsetSeed | ~offsetSeed & ~0x6d27);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while(cursor.hasNext()){
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is shifted by key plus index minus offset; for example, key 5, index 1,
            // offset 2 adds 4.
            codes[length] = codec.fromCode(key + length + codec.toCode(ch) - offset);
            length++;
        }
        builder.append(new String(codes, 0, length));

        int firstSeed = RandomSource2.seed();
        int secondSeed = RandomSource2.seed();
        // The final string comes from FormatHelper.finish, which receives the builder, y and a
        // suffix decoded from two further seeds.
        return FormatHelper.finish(builder, y,
                ByteStreams.decodePair("", (short)((firstSeed | 0xffff944f) & (~firstSeed | ~-27569)),
                (short)((secondSeed | 0xfffff6a4) & (~secondSeed | ~-2396))));
    }
}
