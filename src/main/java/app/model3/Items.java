/*
 * A Payload variant that wraps a list of items, with equality and hashing based only on that list.
 * Its text form builds a prefix and a suffix by re-encoding characters under per-call keys, then
 * has StringTables join them around the list.
 */
package app.model3;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class Items extends Payload {
    /**
     * Declared as List, but set from the constructor's ArrayList argument by reference, so later
     * changes to that list show through equals and hashCode.
     */
    public final List items;

    public Items(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Items)) {
            return false;
        }
        // Objects2.areEqual decides list equality once the instanceof check has passed. The class
        // is final, so only Items instances get this far.
        if (!Objects2.areEqual(this.items, ((Items) object).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, which keeps this consistent with equals.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        // The bit expression equals seed XOR 0xffffec7e, kept to 16 bits, so a seed of 0 gives key
        // = -4994.
        short key = (short) ((seed | 0xffffec7e) & (~seed | ~-4994));
        int seed1 = PcgRandom.getInt();
        short step = (short) ((seed1 | 0xffff984e) & (~seed1 | ~-26546));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Each code point is shifted by key XOR (position * step), so the offset changes from
            // one character to the next. CharCodec.of picks the decode and encode pair for that
            // character.
            codes[index] = codec.encode((key ^ (index * step)) + code);
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index));
        int seed2 = SeedProvider.getSeedInt();
        short key2 = (short) ((seed2 | 0xdcc) & (~seed2 | ~3532));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The suffix uses a simpler shift: three times key2, plus the position, added to each
            // code point.
            codes2[index2] = codec.encode(key2 + key2 + key2 + index2 + code);
            index2++;
        }
        // StringTables.appendListAndString gets the builder, the list and the suffix, and its
        // result is returned as the text.
        return StringTables.appendListAndString(builder, this.items, new String(codes2, 0, index2));
    }
}
