/*
 * Holds two strings, first and second, with value-based equality and a hash that combines both.
 * The constructor runs two separate decode loops, each building the message for one null check.
 * Both checks run in order before either field is assigned. toString decodes a prefix and
 * separator through helper calls, adds a suffix from a local loop, and passes the pieces to b_2.n.
 */
package app.auth4;

import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

import androidx.activity.b_2;

import app.util3.Objects2;

public final class PairHolder {
    public final String first;
    public final String second;

    public PairHolder(String first, String second) {
        // key and step both read SeedSourceD.getSeed(). Each call result is XORed with its own
        // constant and truncated to a short.
        short key = (short) (SeedSourceD.getSeed() ^ 0xffffbec7);
        short step = (short) (SeedSourceD.getSeed() ^ 0xffffab67);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // The table index cycles with position: with 3 entries, i=4 uses entry 1. An empty
            // table would make the modulo throw ArithmeticException.
            short mask = ShortTable.values[i % ShortTable.values.length];
            // Subtracts (i*step+key) XOR mask: with step 2, key 1, i=1 and mask 0, a character
            // moves down 3.
            codes[i] = codec.fromOffset(offset - ((i * step + key) ^ mask));
            i++;
        }
        // first is checked before the second message is built, so a failing first check never
        // reaches the second loop.
        Objects2.checkNotNull(first, new String(codes, 0, i));
        short base = (short) (SeedSourceF.getSeed() ^ 0xffffc29a);
        short factor = (short) (SeedSourceF.getSeed() ^ 0xffffda59);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int j = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // Adds base XOR (j*factor): with base 6, factor 1 and j=2, the XOR gives 4, so the
            // character moves up 4.
            secondCodes[j] = codec.fromOffset((base ^ (j * factor)) + offset);
            j++;
        }
        Objects2.checkNotNull(second, new String(secondCodes, 0, j));
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairHolder)) {
            return false;
        }
        PairHolder other = (PairHolder) o;
        if (!Objects2.areEqual(this.first, other.first)) {
            return false;
        }
        if (!Objects2.areEqual(this.second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly; the constructor's checks run before assignment,
        // so non-null values are the expected inputs.
        return ((this.first.hashCode() * 31) + this.second.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(FileUtils2.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffa254))).append(this.first).append(SignatureUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x6d39)));
        short key = (short) (SeedProvider.getSeedInt() ^ 0x461b);
        short shift = (short) (SeedProvider.getSeedInt() ^ 0x7360);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Forward shift by key+i+shift, all in int after each short was sign-extended: with
            // key 1, shift 2 and i=0, the character moves up 3.
            codes[i] = codec.fromOffset(key + i + codec.toOffset(codePoint) + shift);
            i++;
        }
        return b_2.n(builder, this.second, new String(codes, 0, i));
    }
}
