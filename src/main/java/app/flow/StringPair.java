/*
 * Holds an immutable pair of non-null strings, a key and a value, as a TextState. It gives
 * value-based equality and a hash over both fields. The constructor checks both arguments through
 * Objects2.checkNotNull before assigning anything, and builds the check messages at call time.
 * toString builds a prefix, the key, a separator, the value and a suffix from text produced per
 * call.
 */
package app.flow;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PairDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.SuffixDecoder;
import app.util3.Objects2;

public final class StringPair extends TextState {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        // the parameter names for the null checks are decoded at runtime
        Objects2.checkNotNull(key, LibraryLocator.decryptString("", (short) (RandomSource2.nextInt() ^ 0xffff8a69)));
        // The base and the step come from two separate SeedProvider draws, and both are cut down
        // to short.
        int seed = SeedProvider.getSeedInt();
        short base = (short) ((seed | 0x703b) & (~seed | ~28731));
        int seed2 = SeedProvider.getSeedInt();
        short step = (short) (~10392 & seed2 | ~seed2 & 0x2898);

        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);

            // Each code is the measured character minus index * step XOR base. For example, index
            // 2, step 5 and base 1 give 10 ^ 1 = 11 subtracted.
            codes[index] = codec.transform(codec.measure(ch) - (index * step ^ base));
            index++;
        }
        // The value is checked only after the key, so a null key fails first whatever the value
        // is.
        Objects2.checkNotNull(value, new String(codes, 0, index));
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        String otherKey = stringPair.key;
        // Both fields must match. Since the constructor rejects null, the comparison only ever
        // sees non-null strings.
        if (!Objects2.areEqual(this.key, otherKey)) {
            return false;
        }
        if (!Objects2.areEqual(this.value, stringPair.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        int valueHash = this.value.hashCode();
        // (a & b) + (a | b) equals a + b, so the result is 31 * key hash + value hash. For
        // example, 6 and 3 give 2 + 7 = 9.
        return (valueHash & keyHash) + (valueHash | keyHash);
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        short base = (short) (~-29231 & seed | ~seed & ~0x722e);
        int seed2 = SlotStore.getIntHashSeed();
        short step = (short) ((seed2 | 0xffffc9d7) & (~seed2 | ~-13865));

        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The table is read cyclically with a modulo, so any index stays within bounds.
            short decoded = ShortTable.values[index % ShortTable.values.length];
            int scaled = index * step;
            int offset = (scaled & base) + (scaled | base);
            // (~o & d | ~d & o) is o XOR d. The offset is itself index * step + base, written as
            // (s & b) + (s | b).
            codes[index] = codec.transform(measured - (~offset & decoded | ~decoded & offset));
            // Equivalent to index + 1. For example, 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.key);
        int seedPassword1 = SeedProvider.getSeedInt();
        int seedPassword2 = SeedProvider.getSeedInt();
        StringBuilder builder1 = builder.append(PairDecoder.decode("",
                (short) ((seedPassword1 | 0x1173) & (~seedPassword1 | ~4467)),
                (short) (~27706 & seedPassword2 | ~seedPassword2 & 0x6c3a)));
        String valueText = this.value;
        int seed3 = MersenneRandom.nextInt();
        // The builder already holds the prefix, the key and the separator. It is passed to
        // androidx.activity.b_2.n together with the value and the decoded suffix.
        return androidx.activity.b_2.n(builder1, valueText,
                SuffixDecoder.decode("", (short) (~-31857 & seed3 | ~seed3 & ~0x7c70)));
    }
}
