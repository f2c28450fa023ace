/*
 * Wraps a list of items as a GmsClient value whose equality and hash come from that list. The
 * constructor keeps the given ArrayList itself, so later changes to that list also change equals
 * and hashCode. toString decodes a prefix and a suffix and passes them, with the list, to
 * StringTables.appendListAndString.
 */
package app.model39;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;
import app.reflect2.TextCodec;
import app.compose.screens.StringTables;
import app.util3.Objects2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListValue extends GmsClient {

    @NotNull
    public final List items;

    public ListValue(@NotNull
    ArrayList items) {
        this.items = items;
    }

    @Override
    public boolean equals(@Nullable
    Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListValue)) {
            return false;
        }
        ListValue that = (ListValue) other;
        return Objects2.areEqual(this.items, that.items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // The prefix key is the SlotStore seed XOR a fixed constant, cut to 16 bits.
        int seed = SlotStore.getIntHashSeed();
        short key = (short) ((seed | -4345) & (~seed | ~(-4345)));
        java.lang.StringBuilder sb = new StringBuilder(TextCodec.decodeString("", key));
        List list = this.items;
        int seed2 = MersenneRandom.nextInt();
        short key2 = (short) (~(-31712) & seed2 | ~seed2 & (-31712));
        int i = 0;
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        // Decode the suffix character by character
        while (cursor.hasNext()) {
            int v = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(v);
            int r = codec.measure(v);
            // b2 is key2 XOR the position, and (b2 & r) + (b2 | r) equals b2 + r, so each output
            // char is the measured code shifted by the key mixed with its index.
            int b2 = (key2 | i) & (~key2 | ~i);
            chars[i] = codec.transform((b2 & r) + (b2 | r));
            // i += 1
            int carry = 1;
            // The carry loop adds one without using +: for i = 3 it goes sum 2 carry 2, then sum 0
            // carry 4, then sum 4 carry 0, giving 4.
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // i has counted the decoded characters, so only that many entries of chars are used.
        String key3 = new String(chars, 0, i);
        return StringTables.appendListAndString(sb, list, key3);
    }
}
