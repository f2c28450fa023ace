/*
 * Pairs a BalanceHeader source with a tag string as a CardStateHolder value. The tag is not
 * supplied by callers; the constructor computes it. equals and hashCode use both fields. toString
 * lists the source and the tag, each after its own prefix, and then appends a rebuilt run of
 * characters.
 */
package app.connectivity2;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ScopedLabel extends CardStateHolder {
    public final BalanceHeader source;
    public final String tag;

    /**
     * The argument is a LabeledConfig stored in a BalanceHeader field.
     */
    public ScopedLabel(LabeledConfig source) {
        this.source = source;
        // The tag comes from ArchiveUtils.decodeString, keyed by two successive
        // RandomSource2.seed() values, so no constructor argument influences it.
        this.tag = ArchiveUtils.decodeString("", (short) (RandomSource2.seed() ^ 0xffff99fe),
                (short) (RandomSource2.seed() ^ 0xffffbcdc));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScopedLabel)) return false;

        ScopedLabel other = (ScopedLabel) o;

        if (!Objects2.areEqual(source, other.source)) return false;
        if (!Objects2.areEqual(tag, other.tag)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so source and tag must be non-null for hashing. For
        // example, a source hash of 2 and a tag hash of 5 give 67.
        return source.hashCode() * 31 + tag.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(NetProbe.decodeShifted("",
                (short) (RandomSource2.seed() ^ 0xffffdb1c))).append(source);
        builder.append(ProbeUtil.decodeString("", (short) (SeedSourceF.seed() ^ 0xffff8f67))).append(tag);
        short shift = (short) (PcgRandom.seed() ^ 0xffffc636);
        short offset = (short) (PcgRandom.seed() ^ 0xffffd901);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.read(ch);
            // Each code point moves by offset - shift - index. For example, with shift 4 and
            // offset 10 the character at index 1 gains 5.
            codes[index] = codec.write(value - (shift + index) + offset);
            index++;
        }
        return builder.append(new String(codes, 0, index)).toString();
    }
}
