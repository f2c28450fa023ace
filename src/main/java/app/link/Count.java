/*
 * An item holder for a whole amount. Two holders are equal when their amounts match, and the text
 * form puts the amount between two decoded fragments, each decoded by its own loop with its own
 * key.
 */
package app.link;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

public final class Count extends MenuItemHolder {

    public final long amount;

    public Count(final long amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Count))
            return false;

        final Count p = (Count) other;

        // Plain == on primitive longs, so no boxing and no null case.
        if (!(this.amount == p.amount))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = 0;
        // Long.hashCode folds the high 32 bits into the low ones: amount 5 gives 5, while
        // 0x1_0000_0001 gives 1 XOR 1 = 0.
        _hashCode = 31 * _hashCode + Long.hashCode(amount);

        return _hashCode;
    }

    @Override
    public String toString() {
        // Decode the leading text fragment
        short key = (short) (RandomSource2.nextInt() ^ 0xfffff384);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Leading fragment: each code drops by the table mask for its position XOR (key +
            // index).
            chars[index] = codec.fromCode(codec.toCode(ch)
                    - (ShortTable.values[index % ShortTable.values.length] ^ (key + index)));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, index)).append(amount);

        // Decode the trailing text fragment
        key = (short) (RandomSource.nextInt2() ^ 0xffffab4c);
        short shift = (short) (RandomSource.nextInt2() ^ 0xfffff06b);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Trailing fragment: each code drops by key + index and then gains shift, so this loop
            // uses no table.
            chars[index] = codec.fromCode(codec.toCode(ch) - (key + index) + shift);
            index++;
        }
        return builder.append(new String(chars, 0, index)).toString();
    }
}
