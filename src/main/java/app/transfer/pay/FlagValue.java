/*
 * A boolean item that compares and hashes by its flag alone. toString decodes a prefix and a
 * suffix, each with its own loop, and passes the prefix builder, the flag and the suffix to j_2.o,
 * which produces the returned text.
 */
package app.transfer.pay;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

import com.launchdarkly.sdk.android.j_2;

public final class FlagValue extends AbstractItem {
    public final boolean flag;

    public FlagValue(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FlagValue) && this.flag == ((FlagValue) obj).flag;
    }

    @Override
    public final int hashCode() {
        boolean value = this.flag;
        // The hash is 1 for true and 0 for false, which matches equals.
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The prefix key is a Mersenne seed XORed with 0xffff8190 and cut to 16 bits.
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff8190);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int at = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(at);
            int charIndex = codec.measure(at);
            // The mask cycles through ShortTable.TABLE by index modulo its length, so the table
            // must not be empty.
            short mask = ShortTable.TABLE[index % ShortTable.TABLE.length];
            // adds with xor and carry: sum = key + key + index
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            // The code is (mask ^ (2*key + index)) plus the measured value; for example, mask 1,
            // key 2, index 0 and measure 10 give (1 ^ 4) + 10 = 15.
            int mixed = mask ^ sum;
            while (charIndex != 0) {
                int partial = mixed ^ charIndex;
                charIndex = (mixed & charIndex) << 1;
                mixed = partial;
            }
            chars[index] = codec.transform(mixed);
            index = (index & 1) + (index | 1);
        }
        String str = new String(chars, 0, index);
        StringBuilder sb = new StringBuilder(str);
        boolean value = this.flag;
        short suffixKey = (short) (RandomSource2.nextInt() ^ 0xffff8d97);
        // The suffix uses two separate draws from RandomSource2: one for the starting key and one
        // for a step that is added to every character.
        short suffixStep = (short) (RandomSource2.nextInt() ^ 0xffff9263);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int at = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(at);
            // The loop below adds suffixStep, so each suffix code is suffixKey + suffixIndex +
            // measure + suffixStep.
            int sum = suffixKey + suffixIndex + codec.measure(at);
            int carry = suffixStep;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            suffixChars[suffixIndex] = codec.transform(sum);
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        // The prefix builder, the flag and the decoded suffix are all handed to j_2.o.
        return j_2.o(sb, value, new String(suffixChars, 0, suffixIndex));
    }
}
