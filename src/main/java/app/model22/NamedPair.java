/*
 * Pairs two strings as a value compared field by field, first then second, and stops at the first
 * mismatch. toString builds labelled text: a decoded prefix, first, a decoded separator, and then
 * the builder, second and a decoded suffix go to a helper whose result is returned.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.KeyedStringDecoder;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class NamedPair {
    public final String first;
    public final String second;
    /**
     * No argument checks are done here, so a null first is accepted at construction.
     */
    public NamedPair(String first, String second) { this.first = first; this.second = second; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamedPair)) return false;
        NamedPair other = (NamedPair) o;
        if (!Objects2.areEqual(this.first, other.first)) return false;
        if (!Objects2.areEqual(this.second, other.second)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = 0;
        // first is hashed without a null check, so hashCode needs a non-null first. For first "a"
        // and second null the result is 31 * 97 + 0 = 3007.
        result = 31 * result + this.first.hashCode();
        // second may be null and then contributes 0.
        result = 31 * result + (this.second == null ? 0 : this.second.hashCode());
        return result;
    }

    @Override public String toString() {
        return androidx.activity.b_2.n(new StringBuilder(KeyedStringDecoder.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x20e7), (short) (SeedProvider.getSeedInt() ^ 0x4e99))).append(this.first).append(te2("", (short) (SeedSourceD.nextSeed() ^ 0xffff9294), (short) (SeedSourceD.nextSeed() ^ 0xffffd865))), this.second, FileUtils2.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xffffaad8)));
    }

    // Decodes an obfuscated string literal code point by code point.
    private static String te2(String s, short key, short m) {
        int[] codes = new int[s.length()];
        int idx = 0;
        for (CharCursor cur = new CharCursor(s); cur.hasNext(); idx++) {
            int cp = cur.nextChar();
            CharCodec c = CharCodec.forCode(cp);
            int v = c.measure(cp);
            // Multiplying by position makes each slot's offset differ. For idx 1, m 5, key 3 and v
            // 60 the codec receives (5 ^ 3) + 60 = 66.
            codes[idx] = c.transform(((idx * m) ^ key) + v);
        }
        return new String(codes, 0, idx);
    }
}
