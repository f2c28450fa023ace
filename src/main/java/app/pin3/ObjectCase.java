/*
 * CardStateHolder case wrapping an account reference that may be null. equals delegates to
 * Objects2.equalsSafe, and hashCode maps a null target to 0.
 */
package app.pin3;

import annotation.values.AccountRef;
import annotation.values.AccountRefImpl;

import app.compose.screens.StringTables;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortKeyDecoder;
import app.reflect2.StringDecoder;
import app.util3.Objects2;

public final class ObjectCase extends CardStateHolder {
    public final AccountRef target;

    public ObjectCase(AccountRefImpl target) {
        this.target = target;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectCase)) {
            return false;
        }
        return Objects2.equalsSafe(this.target, ((ObjectCase) other).target);
    }

    public int hashCode() {
        AccountRef accountRef = this.target;
        // A null target hashes as 0, unlike FlowCase, whose hashCode requires a source.
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(StringDecoder.decode("", (short) (PcgRandom.seed() ^ 0xfffffae8), (short) (PcgRandom.seed() ^ 0xffffdfde)));
        // StringTables.appendAndClose receives the label builder, the target and a seeded closing
        // string.
        return StringTables.appendAndClose(builder, this.target, ShortKeyDecoder.decodeSingle("", (short) (SeedProvider.seed() ^ 0x728f)));
    }
}
