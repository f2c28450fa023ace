/*
 * Wraps one text string as a choice value whose equals and hashCode depend only on that string.
 * The constructor builds the string by shifting each character of a literal, and toString passes a
 * label builder, the text and a suffix to b_2.n.
 */
package app.settings2;

import app.reflect2.BitMixer;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.MersenneRandom;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.k_2;

import app.choice.ChoiceValue;

public final class TextValue extends ChoiceValue {
    public final String text;

    public TextValue() {
        // the text is stored encoded
        short key = (short) (SeedSourceF.seed() ^ 0xffffa1b4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            BitMixer mixer = BitMixer.of(ch);
            int offset = mixer.toOffset(ch);
            // (k & k) + (k | k) is 2 * key; the three loops then add key, index and offset, so sum
            // ends as 3 * key + index + offset.
            int sum = (key & key) + (key | key);
            int carry = key;
            // Each loop adds by XOR for the bits and a shifted AND for the carry, repeating until
            // no carry is left; for example, 5 + 3 steps through 6 with carry 2, 4 with carry 4, 0
            // with carry 8, and ends at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry1 = index;
            while (carry1 != 0) {
                int partial = sum ^ carry1;
                carry1 = (sum & carry1) << 1;
                sum = partial;
            }
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            codes[index] = mixer.fromOffset(sum);
            // Same as index + 1, by the (a & b) + (a | b) identity.
            index = (index & 1) + (index | 1);
        }
        text = new String(codes, 0, index);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextValue)) {
            return false;
        }
        TextValue other = (TextValue) o;
        // Equality rests only on text, passed to k_2.m0.
        if (!k_2.m0(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(SignatureUtils.decode("",
                (short) (MersenneRandom.seed() ^ 0xffff9593)));
        String text = this.text;
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xfffff533);
        short key1 = (short) (SlotStore.getIntHashSeed() ^ 0xffffc46b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            BitMixer mixer = BitMixer.of(ch);
            int offset = mixer.toOffset(ch);
            // sum starts at key + index, the loop adds the offset, and key1 is then added through
            // the (a & b) + (a | b) identity.
            int sum = (key & index) + (key | index);
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            codes[index] = mixer.fromOffset((sum & key1) + (sum | key1));
            index = (index & 1) + (index | 1);
        }
        return androidx.activity.b_2.n(builder, text, new String(codes, 0, index));
    }
}
