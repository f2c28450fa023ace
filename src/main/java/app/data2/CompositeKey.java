/*
 * Immutable key of owner, group and text, with field-by-field equality and a combined hash so that
 * equal keys land in the same hash bucket. toString alternates decoded literal pieces with the
 * string forms of owner, group and text, in that order.
 */
package app.data2;

import annotation.values.AccountRef;
import app.clause.Anchor2;
import app.clause.Section;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class CompositeKey
{
    
    public final Section owner;
    public final AccountRef group;
    public final String text;
    
    public CompositeKey(
            Anchor2 owner,
            AccountRef group,
            String  text
    ) {
        this.owner = owner;
        this.group = group;
        this.text  = text ;
    }

    /**
     * Equal only when owner, group and text all match under Objects2.areEqual. Null or a
     * non-CompositeKey fails the instanceof test and gives false.
     */
    @Override
    public final boolean equals(Object oie) {
        if (this == oie) return true;
        if ((oie instanceof CompositeKey) == false) return false;
        final CompositeKey other = (CompositeKey) oie;
        if (!Objects2.areEqual(owner, other.owner)) return false;
        if (!Objects2.areEqual(group, other.group)) return false;
        if (!Objects2.areEqual(text , other.text )) return false;
        return true;
    }
    /**
     * Folds the field hashes with multiplier 31, wrapping on int overflow: owner, group and text
     * hashes of 1, 2 and 3 give (1*31+2)*31+3 = 1026. Each field is dereferenced, so all three
     * must be non-null when hashing.
     */
    @Override
    public final int hashCode() {
        int hash = owner.hashCode();
        hash = hash * 31 + group.hashCode();
        hash = hash * 31 + text.hashCode();
        return hash;
    }
    
    @Override
    public final String toString() {
        // Prefix character i gets 2*seed + i added to its CharCodec value. The seed is drawn fresh
        // from PcgRandom on each call.
        short seed = (short) (PcgRandom.getInt() ^ 0xfffffb47);
        // decode the obfuscated prefix
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.toChar(seed + seed + index + codec.toValue(ch));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        sb.append(owner);

        // The shift for position i is (i*groupStep) XOR groupSeed, since * binds tighter than ^.
        short groupSeed = (short) (RandomSource.nextInt2() ^ 0xffffc7b1);
        short groupStep = (short) (RandomSource.nextInt2() ^ 0xffffe8f0);
        // decode the obfuscated separator before the group
        int[] groupCodes = new int["".length()];
        CharCursor groupCursor = new CharCursor("");
        int groupIndex = 0;
        while (groupCursor.hasNext()) {
            int ch = groupCursor.next();
            CharCodec codec = CharCodec.of(ch);
            groupCodes[groupIndex] = codec.toChar(codec.toValue(ch) - (groupIndex * groupStep ^ groupSeed));
            groupIndex++;
        }
        sb.append(new String(groupCodes, 0, groupIndex));
        sb.append(group);

        // This piece also mixes in ShortTable.TABLE, indexed modulo its length, so strings longer
        // than the table reuse its entries.
        short textSeed = (short) (RandomSource.nextInt2() ^ 0xfffffbbb);
        short textStep = (short) (RandomSource.nextInt2() ^ 0xffff8f16);
        // decode the obfuscated separator before the text
        int[] textCodes = new int["".length()];
        CharCursor textCursor = new CharCursor("");
        int textIndex = 0;
        while (textCursor.hasNext()) {
            int ch = textCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short key = ShortTable.TABLE[textIndex % ShortTable.TABLE.length];
            textCodes[textIndex] = codec.toChar(value - (key ^ (textIndex * textStep + textSeed)));
            textIndex++;
        }
        sb.append(new String(textCodes, 0, textIndex));
        // androidx.activity.b_2.n receives the builder, the text and a closing piece from
        // CheckUtils, and returns the finished result.
        return androidx.activity.b_2.n(sb, text,
                CheckUtils.decodeWithKeys("", (short) (SeedSourceF.nextSeed() ^ 0xffff8583), (short) (SeedSourceF.nextSeed() ^ 0xffffe46f)));
    }
    
}
