/*
 * An event that wraps a BalanceHeader target. It defines value equality and a hash based on that
 * target, and a toString that places the target between a decoded prefix and a decoded suffix.
 */
package app.cards;

import app.account5.AppString3;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;

public final class Link extends Event2 {

    public final BalanceHeader target;

    /**
     * The LabeledConfig argument is stored in a BalanceHeader field, so it is used only through
     * that type.
     */
    public Link(LabeledConfig target) {

        this.target = target;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(StringDecoder.decode("",
                (short) (SeedSourceD.nextSeed() ^ 0xffff9274)));
        BalanceHeader target = this.target;
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffe190);
        // Builds the suffix one character at a time; see the comment below for the mask.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // table entry mixed with the key and the position
            int mask = ShortTable.VALUES[index % ShortTable.VALUES.length] ^ (key + key + index);
            codes[index] = codec.toChar(mask + value);
            index++;
        }
        String suffix = new String(codes, 0, index);
        return AppString3.appendPair(sb, target, suffix);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Link)) {
            return false;
        } else {
            Link other = (Link) o;
            if (!t70.k_2.m0(this.target, other.target)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Calls target.hashCode() directly, so a null target throws NullPointerException here, unlike
     * Page.hashCode.
     */
    public final int hashCode() {
        return this.target.hashCode();
    }
}
