/*
 * Holds a ComposableFactory handle as a BaseWrapper value. Equality compares the handle objects,
 * but the hash comes from the handle's ContentWrapper content. toString surrounds the handle with
 * a rebuilt prefix and a suffix from IntegrityChecker.decodePair.
 */
package app.address;

import app.clause.ComposableFactory;
import app.net3.ContentWrapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class NodeHandle extends BaseWrapper {
    public final ComposableFactory handle;

    /**
     * Only a ContentWrapper is accepted, and the cast in hashCode relies on that.
     */
    public NodeHandle(ContentWrapper handle) {
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NodeHandle)) return false;

        NodeHandle other = (NodeHandle) o;

        if (!Objects2.areEqual(handle, other.handle)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from content rather than from the handle's own hashCode. A non-null
        // handle whose content is null makes this throw NullPointerException.
        return handle == null ? 0 : ((ContentWrapper) handle).content.hashCode();
    }

    @Override
    public final String toString() {
        short shift = (short) (SeedSourceF.seed() ^ 0xffff91f8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.read(ch);
            // Each code point is raised by 2 * shift plus its position. For example, with shift 3
            // the character at index 2 gains 8.
            codes[index] = codec.write(shift + shift + index + value);
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(handle);
        // first and second are two consecutive PcgRandom.seed() values masked with different
        // constants, and they key the suffix.
        short first = (short) (PcgRandom.seed() ^ 0xffffbbec);
        short second = (short) (PcgRandom.seed() ^ 0xffffd0a4);
        return builder.append(IntegrityChecker.decodePair("", first, second)).toString();
    }
}
