/*
 * Wraps a single section node so that equality and hashing pass straight through to it. The
 * constructor accepts only a Section but stores it under the wider TextSpecBase type, with no null
 * check. toString encloses the node between a decoded opening and a decoded closing.
 */
package app.clause;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.util3.Codec;

public final class Wrapper{
    public final TextSpecBase node;


    public Wrapper(Section node){
        this.node = node;
    }

    @Override
    public final boolean equals(Object o){
        if(this == o)
            return true;

        if(!(o instanceof Wrapper))
            return false;

        Wrapper other = (Wrapper)o;

        if(!Codec.areEqual(node, other.node))
            return false;

        return true;
    }

    @Override
    public final int hashCode(){
        // A null node hashes to 0. Otherwise the wrapper hashes the same as its node.
        int result = node != null ? node.hashCode() : 0;

        return result;
    }


    @Override
    public final String toString(){
        int prefixSeed = MersenneRandom.seed();
        StringBuilder builder = new StringBuilder(AppBootstrap.decode("",
                (short)((prefixSeed | 0xffffa382) & (~prefixSeed | ~-23678)))).append(node);

        // Decode the closing text.
        short suffixKey = (short)(SeedSourceD.seed() ^ 0xffffbe61);
        int offsetSeed = SeedSourceD.seed();
        // The closing text uses a key and an offset read from separate seeds, both cut to shorts.
        short suffixOffset = (short)((offsetSeed | 0xffff9404) & (~offsetSeed | ~-27644));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while(cursor.hasNext()){
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is shifted down by key plus index, then by the offset; for example, key 4,
            // index 2, offset 1 subtracts 7.
            codes[length] = codec.fromCode(codec.toCode(ch) - (suffixKey + length) - suffixOffset);
            length++;
        }
        return builder.append(new String(codes, 0, length)).toString();
    }
}
