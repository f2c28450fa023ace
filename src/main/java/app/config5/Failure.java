/*
 * Wraps a Throwable as a CardStateHolder value with value equality: two instances are equal when
 * Objects2.areEqual accepts their throwables, and the hash is the throwable's own hash.
 */
package app.config5;

import app.reflect2.AppBootstrap;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Failure extends CardStateHolder {
    public final Throwable throwable;

    public Failure(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        return Objects2.areEqual(this.throwable, ((Failure) obj).throwable);
    }

    @Override
    public final int hashCode() {
        // This dereferences throwable directly, so a Failure built with null throws
        // NullPointerException here.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is a decoded prefix, then the throwable, then a decoded suffix.
        StringBuilder sb = new StringBuilder(IntegrityChecker.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff9717), (short) ~(RandomSource2.nextInt() ^ 0x5b76)));
        sb.append(this.throwable);
        return sb.append(AppBootstrap.decodeStringTable("", (short) ~(SeedSourceF.getSeed() ^ 0x896), (short) (SeedSourceF.getSeed() ^ 0xffff9f49))).toString();
    }
}
