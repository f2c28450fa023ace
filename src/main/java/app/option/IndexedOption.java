/*
 * A SimpleOption that keeps an optional amount and an enabled flag that the constructor always
 * sets to false. Bit 1 of the mask can drop the amount both here and in the base. Equality and
 * hashing use both fields, and toString joins them with three labels, each built from a literal
 * under its own seeded key.
 */
package app.option;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

public final class IndexedOption extends SimpleOption {
    public final Integer amount;
    public final boolean enabled;

    public IndexedOption(Integer amount, int defaultsMask) {
        // Example: IndexedOption(5, 1) stores null in the base and in amount, while
        // IndexedOption(5, 0) keeps 5; the base call uses the two-argument constructor, which
        // fixes upper to null and passes mask 20.
        super((defaultsMask & 1) != 0 ? null : amount, false);
        this.amount = (defaultsMask & 1) != 0 ? null : amount;
        this.enabled = false;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IndexedOption)) {
            return false;
        }
        object = (IndexedOption)object;
        // amount is compared through t70.k_2.m0, enabled by plain ==.
        if (!t70.k_2.m0(this.amount, ((IndexedOption)object).amount)) {
            return false;
        }
        return this.enabled == ((IndexedOption)object).enabled;
    }

    @Override
    public final int hashCode() {
        // Example: amount 3 with enabled false gives 3 * 31 + 0 = 93; a null amount contributes 0,
        // so such an instance hashes to 0 or 1.
        int result = (this.amount == null ? 0 : this.amount.hashCode()) * 31;
        return result + (this.enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(LibraryLocator.decode("", (short) (RandomSource2.nextInt() ^ -19029))).append(this.amount);
        {
            short key = (short) (RandomSource.nextInt2() ^ -19242);
            short factor = (short) (RandomSource.nextInt2() ^ -10906);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.of(code);
                chars[length] = codec.encode(codec.decode(code) - (length * factor ^ key));
                length++;
            }
            builder.append(new String(chars, 0, length)).append(this.enabled);
        }
        short key = (short) (PcgRandom.getInt() ^ -14390);
        short factor = (short) (PcgRandom.getInt() ^ -9627);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            // The third label also XORs each position's offset with a ShortTable entry, taken
            // cyclically by position modulo the table length.
            short mask = ShortTable.values[length % ShortTable.values.length];
            int shifted = length * factor + key;
            chars[length] = codec.encode(decoded - (shifted ^ mask));
            length++;
        }
        return builder.append(new String(chars, 0, length)).toString();
    }
}
