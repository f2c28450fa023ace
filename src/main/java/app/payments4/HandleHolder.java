/*
 * Wraps an AccountRef handle that may be null. hashCode returns 0 for a null handle and otherwise
 * the handle's own hash, and equals compares handles through Objects2.areEqual. toString hands an
 * opening piece, the handle and a closing piece to StringTables.appendClosing.
 */
package app.payments4;

import annotation.values.AccountRef;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class HandleHolder extends StyleHolder {
    public final AccountRef handle;

    public HandleHolder(AccountRef handle) {
        this.handle = handle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HandleHolder)) return false;
        HandleHolder another = (HandleHolder) o;
        if (!Objects2.areEqual(this.handle, another.handle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return handle == null ? 0 : handle.hashCode();
    }

    @Override
    public String toString() {
        int seed;
        // Both short keys are random draws XORed with constants and cut to 16 bits.
        return StringTables.appendClosing(new StringBuilder(NetProbe.decodeShifted("",
                (short) (((seed = PcgRandom.nextValue()) | 0xffffaf04) & (~seed | ~-20732)))), handle,
                ProbeUtil.decodeString("", (short) (RandomSource.nextValue() ^ 0xfffffaf6)));
    }
}
