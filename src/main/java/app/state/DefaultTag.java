/*
 * Stateless singleton tag. All DefaultTag instances are equal and share one fixed hash, which
 * keeps equals and hashCode consistent. toString decodes its text afresh from two seed draws on
 * each call.
 */
package app.state;

import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class DefaultTag extends DeepLinkTarget {
    public static final DefaultTag INSTANCE = new DefaultTag();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultTag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -445791142;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        return SignatureUtils.decodeWith("", (short) (~-2290 & seed | ~seed & ~0x8f1), (short) (SlotStore.getIntHashSeed() ^ 0xffffc277));
    }
}
