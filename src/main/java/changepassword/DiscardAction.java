/*
 * Singleton action whose equality depends only on type: every DiscardAction equals every other and
 * all share one fixed hash code, and its string form is built at runtime from two seeded keys.
 */
package changepassword;

import com.google.android.gms.internal.measurement.k3_2;

import cipher.PairedKeyDecoder;
import app.reflect2.SeedProvider;

public final class DiscardAction extends k3_2 {
    public static final DiscardAction INSTANCE = new DiscardAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DiscardAction);
    }

    @Override
    public final int hashCode() {
        return 1973690725;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        int seed1 = SeedProvider.getSeedInt();
        return PairedKeyDecoder.decode("",
                (short) (~23718 & seed | ~seed & 0x5ca6), (short) ((seed1 | 0x6b24) & (~seed1 | ~27428)));
    }
}
