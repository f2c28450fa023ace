/*
 * Groups two FlagSet values, either of which may be null, as a Criterion with value equality.
 * equals compares first and then second through Codec.Objects2.areEqual. hashCode computes
 * first*31 + second, with 0 standing in for a null side. toString wraps both FlagSet strings in
 * decoded labels.
 */
package app.model15;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceC;
import app.reflect2.SeedSourceF;
import app.util3.Codec;

public final class Pair2 extends Criterion {

    public final FlagSet first;

    public final FlagSet second;

    public Pair2(FlagSet first, FlagSet second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) obj;
        FlagSet otherFirst = pair2.first;
        if (!Codec.Objects2.areEqual(this.first, otherFirst)) {
            return false;
        }
        if (!Codec.Objects2.areEqual(second, pair2.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        FlagSet first = this.first;
        int shifted = (first == null ? 0 : first.hashCode()) * 31;
        FlagSet second = this.second;
        if (second != null) {
            result = second.hashCode();
        }
        // (a & b) + (a | b) is a + b. For example, a first hash of 2 and a second hash of 5 give
        // 62 + 5 = 67.
        return (shifted & result) + (shifted | result);
    }

    @Override
    public final String toString() {
        int seed = SeedSourceC.getInt();
        // The constants 0xffffb95a and -18086 are the same int, so key is seed XOR that value.
        // step is the complement of seed2 XOR 0x2296.
        short key = (short) ((seed | 0xffffb95a) & (~seed | ~-18086));
        int seed2 = SeedSourceC.getInt();
        short step = (short) (~-8855 & seed2 | ~seed2 & ~0x2296);
        // ByteCodec.decodeString builds the opening label from key and step, and first follows it.
        StringBuilder builder = new StringBuilder(ByteCodec.decodeString("", key, step)).append(first);
        short key2 = (short) (SeedSourceF.getInt() ^ 0xffffc54d);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int doubled = key2 + key2;
            // doubled + key2 is 3*key2, so each code drops by 3*key2 + pos.
            chars[pos] = codec.fromCode(code - ((doubled & key2) + (doubled | key2) + pos));
            pos = (pos & 1) + (pos | 1);
        }
        StringBuilder builder1 = builder.append(new String(chars, 0, pos)).append(second);
        short key3 = (short) (PcgRandom.getInt() ^ 0xffff95df);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // ~pos2 & key3 | ~key3 & pos2 is pos2 XOR key3, and that value is subtracted from each
            // code.
            chars2[pos2] = codec.fromCode(codec.toCode(ch) - (~pos2 & key3 | ~key3 & pos2));
            // carry-propagating increment of pos2
            int carry = 1;
            while (carry != 0) {
                int sum = pos2 ^ carry;
                carry = (pos2 & carry) << 1;
                pos2 = sum;
            }
        }
        return builder1.append(new String(chars2, 0, pos2)).toString();
    }
}
