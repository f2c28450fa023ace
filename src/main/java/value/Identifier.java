/*
 * Identifier wraps a single key string, and its equality and hash are those of the key. The
 * constructor passes the key and a decoded message to Objects2.checkNotNull before storing it.
 * toString surrounds the key with a decoded prefix and suffix through a helper.
 */
package value;

import app.util3.Objects2;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

public final class Identifier {
    public final String key;

    public Identifier(String key) {
        Objects2.checkNotNull(key, ByteCodec.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0xa7d), (short) (SeedProvider.getSeedInt() ^ 0x41ee)));
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Identifier)) {
            return false;
        }
        Identifier other = (Identifier) obj;
        if (!Objects2.areEqual(this.key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences key directly and relies on it being non-null.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        // The prefix key is seed XOR 0xffffaf83, written as an or/and mix and cut to 16 bits.
        StringBuilder sb = new StringBuilder(CheckUtils.decodeString("", (short) ((seed | 0xffffaf83) & (~seed | ~-20605))));
        return androidx.activity.b_2.n(sb, this.key, ReflectiveUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffc51c)));
    }
}
