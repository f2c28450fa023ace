/*
 * Immutable ComposableFactory holder for a Session that may be null, because the constructor does
 * no null check. equals goes through Objects2.equalsValue and hashCode maps null to 0, so neither
 * dereferences a null content. toString appends the content between a decoded prefix and a decoded
 * suffix, and StringBuilder prints a null content as "null".
 */
package app.autopay5;

import app.clause.ComposableFactory;
import app.model11.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PairDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class OptionalValue extends ComposableFactory {

    public final Session content;

    /**
     * Stored as given; a null content is accepted.
     */
    public OptionalValue(Session content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OptionalValue)) return false;
        OptionalValue other = (OptionalValue) o;
        if (!Objects2.equalsValue(content, other.content)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Session content = this.content;
        // Null content hashes to 0 instead of throwing.
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is decoded by PairDecoder using two keys from successive SeedProvider draws.
        StringBuilder builder = new StringBuilder(PairDecoder.decode("",
                (short) (SeedProvider.nextInt() ^ 0xffff8082),
                (short) (SeedProvider.nextInt() ^ -15253))).append(content);
        int suffixSeed = RandomSource.nextInt();
        short suffixKey = (short) (suffixSeed ^ -25526);
        int suffixStepSeed = RandomSource.nextInt();
        short suffixStep = (short) (suffixStepSeed ^ 0xfffff2e2);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            short tableKey = ShortTable.values[suffixLength % ShortTable.values.length];
            // For index i, the shift added to the code point is table[i mod length] XOR (2 *
            // suffixKey + i * suffixStep). For example, with key 1 and step 3, index 2 gives a
            // mask of 8 before the XOR.
            int mask = suffixKey + suffixKey + suffixLength * suffixStep;
            suffixCodes[suffixLength] = codec.fromCode((tableKey ^ mask) + codec.toCode(ch));
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}
