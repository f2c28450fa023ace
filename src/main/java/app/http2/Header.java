/*
 * Immutable name/value pair with value-based equality. The constructor rejects a null name or
 * value, each with its own message built at run time. toString joins a prefix, the name, a
 * separator, the value and a closing ')', and builds the prefix and separator one char at a time
 * from seed-derived offsets. equals and hashCode both use the two fields, so equal headers hash
 * alike.
 */
package app.http2;

import app.compose.util2.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        int seed = SeedProvider.getSeedShort();
        int seed2 = SeedProvider.getSeedShort();
        Objects2.checkNotNull(name, IntegrityChecker.decodeString("", (short) (~20472 & seed | ~seed & 0x4ff8), (short) ((seed2 | 0x1b66) & (~seed2 | ~7014))));
        // decode the obfuscated null-check text for the value
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffab2b);
        int seed3 = MersenneRandom.nextInt();
        short step = (short) (~-240 & seed3 | ~seed3 & ~0xef);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each char is lowered by the table entry at its index XORed with index*step + key; +
            // binds tighter than ^, so the sum is formed first.
            codes[length] = codec.encode(codec.decode(ch) - (ShortTable.values[length % ShortTable.values.length] ^ length * step + key));
            length++;
        }
        Objects2.checkNotNull(value, new String(codes, 0, length));
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        // decode the obfuscated prefix and separator
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffff878a);
        int seed = SlotStore.getIntHashSeed();
        short step = (short) (~-5470 & seed | ~seed & ~0x155d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int offset = length * step;
            // XOR of index*step with key, in (a | b) & (~a | ~b) form; the next line adds it to
            // the code through (a & b) + (a | b).
            int mask = (offset | key) & (~offset | ~key);
            codes[length] = codec.encode((mask & code) + (mask | code));
            length++;
        }
        String prefix = new String(codes, 0, length);
        StringBuilder builder = new StringBuilder(prefix).append(this.name);
        int seed2 = RandomSource2.nextInt();
        short key2 = (short) (~-20769 & seed2 | ~seed2 & ~0x5120);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int doubled = key2 + key2;
            // Since (a & b) + (a | b) equals a + b, offset is 2*key2 + key2 + index, that is
            // 3*key2 + index.
            int offset = (doubled & key2) + (doubled | key2) + length2;
            codes2[length2] = codec.encode((offset & code) + (offset | code));
            int carry = 1;
            while (carry != 0) {
                int sum = length2 ^ carry;
                carry = (length2 & carry) << 1;
                length2 = sum;
            }
        }
        return ComposeUtils.appendAndBuild(builder.append(new String(codes2, 0, length2)), this.value, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Header)) {
            return false;
        }
        Header that = (Header) other;
        // Both fields must match; any object that is not a Header, null included, is unequal.
        return Objects2.equal(this.name, that.name) && Objects2.equal(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, consistent with equals: name "a" (97) and value
        // "b" (98) hash to 31*97 + 98 = 3105.
        return (31 * this.name.hashCode()) + this.value.hashCode();
    }
}
