/*
 * Wraps one label string as an o0_2 value. Equality and the hash come from that string, and the
 * text places it between a generated opening and closing text.
 */
package app.data2;

import com.launchdarkly.sdk.android.o0_2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class LabelValue extends o0_2 {
    public final String label;

    public LabelValue(String value) {
        this.label = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelValue)) {
            return false;
        }
        LabelValue model = (LabelValue) obj;
        if (!Objects2.areEqual(this.label, model.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on label directly, so hashing expects a non-null label.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        int prefixSeed = RandomSource2.nextInt();
        // The opening text comes from ByteStreams.decodeStringWithKey, given two keys drawn from
        // separate RandomSource2 seeds.
        StringBuilder sb = new StringBuilder(ByteStreams.decodeStringWithKey("",
                (short) (~-12372 & prefixSeed | ~prefixSeed & ~0x3053), (short) (RandomSource2.nextInt() ^ 0xffffb76c)));
        String label = this.label;
        // Decode the obfuscated closing text.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffa99a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The closing text subtracts the key plus the index from each code.
            codes[length] = codec.charOf(codec.codeOf(ch) - (key + length));
            length++;
        }
        return androidx.activity.b_2.n(sb, label, new String(codes, 0, length));
    }
}
