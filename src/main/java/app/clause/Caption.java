/*
 * Holds a node together with a text string as an immutable value. The constructor rejects a null
 * text, but stores the node without a check. Equality and hashing cover both fields. toString
 * joins decoded label pieces around the node and the text.
 */
package app.clause;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.util3.Codec;

public final class Caption extends Anchor2{
    public final TextSpecBase node;
    public final String text;


    public Caption(TextSpec node, String text){
        int textSeed = RandomSource2.seed();
        // The check message is built when the constructor runs. The key is mixed from a fresh seed
        // and cut to 16 bits by the short cast.
        Codec.checkNotNull(text, SignatureUtils.decode("", (short)((textSeed | 0xffffb2a9) & (~textSeed | ~-19799))));

        this.node = node;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o){
        if(this == o)
            return true;

        if(!(o instanceof Caption))
            return false;

        Caption other = (Caption)o;

        if(!Codec.areEqual(node, other.node))
            return false;

        if(!Codec.areEqual(text, other.text))
            return false;

        return true;
    }

    @Override
    public final int hashCode(){
        // Combines the node hash and the text hash with multiplier 31; for example, hashes 2 and 5
        // give 2*31+5 = 67.
        int result = node.hashCode();

        result = 31 * result + text.hashCode();
        return result;
    }


    @Override
    public final String toString(){
        int prefixSeed = RandomSource2.seed();
        // The prefix comes from two keys, each from its own seed call, so the seed source is read
        // twice here.
        StringBuilder builder = new StringBuilder(ArchiveUtils.decodePair("",
                (short)((prefixSeed | 0xfffffc8a) & (~prefixSeed | ~-886)),
                (short)(RandomSource2.seed() ^ 0xffffe2ed))).append(node);

        // Decode the separator before the text.
        int keySeed = SeedProvider.seed();
        // The key is derived from the seed and then cut to a short, so it stays within 16 bits.
        short key = (short)(~23529 & keySeed | ~keySeed & 0x5be9);
        // The array is sized to the source length. Only the first `length` slots are filled and
        // then read by new String.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while(cursor.hasNext()){
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is shifted down by twice the key plus the index; for example, key 3 at
            // index 2 subtracts 8.
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(text);

        int suffixSeed = PcgRandom.seed();
        // The suffix is decoded last and appended after the text, closing the label.
        return builder.append(ProbeUtil.decode("\n",
                (short)((suffixSeed | 0xffff89e7) & (~suffixSeed | ~-30233)))).toString();
    }
}
