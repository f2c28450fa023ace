/*
 * Immutable wrapper around a non-null BalanceDetails, compared and hashed by it alone. The
 * constructor decodes a name for the null check before storing the field. toString surrounds the
 * source with a decoded prefix and a SimpleDecoder suffix.
 */
package app.flow24;

import app.balance.data.BalanceDetails;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import codec.SimpleDecoder;
import codec.ValueSource;
import app.remote.Base;
import util.Checks;

public final class SourceValue extends Base {

    public final BalanceDetails source;

    /**
     * The null check runs before the Base constructor, so a null source throws without the object
     * being built.
     */
    public SourceValue(BalanceDetails source) {
        // Obfuscated parameter name, decoded character by character
        short key = (short) (RandomSource.nextInt() ^ 0xffffc06b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Example: key 3 at index 2 lowers a code of 12 to 12 - 5 = 7.
            codes[index] = codec.charOf(codec.codeOf(codePoint) - (key + index));
            index++;
        }
        Checks.checkNotNullParameter(source, new String(codes, 0, index));
        super();
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceValue)) return false;
        SourceValue that = (SourceValue)other;
        if (!Checks.equal(this.source, that.source)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Safe to dereference, because the constructor rejects a null source.
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        // Obfuscated prefix, decoded character by character
        short key = (short) (RandomSource.nextInt() ^ 0xffffd977);
        int seed = RandomSource.nextInt();
        short offset = (short) ((seed | 0xffffc16a) & (~seed | ~-16022));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Both the position-adjusted key and the offset are subtracted. Example: code 20, key
            // 2, index 1 and offset 4 give 13.
            codes[index] = codec.charOf(codec.codeOf(codePoint) - (key + index) - offset);
            index++;
        }
        String prefix = new String(codes, 0, index);
        // The suffix key comes from ValueSource, independent of the prefix keys drawn from
        // RandomSource.
        return new StringBuilder(prefix).append(this.source)
                .append(SimpleDecoder.decode("", (short) (ValueSource.nextValue() ^ 0xfffffe83))).toString();
    }
}
