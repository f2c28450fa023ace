/*
 * An immutable text value that compares and hashes by its string. Before storing the text, the
 * constructor decodes a message and passes it with the text to Objects2.requireNonNull. toString
 * decodes a prefix with ArchiveUtils and a suffix with an inline loop, then hands the builder, the
 * text and the suffix to b_2.n.
 */
package app.transfer.pay;

import androidx.activity.b_2;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

import app.util3.Objects2;

public final class NamedText extends AbstractValue {
    public final String text;

    public NamedText(String text) {
        // The key is a RandomSource draw XORed with 0xffff92ce; it is drawn and the message
        // decoded on every construction, even when text is non-null.
        short key = (short) (RandomSource.nextInt2() ^ 0xffff92ce);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int at = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(at);
            int charIndex = codec.measure(at);
            short mask = ShortTable.TABLE[index % ShortTable.TABLE.length];
            // adds the key to itself with xor and carry
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Addition binds tighter than ^, so this is mask ^ (2*key + index), with sum holding
            // 2*key after the carry loop.
            int mixed = mask ^ (sum & index) + (sum | index);
            // (a & b) + (a | b) is a + b, so the code is mixed plus the measured value; for
            // example, mask 0, key 1, index 2 and measure 9 give 4 + 9 = 13.
            chars[index] = codec.transform((mixed & charIndex) + (mixed | charIndex));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // The check runs before the assignment, with the decoded message as the second argument.
        Objects2.requireNonNull(text, new String(chars, 0, index));
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedText)) {
            return false;
        }
        NamedText namedText = (NamedText) obj;
        return Objects2.equal(this.text, namedText.text);
    }

    @Override
    public final int hashCode() {
        // The hash calls text.hashCode() directly and so relies on the text having passed the
        // constructor check.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        StringBuilder sb = new StringBuilder(ArchiveUtils.decodeString("", (short) ((seed | 0xffff9951) & (~seed | ~(-26287))), (short) (RandomSource2.nextInt() ^ 0xffff9127)));
        String value = this.text;
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffc123);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int at = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(at);
            int charIndex = codec.measure(at);
            // (key & key) + (key | key) is 2*key, and the carry loop adds index, so offset = index
            // + 2*key.
            int carry = (key & key) + (key | key);
            int offset = index;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            // Each suffix code is the measured value minus that offset; for example, measure 30,
            // key 5 and index 2 give 18.
            chars[index] = codec.transform(charIndex - offset);
            index = (index & 1) + (index | 1);
        }
        // The prefix builder, the text and the decoded suffix are all handed to b_2.n.
        return b_2.n(sb, value, new String(chars, 0, index));
    }
}
