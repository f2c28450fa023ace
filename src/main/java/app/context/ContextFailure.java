/*
 * Wraps a single ErrorDetail as a failure ContextEvent. The constructor refuses a null cause with
 * a decoded message, so equals and hashCode delegate straight to it, and toString places the cause
 * between a decoded prefix and suffix.
 */
package app.context;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.MersenneRandom;
import checks.ParamChecks;
import err.ErrorDetail;

public final class ContextFailure extends app.context.ContextEvent {

    public final ErrorDetail cause;

    public ContextFailure(ErrorDetail cause) {
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffffdf69);
        int seed = SlotStore.getIntHashSeed();
        ParamChecks.checkNotNull(cause, ByteStreams.decodeStringWithKey("Aanf", s, (short) ((seed | 0xffff8d8b) & (~seed | ~-29301))));
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ContextFailure)) {
            return false;
        }
        // Two failures are equal exactly when ParamChecks.areEqual accepts their causes; no other
        // state is compared.
        if (!ParamChecks.areEqual(this.cause, ((ContextFailure) that).cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        // Prefix and suffix are decoded with keys drawn from SeedSourceF and MersenneRandom, mixed
        // with fixed constants.
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeShiftedString("", (short) (SeedSourceF.seed() ^ 0xffffe7fd))).append(this.cause);
        int seed = MersenneRandom.nextInt();
        return builder.append(ByteCodec.decodeString("", (short) ((seed | 0xffffd09f) & (~seed | ~-12129)),
                (short) (MersenneRandom.nextInt() ^ 0xffffc1d4))).toString();
    }

}
