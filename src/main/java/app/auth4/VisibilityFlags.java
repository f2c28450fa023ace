/*
 * Immutable pair of booleans, active and visible, with value equality and a small hash. toString
 * builds its text from a NetProbe-decoded prefix, then active, a middle fragment decoded here,
 * visible, and a suffix decoded here.
 */
package app.auth4;

import app.reflect2.CharCodec;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.MersenneRandom;

public final class VisibilityFlags {
    public final boolean active;
    public final boolean visible;

    public VisibilityFlags(boolean active, boolean visible) {
        this.active = active;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VisibilityFlags)) return false;
        var o = (VisibilityFlags) other;
        if (active != o.active) return false;
        if (visible != o.visible) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Only four hashes are possible: 0, 1, 31 and 32. For example, active=true with
        // visible=false gives 0 + 1*31 = 31.
        return ((visible ? 1 : 0) + ((active ? 1 : 0) * 31));
    }

    @Override
    public final String toString() {
        var builder = new StringBuilder(NetProbe.decode("", ((short) (MersenneRandom.getSeed() ^ 0xffffdd27))))
            .append(active);

        // The separators are decoded one code point at a time
        var middleKey = (short) (RandomSource.getSeed() ^ 0xffffa678);
        var middle = new int["".length()];
        var middleCursor = new CharCursor("");
        var middleLength = 0;
        while (middleCursor.hasNext()) {
            var codePoint = middleCursor.next();
            var charCodec = CharCodec.forCodePoint(codePoint);
            // Each middle code point is raised by the key plus its index, so later characters get
            // a larger shift; with key 4, index 2 adds 6.
            middle[middleLength] = charCodec.fromValue(middleKey + middleLength + charCodec.toValue(codePoint));
            middleLength++;
        }
        builder.append(new String(middle, 0, middleLength)).append(visible);

        var suffixKey = (short) (SeedProvider.getSeed() ^ 0x4b0d);
        var suffix = new int["".length()];
        var suffixCursor = new CharCursor("");
        var suffixLength = 0;
        while (suffixCursor.hasNext()) {
            var codePoint = suffixCursor.next();
            var charCodec = CharCodec.forCodePoint(codePoint);
            // The suffix key comes from SeedProvider XORed with a positive constant and is added
            // twice, plus the index, to each value.
            suffix[suffixLength] = charCodec.fromValue(suffixKey + suffixKey + suffixLength + charCodec.toValue(codePoint));
            suffixLength++;
        }
        return builder.append(new String(suffix, 0, suffixLength)).toString();
    }
}
