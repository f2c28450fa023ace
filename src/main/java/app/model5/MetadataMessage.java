/*
 * An AddressDto that carries one Credentials value and compares and hashes only by it. toString
 * places the metadata's own text between a prefix from AppBootstrap.unmaskPair and a suffix
 * rebuilt here, whose shift comes from two SeedProvider-based keys.
 */
package app.model5;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Codec;

public final class MetadataMessage extends AddressDto {

    public final Credentials metadata;

    public MetadataMessage(Credentials metadata) {
        // metadata is stored without a null check. hashCode and toString dereference or print it
        // as is.
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetadataMessage)) return false;
        MetadataMessage other = (MetadataMessage) o;
        if (!Codec.Objects2.valuesEqual(metadata, other.metadata)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return metadata.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(AppBootstrap.unmaskPair("",
                (short) (RandomSource2.seed() ^ ~0x1c5c),
                (short) (RandomSource2.seed() ^ 0xffff8a97))).append(metadata);
        short mask = (short) (SeedProvider.seed() ^ 0x46ea);
        short step = (short) (SeedProvider.seed() ^ 0x3f38);
        // unmask the text character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The offset is (index * step) ^ mask, added to the code point's index. With index 2,
            // step 3 and mask 4, that is 6 ^ 4 = 2.
            codes[index] = codec.fromIndex(((index * step) ^ mask) + codec.toIndex(ch));
            index++;
        }
        return builder.append(new String(codes, 0, index)).toString();
    }
}
