/*
 * Immutable UI item that wraps one account reference. Equality and hashing delegate to that
 * reference. toString surrounds it with two texts produced by LibraryLocator and IntegrityChecker
 * from RandomSource2-derived keys.
 */
package app.privacy;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;
import runtime.Checks;
import app.compose.screens.StringTables;
import annotation.values.AccountRef;
import values.AccountRefImpl;

public final class StateWrapper extends UiItem {
    public final AccountRef state;

    /**
     * Only an AccountRefImpl can be passed in, but the field exposes it through the wider
     * AccountRef type.
     */
    public StateWrapper(AccountRefImpl state) {
        this.state = state;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateWrapper)) {
            return false;
        }
        StateWrapper getdiff = (StateWrapper) obj;
        return Checks.areEqual(this.state, getdiff.state);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        AccountRef accountRef = this.state;
        // A null state hashes to 0 instead of throwing, so a wrapper over null can still be used
        // as a hash key.
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder append = new StringBuilder(LibraryLocator.decryptString("", (short) (RandomSource2.nextInt() ^ (-3826))));
        // The appended text comes from a separate pair of RandomSource2 calls, made after the one
        // for the prefix.
        return StringTables.appendObjectAndString(append, this.state, IntegrityChecker.decodeString("", (short) (RandomSource2.nextInt() ^ (-14970)), (short) (RandomSource2.nextInt() ^ (-29671))));
    }
}
