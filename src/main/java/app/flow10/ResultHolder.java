/*
 * Wraps one possibly null AccountRef payload as a Token; ValidatingFlow emits these downstream
 * carrying a MapValue, null or ResponseOptions.
 */
package app.flow10;

import annotation.values.AccountRef;
import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ResultHolder extends Token {
    public final AccountRef payload;

    public ResultHolder(AccountRef payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResultHolder)) return false;
        ResultHolder other = (ResultHolder) obj;
        if (!Objects2.areEqual(this.payload, other.payload)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.payload;
        // A null payload, as carried for REJECT, hashes to 0.
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // The payload is placed between a prefix and a suffix, each decoded with a key derived
        // from a runtime seed.
        return StringTables.appendObjectAndString(new StringBuilder(ByteStreams.decodeString("", (short) ((seed | 0x775f) & (~seed | ~30559)))), this.payload, LibraryLocator.decryptString("", (short) (PcgRandom.getInt() ^ 0xffffa3cc)));
    }
}
