/*
 * Wraps one Snapshot as a state item whose equality and hash follow only that snapshot. toString
 * builds a decoded prefix, then passes it with the snapshot and a second decoded string to j_2.m
 * for the final text.
 */
package app.autopay.manage;

import app.noop.Snapshot;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class StateItem extends BaseStateItem {

    public final Snapshot state;

    public StateItem(final Snapshot state) {
        this.state = state;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateItem)) {
            return false;
        }
        final StateItem that = (StateItem) other;
        if (!Objects2.areEqual(this.state, that.state)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the snapshot's hash so that it stays consistent with equals; the
        // constructor does not check the snapshot.
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        // The two prefix keys come from separate Config.getSeed calls, each XORed with its own
        // constant.
        StringBuilder builder = new StringBuilder(ArchiveUtils.decode("",
                (short) (Config.getSeed() ^ 0xffffcfbc), (short) (Config.getSeed() ^ 0xffffccfe)));
        Snapshot state = this.state;
        int seed = RandomSource2.nextInt();
        short mask = (short) (~-6852 & seed | ~seed & ~0x1ac3);
        // Decode the masked text into code points.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (mask & mask) + (mask | mask) is 2 * mask, so each code point drops by 2 * mask + i;
            // mask 4 at index 1 subtracts 9.
            codes[i] = codec.fromValue(codec.toValue(ch) - ((mask & mask) + (mask | mask) + i));
            // Increment written as carry propagation.
            int one = 1;
            while (one != 0) {
                int partial = i ^ one;
                one = (i & one) << 1;
                i = partial;
            }
        }
        return com.launchdarkly.sdk.android.j_2.m(builder, state, new String(codes, 0, i));
    }
}
