/*
 * An immutable text item that compares and hashes by its label string. toString decodes a prefix
 * with ProbeUtil and a suffix with an inline loop, then passes the builder, the label and the
 * suffix to b_2.n to produce the result.
 */
package app.transfer.pay;

import androidx.activity.b_2;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class LabelText extends k3_2 {
    public final String label;

    public LabelText(String label) {
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelText)) {
            return false;
        }
        LabelText labelText = (LabelText) obj;
        return Objects2.equal(this.label, labelText.label);
    }

    @Override
    public final int hashCode() {
        // The hash calls label.hashCode() directly, so it depends on a non-null label, while
        // equals uses Objects2.equal.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        int prefixSeed = SeedSourceD.nextValue();
        StringBuilder sb = new StringBuilder(ProbeUtil.decodeString("", (short) ((prefixSeed | 0xffffa2e6) & (~prefixSeed | ~(-23834)))));
        String value = this.label;
        int keySeed = SeedProvider.getSeedInt();
        // Both keys come from separate SeedProvider draws: key = keySeed ^ 0x4ec6 and mask =
        // maskSeed ^ 0x58f9, each cut to 16 bits.
        short key = (short) ((keySeed | 0x4ec6) & (~keySeed | ~20166));
        int maskSeed = SeedProvider.getSeedInt();
        short mask = (short) ((maskSeed | 0x58f9) & (~maskSeed | ~22777));
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int at = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(at);
            // (key & index) + (key | index) is key + index, so this step takes measure - key -
            // index.
            int charIndex = codec.measure(at) - ((key & index) + (key | index));
            // Adding the mask the same way gives a code of measure - key - index + mask; for
            // example, measure 50, key 4, index 1 and mask 2 give 47.
            chars[index] = codec.transform((charIndex & mask) + (charIndex | mask));
            index++;
        }
        // The prefix builder, the label and the decoded suffix are all handed to b_2.n.
        return b_2.n(sb, value, new String(chars, 0, index));
    }
}
