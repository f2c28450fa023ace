/*
 * Holds four strings as one value. equals checks them in declaration order and stops at the first
 * mismatch, and hashCode folds them in the same order with null treated as 0. toString chains the
 * four fields behind decoded labels that come from several decoders, each keyed by a seed value
 * XORed with a constant. The builder, the fourth field and a final decoded suffix go to a helper
 * whose result is returned.
 */
package app.model22;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class QuadString {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    /**
     * All four arguments are stored as given, and any of them may be null.
     */
    public QuadString(String first, String second, String third, String fourth) { this.first = first; this.second = second; this.third = third; this.fourth = fourth; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuadString)) return false;
        QuadString other = (QuadString) o;
        if (!Objects2.areEqual(this.first, other.first)) return false;
        if (!Objects2.areEqual(this.second, other.second)) return false;
        if (!Objects2.areEqual(this.third, other.third)) return false;
        if (!Objects2.areEqual(this.fourth, other.fourth)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = 0;
        result = 31 * result + (this.first == null ? 0 : this.first.hashCode());
        result = 31 * result + (this.second == null ? 0 : this.second.hashCode());
        result = 31 * result + (this.third == null ? 0 : this.third.hashCode());
        result = 31 * result + (this.fourth == null ? 0 : this.fourth.hashCode());
        // Order matters: swapping first and second usually changes the result, because each
        // earlier field is multiplied by 31 once more for each field after it.
        return result;
    }

    @Override public String toString() {
        // The parts are appended strictly left to right: prefix, first, separator, second, te2
        // label, third, label. The fourth field and the trailing piece are then passed separately.
        // MersenneRandom is called once for the te2 key and twice for the last decoder, in that
        // order.
        return androidx.activity.b_2.n(new StringBuilder(SignatureUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffb909))).append(this.first).append(ArchiveUtils.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xfffffffa), (short) (SeedSourceD.nextSeed() ^ 0xffffea5d))).append(this.second).append(te2("", (short) (MersenneRandom.nextInt() ^ 0xffff8419))).append(this.third).append(ProbeUtil.decodeString("", (short) (SeedSourceF.nextSeed() ^ 0xfffff752))), this.fourth, SignatureUtils.decodeStepped("", (short) (MersenneRandom.nextInt() ^ 0xffff9bb5), (short) (MersenneRandom.nextInt() ^ 0xffffaa97)));
    }

    // Decodes an obfuscated string literal code point by code point.
    private static String te2(String s, short key) {
        int[] codes = new int[s.length()];
        int idx = 0;
        for (CharCursor cur = new CharCursor(s); cur.hasNext(); idx++) {
            int cp = cur.nextChar();
            CharCodec c = CharCodec.forCode(cp);
            int v = c.measure(cp);
            // Subtracts twice the key plus the position from the measured value. For key 4, idx 3
            // and v 70 the codec receives 70 - 11 = 59.
            codes[idx] = c.transform(v - (key + key + idx));
        }
        return new String(codes, 0, idx);
    }
}
