/*
 * Immutable Value carrying a count, an enabled flag, a timeout in milliseconds and a verbose flag,
 * compared and hashed field by field. toString interleaves five labels with the four fields. Three
 * labels are decoded inline by walking a CharCursor and re-encoding each code point through
 * CharCodec with keys built from seed sources. The other two are delegated to SignatureUtils and
 * ArchiveUtils.
 */
package app.flow24;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

public final class Options2 extends Value {
    public final int count;
    public final boolean enabled;
    public final long timeoutMillis;
    public final boolean verbose;

    public Options2(int count, boolean enabled, long timeoutMillis, boolean verbose) {
        this.count = count;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.verbose = verbose;
    }

    /**
     * Primitive fields are compared directly, so equality needs all four to match exactly,
     * including the full long timeout.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Options2)) return false;
        final Options2 other = (Options2) o;
        if (this.count != other.count) return false;
        if (this.enabled != other.enabled) return false;
        if (this.timeoutMillis != other.timeoutMillis) return false;
        if (this.verbose != other.verbose) return false;
        return true;
    }

    public final int hashCode() {
        // Each step multiplies by 31 before the next field joins; e.g. count 2 with enabled true
        // gives (62+1)*31=1953, which is then handed to combineLongHash with the timeout.
        int result = Integer.hashCode(count) * 31;
        result = (result + (enabled ? 1 : 0)) * 31;
        result = StringTables.combineLongHash(timeoutMillis, result, 31);
        return result + (verbose ? 1 : 0);
    }

    public final String toString() {
        // base and step come from two separate SeedSourceF calls, each XORed with its own constant
        // and truncated to a short.
        short base = (short) (SeedSourceF.getSeed() ^ 0xffff9e11);
        short step = (short) (SeedSourceF.getSeed() ^ 0xffffa23e);
        // decode the embedded prefix label
        int[] prefixChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The per-position key is index*step+base, XORed with the cycled ShortTable entry and
            // subtracted; e.g. step 2 and base 7 give key 13 at index 3.
            short tableKey = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int key = index * step + base;
            prefixChars[index] = codec.fromValue(value - (tableKey ^ key));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixChars, 0, index)).append(count);
        int seed = SlotStore.getIntHashSeed();
        // Equivalent to ~(seed ^ 0x4559), kept to 16 bits.
        short base2 = (short) (~-17754 & seed | ~seed & ~0x4559);
        short step2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffa833);
        // decode the label before the enabled flag
        int[] enabledChars = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Operator precedence makes this (index2*step2) XOR base2, which is then added, not
            // subtracted; e.g. step2 3 and base2 1 at index 2 give 6^1=7.
            int key = index2 * step2 ^ base2;
            enabledChars[index2] = codec.fromValue(key + value);
            index2++;
        }
        sb.append(new String(enabledChars, 0, index2)).append(enabled);
        short base3 = (short) (RandomSource.nextInt2() ^ 0xffff96ab);
        // decode the label before the timeout
        int[] timeoutChars = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The shift is three times base3 plus the index, added to each value and computed in
            // int, so it may leave the short range before fromValue.
            timeoutChars[index3] = codec.fromValue(base3 + base3 + base3 + index3 + value);
            index3++;
        }
        sb.append(new String(timeoutChars, 0, index3)).append(timeoutMillis);
        int seed2 = MersenneRandom.nextInt();
        // The label before verbose comes from SignatureUtils with a single key equal to the
        // MersenneRandom draw XORed with 0xfffff1a9 in its low 16 bits.
        sb.append(SignatureUtils.decodeString("", (short) ((seed2 | 0xfffff1a9) & (~seed2 | ~-3671)))).append(verbose);
        short key = (short) (RandomSource2.nextInt() ^ 0xffffdfce);
        int seed3 = RandomSource2.nextInt();
        // The closing label takes two keys from separate RandomSource2 draws, the second mixed
        // like the keys above.
        return sb.append(ArchiveUtils.decodeString("", key, (short) (~-29439 & seed3 | ~seed3 & ~0x72fe))).toString();
    }
}
