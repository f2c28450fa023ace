/*
 * Sheet content that wraps one account reference, with equality and hash taken from that reference
 * and a toString built from two decoded labels around it.
 */
package app.flow12;

import annotation.values.AccountRef;
import app.account.AccountRefImpl;
import app.reflect2.MessageDecoder;
import app.reflect2.NameDecoder;
import app.reflect2.SeedSource;
import app.reflect2.SeedStore;

import app.compose.screens.StringTables;

public final class DetailsContent extends SheetContent {
    public final AccountRef content;

    /**
     * The constructor takes the concrete AccountRefImpl while the field is typed as AccountRef.
     * Null is accepted, and SavingsFlowCollector passes null.
     */
    public DetailsContent(AccountRefImpl accountRef) {
        this.content = accountRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DetailsContent) && t70.k_2.m0(this.content, ((DetailsContent) obj).content);
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.content;
        // A null content hashes to 0.
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }

    @Override
    public final String toString() {
        return StringTables.appendLast(new StringBuilder(MessageDecoder.decode("", (short) (SeedSource.current() ^ 0xffffd2fb))), this.content, NameDecoder.decode("", (short) (SeedStore.current() ^ 0xffff9d1d)));
    }
}
