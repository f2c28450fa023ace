/*
 * Event holding a labeled title and a message string that the constructor decodes from a
 * seed-derived key, with value equality, a combined hash and a text form. The message depends on
 * SeedSource.seed() and built-in text only, never on the constructor argument. toString
 * interleaves three decoded segments with the title and message.
 */
package app.contact;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.util3.Objects2;

/** Event carrying a {@link BalanceHeader} and a decoded {@link String}. */
public final class LabeledValue extends Event2 {

    public final BalanceHeader title;

    public final String message;

    /**
     * The LabeledConfig argument is stored in the BalanceHeader field, so LabeledConfig must be
     * assignable to BalanceHeader.
     */
    public LabeledValue(LabeledConfig title) {
        this.title = title;
        short key = (short) (SeedSource.seed() ^ 0xffffb498);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // (k & k) + (k | k) equals 2 * key, and the next line adds the position, so character
            // i is raised by 2 * key + i; for key 3 and i 2 the shift is 8.
            int doubled = (key & key) + (key | key);
            int shift = (doubled & i) + (doubled | i);
            // (a & b) + (a | b) is a + b, so this writes code + shift.
            codes[i] = codec.charOf((shift & code) + (shift | code));
            i++;
        }
        this.message = new String(codes, 0, i);
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabeledValue)) {
            return false;
        }

        LabeledValue other = (LabeledValue) o;
        if (!Objects2.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Objects2.areEqual(this.message, other.message)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        // A null title throws NullPointerException here while a null message counts as 0; the
        // result is title * 31 + message with int wraparound, the loop adding by carry
        // propagation.
        int result = this.title.hashCode();
        result *= 31;
        String value = this.message;
        int hashCode = value == null ? 0 : value.hashCode();
        while (hashCode != 0) {
            int k = result ^ hashCode;
            hashCode = (result & hashCode) << 1;
            result = k;
        }
        return result;
    }

    @Override public String toString() {
        int seed = RandomSource2.seed();
        short key = (short) ((seed | 0xffffa6d3) & (~seed | ~-22829));
        int seed1 = RandomSource2.seed();
        short step = (short) ((seed1 | 0xffffa282) & (~seed1 | ~-23934));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int offset = i * step;
            // The bitwise mix is key ^ offset, subtracted from the code, so the first segment
            // removes (i * step) ^ key from each character.
            codes[i] = codec.charOf(code - (~key & offset | ~offset & key));
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(prefix).append(this.title);
        int seed2 = MersenneRandom.seed();
        short key2 = (short) ((seed2 | 0xffffe522) & (~seed2 | ~-6878));
        int seed3 = MersenneRandom.seed();
        short step2 = (short) (~-2868 & seed3 | ~seed3 & ~0xb33);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            codes2[j] = codec.charOf(codec.codeOf(ch)
                    - (ShortTable.KEYS[j % ShortTable.KEYS.length] ^ j * step2 + key2));
            // j += 1 by carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = j ^ carry;
                carry = (j & carry) << 1;
                j = sum;
            }
        }
        StringBuilder sb2 = sb.append(new String(codes2, 0, j)).append(this.message);
        int seed4 = RandomSource2.seed();
        short key3 = (short) (~-17356 & seed4 | ~seed4 & ~0x43cb);
        int seed5 = RandomSource2.seed();
        short step3 = (short) (~-12253 & seed5 | ~seed5 & ~0x2fdc);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int k = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int offset = k * step3;
            // mixed is offset ^ key3, and the next line adds it to the code.
            int mixed = (offset | key3) & (~offset | ~key3);
            codes3[k] = codec.charOf((mixed & code) + (mixed | code));
            // (k & 1) + (k | 1) equals k + 1, advancing to the next position.
            k = (k & 1) + (k | 1);
        }
        return sb2.append(new String(codes3, 0, k)).toString();
    }
}
