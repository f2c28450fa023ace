/*
 * State carrying a list of items, with equality and hashing based on that list and a toString that
 * places the list between a decoded prefix and suffix.
 */
package app.state5;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.IntegrityChecker;
import app.reflect2.BitMixer;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class Batch extends StateBase {
    public final List items;

    public Batch(ArrayList arrayList) {
        // The caller's ArrayList is kept as is, so later changes to it alter this state's items,
        // equality and hash.
        this.items = arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Batch)) {
            return false;
        }
        Batch other = (Batch) obj;
        // Equality rests on Objects2.deepEquals of the two lists, and hashCode below uses the same
        // list.
        if (Objects2.deepEquals(this.items, other.items)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null list would make this throw NullPointerException, since no null check happens at
        // construction.
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        int seed = SeedSourceD.nextSeed();
        short base = (short) ((seed | 0xffff9838) & (~seed | ~-26568));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            BitMixer mixer = BitMixer.forCode(code);
            int measured = mixer.measure(code);
            // Each prefix character is rebuilt from twice the seed-derived base plus its position
            // plus the mixer's measured value.
            codes[index] = mixer.transform(base + base + index + measured);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        List list = this.items;
        short first = (short) (SeedSourceD.nextSeed() ^ 0xffff9dfd);
        int seed2 = SeedSourceD.nextSeed();
        // The builder already holding the prefix, the list and a suffix from
        // IntegrityChecker.decodeString go to StringTables.appendListAndString, whose result is
        // returned.
        return StringTables.appendListAndString(sb, list, IntegrityChecker.decodeString("\f", first, (short) ((seed2 | 0xffffb641) & (~seed2 | ~-18879))));
    }
}
