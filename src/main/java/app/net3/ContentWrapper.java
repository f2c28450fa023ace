/*
 * Wraps one Section as a ComposableFactory that is compared, hashed and printed by that content
 * alone. Equality and hash depend only on the content field. toString places the content between
 * two pieces of text that are built on each call from seed-derived keys.
 */
package app.net3;

import app.clause.Anchor2;
import app.clause.ComposableFactory;
import app.clause.Section;
import app.reflect2.BuildSeed;
import app.reflect2.FieldDecoder;
import app.reflect2.PrefixDecoder;
import app.reflect2.ProcessSeed;
import app.util3.Objects2;

public final class ContentWrapper extends ComposableFactory {
    
    /**
     * Some content.
     */
    public final Anchor2 content;
    
    /**
     * Construct a {@link ContentWrapper}.
     */
    public ContentWrapper(Section content) {
        // The Section is stored under the wider Anchor2 type, so later reads see it only as an
        // Anchor2.
        this.content = content;
    }
    
    /**
     * Compare the content.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and any object that is not a ContentWrapper are rejected here, before the content
        // is compared.
        if (!(o instanceof ContentWrapper)) {
            return false;
        }
        ContentWrapper other = (ContentWrapper) o;
        if (!Objects2.areEqual(content, other.content)) {
            return false;
        }
        return true;
    }
    
    /**
     * Compute hash code over all fields.
     */
    @Override public final int hashCode() {
        int result = 0;
        result = 31 * result + content.hashCode();
        return result;
    }
    
    /**
     * Derive a string representation suitable for debugging.
     */
    @Override public final String toString() {
        // Each key passed to PrefixDecoder and FieldDecoder is recomputed from a fresh seed call
        // on every toString. Nothing is cached between calls.
        int seed = ProcessSeed.seed();
        StringBuilder builder = new StringBuilder(
                PrefixDecoder.decode("",
                        (short) (~-19395 & seed | ~seed & ~0x4bc2), (short) (ProcessSeed.seed() ^ 0xffff8509))
        ).append(content);
        int seed1 = BuildSeed.seed();
        return builder.append(FieldDecoder.decode("", (short) (~-21550 & seed1 | ~seed1 & ~0x542d), (short) (BuildSeed.seed() ^ 0xffffbf09)))
                .toString();
    }
}
