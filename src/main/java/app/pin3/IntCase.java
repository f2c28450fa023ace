/*
 * CardStateHolder case holding one int, with equality and hash based on that number. toString
 * starts from a seeded label and builds a suffix: each character code gets (2·key + index) XOR an
 * entry of ShortTable.values, picked cyclically by position. FormatHelper then appends the number
 * and the suffix.
 */
package app.pin3;

import app.account5.FormatHelper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class IntCase extends CardStateHolder {
    public final int number;

    public IntCase(int number) {
        this.number = number;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntCase)) {
            return false;
        }
        return this.number == ((IntCase) other).number;
    }

    public int hashCode() {
        return Integer.hashCode(this.number);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(FileUtils2.decodeSingle("", (short) (SlotStore.seed() ^ 0xffffb075)));
        short key = (short) (SeedSourceD.seed() ^ 0xffffb9a5);
        // Decode the obfuscated text one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The position wraps modulo the table length, so the source text may be longer than
            // the table.
            short mask = ShortTable.values[index % ShortTable.values.length];
            // Example: key 10, index 1 and mask 4 give 21 XOR 4 = 17, which is added to the
            // character code.
            codes[index] = codec.fromCode(((key + key + index) ^ mask) + code);
            index++;
        }
        return FormatHelper.finishWithInt(builder, this.number, new String(codes, 0, index));
    }
}
