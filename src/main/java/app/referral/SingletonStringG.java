/*
 * Stateless singleton under ValueBase with class-only equality and a constant hash. toString
 * decodes its label through CheckUtils using two keys derived from separate RandomSource2 draws.
 */
package app.referral;

import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;

public final class SingletonStringG  extends ValueBase {
    public static final SingletonStringG INSTANCE = new SingletonStringG();

    public SingletonStringG() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonStringG)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -884658632;
    }

    @Override
    public String toString() {
        int seed = RandomSource2.nextInt();
        // key is the seed XORed with 0xffffba0e. The second key comes from a second draw XORed
        // with 0xfffff9e7.
        short key = (short) ((seed | 0xffffba0e) & (~seed | ~-17906));
        return CheckUtils.decodeWithKeys("", key, (short) (RandomSource2.nextInt() ^ 0xfffff9e7));
    }
}
