/*
 * Wraps a string as a name value that is compared by its text. The constructor builds a message in
 * a character loop and hands it, with the value, to Objects2.checkNotNull before storing the
 * value. equals and hashCode both use only the stored string. toString builds a prefix and a
 * suffix in similar loops and passes them, with the value, to b_2.n.
 */
package app.model8;

import app.clause.ComposableFactory;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.util3.Objects2;

public final class Name extends ComposableFactory {
    public final String value;

    public Name(String value) {
        super();

        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xffffc1d2) & (~seed | ~-15918));
        int seed1 = PcgRandom.getInt();
        short step = (short) ((seed1 | 0xffffa375) & (~seed1 | ~-23691));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.getByChar(ch);
            int code = codec.measure(ch);
            int offset = index * step;
            // This is the XOR of key and index times step; the loop below then adds the character
            // code to it, e.g. a sum of 5 and a code of 3 end as 8 after three carry rounds.
            int sum = ~key & offset | ~offset & key;
            // Adds the character code to the key without using '+'.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.obtainOneChar(sum);
            // Equals index + 1: for index 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }

        String s1 = new String(codes, 0, index);
        Objects2.checkNotNull(value, s1);

        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        Object obj = this;
        // The same reference short-circuits to true; otherwise only another Name whose value is
        // equal matches, so null and other types give false.
        if (obj != object) {
            return object instanceof Name && Objects2.equal(this.value, ((Name) object).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares only value; if value were null this call would throw
        // NullPointerException.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(FileUtils2.decodeString("",
                (short) (SeedSourceD.getSeed() ^ 0xffffd85c)));
        String value = this.value;
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xffffb889) & (~seed | ~-18295));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.getByChar(ch);
            int code = codec.measure(ch);
            short mask = ShortTable.table[index % ShortTable.table.length];
            // The carry loop adds key to itself, so doubled ends as twice the key, e.g. 5 gives
            // 10, before the index is added.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int shift = doubled + index;
            codes[index] = codec.obtainOneChar((~shift & mask | ~mask & shift) + code);
            int one = 1;
            // Adds one to index through XOR and carry, the same as index++.
            while (one != 0) {
                int next = index ^ one;
                one = (index & one) << 1;
                index = next;
            }
        }

        String s1 = new String(codes, 0, index);

        return androidx.activity.b_2.n(builder, value, s1);
    }

}
