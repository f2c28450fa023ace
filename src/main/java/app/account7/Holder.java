/*
 * A wrapper around one AccountRef, which may be null. equals compares only the target, and
 * hashCode returns the target's hash, or 0 when it is null, so holders of equal targets are equal
 * and hash alike. toString builds a StringBuilder holding a decoded prefix, then passes it with
 * the target and a decoded suffix to StringTables.appendObjectAndString and returns the result.
 */
package app.account7;

import annotation.values.AccountRef;

import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class Holder extends Base {
    public final AccountRef target;

    public Holder(final AccountRef target) {
        super();
        this.target = target;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof Holder)) {
                return false;
            } else {
                Holder that = (Holder) other;
                AccountRef thatTarget = that.target;
                if (!Objects2.areEqual(this.target, thatTarget)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        AccountRef target = this.target;
        int targetHash;
        if (target == null) {
            targetHash = 0;
        } else {
            targetHash = target.hashCode();
        }

        return targetHash;
    }

    public String toString() {
        return StringTables.appendObjectAndString(new StringBuilder(NetProbe.decodeText("",
                (short) (SeedProvider.getSeedInt() ^ 0x6df2))), target,
                ByteStreams.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff8be6)));
    }
}
