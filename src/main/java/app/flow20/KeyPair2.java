/*
 * An immutable pair of section anchors with field-wise equality and a 31-based hash. The text form
 * interleaves decoded labels with the two fields in the order label, first, label, second, label.
 * Each label is decoded from a stored literal with a key from a different random source.
 */
package app.flow20;

import app.clause.Anchor2;
import app.clause.Section;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class KeyPair2 {
    public final Anchor2 first;
    public final Anchor2 second;

    /**
     * Section arguments are stored in Anchor2 fields, which requires Section to be assignable to
     * Anchor2.
     */
    public KeyPair2(Section f, Section s) {
        first = f;
        second = s;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyPair2)) {
            return false;
        }
        KeyPair2 other = (KeyPair2) obj;
        if (!Objects2.equal(first, other.first) || !Objects2.equal(second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combination. For example, field hashes 2 and 5 give 2 *
        // 31 + 5 = 67. Both fields are dereferenced, so a null in either throws
        // NullPointerException.
        int i = first.hashCode() * 31;
        return i + second.hashCode();
    }

    @Override
    public final String toString() {
        int intESeed = PcgRandom.getInt();
        StringBuilder sb = new StringBuilder(NetProbe.decodeText("",
                (short) (~-1765 & intESeed | ~intESeed & ~0x6e4)))
                .append(first);
        intESeed = SlotStore.getIntHashSeed();
        short c = (short) ((intESeed | 0xfffff61a) & (~intESeed | ~-2534));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            // Each code point is raised by c + i. For example, with c 3, index 2 adds 5.
            codes[i] = codec.transform(c + i + measure);
            i++;
        }
        sb.append(new String(codes, 0, i))
                .append(second);
        intESeed = SeedSourceD.nextSeed();
        sb.append(LibraryLocator.decryptString("",
                (short) ((intESeed | 0xffffc356) & (~intESeed | ~-15530))));
        return sb.toString();
    }
}
