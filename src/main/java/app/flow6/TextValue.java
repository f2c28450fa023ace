/*
 * k3_2 subtype holding a required text value, compared and hashed by that text. Its constructor
 * builds the name for the null check one character at a time before calling super. toString builds
 * two strings by shifting character codes and places them around the text through
 * androidx.activity.b_2.n.
 */
package app.flow6;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.AuxSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TextValue extends k3_2 {
    public final String text;

    public TextValue(String text) {
        int seed = RandomSource.nextInt2();
        // Equals the complement of seed XOR 0x2aea, because ~-10987 is 0x2aea.
        short key = (short) (~-10987 & seed | ~seed & ~0x2aea);
        // character-wise decoding of the parameter name used by the null check
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // mask is key XOR index, so each position gets a different offset; for example, key 6
            // and index 3 give 5.
            int mask = (key | index) & (~key | ~index);
            // Adds mask to the code, since (a & b) + (a | b) equals a + b.
            codes[index] = codec.fromCode((mask & code) + (mask | code));
            int one = 1;
            while (one != 0) {
                int next = index ^ one;
                one = (index & one) << 1;
                index = next;
            }
        }
        Objects2.checkNotNullParameter(text, new String(codes, 0, index));
        super();
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        if (!Objects2.areEqual(this.text, ((TextValue) obj).text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        short key = (short) (AuxSeed.nextInt() ^ 0xffff9237);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int shift = key;
            // The carry loop adds index to key, giving the offset added to each code below.
            int carry = index;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            // Increments index by one, since (i & 1) + (i | 1) equals i + 1.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix);
        String text = this.text;
        int seed = SlotStore.getIntHashSeed();
        // Complement of seed XOR 0x3cf3, because ~-15604 is 0x3cf3.
        short key2 = (short) (~-15604 & seed | ~seed & ~0x3cf3);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // doubled becomes 2 * key2 after the carry loop adds key2 to itself.
            int doubled = key2;
            int carry = key2;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int sum = doubled + index2;
            // Adds code into sum bit by bit and leaves code at 0; for example, key2 5, index2 3
            // and code 70 give 70 + 10 + 3 = 83.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes2[index2] = codec.fromCode(sum);
            index2 = (index2 & 1) + (index2 | 1);
        }
        return androidx.activity.b_2.n(sb, text, new String(codes2, 0, index2));
    }
}
