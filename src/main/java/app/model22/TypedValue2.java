/*
 * Immutable pairing of a name and a Detail. Equality compares names by value and details by
 * identity. The text form joins a loop-built prefix, the name, a separator from a helper, the
 * detail and a suffix built by a table-driven character loop.
 */
package app.model22;

import app.model27.Detail;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.ByteOps;
import app.reflect2.SlotStore;

import app.util3.Objects2;

/**
 * POJO describing a named, typed value: a name plus a {@link Detail} type.
 */
public final class TypedValue2 {

    public final String name;

    public final Detail type;

    public TypedValue2(String str, Detail detail) {
        this.name = str;
        this.type = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedValue2)) {
            return false;
        }
        TypedValue2 typedValue2 = (TypedValue2) obj;
        return Objects2.areEqual(this.name, typedValue2.name) && this.type == typedValue2.type;
    }

    @Override
    public final int hashCode() {
        // Unlike the detail, the name is not null-checked here, so a null name makes hashCode
        // throw NullPointerException.
        int i = this.name.hashCode() * 31;
        Detail detail = this.type;
        int hashCode = detail == null ? 0 : detail.hashCode();
        // (a | b) + (a & b) equals a + b, so the result is name hash * 31 + detail hash.
        return (hashCode | i) + (hashCode & i);
    }

    @Override
    public final String toString() {
        short key = (short) (SeedSourceD.seed() ^ 0xffffe468);
        int seed = SeedSourceD.seed();
        short key1 = (short) ((seed | 0xffffee7e) & (~seed | ~-4482));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toValue(ch);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each character becomes code - (key + index) + key1. The carry loop above supplies
            // key + index.
            codes[index] = codec.fromValue(code - sum + key1);
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix).append(this.name)
                .append(ByteOps.decodeChars("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb741),
                (short) (SlotStore.getIntHashSeed() ^ 0xffff9dcd))).append(this.type);
        int seed1 = SeedSourceD.seed();
        short key2 = (short) ((seed1 | 0xffffe490) & (~seed1 | ~-7024));
        int seed2 = SeedSourceD.seed();
        short step = (short) (~-32767 & seed2 | ~seed2 & ~0x7ffe);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toValue(ch);
            // The modulo cycles through the table, so strings longer than the table reuse its
            // entries from the start.
            short tableValue = ShortTable.table[index1 % ShortTable.table.length];
            // doubled is 2 * key2 and mixed is 2 * key2 + index1 * step. sum is mixed XOR
            // tableValue, and the code loop then adds the character value. For example, key2 1,
            // step 2, index1 1, table value 5 and code 10 give mixed 4, then 4 ^ 5 = 1, then 11.
            int doubled = key2;
            int carry = key2;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int offset = index1 * step;
            int mixed = (doubled & offset) + (doubled | offset);
            int sum = ~mixed & tableValue | ~tableValue & mixed;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes1[index1] = codec.fromValue(sum);
            int increment = 1;
            while (increment != 0) {
                int partial = index1 ^ increment;
                increment = (index1 & increment) << 1;
                index1 = partial;
            }
        }
        return sb.append(new String(codes1, 0, index1)).toString();
    }
}
