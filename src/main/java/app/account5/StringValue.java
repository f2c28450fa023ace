/*
 * Wraps a String that must not be null. The constructor rejects null before storing it, so equals
 * and hashCode can rely on the text being present. toString joins a seed-derived prefix, the text,
 * and a seed-derived suffix through b_2.n.
 */
package app.account5;

import androidx.activity.b_2;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

import com.google.android.gms.internal.measurement.k3_2;

public final class StringValue extends k3_2 {
    public final String text;

    public StringValue(String text) {
        super();
        int seed = SeedProvider.getSeedInt();
        // The message key is seed XOR 27964 (0x6d3c). checkNotNull runs before the assignment, so
        // a null argument never reaches the field.
        Objects2.checkNotNull(text, ProbeUtil.decodeString("", (short) (~27964 & seed | ~seed & 0x6d3c)));
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringValue)) {
            return false;
        }
        StringValue stringValue = (StringValue) other;
        if (!Objects2.areEqual(text, stringValue.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Safe to dereference directly because the constructor has already rejected null.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The first short is seed XOR -9115, since 0xffffdc65 equals -9115 and (a | b) & (~a | ~b)
        // is XOR.
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeWith("",
                (short) (((seed = MersenneRandom.nextInt()) | 0xffffdc65) & (~seed | ~-9115)),
                (short) (MersenneRandom.nextInt() ^ 0xfffff425)));
        String label = this.text;
        int seed1 = SeedSourceF.nextSeed();
        // ~0xdfd is -3582, so key is seed1 XOR -3582 as a short.
        short key = (short) (~-3582 & seed1 | ~seed1 & ~0xdfd);
        short mask = (short) (SeedSourceF.nextSeed() ^ 0xffff8fd6);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // (key & count) + (key | count) equals key + count. The carry loop below then adds
            // measured.
            int sum = (key & count) + (key | count);
            while (measured != 0) {
                int bits = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = bits;
            }
            // For example, with key 10, count 2, measured 100 and mask 5, the codec receives 107.
            chars[count] = codec.transform(sum - mask);
            count++;
        }
        return b_2.n(builder, label, new String(chars, 0, count));
    }
}
