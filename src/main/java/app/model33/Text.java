/*
 * Wraps a string that the constructor checks for null, with a message decoded at run time.
 * Equality and hashing depend on that string alone, and the text form places it between a decoded
 * prefix and a decoded closing part.
 */
package app.model33;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;

public final class Text {
    public final String text;

    public Text(String text) {
        Objects2.checkNotNull(text, NetProbe.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffd152)));
        this.text = text;
    }

    @Override
    public final String toString() {
        // The prefix is decoded by SignatureUtils with two keys, both from RandomSource.
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeWith("",
                (short) (RandomSource.nextInt2() ^ 0xffffe5be), (short) ~(RandomSource.nextInt2() ^ 0x7f05)));
        short key = (short) (SeedProvider.getSeedInt() ^ 0x6c3c);
        short offset = (short) (SeedProvider.getSeedInt() ^ 0x6af8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The key and index are added and the offset subtracted: key 10 and offset 4 at index
            // 1 raise the code by 7.
            codes[length] = codec.charOf(key + length + codec.codeOf(ch) - offset);
            length++;
        }
        // The builder, the wrapped string and the decoded closing text are passed to b_2.n, and
        // its result is returned.
        return androidx.activity.b_2.n(builder, text, new String(codes, 0, length));
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof Text)) {
            return false;
        }

        Text other = (Text) otherObj;
        if (!Objects2.areEqual(text, other.text)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, so equal Text objects always hash alike.
        return text.hashCode();
    }
}
