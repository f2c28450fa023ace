/*
 * o0_2 value wrapping one ExtraParams tag, equal and hashed by that tag. toString places the tag
 * between a prefix from NetProbe and a suffix from ProbeUtil.
 */
package app.data2;

import com.launchdarkly.sdk.android.o0_2;

import app.layout2.ExtraParams;

import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ItemTag extends o0_2 {
    
    public final ExtraParams tag;
    
    public ItemTag(
            ExtraParams label
    ) {
        this.tag = label;
    }

    @Override
    public final boolean equals(Object oie) {
        if (this == oie) return true;
        if ((oie instanceof ItemTag) == false) return false;
        final ItemTag other = (ItemTag) oie;
        if (!Objects2.areEqual(tag, other.tag)) return false;
        return true;
    }
    /**
     * Hashes tag directly, so unlike ItemLabel a null tag is not mapped to 0 and must be avoided.
     */
    @Override
    public final int hashCode() {
        return tag.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix, the tag and the suffix are appended in that order.
        StringBuilder sb = new StringBuilder(NetProbe.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xfffff766)));
        sb.append(tag);
        sb.append(ProbeUtil.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffda11)));
        return sb.toString();
    }
    
}
