/*
 * Second singleton label variant, equal to any FallbackLabel by type with a fixed hash; toString
 * delegates to SignatureUtils.decodeWith with two 16-bit keys drawn from successive SlotStore
 * seeds.
 */
package app.state;

import app.reflect2.SlotStore;
import app.reflect2.SignatureUtils;

// FallbackLabel: Second singleton label variant.
public final class FallbackLabel extends LabelBase {
    public static final FallbackLabel instance = new FallbackLabel();
    @Override public boolean equals(Object o) { return this == o || o instanceof FallbackLabel; }
    @Override public int hashCode() { return -1917723544; }
    @Override public String toString() {
        int seed = SlotStore.getIntHashSeed();
        return SignatureUtils.decodeWith("", (short) ((seed | 0xffff949f) & (~seed | ~-27489)),
                (short) (SlotStore.getIntHashSeed() ^ 0xffff8212));
    }
}
