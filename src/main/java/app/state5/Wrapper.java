/*
 * Mutable state wrapping one SessionState, with equality and hash taken from that value. toString
 * surrounds the value's text with a prefix and a suffix, each rebuilt through BitMixer. The prefix
 * combines a doubled base, a per-position step and cycling ShortTable keys, while the suffix
 * subtracts a shift plus the position.
 */
package app.state5;

import app.reflect2.BitMixer;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.util3.Objects2;

import app.config6.SessionState;

public final class Wrapper extends MutableStateBase {
    public final SessionState value;

    public Wrapper(SessionState value) {
        // No null check is made here, so a null value makes hashCode throw NullPointerException.
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wrapper)) {
            return false;
        }
        Wrapper other = (Wrapper) obj;
        // Objects2.deepEquals decides equality, and hashCode below reads the same field.
        if (Objects2.deepEquals(this.value, other.value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        int seed = PcgRandom.getInt();
        short base = (short) (~-11874 & seed | ~seed & ~0x2e61);
        int seed2 = PcgRandom.getInt();
        short step = (short) (~-32645 & seed2 | ~seed2 & ~0x7f84);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            BitMixer mixer = BitMixer.forCode(code);
            int measured = mixer.measure(code);
            short key = ShortTable.table[index % ShortTable.table.length];
            // Twice the base plus the position times the step, XORed with the position's
            // ShortTable key; for example position 0 gives key XOR twice the base before the
            // measured value is added.
            int mixed = base + base + index * step;
            codes[index] = mixer.transform((key ^ mixed) + measured);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index)).append(this.value);
        int seed3 = PcgRandom.getInt();
        short shift = (short) ((seed3 | 0xffffeb05) & (~seed3 | ~-5371));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.nextChar();
            BitMixer mixer = BitMixer.forCode(code);
            // Each suffix character is its measured value minus the seed-derived shift and its
            // position, so the subtraction grows by one per character.
            suffixCodes[suffixIndex] = mixer.transform(mixer.measure(code) - (shift + suffixIndex));
            suffixIndex++;
        }
        return sb.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
