/*
 * Pairs an AccountRef status with a BalanceHeader trigger as an immutable value with field-wise
 * equality. equals and hashCode both cover the two fields, so equal pairs hash alike. toString
 * builds its text by decoding three fixed labels at run time and placing them between the two
 * fields.
 */
package app.cards3;

import annotation.values.AccountRef;

import app.dispatch3.BalanceHeader;
import app.util3.Objects2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

public final class CardStatusPair {

    public final AccountRef status;
    public final BalanceHeader trigger;

    public CardStatusPair(AccountRef status, BalanceHeader trigger) {
        this.status = status;
        this.trigger = trigger;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardStatusPair)) return false;

        CardStatusPair that = (CardStatusPair) other;

        if (!Objects2.areEqual(this.status, that.status)) return false;
        if (!Objects2.areEqual(this.trigger, that.trigger)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // status may be null and then contributes 0, but trigger is dereferenced directly, so
        // hashCode requires a non-null trigger. Example: status hash 2 and trigger hash 3 give
        // 2*31+3 = 65.
        int result = (this.status == null) ? 0 : this.status.hashCode();
        result = result * 31 + this.trigger.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Output order is decoded prefix, status, decoded separator, trigger, then decoded closing
        // label; each label's key comes from a fresh seed read.
        int seed;
        StringBuilder builder = new StringBuilder(FileUtils2.decodeString("",
                (short) (~-11260 & (seed = SeedSourceD.getValue()) | ~seed & ~0x2bfb))).append(this.status);
        int seed1 = SeedSourceD.getValue();
        short key = (short) ((seed1 | 0xffffedbe) & (~seed1 | ~-4674));
        // Decode the separator label character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int code = codec.codeOf(ch);
            // Mask entries cycle through ShortTable by i modulo the table length, so labels longer
            // than the table reuse entries.
            short mask = ShortTable.values[i % ShortTable.values.length];
            int offset = key + key;
            int carry = i;
            // This loop is bitwise addition, leaving offset = 2*key + i. mixed below is mask XOR
            // offset, and (mixed & code) + (mixed | code) equals mixed + code.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int mixed = (mask | offset) & (~mask | ~offset);
            codes[i] = codec.charOf((mixed & code) + (mixed | code));
            int one = 1;
            // Adds 1 to i by carry propagation; i is both the write index and the final length
            // passed to new String.
            while (one != 0) {
                int sum = i ^ one;
                one = (i & one) << 1;
                i = sum;
            }
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, i)).append(this.trigger);
        int seed2 = RandomSource.nextInt2();
        short key1 = (short) (~-21979 & seed2 | ~seed2 & ~0x55da);
        int seed3 = RandomSource.nextInt2();
        short key2 = (short) ((seed3 | 0xffffb36d) & (~seed3 | ~-19603));
        // Decode the closing label.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int code = codec.codeOf(ch);
            // The carry loop makes offset equal key1 + j, so each output code is code + key1 + j +
            // key2.
            int offset = key1;
            int carry = j;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes1[j] = codec.charOf(offset + code + key2);
            j = (j & 1) + (j | 1);
        }
        return builder1.append(new String(codes1, 0, j)).toString();
    }
}
