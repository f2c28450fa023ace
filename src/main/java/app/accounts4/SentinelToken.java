/*
 * Stateless singleton token. All instances are equal and share one fixed hash, and toString
 * returns text from SignatureUtils.decodeWith using two keys taken from SeedProvider on each call.
 */
package app.accounts4;

import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;

public final class SentinelToken extends BaseToken {

    public static final SentinelToken INSTANCE = new SentinelToken();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SentinelToken)) {
            return false;
        }

        final SentinelToken other = (SentinelToken) o;
        // Any SentinelToken matches, because there are no fields to compare.
        return true;
    }

    @Override
    public int hashCode() {
        return -1001269794;
    }

    @Override
    public String toString() {
        int i1 = SeedProvider.getSeedInt();
        int i2 = SeedProvider.getSeedInt();
        // Both keys use x & k | ~x & ~k, the complement of x XOR k, with k = -14186 here and k =
        // -5616 on the next line.
        short s = (short)(i1 & -14186 | ~i1 & 14185);
        short s2 = (short)(i2 & -5616 | ~i2 & 5615);
        return SignatureUtils.decodeWith("", s, s2);
    }
}
