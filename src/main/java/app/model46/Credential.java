/*
 * Holds a name and a nullable Boolean flag as an immutable value, with equality and hash over both
 * fields. Its text form puts each field after a computed piece and ends with a third. Each piece
 * comes from a seed call XORed with a constant, fed to an inline per-character loop or a decoder
 * call.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import decode.SeedSource;
import decode.SeedSupplier;
import app.reflect2.ShortTable;
import decode.StringDecoder;
import decode.TextDecoder;
import app.util3.Objects2;

public final class Credential {

    public final String name;
    public final Boolean enabled;

    public Credential(String name, Boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Credential)) return false;
        Credential other = (Credential) o;
        if (!Objects2.areEqual(name, other.name)) return false;
        if (!Objects2.areEqual(enabled, other.enabled)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced with no null check, so hashCode needs a non-null name, while a null
        // enabled adds 0; with enabled TRUE the hash is 31 * name.hashCode() + 1231.
        int result = name.hashCode();
        result = 31 * result + (enabled == null ? 0 : enabled.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Decodes the obfuscated labels placed around the field values
        int seed = SeedSource.seed();
        // The OR/AND form equals seed ^ 0xffff8c7c, and the short cast keeps the low 16 bits, so
        // seed 1 gives 0x8c7d, which is -29571.
        short key = (short) ((seed | 0xffff8c7c) & (~seed | ~-29572));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int charValue = codec.toValue(codePoint);
            short mask = ShortTable.values[index % ShortTable.values.length];
            int shift = key + index;
            // ~shift & mask | ~mask & shift is shift XOR mask, where mask cycles through
            // ShortTable by index; with shift 5 and mask 3 each value drops by 6.
            chars[index] = codec.fromValue(charValue - (~shift & mask | ~mask & shift));
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(name);
        int seed1 = SeedProvider.seed();
        int seed2 = SeedProvider.seed();
        // The two keys are seed1 ^ 0x487b and seed2 ^ 0x4eb3, taken from two separate SeedProvider
        // calls.
        StringBuilder builder1 = builder.append(StringDecoder.decode("",
                (short) (~18555 & seed1 | ~seed1 & 0x487b), (short) ((seed2 | 0x4eb3) & (~seed2 | ~20147)))).append(enabled);
        short key2 = (short) (SeedSupplier.seed() ^ 0xffffeab1);
        int seed3 = SeedSupplier.seed();
        // The second key is the XNOR form, equal to seed3 ^ ~0x27f1 in the low 16 bits.
        return builder1.append(TextDecoder.decode("", key2, (short) (~-10226 & seed3 | ~seed3 & ~0x27f1))).toString();
    }
}
