/*
 * StateHolder that wraps one SessionInfo as source: equals compares sources through
 * Objects2.areEqual, hashCode returns the source's hash, and toString surrounds the source's text
 * with a prefix and a suffix, each derived from a seed by the per-code-point loop.
 */
package app.model28;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class Wrapper extends StateHolder {

    public final SessionInfo source;

    public Wrapper(SessionInfo source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Wrapper)) return false;
        Wrapper other = (Wrapper) object;
        if (!Objects2.areEqual(source, other.source)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // source is dereferenced here, so hashing needs a non-null source.
        return source.hashCode();
    }

    @Override
    public String toString() {
        return prefix() + source + suffix();
    }

    private static String prefix() {
        short key = (short) (SeedProvider.seed() ^ 0x36ac);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            // prefix adds twice the key plus the index, so index 3 shifts by 2*key+3.
            codes[index] = codec.encode(key + key + index + codec.decode(codePoint));
            index++;
        }
        return new String(codes, 0, index);
    }

    private static String suffix() {
        short key = (short) (PcgRandom.seed() ^ 0xffffcfbf);
        // key and step keep the low 16 bits of their seed XOR results.
        short step = (short) (PcgRandom.seed() ^ 0xffffd5b3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            // index*step is computed before the XOR with key, and that result is subtracted, so
            // index 0 subtracts key alone.
            codes[index] = codec.encode(codec.decode(codePoint) - (index * step ^ key));
            index++;
        }
        return new String(codes, 0, index);
    }
}
