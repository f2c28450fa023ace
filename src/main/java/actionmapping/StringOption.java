/*
 * Option value wrapping one string. The constructor passes the string through
 * Objects2.requireNonNull before storing it. Equality compares the stored strings with
 * Objects2.equal, and hashCode delegates to the string. toString joins a decoded label, the value
 * and a decoded suffix.
 */
package actionmapping;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class StringOption extends OptionBase {
    public StringOption(final String value) {
        // Decode the parameter name used in the null check.
        short key = (short) (SeedSourceD.nextValue() ^ 0xffffcdb7);
        // Each character is shifted down by the key plus its position: position 0 subtracts key,
        // position 1 subtracts key + 1, and so on.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.toCode(code);
            chars[index] = codec.fromCode(decoded - (key + index));
            index++;
        }
        Objects2.requireNonNull(value, new String(chars, 0, index));
        this.value = value;
    }

    public final String value;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof StringOption)) return false;

        final StringOption other = (StringOption) o;

        // Compare value as plain equals.
        if (!Objects2.equal(value, other.value)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Calls value.hashCode() directly, relying on the constructor's null check having run
        // first.
        return value.hashCode();
    }

    @Override
    public String toString() {
        int seed = SeedProvider.nextSeed();
        int seed1 = SeedProvider.nextSeed();
        // Both keys reduce to a drawn value XOR a constant. Since 2754 is 0xac2, (seed | 0xac2) &
        // (~seed | ~2754) is seed ^ 0xac2.
        StringBuilder builder = new StringBuilder(ByteCodec.decode("",
                (short) ((seed | 0xac2) & (~seed | ~2754)), (short) (~5771 & seed1 | ~seed1 & 0x168b)));
        short key = (short) (RandomSource2.nextInt() ^ 0xffffeef0);
        int[] chars = new int[" ".length()];
        CharCursor cursor = new CharCursor(" ");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.toCode(code);
            // Here the per-character shift is three times the key plus the position, unlike the
            // single key used in the constructor.
            int shift = key + key + key;
            chars[index] = codec.fromCode(decoded - (shift + index));
            index++;
        }
        return androidx.activity.b_2.n(builder, value, new String(chars, 0, index));
    }
}
