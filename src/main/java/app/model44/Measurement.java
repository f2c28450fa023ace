/*
 * Records three long quantities, an optional Long limit and a label, with value equality, hashing
 * and a text form. equals compares the primitives with == and then limit and label through
 * Objects2.areEqual. hashCode folds the fields in declaration order, multiplying by 31 between
 * steps. toString writes the fields in that same order, each one preceded by a separator computed
 * from a source string and a seed-derived key, and ends with the label and a closing piece passed
 * to b_2.n.
 */
package app.model44;

import app.compose.screens.StringTables;
import app.util3.Objects2;
import app.reflect2.CharCursor;
import strings.CharMapper;
import strings.CharTable;
import strings.KeyProvider;
import app.reflect2.RandomSource;
import strings.SaltProvider;
import app.reflect2.SeedProvider;
import strings.SeedSource;
import strings.StringPool;

public final class Measurement {

    public final long offset;
    public final long length;
    public final long count;
    public final Long limit;
    public final String label;

    public Measurement(long offset, long length, long count,
                       Long limit, String label) {
        this.offset = offset;
        this.length = length;
        this.count = count;
        this.limit = limit;
        this.label = label;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Measurement)) {
            return false;
        }

        Measurement that = (Measurement) o;

        return offset == that.offset &&
                length == that.length &&
                count == that.count &&
                Objects2.areEqual(limit, that.limit) &&
                Objects2.areEqual(label, that.label);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit offset into an int before the running total is started.
        int result = Long.hashCode(offset) * 31;
        result = StringTables.combine(length, result, 31);
        result = StringTables.combine(count, result, 31);
        // A null limit adds 0, so only limit may be absent; label is dereferenced directly and
        // must be non-null.
        result = (result + (limit != null ? limit.hashCode() : 0)) * 31;
        return result + label.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.seed();
        StringBuilder builder = new StringBuilder(CharTable.decode("",
                (short) (~-16749 & seed | ~seed & ~0x416c))).append(offset);

        // Each separator is decoded from its obfuscated form at runtime.
        short shift = (short) (RandomSource.seed() ^ 0xffff9982);
        int randomSeed = RandomSource.seed();
        // shift and bias come from two separate RandomSource.seed calls and are both added, so the
        // output code is value + shift + bias + index.
        short bias = (short) ((randomSeed | 0xffff9c21) & (~randomSeed | ~-25567));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            codes[index] = mapper.fromValue(shift + index + value + bias);
            index++;
        }
        builder.append(new String(codes, 0, index)).append(length);

        int sourceSeed = SeedSource.seed();
        short step = (short) (~-19963 & sourceSeed | ~sourceSeed & ~0x4dfa);
        int[] stepCodes = new int["".length()];
        CharCursor stepCursor = new CharCursor("");
        int stepIndex = 0;
        while (stepCursor.hasNext()) {
            int codePoint = stepCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Each position takes off twice the step plus its index; with step s, index 0 removes
            // 2s and index 3 removes 2s + 3.
            stepCodes[stepIndex] = mapper.fromValue(value - (step + step + stepIndex));
            stepIndex++;
        }
        // limit goes through StringBuilder.append(Object), so a null limit is written as the text
        // null instead of failing.
        builder.append(new String(stepCodes, 0, stepIndex)).append(count)
                .append(StringPool.decode("", (short) (KeyProvider.seed() ^ 0x3344)))
                .append(limit);

        int saltSeed = SaltProvider.seed();
        short base = (short) ((saltSeed | 0xffffd593) & (~saltSeed | ~-10861));
        int nextSaltSeed = SaltProvider.seed();
        short extra = (short) ((nextSaltSeed | 0xfffffabf) & (~nextSaltSeed | ~-1345));
        int[] saltCodes = new int["".length()];
        CharCursor saltCursor = new CharCursor("");
        int saltIndex = 0;
        while (saltCursor.hasNext()) {
            int codePoint = saltCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The position is grouped with base before subtracting, so index i gives value - base
            // - i + extra; the offset drops by one per position.
            saltCodes[saltIndex] = mapper.fromValue(value - (base + saltIndex) + extra);
            saltIndex++;
        }
        builder.append(new String(saltCodes, 0, saltIndex));

        String label = this.label;
        // lead and trail are read from two SaltProvider.seed calls in this order, and both feed
        // the closing piece built below.
        int leadSeed = SaltProvider.seed();
        short lead = (short) ((leadSeed | 0xfffff0ca) & (~leadSeed | ~-3894));
        int trailSeed = SaltProvider.seed();
        short trail = (short) ((trailSeed | 0xffffafb8) & (~trailSeed | ~-20552));
        int[] endCodes = new int["".length()];
        CharCursor endCursor = new CharCursor("");
        int endIndex = 0;
        while (endCursor.hasNext()) {
            int codePoint = endCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // lead is added and trail taken off, so at index 2 a value v becomes v + lead - trail
            // + 2.
            endCodes[endIndex] = mapper.fromValue(lead + endIndex + mapper.toValue(codePoint) - trail);
            endIndex++;
        }
        // The label and closing piece go to b_2.n together with the builder, and its result is the
        // returned string.
        return androidx.activity.b_2.n(builder, label, new String(endCodes, 0, endIndex));
    }

}
