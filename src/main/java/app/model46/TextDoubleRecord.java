/*
 * Groups three strings and a boxed Double with value equality, hashing and text. Equality and hash
 * cover all four fields, with the hash folding them in the order first, second, third, amount. The
 * text interleaves the fields with separators decoded from several seed sources, and the opening
 * and closing text are decoded in place.
 */
package app.model46;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TextDoubleRecord {
    
    public final String first;

    public final String second;

    public final String third;

    public final Double amount;

    /**
     * The amount comes first in the argument list, although it is stored, compared and hashed
     * last, so callers must pass arguments in this order.
     */
    public TextDoubleRecord(final Double amount, final String first, final String second, final String third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.amount = amount;
    }

    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextDoubleRecord)) return false;
        final TextDoubleRecord other = (TextDoubleRecord) obj;
        if (!Objects2.areEqual(this.first, other.first)) return false;
        if (!Objects2.areEqual(this.second, other.second)) return false;
        if (!Objects2.areEqual(this.third, other.third)) return false;
        if (!Objects2.areEqual(this.amount, other.amount)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31
                * result
                + ((first == null) ? 0 : first.hashCode());
        result = 31
                * result
                + ((second == null) ? 0 : second.hashCode());
        result = 31
                * result
                + ((third == null) ? 0 : third.hashCode());
        // A Double's hash comes from its bit pattern, so 0.0 and -0.0 give different hashes.
        result = 31
                * result
                + ((amount == null) ? 0 : amount.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        final short key = (short) (RandomSource.seed() ^ -8242);
        final short offset = (short) (RandomSource.seed() ^ 0xffffd4f8);
        // Decode the opening text one code point at a time.
        final int[] codePoints = new int[""
                .length()];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CharCodec codec = CharCodec.forChar(codePoint);
            final int value = codec.toValue(codePoint);
            // Subtracts key plus index and adds offset; for example, key 8, offset 3 and index 1
            // turn a value of 30 into 30-9+3 = 24.
            codePoints[length] = codec.fromValue(value - (key + length) + offset);
            length++;
        }
        StringBuilder sb = new StringBuilder(new String(codePoints, 0, length));
        sb.append(first);
        sb.append(ByteOps.decodePair("", (short) (PcgRandom.seed() ^ -24638),
                (short) (PcgRandom.seed() ^ -27858)));
        sb.append(second);
        sb.append(ByteStreams.decodePair("", (short) (PcgRandom.seed() ^ 0xffffb473),
                (short) (PcgRandom.seed() ^ -18221)));
        sb.append(third);
        sb.append(AppBootstrap.decode("", (short) (SlotStore.seed() ^ 0xffff9901)));
        // A null amount is appended by StringBuilder as the text null.
        sb.append(amount);
        final short tailKey = (short) (SeedProvider.seed() ^ 0x34e2);
        final short tailOffset = (short) (SeedProvider.seed() ^ 0x16e0);
        // Decode the closing text the same way.
        final int[] tailCodePoints = new int["".length()];
        final CharCursor tailCursor = new CharCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            final int codePoint = tailCursor.next();
            final CharCodec codec = CharCodec.forChar(codePoint);
            // Here the offset is subtracted as well, the reverse of its sign in the opening loop;
            // for example, tailKey 2, tailOffset 1 and index 0 turn 10 into 10-2-1 = 7.
            tailCodePoints[tailLength] = codec.fromValue(codec.toValue(codePoint) - (tailKey + tailLength) - tailOffset);
            tailLength++;
        }
        sb.append(new String(tailCodePoints, 0, tailLength));
        return sb.toString();
    }
}
