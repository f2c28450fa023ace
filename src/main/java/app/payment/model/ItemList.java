/*
 * A value holder for a list of items whose equality and hash code both come from the list.
 * toString joins three parts: an opening text, the list, and a closing text. Each text is built
 * per code point with keys from SaltSource: the opening text subtracts a table-masked amount, and
 * the closing text adds an index-mixed key.
 */
package app.payment.model;

import app.reflect2.CharCodec;
import codec.CodePointCursor;
import codec.SaltSource;
import app.reflect2.ShortTable;
import helpers.ObjectHelpers;
import app.coroutine.Lists;
import app.util3.Objects2;

import java.util.List;

/**
 * Immutable state holding a list of items.
 */
public final class ItemList extends Lists {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemList)) {
            return false;
        } else {
            ItemList that = (ItemList) other;
            // Two holders are equal when Objects2.areEqual finds their lists equal, so lists with
            // the same elements in the same order match.
            return Objects2.areEqual(this.items, that.items);
        }
    }

    public final int hashCode() {
        // This delegates to the list, so holders that are equal by equals also share a hash code.
        return this.items.hashCode();
    }

    public final String toString() {
        short offset = (short) (SaltSource.seed() ^ 0xffffd3b7);
        int stepSeed = SaltSource.seed();
        // With ~-5359 equal to 0x14ee, this keeps the bits where the seed agrees with 0x14ee,
        // which is the complement of seed XOR 0x14ee.
        short step = (short) (~-5359 & stepSeed | ~stepSeed & ~0x14ee);
        // decode the opening part of the text
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Because ^ binds looser than + and *, i * step + offset is computed first and then
            // XORed with a table entry chosen cyclically; with a table of 4 entries, i = 5 uses
            // entry 1.
            codePoints[i] = codec.encode(codec.decode(codePoint) - (ShortTable.values[i % ShortTable.values.length] ^ i * step + offset));
            i++;
        }
        String prefix = new String(codePoints, 0, i);
        StringBuilder builder = new StringBuilder(prefix);
        List items = this.items;
        short suffixKey = (short) (SaltSource.seed() ^ 0xffffee83);
        int suffixSeed = SaltSource.seed();
        short suffixStep = (short) (~-31177 & suffixSeed | ~suffixSeed & ~0x79c8);
        // decode the closing part of the text
        int[] suffixPoints = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // This part adds its shift instead of subtracting it: (j * suffixStep) XOR suffixKey
            // is added to each decoded code point.
            int mixed = (j * suffixStep) ^ suffixKey;
            suffixPoints[j] = codec.encode(mixed + decoded);
            j++;
        }
        // The builder already holds the opening text and is passed on with the list and the
        // closing text; the result of appendWithSuffix is returned.
        return ObjectHelpers.appendWithSuffix(builder, items, new String(suffixPoints, 0, j));
    }
}
