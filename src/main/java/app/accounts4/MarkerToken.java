/*
 * Stateless singleton token. Every MarkerToken equals every other and hashes to one fixed
 * constant, and INSTANCE is the shared instance. toString returns text from AppBootstrap, keyed by
 * two values taken from SeedProvider on each call.
 */
package app.accounts4;

import app.reflect2.AppBootstrap;
import app.reflect2.SeedProvider;

public final class MarkerToken extends BaseToken {

    public static final MarkerToken INSTANCE = new MarkerToken();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarkerToken)) {
            return false;
        }

        final MarkerToken other = (MarkerToken) o;
        // Any MarkerToken matches, because the class has no fields to compare.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with an equals that accepts every instance.
        return 1239756481;
    }

    @Override
    public String toString() {
        int i = SeedProvider.getSeedInt();
        short s = (short)(i & -21390 | ~i & 21389);
        short s2 = (short)(SeedProvider.getSeedInt() ^ 14834);
        return AppBootstrap.decodeStringTable("", s, s2);
    }
}
