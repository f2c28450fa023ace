/*
 * Pairs a required brush key with an optional tint as an immutable Decor value. Equality and
 * hashing use both fields, and a null tint counts as 0 in the hash. toString builds a label in
 * four parts: a prefix, then the brush, a separator and the tint, then a suffix. Each label part
 * is decoded from a key that is freshly seeded on every call.
 */
package app.clause;

import app.option.BaseSpec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.util3.Codec;
import keys.SessionKey;

public final class Fill extends Decor{
    public final SessionKey brush;
    public final BaseSpec tint;


    public Fill(SessionKey brush, BaseSpec tint){
        int brushSeed = RandomSource2.seed();
        // Only the brush is null-checked. The tint may be null, which hashCode and equals both
        // allow for.
        Codec.checkNotNull(brush, ReflectiveUtils.decode("", (short)(~-13076 & brushSeed | ~brushSeed & ~0x3313)));

        this.brush = brush;
        this.tint  = tint;
    }


    @Override
    public final BaseSpec getTint(){
        return tint;
    }
    
    @Override
    public final boolean equals(Object o){
        if(this == o)
            return true;

        if(!(o instanceof Fill))
            return false;

        Fill other = (Fill)o;

        if(!Codec.areEqual(brush, other.brush))
            return false;

        if(!Codec.areEqual(tint, other.tint))
            return false;

        return true;
    }

    @Override
    public final int hashCode(){
        int result = brush.hashCode();

        // A null tint contributes 0; for example, a brush hash of 4 with no tint gives 4*31 = 124.
        result = 31 * result + (tint != null ? tint.hashCode() : 0);
        return result;
    }


    @Override
    public final String toString(){
        // Decode the obfuscated label pieces character by character.
        int prefixSeed = RandomSource.seed();
        // The key is mixed from the seed and cut to a short before it is used in the loop below.
        short prefixKey = (short)(~-31142 & prefixSeed | ~prefixSeed & ~0x79a5);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while(prefixCursor.hasNext()){
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is shifted up by the key XOR the index; for example, key 6 at index 1 adds
            // 7.
            prefixCodes[prefixLength] = codec.fromCode((prefixKey ^ prefixLength) + codec.toCode(ch));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(brush);

        int tintSeed = PcgRandom.seed();
        // The separator is decoded in one call, so it sits between the brush and the tint.
        builder.append(ByteStreams.decode("", (short)(~-28856 & tintSeed | ~tintSeed & ~0x70b7))).append(tint);

        short suffixKey = (short)(PcgRandom.seed() ^ 0xffff9b0d);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while(suffixCursor.hasNext()){
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The suffix shift is twice the key plus the index, so the shift grows by one for each
            // character.
            suffixCodes[suffixLength] = codec.fromCode(suffixKey + suffixKey + suffixLength + codec.toCode(ch));
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}
