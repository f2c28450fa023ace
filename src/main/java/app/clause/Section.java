/*
 * Models a section node with four fields: a level, an optional tint, a required item list and an
 * expanded flag. Two bitmask paths build instances. The defaults constructor replaces selected
 * arguments with fixed fallbacks. copy picks each field either from an original or from a given
 * value. Both paths end in the primary constructor, which rejects null items. equals and hashCode
 * cover all four fields, and toString joins decoded labels with their values.
 */
package app.clause;

import java.util.List;

import app.collections.ColorScheme;
import app.compose.screens.StringTables;
import app.option.BaseSpec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Codec;

public final class Section extends TextSpecBase{
    /**
     * The level that copy uses when bit 1 of its flags is clear.
     */
    public static final int         DEFAULT_LEVEL = 0;

    public final BaseSpec           tint;
    public final int                level;
    public final List               items;
    public final boolean            expanded;

    public Section(
        int                  level,
        BaseSpec           tint,
        List                 items,
        boolean              expanded)
    {
        // Decode the parameter name used in the null-check message.
        int keySeed = SlotStore.seed();
        // The key and step for the message come from two seed reads, each cut to a short.
        short key = (short)(~-24867 & keySeed | ~keySeed & ~0x6122);
        short step = (short)(SlotStore.seed() ^ 0xffffcca8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while(cursor.hasNext()){
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The mask cycles through ShortTable.VALUES by index modulo the table length, so a
            // label of any length stays within bounds.
            short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // Each code is shifted down by the mask XOR (index*step + key).
            codes[length] = codec.fromCode(codec.toCode(ch) - (mask ^ (length * step + key)));
            length++;
        }
        // Only items is null-checked. tint may be null, and hashCode treats a null tint as 0.
        Codec.checkNotNull(items, new String(codes, 0, length));

        this.tint = tint;
        this.level    = level;
        this.items    = items;
        this.expanded = expanded;
    }


    public Section(
        int                  level,
        BaseSpec           tint,
        List                 items,
        boolean              expanded,
        int defaults)
    {
        // Bit 2 clears the tint, bit 4 swaps in ColorScheme.DEFAULT_SCHEME for items, and bit 8
        // forces expanded to false. The level is always taken as given, and bit 1 is ignored.
        this(
            level,
            (defaults & 2) != 0 ? null : tint,
            (defaults & 4) != 0 ? ColorScheme.DEFAULT_SCHEME : items,
            (defaults & 8) != 0 ? false : expanded);
    }


    public static Section copy(
        Section            original,
        BaseSpec    spanStyle,
        ColorScheme        items,
        int                flags)
    {
        // Here a set bit keeps the original value, the reverse of the defaults constructor. For
        // example, flags 5 keeps level and items, takes spanStyle as the tint and sets expanded to
        // false.
        int level = (flags & 1) != 0 ? original.level : DEFAULT_LEVEL;

        BaseSpec tint = (flags & 2) != 0 ? original.tint : spanStyle;

        List itemsFinal = (flags & 4) != 0 ? original.items : items;

        // When bit 8 is clear, the expanded parameter is not used and false is taken.
        boolean expanded = (flags & 8) != 0 ? original.expanded : false;

        // Decode the parameter name used in the null-check message.
        int keySeed = RandomSource.seed();
        short key = (short)(~-855 & keySeed | ~keySeed & ~0x356);
        short step = (short)(RandomSource.seed() ^ 0xffffea5a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while(cursor.hasNext()){
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is shifted up by (index*step) XOR key.
            codes[length] = codec.fromCode(((length * step) ^ key) + codec.toCode(ch));
            length++;
        }
        // Checks itemsFinal before construction, so a null items parameter fails here unless bit 4
        // keeps the original list.
        Codec.checkNotNull(itemsFinal, new String(codes, 0, length));

        return new Section(level, tint, itemsFinal, expanded);
    }


    @Override
    public final BaseSpec getTint(){
        return tint;
    }
    
    @Override
    public final boolean equals(Object o){
        if(this == o)
            return true;

        if(!(o instanceof Section))
            return false;

        Section other = (Section)o;

        if(this.level != other.level)
            return false;

        if(!Codec.areEqual(tint, other.tint))
            return false;

        if(!Codec.areEqual(items, other.items))
            return false;

        if(expanded != other.expanded)
            return false;

        return true;
    }

    @Override
    public final int hashCode(){
        // For example, level 2 with a null tint gives 62 and then (62+0)*31 = 1922 before items is
        // folded in by StringTables.hashStep.
        int result = Integer.hashCode(level) * 31;

        result = (result + (tint != null ? tint.hashCode() : 0)) * 31;
        result = StringTables.hashStep(items, result, 31);
        // The expanded flag adds 1 or 0 last and is not multiplied.
        return result + (expanded ? 1 : 0);
    }


    @Override
    public final String toString(){
        // Decode the obfuscated label pieces character by character.
        short prefixKey = (short)(MersenneRandom.seed() ^ 0xffff9cd0);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while(prefixCursor.hasNext()){
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The prefix shift is three times the key plus the index.
            prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixKey + prefixKey + prefixLength + codec.toCode(ch));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(level);

        int tintSeed = SeedSourceD.seed();
        builder.append(SignatureUtils.decode("",
                (short)((tintSeed | 0xffffa009) & (~tintSeed | ~-24567)))).append(tint);

        int itemsSeed = RandomSource.seed();
        short itemsKey = (short)((itemsSeed | 0xffffc0c2) & (~itemsSeed | ~-16190));
        short itemsOffset = (short)(RandomSource.seed() ^ 0xffffa889);
        int[] itemsCodes = new int["".length()];
        CharCursor itemsCursor = new CharCursor("");
        int itemsLength = 0;
        while(itemsCursor.hasNext()){
            int ch = itemsCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The items label shift is key plus index plus offset; for example, key 1, index 2,
            // offset 3 adds 6.
            itemsCodes[itemsLength] = codec.fromCode(itemsKey + itemsLength + codec.toCode(ch) + itemsOffset);
            itemsLength++;
        }
        builder.append(new String(itemsCodes, 0, itemsLength)).append(items);

        int expandedSeed = SeedSourceF.seed();
        // The expanded label goes through NetProbe.unmask, unlike the other pieces, which use
        // decode or inline loops.
        builder.append(NetProbe.unmask("",
                (short)(~-18220 & expandedSeed | ~expandedSeed & ~0x472b))).append(expanded);

        int suffixSeed = PcgRandom.seed();
        return builder.append(ProbeUtil.decode("",
                (short)((suffixSeed | 0xffffc933) & (~suffixSeed | ~-14029)))).toString();
    }
}
