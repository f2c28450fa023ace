/*
 * Key that wraps one MaintenanceInfo query under BaseKey, compared with Objects2.areEqual and
 * hashed as 0 when null. toString builds its result in three parts. The first is a prefix made by
 * shifting each character of a source string back by a keyed amount. The second is the query
 * itself, and the third is a suffix made the same way with a larger shift derived from the key.
 */
package app.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.util3.Objects2;

public final class QueryKey extends BaseKey {
    public final MaintenanceInfo query;

    public QueryKey(MaintenanceInfo query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryKey)) {
            return false;
        }
        QueryKey that = (QueryKey) other;
        return Objects2.areEqual(this.query, that.query);
    }

    @Override
    public final int hashCode() {
        MaintenanceInfo maintenanceInfo = this.query;
        // The null check keeps hashCode defined when query is null; in that case it returns 0.
        if (maintenanceInfo == null) {
            return 0;
        }
        return maintenanceInfo.hashCode();
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        // key is ~(seed ^ 0x283f), because (C & s) | (~s & ~C) is the complement of s XOR C.
        short key = (short) (~-10304 & seed | ~seed & ~0x283f);
        short offset = (short) (PcgRandom.getInt() ^ 0xffffcbcf);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (key & index) + (key | index) equals key + index, so each code point drops by key +
            // index + offset. For example, key 4, index 1 and offset 2 subtract 7.
            decoded[index] = codec.transform(codec.measure(code) - ((key & index) + (key | index)) - offset);
            index++;
        }
        String prefix = new String(decoded, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.query);
        int seed2 = PcgRandom.getInt();
        // key2 is seed2 ^ 0xffff84a9, by the (a|b)&(~a|~b) XOR identity.
        short key2 = (short) ((seed2 | 0xffff84a9) & (~seed2 | ~-31575));
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measure = codec.measure(code);
            // adds key2 to itself through carry propagation
            int doubled = key2;
            int carry = key2;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // doubled ends as 2*key2, so shift is 3*key2. The carry loop above ends once the carry
            // is shifted out, within the bit width of int.
            int shift = (doubled & key2) + (doubled | key2);
            // This subtracts shift + index2. For example, key2 5 gives doubled 10 and shift 15,
            // and at index2 2 the code point drops by 17.
            decoded2[index2] = codec.transform(measure - ((shift & index2) + (shift | index2)));
            index2++;
        }
        return builder.append(new String(decoded2, 0, index2)).toString();
    }
}
