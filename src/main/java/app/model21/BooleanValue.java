/*
 * Value variant holding one boolean, compared and hashed by that flag alone. toString puts the
 * flag between two decoded text pieces, and the helpers that build those pieces take keys derived
 * from seeds.
 */
package app.model21;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

public final class BooleanValue extends Value {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        if (this.value != ((BooleanValue) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, and the branch returns those same numbers, so equal
        // values always hash alike.
        int i = this.value ? 1 : 0;
        if (i != 0) {
            return 1;
        }
        return i;
    }

    @Override
    public final String toString() {
        int seed;
        // The leading text comes from ByteOps.decodeChars with two keys; the second key is seed
        // XOR a constant by the mask-pair identity, from a second getIntHashSeed call.
        StringBuilder sb = new StringBuilder(ByteOps.decodeChars("",
                (short) (SlotStore.getIntHashSeed() ^ 0xffffe377),
                (short) (((seed = SlotStore.getIntHashSeed()) | 0xffffc591) & (~seed | ~-14959))));
        boolean value = this.value;
        int seed1 = SeedSourceD.nextInt();
        int seed2 = SeedSourceD.nextInt();
        return com.launchdarkly.sdk.android.j_2.o(sb, value,
                ByteStreams.decodeStringWithKey("", (short) ((seed1 | 0xffffad32) & (~seed1 | ~-21198)),
                        (short) ((seed2 | 0xffff85a6) & (~seed2 | ~-31322))));
    }
}
