/*
 * Pairs two Strings with value equality and a decoded text form. toString decodes a prefix inline,
 * then appends first and a separator decoded by ByteStreams. It then passes the builder, second
 * and a suffix decoded by AppBootstrap to b_2.n and returns its result.
 */
package app.model22;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class StringPair {

    public final String first;
    public final String second;

    public StringPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringPair)) {
            return false;
        }
        StringPair that = (StringPair) o;
        if (!Objects2.equalsSafe(this.first, that.first))
            return false;
        if (!Objects2.equalsSafe(this.second, that.second))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0x1f is 31; both fields are dereferenced, so a null first or second throws
        // NullPointerException.
        return (first.hashCode() * 0x1f) + second.hashCode();
    }

    @Override
    public String toString() {
        short seed = (short) (SeedProvider.getSeedInt() ^ 0x75c8);
        int hash = SeedProvider.getSeedInt();
        // (hash | 0x1b77) & (~hash | ~7031) is hash XOR 0x1b77, since 7031 is 0x1b77.
        short key = (short) ((hash | 0x1b77) & (~hash | ~7031));
        // Decodes the obfuscated prefix.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            int code = charCodec.codeOf(ch);
            int offset = seed;
            int addend = index;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // The carry loop gives offset = seed + index, so each output is code + seed + index -
            // key; e.g. seed 20, key 5, index 1 and code 70 give 86.
            codes[index] = charCodec.charOf(offset + code - key);
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(first);
        int separatorHash = SeedSourceD.nextValue();
        int separatorKeyHash = SeedSourceD.nextValue();
        // The first key is hash XOR 0xffff8868 and the second is the complement of hash XOR
        // 0x1346, each from its own SeedSourceD call and cut to 16 bits.
        StringBuilder withSeparator = builder.append(ByteStreams.decodeKeyed("",
            (short) ((separatorHash | 0xffff8868) & (~separatorHash | ~-30616)),
            (short) (~-4935 & separatorKeyHash | ~separatorKeyHash & ~0x1346)));
        String second = this.second;
        return androidx.activity.b_2.n(withSeparator, second,
            AppBootstrap.decodeString("", (short) (SeedSourceF.nextValue() ^ 0xFFFFF39C)));
    }
}
