/*
 * Triplet holds three nullable Doubles in the fixed order low, mid, high. toString places four
 * decoded texts between the fields. It draws their keys from SlotStore, SeedSourceF (twice, for
 * the second text), RandomSource, and MersenneRandom through ReflectiveUtils, so each call
 * advances all of these sources. equals and hashCode walk the same three fields in the same order,
 * which keeps equal objects on equal hashes.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Triplet {

    public final Double low;
    public final Double mid;
    public final Double high;

    public Triplet(Double low, Double mid, Double high) {
        this.low = low;
        this.mid = mid;
        this.high = high;
    }

    // Each loop below decodes an obfuscated string literal.
    @Override
    public String toString() {
        short key = (short) (SlotStore.nextSeed() ^ 0xffffe25a);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The key plus the position is subtracted from each decoded character.
            chars[n] = codec.encode(codec.decode(ch) - (key + n));
            n++;
        }
        String prefix = new String(chars, 0, n);
        StringBuilder builder = new StringBuilder(prefix).append(this.low);

        short key2 = (short) (SeedSourceF.nextSeed() ^ 0xfffffadd);
        // A second SeedSourceF draw, XORed with a constant and complemented, is subtracted as a
        // constant offset on top of the per-position shift.
        short key3 = (short) ~(SeedSourceF.nextSeed() ^ 0x4053);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // For example, key2 = 1, key3 = 2 and n2 = 3 subtract (1 + 3) + 2 = 6 from the decoded
            // character.
            chars2[n2] = codec.encode(codec.decode(ch) - (key2 + n2) - key3);
            n2++;
        }
        builder = builder.append(new String(chars2, 0, n2)).append(this.mid);

        short key4 = (short) ~(RandomSource.nextInt2() ^ 0x6f9f);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Three times key4 plus the position is subtracted, so the shift grows by one for each
            // character.
            int shift = key4 + key4 + key4;
            chars3[n3] = codec.encode(codec.decode(ch) - (shift + n3));
            n3++;
        }
        builder = builder.append(new String(chars3, 0, n3)).append(this.high);

        int seed = MersenneRandom.nextInt();
        // The closing text needs one short key, taken from a single MersenneRandom draw XORed with
        // a constant.
        return builder.append(ReflectiveUtils.decodeString("", (short) (seed ^ 0xffffefcf))).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Triplet)) return false;

        Triplet that = (Triplet) o;
        if (!Objects2.safeEquals(this.low, that.low)) return false;
        if (!Objects2.safeEquals(this.mid, that.mid)) return false;
        // The last comparison's result is returned directly, so all three fields must match.
        return Objects2.safeEquals(this.high, that.high);
    }

    @Override
    public int hashCode() {
        int result = this.low != null ? this.low.hashCode() : 0;
        // This uses the same 31-multiplier chain, with 0 for null. For example, hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026.
        result = 31 * result + (this.mid != null ? this.mid.hashCode() : 0);
        result = 31 * result + (this.high != null ? this.high.hashCode() : 0);
        return result;
    }
}
