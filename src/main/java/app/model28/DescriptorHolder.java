/*
 * Variant that wraps one Descriptor and defers to it: equals compares the wrapped descriptors
 * through Objects2.areEqual, the hash is the descriptor's own hash, and toString places the
 * descriptor's text between a prefix and a suffix built by two private helpers that use the shared
 * per-code-point loop.
 */
package app.model28;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class DescriptorHolder extends Variant {

    public final Descriptor descriptor;

    public DescriptorHolder(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DescriptorHolder)) return false;
        DescriptorHolder other = (DescriptorHolder) object;
        if (!Objects2.areEqual(descriptor, other.descriptor)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls the descriptor directly, so it needs a non-null descriptor.
        return descriptor.hashCode();
    }

    @Override
    public String toString() {
        // String concatenation renders the descriptor through its toString.
        return prefix() + descriptor + suffix();
    }

    private static String prefix() {
        short key = (short) (SeedProvider.seed() ^ 0x4297);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            // prefix adds key XOR index to each code point, while suffix below adds key plus index
            // instead.
            codes[index] = codec.encode((key ^ index) + codec.decode(codePoint));
            index++;
        }
        return new String(codes, 0, index);
    }

    private static String suffix() {
        short key = (short) (RandomSource2.seed() ^ ~0x9e5);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            codes[index] = codec.encode(key + index + codec.decode(codePoint));
            index++;
        }
        return new String(codes, 0, index);
    }
}
