/*
 * A singleton marker value extending BalanceHeader whose instances all compare equal and share one
 * constant hash, and whose text form comes from ByteStreams.decodeBytes keyed by the seed XOR a
 * constant.
 */
package app.accessibility;

import app.dispatch3.BalanceHeader;
import app.reflect2.ByteStreams;
import app.reflect2.SeedProvider;

public final class EmptyValue extends BalanceHeader {
    public static final EmptyValue INSTANCE = new EmptyValue();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof EmptyValue;
    }

    @Override
    public int hashCode() {
        return -1396387910;
    }

    @Override
    public String toString() {
        return ByteStreams.decodeBytes("", (short) (SeedProvider.getSeedInt() ^ 0x3bbf));
    }
}
