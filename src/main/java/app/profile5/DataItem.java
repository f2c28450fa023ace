/*
 * Wraps one MapValue, held as an AccountRef, as a Detail entry whose equality and hash come from
 * that value and whose toString places it between decoded text.
 */
package app.profile5;

import annotation.values.AccountRef;
import annotation.values.MapValue;
import app.compose.screens.StringTables;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class DataItem extends Detail {
    public final AccountRef value;

    public DataItem(final MapValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof DataItem && Objects2.areEqual((Object)this.value, (Object)((DataItem)o).value));
    }

    @Override
    public final int hashCode() {
        final AccountRef value = this.value;
        int hashCode;
        if (value == null) {
            // A null value hashes to 0, so every null-valued item shares one hash.
            hashCode = 0;
        }
        else {
            hashCode = value.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        int seed;
        final StringBuilder sb = new StringBuilder(ProbeUtil.decode("",
                (short)(((seed = SeedSourceD.nextInt()) | 0xffffbac3) & (~seed | ~-17725))));
        final AccountRef value = this.value;
        final int seed1 = RandomSource2.nextInt();
        final int seed2 = RandomSource2.nextInt();
        return StringTables.appendWithSuffix(sb, value,
                SignatureUtils.decodeWithKeys("", (short)(~-17913 & seed1 | ~seed1 & ~0x45f8), (short)((seed2 | 0xffff9f5f) & (~seed2 | ~-24737))));
    }
}
