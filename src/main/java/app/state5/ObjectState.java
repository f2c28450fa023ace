/*
 * Holds one SessionConfig value and takes equality and hash from it. toString surrounds the
 * value's own text with a prefix and a suffix, each rebuilt character by character through
 * BitMixer. The prefix mixes in ShortTable keys that cycle by position, while the suffix uses two
 * shorts from SlotStore.
 */
package app.state5;

import app.reflect2.BitMixer;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

import app.config6.SessionConfig;

public final class ObjectState extends ConnectionMetadata {
    public final SessionConfig value;

    public ObjectState(SessionConfig value) {
        // No null check is made here, so with a null value hashCode throws NullPointerException
        // while equals still works through Objects2.deepEquals.
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectState)) {
            return false;
        }
        ObjectState other = (ObjectState) obj;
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
        int seed = SeedSourceD.nextSeed();
        short base = (short) (~-5726 & seed | ~seed & ~0x165d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            BitMixer mixer = BitMixer.forCode(code);
            int measured = mixer.measure(code);
            // Keys repeat with the table length; with a four-entry table, for example, position 5
            // uses entry 1.
            short key = ShortTable.table[index % ShortTable.table.length];
            int mixed = base + base + index;
            // The key is XORed into twice the base plus the position before the measured value is
            // added.
            codes[index] = mixer.transform((mixed ^ key) + measured);
            index++;
        }
        // StringBuilder.append(Object) uses String.valueOf, so the value's toString supplies the
        // middle text.
        StringBuilder sb = new StringBuilder(new String(codes, 0, index)).append(this.value);
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffff9e3b);
        int seed2 = SlotStore.getIntHashSeed();
        short shift = (short) ((seed2 | 0xffffd0b4) & (~seed2 | ~-12108));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.nextChar();
            BitMixer mixer = BitMixer.forCode(code);
            // Each suffix character adds the offset, the shift, its position and its measured
            // value.
            suffixCodes[suffixIndex] = mixer.transform(offset + suffixIndex + mixer.measure(code) + shift);
            suffixIndex++;
        }
        return sb.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
