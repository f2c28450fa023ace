/*
 * Exception identified by a string tag rather than a message: the constructor passes null up as
 * the message, equality and hashing depend only on the tag, and toString builds its text from a
 * locally derived prefix plus the tag.
 */
package app.errors3;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

public final class TaggedException extends MessageException {

    public final String tag;

    public TaggedException(String tag) {
        super(null);
        // The tag goes to Objects2.checkNotNullParameter together with a derived parameter label
        // before it is stored.
        Objects2.checkNotNullParameter(tag, ByteCodec.decode("", (short) (SeedProvider.seed() ^ 0x6d1f), (short) (SeedProvider.seed() ^ 0x4c77)));
        this.tag = tag;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TaggedException)) return false;
        TaggedException other = (TaggedException) object;
        // Stack trace and message are ignored, so two instances with the same tag compare equal.
        if (!tag.equals(other.tag)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    @Override
    public String toString() {
        // The prefix is decoded from an obfuscated literal.
        short key = (short) (SeedProvider.seed() ^ 0x494);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            // Each code point is shifted down by three times the key plus its index, so index 2
            // subtracts 3*key+2.
            codes[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index));
        return androidx.activity.b_2.n(builder, tag, TextDecoder.decode("", (short) (SeedSourceF.seed() ^ ~0x575e)));
    }
}
