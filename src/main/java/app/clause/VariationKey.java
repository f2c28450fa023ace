/*
 * Value object keyed by a name, with a DefaultClause value and an optional Wrapper fallback, given
 * field-wise equality, a matching hash and a text form. equals and hashCode cover all three
 * fields, so equal keys hash alike. toString writes name, value and fallback between separators
 * decoded at run time from seed-derived keys.
 */
package app.clause;

import codec.FieldCodec;
import codec.HashSeed;
import codec.KeySeed;
import codec.LabelCodec;
import codec.MaskSeed;
import codec.ShiftSeed;
import codec.StringCodec;
import codec.TextCodec;
import app.util3.Objects2;

public final class VariationKey extends Anchor {
    public final String name;
    public final DefaultClause value;
    public final Wrapper fallback;

    /**
     * The parameter named anchor becomes the name field, and no argument is checked here.
     */
    public VariationKey(String anchor, DefaultClause defaultClause, Wrapper wrapper) {
        this.name = anchor;
        this.value = defaultClause;
        this.fallback = wrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VariationKey)) {
            return false;
        }
        VariationKey variationKey = (VariationKey) obj;
        if (!Objects2.areEqual(this.name, variationKey.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.value, variationKey.value)) {
            return false;
        }
        if (!Objects2.areEqual(this.fallback, variationKey.fallback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fallbackHash;
        // name and value must be non-null; only fallback may be null, and then it counts as 0.
        // Example: a name hash of 1, a value hash of 2 and no fallback give (1 * 31 + 2) * 31 =
        // 1023.
        int hashCode = this.name.hashCode() * 31;
        int hashCode2 = this.value.hashCode() + hashCode;
        Wrapper wrapper = this.fallback;
        if (wrapper == null) {
            fallbackHash = 0;
        } else {
            fallbackHash = wrapper.hashCode();
        }
        return hashCode2 * 31 + fallbackHash;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb2 = new StringBuilder(TextCodec.decodeWithKeys("", (short) (ShiftSeed.value() ^ 0xffffd32e),
                (short) (((seed = ShiftSeed.value()) | 0xffffed5f) & (~seed | ~-4769))));
        sb2.append(this.name).append(StringCodec.decode("", (short) (MaskSeed.value() ^ 0x6b6b))).append(this.value);
        int keySeed = KeySeed.value();
        // A null fallback is appended as the text null.
        sb2.append(LabelCodec.decode("", (short) (~-21461 & keySeed | ~keySeed & ~0x53d4))).append(this.fallback);
        int hashSeed = HashSeed.value();
        int hashSeed2 = HashSeed.value();
        sb2.append(FieldCodec.decodeWithKeys("", (short) ((hashSeed | 0xffffaafb) & (~hashSeed | ~-21765)),
                (short) ((hashSeed2 | 0xffffbf63) & (~hashSeed2 | ~-16541))));
        return sb2.toString();
    }
}
