/*
 * Wraps one CardLabel as a Keyed value whose equality and hash depend only on that label. toString
 * places the label's own text between a prefix and a suffix, and both are computed from seed
 * values at each call.
 */
package app.card;

import app.api.Keyed;
import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class CardBadge implements Keyed {
    public final CardLabel label;

    public CardBadge(CardLabel label) {
        this.label = label;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) { return true; }
        if (!(other instanceof CardBadge)) { return false; }
        CardBadge cast_other = (CardBadge) other;
        return (Objects2.valuesEqual(this.label, cast_other.label));
    }

    @Override
    public final int hashCode() {
        // A null label hashes to 0 instead of throwing.
        return ((this.label == null ? 0 : this.label.hashCode()));
    }

    @Override
    public final String toString() {
        int prefixSeed = PcgRandom.getInt();
        // The masked key is bitwise equal to ~(prefixSeed ^ 0x1599), cut to 16 bits, so the prefix
        // varies with what PcgRandom.getInt returns.
        StringBuilder builder = new StringBuilder(NetProbe.decodeText("", (short) (~-5530 & prefixSeed | ~prefixSeed & ~0x1599))).append(label);
        int suffixSeed = SeedSourceF.getSeed();
        // The suffix key works the same way: (s | ~c) & (~s | c) equals s ^ 0xffffbc77, of which
        // the short cast keeps the low 16 bits.
        return builder.append(ByteStreams.decodeString("", (short) ((suffixSeed | 0xffffbc77) & (~suffixSeed | ~-17289)))).toString();
    }

}
