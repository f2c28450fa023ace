/*
 * Wraps one AccountRef as a settle action whose equality and hash depend only on that note. A null
 * note is allowed and hashes to 0. toString builds an opening label, then passes the builder, the
 * note and a closing label to StringTables.appendObjectAndString.
 */
package app.autopay.manage;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class NoteHolder extends SettleAction {
    public final AccountRef note;

    public NoteHolder(AccountRef note) {
        this.note = note;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoteHolder)) {
            return false;
        }
        NoteHolder other = (NoteHolder) o;
        if (!Objects2.equal(note, other.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef value = this.note;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        short keyA = (short) ((seed | 0xffffa1b8) & (~seed | ~-24136));
        int seed1 = RandomSource.nextInt2();
        short keyB = (short) ((seed1 | 0xffff862c) & (~seed1 | ~-31188));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // mix starts at keyA + count, and the carry loop adds measured to it. The transform
            // input is then mix + keyB, so each code is measured + keyA + keyB + its position.
            int mix = (keyA & count) + (keyA | count);
            while (measured != 0) {
                int t = mix ^ measured;
                measured = (mix & measured) << 1;
                mix = t;
            }
            chars[count] = codec.transform((mix & keyB) + (mix | keyB));
            // (count & 1) + (count | 1) is count + 1; for count 4 it gives 0 + 5 = 5.
            count = (count & 1) + (count | 1);
        }
        String text = new String(chars, 0, count);
        StringBuilder builder = new StringBuilder(text);
        AccountRef account = this.note;
        int seed2 = SeedSourceD.getSeed();
        short keyC = (short) ((seed2 | 0xffffeac6) & (~seed2 | ~-5434));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // mix is 2 * keyC, and the carry loop adds the position to it. The result is
            // subtracted from the measured code.
            int mix = (keyC & keyC) + (keyC | keyC);
            int carry = count1;
            while (carry != 0) {
                int t = mix ^ carry;
                carry = (mix & carry) << 1;
                mix = t;
            }
            chars1[count1] = codec.transform(measured - mix);
            count1 = (count1 & 1) + (count1 | 1);
        }
        // The note is passed as an object, so a null note reaches appendObjectAndString unchanged.
        return StringTables.appendObjectAndString(builder, account, new String(chars1, 0, count1));
    }
}
