/*
 * Wraps a CardList as a Keyed value compared by that list. toString builds a prefix from two keys,
 * appends the list's text, then builds a suffix one character at a time from a third key. All
 * three keys come from separate SlotStore.getIntHashSeed calls, so the order of the calls decides
 * which seed feeds which part.
 */
package app.card;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class CardFooter implements Keyed {
    public final CardList content;

    public CardFooter(CardList content) {
        this.content = content;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) { return true; }
        if (!(other instanceof CardFooter)) { return false; }
        CardFooter cast_other = (CardFooter) other;
        return (Objects2.valuesEqual(this.content, cast_other.content));
    }

    @Override
    public final int hashCode() {
        // Hashes content.entries directly. Because CardList.hashCode also returns
        // entries.hashCode(), this matches content.hashCode(). A non-null content holding a null
        // list throws NullPointerException here.
        return ((this.content == null ? 0 : this.content.entries.hashCode()));
    }

    @Override
    public final String toString() {
        int prefixSeed = SlotStore.getIntHashSeed();
        // Both prefix values are XNOR masks: this one equals prefixSeed ^ 0xffffb2d4, and the
        // offset below equals ~(seed ^ 0x6e2e), each cut to 16 bits.
        short prefixKey = (short) ((prefixSeed | 0xffffb2d4) & (~prefixSeed | ~-19756));
        int prefixOffsetSeed = SlotStore.getIntHashSeed();
        short prefixOffset = (short) (~-28207 & prefixOffsetSeed | ~prefixOffsetSeed & ~0x6e2e);
        StringBuilder builder = new StringBuilder(CheckUtils.decodeWithKeys("", prefixKey, prefixOffset)).append(content);
        // The suffix is decoded from its encoded form at run time.
        int suffixSeed = SlotStore.getIntHashSeed();
        short suffixKey = (short) (~-29219 & suffixSeed | ~suffixSeed & ~0x7222);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each output code is the codec value plus three times suffixKey plus the index. For
            // example, key 2, index 1 and value 70 give 77 before intToChar.
            codes[length] = codec.intToChar(suffixKey + suffixKey + suffixKey + length + codec.charToInt(ch));
            length++;
        }
        // Only the first length entries of codes are turned into the string.
        return builder.append(new String(codes, 0, length)).toString();
    }

}
