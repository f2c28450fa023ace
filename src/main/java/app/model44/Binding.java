/*
 * Holds a fixed pair of ElementNode values and gives it value equality and a text form. equals and
 * hashCode look at first and then second, so two bindings match only when both sides match in the
 * same order. toString builds first, a computed separator, second and a computed closing piece;
 * each piece comes from shifting the code points of a source string by a key mixed from a seed
 * provider.
 */
package app.model44;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.CharMapper;
import strings.OffsetProvider;
import app.reflect2.RandomSource;
import strings.SaltProvider;

public final class Binding {

    public final ElementNode first;
    public final ElementNode second;

    public Binding(ElementNode first, ElementNode second) {
        this.first = first;
        this.second = second;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Binding)) {
            return false;
        }

        Binding binding = (Binding) o;

        if (!Objects2.areEqual(first, binding.first)) {
            return false;
        }
        return Objects2.areEqual(second, binding.second);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null; multiplying by 31
        // keeps the two sides from counting the same.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        short lead = (short) (SaltProvider.seed() ^ 0xffff98ac);
        int saltSeed = SaltProvider.seed();
        StringBuilder sb = new StringBuilder(CharCodec.decode("", lead,
                (short) ((saltSeed | 0xfffff895) & (~saltSeed | ~-1899)))).append(first);

        // The separators are decoded from their obfuscated form at runtime.
        int randomSeed = RandomSource.seed();
        // The short cast keeps only the low 16 bits of the seed mixed with the constant.
        short key = (short) ((randomSeed | 0xffffa8c9) & (~randomSeed | ~-22327));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The amount taken off grows by one per position: with key k, index 0 removes 3k and
            // index 2 removes 3k + 2; the short operands are promoted to int, so 3k does not wrap.
            int tripleKey = key + key + key;
            codes[index] = mapper.fromValue(value - (tripleKey + index));
            index++;
        }
        // Only the first index slots of codes are filled, so the String uses that count rather
        // than the array length.
        sb.append(new String(codes, 0, index)).append(second);

        int offsetSeed = OffsetProvider.seed();
        short mask = (short) (~-24264 & offsetSeed | ~offsetSeed & ~0x5ec7);
        int[] endCodes = new int["\t".length()];
        CharCursor endCursor = new CharCursor("\t");
        int endIndex = 0;
        while (endCursor.hasNext()) {
            int codePoint = endCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The single-character source gives one step, where mask ^ 0 is mask itself.
            endCodes[endIndex] = mapper.fromValue(mapper.toValue(codePoint) - (mask ^ endIndex));
            endIndex++;
        }
        return sb.append(new String(endCodes, 0, endIndex)).toString();
    }

}
