/*
 * Wraps a single account reference taken from request options and gives it value semantics: two
 * Resources are equal when their sources are equal, and the hash is the source's hash.
 */
package app.account5;

import annotation.values.AccountRef;
import annotation.values.RequestOptions;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShiftDecoder;
import app.util3.Objects2;
import text.BuilderUtils;

public final class Resource extends BaseHolder {

    /**
     * Declared as AccountRef but filled from a RequestOptions argument, so RequestOptions must be
     * assignable to AccountRef.
     */
    public final AccountRef source;

    /**
     * The param is stored without a null check. Callers must pass a non-null value because
     * hashCode calls source.hashCode() directly.
     */
    public Resource(RequestOptions param) {
        super();
        this.source = param;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) other;
        if (!Objects2.equal(this.source, resource.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(ShiftDecoder.decode("",
                (short) (((seed = PcgRandom.getInt()) | 0xffff8717) & (~seed | ~-30953))));
        AccountRef source = this.source;
        int seed1 = RandomSource2.nextInt();
        short shift = (short) ((seed1 | 0xffffb08d) & (~seed1 | ~-20339));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The mask is i XOR shift, and (mask & decoded) + (mask | decoded) equals mask +
            // decoded. Each code point is therefore raised by its position XORed with the shift.
            int mask = ~i & shift | ~shift & i;
            chars[i] = codec.encode((mask & decoded) + (mask | decoded));
            i = (i & 1) + (i | 1);
        }
        // The decoded text becomes the suffix. BuilderUtils appends source and the suffix to the
        // builder, which already starts with the decoded prefix.
        return BuilderUtils.appendAndBuild(builder, source, new String(chars, 0, i));
    }
}
