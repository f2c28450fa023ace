/*
 * Reference2 wrapping a Descriptor handle, which the constructor accepts as a StatusMessage.
 * Equality passes the two handles to t70.k_2.m0, the hash is the handle's own hash, and toString
 * places the handle between two computed pieces.
 */
package app.beneficiary;

import app.core2.Descriptor;
import app.reflect2.AppBootstrap;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.text2.StatusMessage;

public final class Identifier extends Reference2 {

    public final Descriptor handle;

    public Identifier(StatusMessage handle) {
        this.handle = handle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Identifier)) {
            return false;
        }
        if (!t70.k_2.m0(this.handle, ((Identifier) obj).handle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The handle is dereferenced without a check, so a null handle throws NullPointerException
        // here.
        return this.handle.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(AppBootstrap.decode("", (short) (RandomSource2.seed() ^ 0xffff8d1f), (short) (RandomSource2.seed() ^ 0xffffe2ed))).append(this.handle);
        return sb.append(CheckUtils.decode("", (short) (RandomSource.seed() ^ 0xfffffe99), (short) (RandomSource.seed() ^ 0xffffb2ab))).toString();
    }
}
