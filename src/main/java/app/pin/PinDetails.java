/*
 * Holds three non-null strings, key, value and hint, as a value object with field-wise equality
 * and hashing. The constructor rejects a null argument through Objects2.checkNotNull before
 * storing anything. It gives each check a message string that it builds at run time from
 * seed-derived keys. toString likewise assembles its labels at run time and splices the three
 * fields between them, in key, value, hint order.
 */
package app.pin;

import app.reflect2.BlendDecoder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.MixDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.SaltDecoder;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class PinDetails extends Objects2 {
    public final String hint;
    public final String key;
    public final String value;

    public PinDetails(String key, String value, String hint) {
        int seed = PcgRandom.getInt();
        // (seed | K) & (~seed | ~K) equals seed ^ K, so the key is the seed XOR that constant, cut
        // to 16 bits; the same pattern recurs below.
        Objects2.checkNotNull(key, SaltDecoder.decode("", (short) ((seed | 0xffff8b44) & (~seed | ~-29884))));
        int seed2 = MersenneRandom.getInt();
        short s = (short) ((seed2 | 0xffffbbbe) & (~seed2 | ~-17474));
        int seed3 = MersenneRandom.getInt();
        short s2 = (short) ((seed3 | 0xffffdf07) & (~seed3 | ~-8441));
        // Decode the obfuscated parameter name used by the null check.
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int step = i * s2;
            // (~s & step | ~step & s) is s ^ step, so each code point is shifted down by s ^ (i *
            // s2).
            iArr[i] = codec.encode(decoded - (~s & step | ~step & s));
            int one = 1;
            // Adds 1 to i by carry propagation. For i = 3 the passes give (2, carry 2), (0, carry
            // 4), (4, carry 0), so i ends at 4, which is also the length used for the String
            // below.
            while (one != 0) {
                int next = i ^ one;
                one = (i & one) << 1;
                i = next;
            }
        }
        Objects2.checkNotNull(value, new String(iArr, 0, i));
        short s3 = (short) (PcgRandom.getInt() ^ 0xffffe58f);
        int seed4 = PcgRandom.getInt();
        Objects2.checkNotNull(hint, MixDecoder.decode("", s3, (short) (~-7078 & seed4 | ~seed4 & ~0x1ba5)));
        // Fields are assigned only after all three checks pass, so a null argument never yields a
        // partly built object.
        this.key = key;
        this.value = value;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinDetails)) {
            return false;
        }
        PinDetails pinDetails = (PinDetails) obj;
        // All three fields take part, the same ones hashCode reads.
        if (!Objects2.areEqual(this.key, pinDetails.key) || !Objects2.areEqual(this.value, pinDetails.value) || !Objects2.areEqual(this.hint, pinDetails.hint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from key's hash times 31, lets StringTables.combine fold in value with multiplier
        // 31, then adds hint's hash.
        return this.hint.hashCode() + StringTables.combine(this.value, this.key.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.seed();
        int seed2 = SeedProvider.seed();
        StringBuilder append = new StringBuilder(CheckUtils.decodeWithPair("",
                (short) (~20255 & seed | ~seed & 0x4f1f),
                (short) ((seed2 | 0x7b85) & (~seed2 | ~31621)))).append(this.key);
        int seed3 = SeedSourceD.getSeed();
        StringBuilder append2 = append.append(ShiftDecoder.decode("",
                (short) (~-10784 & seed3 | ~seed3 & ~0x2a1f))).append(this.value);
        short s = (short) (MersenneRandom.getInt() ^ 0xffffe463);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short mask = ShortTable.values[i % ShortTable.values.length];
            // (s & s) + (s | s) is 2s, and the carry loop then adds i, so sum is 2s + i; with s =
            // 5 and i = 2, sum is 12.
            int sum = (s & s) + (s | s);
            int carry = i;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The expression is mask ^ sum, and the next line adds it to the code point, since (a
            // & b) + (a | b) equals a + b; the mask cycles through ShortTable.values by i modulo
            // its length.
            int mix = (mask | sum) & (~mask | ~sum);
            iArr[i] = codec.encode((mix & decoded) + (mix | decoded));
            i++;
        }
        StringBuilder append3 = append2.append(new String(iArr, 0, i));
        String hint = this.hint;
        int seed4 = SeedSourceF.seed();
        int seed5 = SeedSourceF.seed();
        // The result comes from passing the builder, hint and one more run-time label to
        // androidx.activity.b_2.n.
        return androidx.activity.b_2.n(append3, hint,
                BlendDecoder.decode("", (short) (~-1565 & seed4 | ~seed4 & ~0x61c), (short) ((seed5 | 0xffff96e3) & (~seed5 | ~-26909))));
    }
}
