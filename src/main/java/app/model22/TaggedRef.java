/*
 * Value pairing a String label with a Badge2 kind. equals compares labels through Objects2.equal
 * and kinds by reference. hashCode is 31*labelHash + kindHash, counting null as 0. toString joins
 * a decoded prefix, the label, a NetProbe separator, the kind and a ProbeUtil suffix.
 */
package app.model22;

import app.model27.Badge2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class TaggedRef {

    public final String label;
    public final Badge2 kind;

    public TaggedRef(final String label, final Badge2 kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaggedRef)) {
            return false;
        }
        final TaggedRef that = (TaggedRef) o;
        if (!Objects2.equal(this.label, that.label)) {
            return false;
        }
        // Reference comparison: the kinds must be the same instance.
        return this.kind == that.kind;
    }

    @Override
    public final int hashCode() {
        // Example: label "a" (hash 97) with a null kind gives 97*31 + 0 = 3007.
        int result = ((this.label == null ? 0 : this.label.hashCode()) * 31);
        return result + (this.kind == null ? 0 : this.kind.hashCode());
    }

    @Override
    public final String toString() {
        // Decode the leading text character by character.
        final short base = (short) (PcgRandom.getInt() ^ 0xb137);
        final short offset = (short) (PcgRandom.getInt() ^ ~0x15f);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int c = cursor.next();
            final CharCodec codec = CharCodec.of(c);
            final int decoded = codec.decode(c);
            // Each character gains base + offset + i. Both keys come from PcgRandom.getInt(), each
            // read separately.
            chars[i] = codec.encode(base + i + decoded + offset);
            i++;
        }
        // Separator and suffix use keys from RandomSource and SeedProvider, which are separate
        // from the prefix keys.
        return new StringBuilder(new String(chars, 0, i)).append(this.label).append(NetProbe.decodeShifted("", ((short) (RandomSource.nextInt2() ^ 0xa247)))).append(this.kind).append(ProbeUtil.decodeString("", ((short) (SeedProvider.getSeedInt() ^ 0x6dca)))).toString();
    }

}
