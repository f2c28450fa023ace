/*
 * Transfer action keyed by a required id string, which equals and hashCode both use. toString
 * passes a decoded prefix builder, the id and a decoded suffix to b_2.n and returns its result.
 */
package app.transfer2;

import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;

public final class TransferIdEvent extends TransferAction {

    public final String id;

    public TransferIdEvent(String str) {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffc9d7);
        int seed = MersenneRandom.nextInt();
        // A null id fails here; the message is decoded with two keys, each a fresh MersenneRandom
        // value combined with a constant.
        Objects2.requireNonNull(str, ByteStreams.decodeStringWithKey("", key, (short) ((seed | 0xffffacf9) & (~seed | ~-21255))));
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferIdEvent)) {
            return false;
        }
        return Objects2.equalsSafe(this.id, ((TransferIdEvent) obj).id);
    }

    @Override
    public final int hashCode() {
        // The constructor's null check means id is never null when this runs.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeShiftedString("",
                (short) (((seed = SeedProvider.getSeedInt()) | 0x2ce4) & (~seed | ~11492))));
        String id = this.id;
        // Two separate draws feed the two suffix keys, so each call decodes with fresh values.
        int firstSeed = RandomSource.nextInt2();
        int secondSeed = RandomSource.nextInt2();
        return androidx.activity.b_2.n(builder, id,
                ByteCodec.decodeString("", (short) ((firstSeed | 0xfffff718) & (~firstSeed | ~-2280)), (short) (~-550 & secondSeed | ~secondSeed & ~0x225)));
    }
}
