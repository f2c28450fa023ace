/*
 * Immutable payload holding a list of items. Equality is null-safe over the list, while hashCode
 * needs it non-null. toString decodes a prefix with a two-key TextCipher call, then passes the
 * builder, the list and a suffix decoded character by character to BuilderSupport.closeWithList.
 */
package app.value3;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import decoding.TextCipher;
import helpers.BuilderSupport;
import app.util3.Objects2;

public final class ItemList extends Payload {
    /**
     * The field is typed as List but filled from the ArrayList the constructor receives, stored by
     * reference.
     */
    public final List items;

    public ItemList(ArrayList items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemList)) {
            return false;
        }
        ItemList rhs = (ItemList) other;
        return Objects2.equalsSafe(items, rhs.items);
    }

    @Override
    public int hashCode() {
        // A null list throws NullPointerException here.
        return items.hashCode();
    }

    @Override
    public String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(TextCipher.decodePair("",
                (short) (PcgRandom.getInt() ^ 0xffffc9af),
                (short) (((seed = PcgRandom.getInt()) | 0xffffa9af) & (~seed | ~-22097))));
        List items = this.items;
        int suffixSeed = PcgRandom.getInt();
        short suffixKey = (short) ((suffixSeed | 0xffffd005) & (~suffixSeed | ~-12283));
        short suffixStep = (short) (PcgRandom.getInt() ^ 0xffffb7a5);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The offset is (index × step) XOR key; for example, index 2, step 3 and key 1 give 6
            // XOR 1 = 7, which is then added to the code through the a & b + a | b identity.
            int offset = suffixLength * suffixStep ^ suffixKey;
            suffixCodes[suffixLength] = codec.fromCode((offset & code) + (offset | code));
            // This carry loop adds 1 to the index bitwise.
            int carry = 1;
            while (carry != 0) {
                int next = suffixLength ^ carry;
                carry = (suffixLength & carry) << 1;
                suffixLength = next;
            }
        }
        return BuilderSupport.closeWithList(builder, items, new String(suffixCodes, 0, suffixLength));
    }
}
