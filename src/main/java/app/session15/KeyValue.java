/*
 * KeyValue holds a key and a value string, and the constructor passes each to
 * Objects2.requireNonNull with a decoded message. equals compares both fields, and hashCode gives
 * 31 times the key hash plus the value hash. toString surrounds key and value with decoded text.
 */
package app.session15;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(final String key, final String value) {
        // first is the low 16 bits of the seed XOR 0xfffff4c0; it goes to ByteCodec together with
        // a second derived short.
        short first = (short) (SlotStore.getIntHashSeed() ^ 0xfffff4c0);
        int seed = SlotStore.getIntHashSeed();
        String message = ByteCodec.decodeString("", first, (short) (~-14070 & seed | ~seed & ~0x36f5));
        Objects2.requireNonNull(key, message);
        int seed1 = RandomSource.nextInt2();
        // This is seed1 XOR 0xffff8543 in the OR/AND form, since -31421 is 0xffff8543.
        String message1 = CheckUtils.decodeString("", (short) ((seed1 | 0xffff8543) & (~seed1 | ~-31421)));
        Objects2.requireNonNull(value, message1);
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
           return true;
        }
        if (!(o instanceof KeyValue)) {
           return false;
        }
        KeyValue other = (KeyValue) o;
        if (!Objects2.equal(this.key, other.key)) {
           return false;
        }
        if (!Objects2.equal(value, other.value)) {
           return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h0 = key.hashCode();
        int h1 = value.hashCode();
        // A key hash of 2 and a value hash of 5 give 67; overflow wraps as plain int arithmetic.
        return (31*h0 + h1);
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        // The builder starts with decoded text, then the key, then a decoded separator.
        StringBuilder sb = new StringBuilder(ReflectiveUtils.decodeString("",
                (short) ((seed | 0xffff8249) & (~seed | ~-32183)))).append(key)
                .append(NetProbe.decodeText("", (short) (PcgRandom.getInt() ^ 0xffffb095)));
        String value = this.value;
        int seed1 = SeedSourceF.nextValue();
        short mask = (short) ((seed1 | 0xfffff40c) & (~seed1 | ~-3060));
        // Decodes the closing text one code point at a time.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code point is mask + index + measure; for mask 4, index 1 and measure 90 that
            // is 95.
            codePoints[index] = codec.transform(mask + index + codec.measure(code));
            index++;
        }
        // The builder, the value and the closing text go together to androidx.activity.b_2.n,
        // whose result is returned.
        return androidx.activity.b_2.n(sb, value, new String(codePoints, 0, index));
    }

}
