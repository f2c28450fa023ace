/*
 * Immutable string wrapper with text-based equality and hash. toString decodes a leading piece
 * using a key and an offset, each from its own SeedProvider read. It takes a trailing piece from
 * ByteOps.decodeChars, keyed by two RandomSource2 values. It returns b_2.n of the leading piece,
 * the text and the trailing piece.
 */
package app.data;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class TaggedLabel extends AppUtils {

    public final String text;

    public TaggedLabel(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TaggedLabel) && Objects2.areEqual(this.text, ((TaggedLabel) obj).text));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int seedInt = SeedProvider.getSeedInt();
        // (s | K) & (~s | ~K) is s XOR K. key and offset come from two separate getSeedInt calls,
        // each mixed with its own constant.
        short key = (short) ((seedInt | 0x2457) & (~seedInt | ~9303));
        short offset = (short) (SeedProvider.getSeedInt() ^ 0x14c2);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Decode the obfuscated string character by character.
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(code);
            // sum starts as the code point minus (key + index), and the carry loop then adds
            // offset. The result is code - key - index + offset; for example, code 70 with key 5,
            // index 1 and offset 2 gives 66.
            int sum = charCodecForCode.measure(code) - (key + index);
            int carry = offset;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[index] = charCodecForCode.transform(sum);
            // Increments index by one through carry addition instead of ++.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, index));
        String text = this.text;
        int nextInt = RandomSource2.nextInt();
        int nextInt2 = RandomSource2.nextInt();
        return androidx.activity.b_2.n(sb, text, ByteOps.decodeChars("", (short) ((nextInt | 0xffff9344) & (~nextInt | ~-27836)), (short) (~-18673 & nextInt2 | ~nextInt2 & ~0x48f0)));
    }
}
