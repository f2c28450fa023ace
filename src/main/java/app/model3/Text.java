/*
 * Text is a BaseNode that holds one string. The constructor passes that string to
 * Objects2.checkNotNull with a message from ProbeUtil, and equals and hashCode depend only on the
 * string. toString decodes both a prefix and a suffix in place, each with its own key and offset.
 * It then passes the prefix builder, the text and the suffix to b_2.n and returns its result.
 */
package app.model3;

import androidx.activity.b_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class Text extends BaseNode {
    public final String text;

    public Text(final String text) {
        super();
        // The message is decoded with a MersenneRandom-derived key before the check runs, on every
        // construction.
        Objects2.checkNotNull(text, ProbeUtil.decodeString(""
                , (short) (MersenneRandom.nextInt() ^ -5611)));
        this.text = text;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Text)) {
            return false;
        }
        final Text other = (Text) o;
        if (!Objects2.equal(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences text directly, relying on the field being set from the checked constructor
        // argument.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        final short key = (short) (SeedSourceD.getInt() ^ -7487);
        // Key and offset come from two separate SeedSourceD.getInt calls, each XORed with its own
        // constant.
        final short offset = (short) (SeedSourceD.getInt() ^ -20161);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the prefix character by character.
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key + index from each code point and then adds offset back, the opposite
            // sign from Node. With key k and offset f, index 1 gives code - k - 1 + f.
            chars[index] = codec.fromCode(codec.toCode(ch) - (key + index) + offset);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, index));
        final short suffixKey = (short) (SeedProvider.getSeedInt() ^ 18751);
        final short suffixOffset = (short) (SeedProvider.getSeedInt() ^ 29586);
        final int[] suffixChars = new int["".length()];
        final CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        // Decode the suffix character by character.
        while (suffixCursor.hasNext()) {
            final int ch = suffixCursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // The suffix decoder reverses both signs: it adds suffixKey + index and subtracts
            // suffixOffset. For suffixKey s and suffixOffset o, index 2 gives code + s + 2 - o.
            suffixChars[suffixIndex] = codec.fromCode(suffixKey + suffixIndex + codec.toCode(ch) - suffixOffset);
            suffixIndex++;
        }
        // Passes the prefix builder, the text and the decoded suffix to b_2.n, whose result
        // becomes the string.
        return b_2.n(sb, this.text, new String(suffixChars, 0, suffixIndex));
    }
}
