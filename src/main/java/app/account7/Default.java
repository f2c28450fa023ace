/*
 * A stateless Variant with a shared INSTANCE. Every Default equals every other Default, so
 * hashCode returns one fixed value to stay consistent with equals. toString returns a string
 * decoded from two keys drawn from RandomSource.
 */
package app.account7;

import app.reflect2.ByteOps;
import app.reflect2.RandomSource;

public final class Default extends Variant {
    public static final Default INSTANCE = new Default();

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof Default)) {
                return false;
            } else {
                Default that = (Default) other;
                return true;
            }
        }
    }

    public int hashCode() {
        return 93389937;
    }

    public String toString() {
        short key1 = (short) (RandomSource.nextInt() ^ 0xffffb051);
        int seed = RandomSource.nextInt();
        return ByteOps.decodeWithKey("", key1, (short) ((seed | 0xffffb567) & (~seed | ~-19097)));
    }
}
