/*
 * Holds one list and gives it value semantics. Two instances are equal when their items compare
 * equal through Objects2.equalsSafe, and hashCode follows the list's own hash. toString wraps the
 * items with a prefix and a suffix, each built by a per-character loop keyed by a seed value, and
 * Queues.joinStrings does the joining.
 */
package app.model22;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util.Queues;
import app.util3.Objects2;

public final class ItemList3 {
    public final List items;

    public ItemList3(List items) {
        super();
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ItemList3)) {
            return false;
        }

        if(!Objects2.equalsSafe(this.items, ((ItemList3)other).items)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        List items = this.items;
        // A null list hashes to 0 rather than throwing.
        int hash = items == null ? 0 : items.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Only the low 16 bits survive the cast. If nextValue() returned 0, the key would be
        // 0x86A2, which reads as the short -31070 because its top bit is set.
        short key = (short)(SeedSourceF.nextValue() ^ 0x86A2);
        int length = "".length();
        int[] codes = new int[length];
        int index = 0;
        CharCursor cursor = new CharCursor("");
        // Decode the obfuscated string character by character
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            codes[index] = codec.transform(key + index + codec.measure(code));
            ++index;
        }

        // codes has one slot per input character, and index counts the slots filled, so the String
        // takes only those entries.
        StringBuilder builder = new StringBuilder(new String(codes, 0, index));
        List items = this.items;
        short suffixKey = (short)(SlotStore.getIntHashSeed() ^ 0xA22E);
        length = "".length();
        int[] suffixCodes = new int[length];
        index = 0;
        cursor = new CharCursor("");
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            suffixCodes[index] = codec.transform(suffixKey + suffixKey + index + codec.measure(code));
            ++index;
        }

        return Queues.joinStrings(builder, items, new String(suffixCodes, 0, index));
    }
}
