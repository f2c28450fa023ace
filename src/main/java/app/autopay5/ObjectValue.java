/*
 * Immutable ComposableFactory value wrapping a single Session payload. Equality and hash come
 * entirely from that payload. The constructor checks the payload for null before storing it.
 * toString places the payload between a prefix and a suffix that are decoded at call time.
 */
package app.autopay5;

import app.clause.ComposableFactory;
import app.model11.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedGenerator;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

/**
 * An {@link Object} value.
 */
public final class ObjectValue extends ComposableFactory {

    public final Session payload;

    public ObjectValue(Session payload) {
        // The null-check message is decoded from a MersenneRandom seed before the check runs.
        int seed = MersenneRandom.nextInt();
        Objects2.checkNotNull(payload, TextDecoder.unscramble("", (short) (seed ^ 0xffffd12a)));
        this.payload = payload;
    }

    /**
     * @noinspection SimplifiableIfStatement
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObjectValue)) return false;
        ObjectValue other = (ObjectValue) o;
        if (!Objects2.equalsValue(payload, other.payload)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates straight to the payload, which the constructor's null check covers.
        return payload.hashCode();
    }

    @Override
    public final String toString() {
        int prefixSeed = SeedSource.nextInt();
        short prefixKey = (short) (prefixSeed ^ -15985);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each prefix character is lowered by (table entry XOR (prefixKey + index)). The
            // modulo wraps the table index, so a prefix longer than ShortTable.values still reads
            // valid entries; with a 4-entry table, index 5 uses entry 1.
            short tableKey = ShortTable.values[prefixLength % ShortTable.values.length];
            int mask = prefixKey + prefixLength;
            prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (tableKey ^ mask));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(payload);
        // The suffix comes from DualKeyDecoder, using two keys taken from successive SeedGenerator
        // draws.
        int suffixSeed = SeedGenerator.nextInt();
        return builder.append(DualKeyDecoder.decode("", (short) (suffixSeed ^ 0xffffd18c),
                (short) (SeedGenerator.nextInt() ^ 0xffffaf88))).toString();
    }
}
