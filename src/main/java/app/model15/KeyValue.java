/*
 * Holds a string key and value with value equality. The constructor builds one message per field
 * and passes key, then value, each with its message, to Codec.Objects2.checkNotNull before
 * assigning either field. hashCode combines the two string hashes with the multiplier 31. toString
 * alternates decoded labels with key and value.
 */
package app.model15;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceB;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Codec;

public final class KeyValue {

    public final String key;

    public final String value;

    public KeyValue(String key, String value) {
        int seed = PcgRandom.getInt();
        // The constants 0xffff9ca5 and -25435 are the same int, so salt is seed XOR that value.
        short salt = (short) ((seed | 0xffff9ca5) & (~seed | ~-25435));
        int seed2 = PcgRandom.getInt();
        // The constants are complements of each other, so step is the complement of seed2 XOR
        // 0x417c.
        short step = (short) (~-16765 & seed2 | ~seed2 & ~0x417c);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = pos * step;
            // (offset | salt) & (~offset | ~salt) is offset XOR salt, so each code drops by
            // (pos*step) XOR salt. For example, pos 0 subtracts salt itself.
            chars[pos] = codec.fromCode(code - ((offset | salt) & (~offset | ~salt)));
            pos = (pos & 1) + (pos | 1);
        }
        Codec.Objects2.checkNotNull(key, new String(chars, 0, pos));
        int seed3 = SeedSourceF.getInt();
        // As with salt above, each constant pair here names the same int, so salt2 and step2 are
        // plain XORs of their seeds.
        short salt2 = (short) ((seed3 | 0xffff91f8) & (~seed3 | ~-28168));
        int seed4 = SeedSourceF.getInt();
        short step2 = (short) ((seed4 | 0xffffc105) & (~seed4 | ~-16123));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // mask cycles through ShortTable.KEYS, so positions past the table length reuse its
            // entries.
            short mask = ShortTable.KEYS[pos2 % ShortTable.KEYS.length];
            int offset = pos2 * step2 + salt2;
            // ~offset & mask | ~mask & offset is offset XOR mask. For example, step2 1, salt2 0,
            // pos2 2 and mask 1 give 2 XOR 1 = 3, so code 70 becomes 67.
            chars2[pos2] = codec.fromCode(code - (~offset & mask | ~mask & offset));
            pos2 = (pos2 & 1) + (pos2 | 1);
        }
        Codec.Objects2.checkNotNull(value, new String(chars2, 0, pos2));
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValue)) {
            return false;
        }
        KeyValue keyValue = (KeyValue) obj;
        String otherKey = keyValue.key;
        if (!Codec.Objects2.areEqual(this.key, otherKey)) {
            return false;
        }
        if (!Codec.Objects2.areEqual(value, keyValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is key.hashCode() * 31 + value.hashCode(). Both fields are dereferenced
        // directly.
        int result = key.hashCode() * 31;
        return value.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The leading label comes from CheckUtils.decodeWithKeys, using two keys from SeedSourceB.
        StringBuilder builder = new StringBuilder(CheckUtils.decodeWithKeys("", (short) (SeedSourceB.getInt() ^ 0xffff856a),
                (short) (SeedSourceB.getInt() ^ 0xffff8eca))).append(key);
        short salt = (short) (SeedSourceD.getInt() ^ 0xffffbc92);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int doubled = salt + salt;
            // doubled + salt gives offset 3*salt. The carry loop adds pos, and the assignment
            // below adds the code.
            int offset = (doubled & salt) + (doubled | salt);
            int add = pos;
            while (add != 0) {
                int sum = offset ^ add;
                add = (offset & add) << 1;
                offset = sum;
            }
            chars[pos] = codec.fromCode((offset & code) + (offset | code));
            // carry-propagating increment of pos
            int carry = 1;
            while (carry != 0) {
                int sum = pos ^ carry;
                carry = (pos & carry) << 1;
                pos = sum;
            }
        }
        StringBuilder builder1 = builder.append(new String(chars, 0, pos));
        String value = this.value;
        int seed = SeedSourceF.getInt();
        // b_2.n appends value and the closing segment to builder1, and its return value is the
        // result.
        return androidx.activity.b_2.n(builder1, value,
                SignatureUtils.decodeString("", (short) ((seed | 0xffffb4ef) & (~seed | ~-19217))));
    }
}
