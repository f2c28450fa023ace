/*
 * Value pair of two strings, prefix and suffix. Equality compares both through Objects2.equal, and
 * the hash is the prefix hash times 31 plus the suffix hash. toString assembles its text from
 * decoded pieces placed around the two fields. It draws the offsets for those pieces from several
 * seed sources on every call, so nothing is cached and the text is rebuilt each time.
 */
package app.state;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class AffixPair extends DeepLinkTarget {
    public final String prefix;
    public final String suffix;

    public AffixPair(String str, String str2) {
        this.prefix = str;
        this.suffix = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AffixPair)) {
            return false;
        }
        AffixPair other = (AffixPair) obj;
        if (!Objects2.equal(this.prefix, other.prefix) || !Objects2.equal(this.suffix, other.suffix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // prefix is dereferenced directly while a null suffix counts as 0, so prefix must be
        // non-null here; for prefix "a" (hash 97) and a null suffix the result is 97 * 31 + 0 =
        // 3007.
        int hashCode = this.prefix.hashCode() * 31;
        String str = this.suffix;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        // The second constant has the same bit pattern as the first, so the masked expression
        // equals seed XOR 0xffff8c9a and base changes with each seed drawn.
        short base = (short) ((seed | 0xffff8c9a) & (~seed | ~-29542));
        short step = (short) (RandomSource.nextInt2() ^ 0xffffb3a6);
        // Decode the leading label character by character.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            short key = ShortTable.VALUES[i % ShortTable.VALUES.length];
            // Each position's offset adds twice the base to a step per index, then XORs the sum
            // with a table entry chosen by i modulo the table length; with a table of four
            // entries, position 5 reuses entry 1.
            int offset = (base + base + i * step) ^ key;
            codes[i] = codec.transform(offset + value);
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(this.prefix);
        int seed1 = MersenneRandom.nextInt();
        short shift = (short) ((seed1 | 0xffffb1cb) & (~seed1 | ~-20021));
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // This second piece uses a simpler offset: it subtracts shift plus the index from each
            // measured code point before transforming it back.
            codes1[j] = codec.transform(codec.measure(code) - (shift + j));
            j++;
        }
        StringBuilder append = builder.append(new String(codes1, 0, j));
        String str = this.suffix;
        int seed2 = RandomSource2.nextInt();
        // The builder already holds the first decoded piece, prefix and the second piece; it is
        // passed with suffix and a third decoded string to b_2.n, whose result is returned.
        return androidx.activity.b_2.n(append, str,
                ByteCodec.decodeString("", (short) (~-19725 & seed2 | ~seed2 & ~0x4d0c), (short) (RandomSource2.nextInt() ^ 0xffffdce4)));
    }
}
