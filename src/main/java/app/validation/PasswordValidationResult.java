/*
 * Immutable outcome of one password check: six flags filled by PasswordValidationTask. Equality
 * and hashing cover all six; toString puts a decoded label before each flag.
 */
package app.validation;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskedString;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShiftedText;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class PasswordValidationResult {
    /**
     * Set by the task from symbolPattern.hasMatch on the password.
     */
    public final boolean hasSpecialSymbol;

    /**
     * Set by the task when the password has at least 8 UTF-16 chars.
     */
    public final boolean lengthValid;

    public final boolean hasLetter;

    public final boolean hasDigit;

    public final boolean differsFromOldPassword;

    /**
     * Set when the password equals its confirmation.
     */
    public final boolean matchesPassword;

    /**
     * The parameter order differs from the field order, so callers must follow it: length, digit,
     * letter, symbol, matches, differs.
     */
    public PasswordValidationResult(boolean lengthValid, boolean hasDigit, boolean hasLetter, boolean hasSpecialSymbol, boolean matchesPassword,
                                    boolean differsFromOldPassword) {
        this.lengthValid = lengthValid;
        this.hasDigit = hasDigit;
        this.hasLetter = hasLetter;
        this.hasSpecialSymbol = hasSpecialSymbol;
        this.matchesPassword = matchesPassword;
        this.differsFromOldPassword = differsFromOldPassword;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PasswordValidationResult)) return false;
        PasswordValidationResult that = (PasswordValidationResult) o;
        if (this.lengthValid != that.lengthValid) return false;
        if (this.hasDigit != that.hasDigit) return false;
        if (this.hasLetter != that.hasLetter) return false;
        if (this.hasSpecialSymbol != that.hasSpecialSymbol) return false;
        if (this.matchesPassword != that.matchesPassword) return false;
        return this.differsFromOldPassword == that.differsFromOldPassword;
    }

    @Override
    public final int hashCode() {
        // Folds the six flags as 0 or 1 with multiplier 31 in constructor order: all false gives
        // 0, all true gives 29583456.
        int h = (this.lengthValid ? 1 : 0) * 31;
        h = (h + (this.hasDigit ? 1 : 0)) * 31;
        h = (h + (this.hasLetter ? 1 : 0)) * 31;
        h = (h + (this.hasSpecialSymbol ? 1 : 0)) * 31;
        h = (h + (this.matchesPassword ? 1 : 0)) * 31;
        return h + (this.differsFromOldPassword ? 1 : 0);
    }

    @Override
    public final String toString() {
        short u1 = (short) (RandomSource2.nextInt() ^ 0xffff87e4);

        int[] codes = new int["".length()];
        CharCursor longcursor = new CharCursor("");
        int basecursor = 0;
        while (longcursor.hasNext()) {
            int convert = longcursor.nextChar();
            CharCodec codec = CharCodec.forCode(convert);
            int convert2 = codec.measure(convert);

            // a starts as 2 * u1, and the carry loop then adds u1, giving 3 * u1.
            int a = (u1 & u1) + (u1 | u1);
            int b = u1;

            while (b != 0) {
                int xorPart = a ^ b;
                b = (a & b) << 1;
                a = xorPart;
            }

            // Each code is 3 * u1 + position + measure.
            int offset = a + basecursor;
            codes[basecursor] = codec.transform((offset & convert2) + (offset | convert2));
            basecursor = (basecursor & 1) + (basecursor | 1);
        }

        StringBuilder sb = new StringBuilder(new String(codes, 0, basecursor)).append(lengthValid);
        int seed = RandomSource2.nextInt();
        sb.append(MaskedString.decode("", (short) (~-31180 & seed | ~seed & ~0x79cb))).append(hasDigit);

        short key2 = (short) (SeedProvider.getSeedInt() ^ 0x421f);
        int seed2 = SeedProvider.getSeedInt();
        short key3 = (short) ((seed2 | 0x6e9b) & (~seed2 | ~28315));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int raw = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            int size = codec.measure(raw);
            // Both carry loops add, giving key2 + index2 + size; key3 is added on the next store.
            int sum = key2;
            int carry = index2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (size != 0) {
                int next = sum ^ size;
                size = (sum & size) << 1;
                sum = next;
            }
            codes2[index2] = codec.transform(sum + key3);
            index2 = (index2 & 1) + (index2 | 1);
        }
        sb.append(new String(codes2, 0, index2)).append(hasLetter);

        int seed3 = MersenneRandom.nextInt();
        sb.append(ShiftedText.decode("", (short) ((seed3 | 0xfffff272) & (~seed3 | ~-3470)))).append(hasSpecialSymbol);

        int seed4 = MersenneRandom.nextInt();
        short key4 = (short) ((seed4 | 0xffff85f0) & (~seed4 | ~-31248));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int raw = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            codes3[index3] = codec.transform(codec.measure(raw)
                    - (ShortTable.table[index3 % ShortTable.table.length] ^ (key4 & index3) + (key4 | index3)));
            index3++;
        }
        sb.append(new String(codes3, 0, index3)).append(matchesPassword);

        short key5 = (short) (SlotStore.getIntHashSeed() ^ 0xffffcb4a);
        int seed5 = SlotStore.getIntHashSeed();
        short key6 = (short) ((seed5 | 0xffffdb95) & (~seed5 | ~-9323));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int raw = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            // Code is measure minus (key5 + position) plus key6.
            codes4[index4] = codec.transform(codec.measure(raw) - ((key5 & index4) + (key5 | index4)) + key6);
            int carry = 1;
            while (carry != 0) {
                int next = index4 ^ carry;
                carry = (index4 & carry) << 1;
                index4 = next;
            }
        }
        sb.append(new String(codes4, 0, index4)).append(differsFromOldPassword);

        short key7 = (short) (PcgRandom.getInt() ^ 0xffffebcf);
        int seed6 = PcgRandom.getInt();
        short key8 = (short) (~-13115 & seed6 | ~seed6 & ~0x333a);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int raw = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            // Code is key7 + position + measure - key8.
            codes5[index5] = codec.transform(key7 + index5 + codec.measure(raw) - key8);
            int carry = 1;
            while (carry != 0) {
                int next = index5 ^ carry;
                carry = (index5 & carry) << 1;
                index5 = next;
            }
        }

        // A closing decoded text follows the last flag.
        return sb.append(new String(codes5, 0, index5)).toString();
    }
}
