/*
 * A FailureEventFactory holding one AccountRef that may be null. Equality and the hash are
 * computed over that reference, and toString is assembled by StringTables.
 */
package app.lockout;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class SourceRef extends FailureEventFactory {
    public final AccountRef source;

    public SourceRef(AccountRef source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceRef)) {
            return false;
        }
        SourceRef rawValue = (SourceRef) obj;
        if (!Objects2.areEqual(source, rawValue.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null source hashes to 0, so hashCode stays defined even when the field is unset.
        if (source == null) {
            return 0;
        }
        return source.hashCode();
    }

    public String toString() {
        // StringTables.appendAndBuild receives a builder started with NetProbe text, the source,
        // and a closing text from ByteStreams.
        return StringTables.appendAndBuild(new StringBuilder(NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ 0xfffff88f))), source, ByteStreams.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffeefa)));
    }
}
