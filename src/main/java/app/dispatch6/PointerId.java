/*
 * Wraps an int pointer value as a key whose equality and hash come from that value alone. equals
 * first checks the exact class, then builds a message for a null check, then compares values.
 * toString builds a prefix through a character-coding loop and hands it, with the value and a
 * closing parenthesis, to a helper that forms the text.
 */
package app.dispatch6;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.util3.Objects2;

public final class PointerId implements PointerKey {
    public final int value;

    public PointerId(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // Requires the exact same class, so an instance of any other class, including a subclass,
        // is never equal.
        if (!Objects2.areEqual(PointerId.class, other != null ? other.getClass() : null))
            return false;

        // Decodes the message passed to the null check.
        int seed = SeedSourceD.getSeed();
        // Mixes the seed with two fixed masks and truncates the result to 16 bits to form the key.
        short key = (short) ((seed | 0xffffeab0) & (~seed | ~-5456));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toValue(ch);
            // Each output character is the codec's value for the input character, shifted by three
            // times the key plus its index.
            codes[i] = codec.toChar(key + key + key + i + code);
            i++;
        }
        Objects2.checkNotNull(other, new String(codes, 0, i));

        // The cast cannot fail because the class check above already matched PointerId.
        return value == ((PointerId) other).value;
    }

    @Override
    public int hashCode() {
        // The raw value keeps hashCode consistent with equals, which compares only value.
        return value;
    }

    @Override
    public String toString() {
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xfffff632) & (~seed | ~-2510));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toValue(ch);
            // Unlike equals, this loop also XORs each position with a ShortTable entry, cycling
            // through the table by index modulo its length.
            codes[i] = codec.toChar((ShortTable.data[i % ShortTable.data.length] ^ (key + key + i)) + code);
            i++;
        }
        String prefix = new String(codes, 0, i);
        return androidx.activity.b_2.m(new StringBuilder(prefix), this.value, ')');
    }
}
