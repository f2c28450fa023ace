/*
 * Owner2 route that carries one BalanceHeader content and delegates equals and hashCode to it.
 * toString starts with a decoded prefix and finishes through FormatHelper.appendHeaderAndString,
 * which receives the builder, the content and a second decoded fragment.
 */
package app.route;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.ByteOps;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.account5.FormatHelper;
import app.util3.Objects2;

public final class ContentRoute extends Owner2 {
    public final BalanceHeader content;

    /**
     * The LabeledConfig argument is stored in a BalanceHeader field, so the first type must be
     * assignable to the second.
     */
    public ContentRoute(LabeledConfig content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContentRoute)) return false;
        ContentRoute other = (ContentRoute) obj;
        if (!Objects2.equal(this.content, other.content)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this throws on a null content.
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeWith("", (short) (SeedSourceD.nextSeed() ^ 0xffffb4a1), (short) (SeedSourceD.nextSeed() ^ 0xffffaef5)));
        int seed = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        // Both keys come from PcgRandom draws, folded with different constant pairs.
        return FormatHelper.appendHeaderAndString(sb, content, ByteOps.decodeChars("", (short) (~-22395 & seed | ~seed & ~0x577a), (short) ((seed2 | 0xffffd773) & (~seed2 | ~-10381))));
    }
}
