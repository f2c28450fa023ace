/*
 * Describes an icon placement as an immutable value with four fields: an icon resource id, an
 * optional offset Point, an alignment and an optional tint. The no-argument constructor uses a
 * fixed drawable and leaves the other three fields null. equals and hashCode cover all four fields
 * and allow nulls. toString joins five decoded label pieces with the field values.
 */
package app.clause;

import com.selvenia.android.R;

import app.option.BaseSpec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Codec;

public final class Placement extends DefaultClause{
    public final int                icon;
    public final Point              offset;
    public final Alignment          alignment;
    public final BaseSpec       tint;

    public Placement(){
        // Defaults to the checkmark drawable resource id with no offset, alignment or tint.
        this(R.drawable.checkmark_thick, null, null, null);
    }


    public Placement(int icon, Point offset, Alignment alignment, BaseSpec tint){
        this.icon        = icon;
        this.offset      = offset;
        this.alignment   = alignment;
        this.tint = tint;
    }

    
    @Override
    public final BaseSpec getTint(){
        return tint;
    }
    
    @Override
    public final boolean equals(Object o){
        if(this == o)
            return true;

        if(!(o instanceof Placement))
            return false;

        Placement other = (Placement)o;

        if(this.icon != other.icon)
            return false;

        if(!Codec.areEqual(offset, other.offset))
            return false;

        // Alignment is compared by identity, not through equals.
        if(alignment != other.alignment)
            return false;

        if(!Codec.areEqual(tint, other.tint))
            return false;

        return true;
    }

    @Override
    public final int hashCode(){
        // Null fields count as 0 in the chain; for example, icon 1 with everything else null gives
        // ((1*31)*31)*31 = 29791.
        int result = Integer.hashCode(icon);

        result = 31 * result + (offset != null ? offset.hashCode() : 0);
        result = 31 * result + (alignment != null ? alignment.hashCode() : 0);
        result = 31 * result + (tint != null ? tint.hashCode() : 0);
        return result;
    }


    @Override
    public final String toString(){
        // Decode the obfuscated label pieces character by character.
        short prefixKey = (short)(PcgRandom.seed() ^ 0xffffab9c);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while(prefixCursor.hasNext()){
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is shifted down by the key XOR the index.
            prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixKey ^ prefixLength));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(icon);

        int offsetSeed = MersenneRandom.seed();
        // The offset label is decoded through NetProbe, while the alignment label below uses
        // ByteStreams.
        builder.append(NetProbe.decode("", (short)(~-30658 & offsetSeed | ~offsetSeed & ~0x77c1))).append(offset);

        int alignmentSeed = PcgRandom.seed();
        builder.append(ByteStreams.decode("",
                (short)((alignmentSeed | 0xffffadd3) & (~alignmentSeed | ~-21037)))).append(alignment);

        short tintKey = (short)(SeedProvider.seed() ^ 0x17ef);
        int[] tintCodes = new int["".length()];
        CharCursor tintCursor = new CharCursor("");
        int tintLength = 0;
        while(tintCursor.hasNext()){
            int ch = tintCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The tint label shift is twice the key plus the index.
            tintCodes[tintLength] = codec.fromCode(tintKey + tintKey + tintLength + codec.toCode(ch));
            tintLength++;
        }
        builder.append(new String(tintCodes, 0, tintLength)).append(tint);

        int suffixSeed = SeedSourceD.seed();
        // Two separate seed reads give the suffix both a key and a per-index step.
        short suffixKey = (short)((suffixSeed | 0xffff9abb) & (~suffixSeed | ~-25925));
        int stepSeed = SeedSourceD.seed();
        short suffixStep = (short)((stepSeed | 0xffffd8cc) & (~stepSeed | ~-10036));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while(suffixCursor.hasNext()){
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift is key XOR (index*step); for example, key 3, step 5, index 2 gives 3^10 =
            // 9 to subtract.
            suffixCodes[suffixLength] = codec.fromCode(codec.toCode(ch) - (suffixKey ^ (suffixLength * suffixStep)));
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}
