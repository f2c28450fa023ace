/*
 * Wraps a single nullable AccountRef as a CardStatusBase value; equals and hashCode depend only on
 * that status, and a null status hashes to 0.
 */
package app.cards3;

import annotation.values.AccountRef;

import app.util3.Objects2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;

import app.compose.screens.StringTables;

public final class CardStatusValue extends CardStatusBase {

    public final AccountRef status;

    public CardStatusValue(AccountRef status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardStatusValue)) return false;

        CardStatusValue that = (CardStatusValue) other;

        if (!Objects2.areEqual(this.status, that.status)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.status == null) ? 0 : this.status.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        int seed;
        // StringTables.appendTail assembles the text from a decoded prefix, the status and a
        // decoded suffix, each decoded with a key freshly derived from a seed source.
        return StringTables.appendTail(new StringBuilder(ByteStreams.decodeKeyed("",
                (short) (SeedProvider.getSeedInt() ^ 0x5a98),
                (short) (((seed = SeedProvider.getSeedInt()) | 0x61ca) & (~seed | ~25034)))), this.status,
                AppBootstrap.decodeShiftedString("", (short) (RandomSource2.nextInt() ^ 0xffffc423)));
    }
}
