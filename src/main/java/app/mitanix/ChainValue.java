/*
 * Wraps one ComposableFactory as a SettleAction with value-style equality: two instances are equal
 * when their inner factories are equal, and the hash is the inner factory's own hash. toString
 * builds its text by decoding a head piece, appending inner, then decoding a tail piece.
 */
package app.mitanix;

import app.clause.ComposableFactory;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link SettleAction} that wraps a {@link ComposableFactory}.
 */
public final class ChainValue extends SettleAction {

    public final ComposableFactory inner;

    public ChainValue(ComposableFactory inner) {
        super();
        this.inner = inner;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChainValue)) return false;
        final ChainValue that = (ChainValue) other;
        // Intrinsics.areEqual accepts a null inner on either side, but hashCode below does not.
        if (!Intrinsics.areEqual(this.inner, that.inner)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on inner directly, so a null inner throws NullPointerException here.
        return this.inner.hashCode();
    }

    @Override
    public String toString() {
        int headSeed;
        StringBuilder builder = new StringBuilder(LibraryLocator.decode("",
                (short) (~-8111 & (headSeed = SeedSourceD.seed()) | ~headSeed & ~0x1fae))).append(this.inner);
        int firstTailSeed = MersenneRandom.seed();
        // Both tail seeds are drawn before the decode call, one for each key argument, in this
        // order.
        int secondTailSeed = MersenneRandom.seed();
        return builder.append(IntegrityChecker.decode("\n", (short) (~-15363 & firstTailSeed | ~firstTailSeed & ~0x3c02),
                (short) ((secondTailSeed | 0xffffd0c1) & (~secondTailSeed | ~-12095)))).toString();
    }
}
