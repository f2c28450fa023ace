/*
 * Holds the content-screen state as a single AccountRef, which may be null.
 * TransactionsMapper.toState produces it. Equality and hashing depend only on that item, so two
 * states that wrap equal refs are interchangeable.
 */
package app.flow;

import annotation.values.AccountRef;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ContentState extends BaseState {
    public final AccountRef item;

    public ContentState(AccountRef item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState)) {
            return false;
        }
        ContentState contentState = (ContentState) obj;
        if (!Objects2.areEqual(this.item, contentState.item)) {
            return false;
        }
        return true;
    }

    /**
     * A null item hashes to 0. Otherwise the hash comes from AccountRef.hashCode, so it follows
     * the same field that equals compares.
     */
    @Override
    public final int hashCode() {
        AccountRef accountRef = this.item;
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }

    /**
     * The result is built in two steps: LibraryLocator.decryptString supplies the opening text,
     * and StringTables.finish appends the item and the IntegrityChecker.decode text. Each call
     * draws fresh PcgRandom values for the keys it passes.
     */
    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        StringBuilder sb = new StringBuilder(
                LibraryLocator.decryptString("", (short) ((seed | 0xffffc899) & (~seed | ~-14183))));
        AccountRef item = this.item;
        int seed2 = PcgRandom.getInt();
        int seed3 = PcgRandom.getInt();
        return StringTables.finish(sb, item,
                IntegrityChecker.decode("", (short) ((seed2 | 0xffffeadc) & (~seed2 | ~-5412)),
                        (short) (~-14870 & seed3 | ~seed3 & ~0x3a15)));
    }
}
