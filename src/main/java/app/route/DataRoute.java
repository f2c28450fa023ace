/*
 * Owner2 route that carries an AccountRef. Equality is null-tolerant, and a null reference hashes
 * to 0. toString decodes a prefix that is masked through ShortTable, then passes the builder, the
 * data and a closing fragment to StringTables.appendObjectAndString.
 */
package app.route;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class DataRoute extends Owner2 {
    public final AccountRef data;

    public DataRoute(AccountRef data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DataRoute)) return false;
        DataRoute other = (DataRoute) obj;
        if (!Objects2.equal(this.data, other.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        short key = (short) ((seed | 0xfffff5a7) & (~seed | ~-2649));
        int seed2 = MersenneRandom.nextInt();
        // Two MersenneRandom draws give two independent 16-bit keys, and both feed the first loop.
        short key2 = (short) ((seed2 | 0xffff856e) & (~seed2 | ~-31378));
        // Decode the embedded strings one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // The mask cycles through ShortTable.table by index modulo its length. With a 4-entry
            // table, index 5 reads entry 1.
            short mask = ShortTable.table[i % ShortTable.table.length];
            // The mask is XORed with twice the key plus index * key2, and the result is added to
            // the measured value.
            int mixed = mask ^ (key + key + i * key2);
            codes[i] = codec.transform(mixed + codec.measure(ch));
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, i));
        int seed3 = PcgRandom.getInt();
        short key3 = (short) (~-26105 & seed3 | ~seed3 & ~0x65f8);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forCode(ch);
            // The closing fragment only subtracts (key3 + index); no table is involved.
            codes2[j] = codec.transform(codec.measure(ch) - (key3 + j));
            j++;
        }
        return StringTables.appendObjectAndString(sb, data, new String(codes2, 0, j));
    }
}
