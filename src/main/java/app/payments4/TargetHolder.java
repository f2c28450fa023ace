/*
 * Wraps one Snapshot and compares and hashes instances by it. The Snapshot here is the imported
 * app.noop.Snapshot, which shadows this package's own Snapshot class, so the two are different
 * types. toString builds an opening piece from a SeedSourceD key and a closing piece from a
 * MersenneRandom-keyed loop. It then passes the builder, the target and the closing text to j_2.m
 * and returns the result.
 */
package app.payments4;

import app.noop.Snapshot;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class TargetHolder extends BaseState {
    public final Snapshot target;

    public TargetHolder(Snapshot target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TargetHolder)) return false;
        TargetHolder another = (TargetHolder) o;
        if (!Objects2.areEqual(this.target, another.target)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return target.hashCode();
    }

    @Override
    public String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(ByteStreams.decodeString("",
                (short) (((seed = SeedSourceD.nextValue()) | 0xfffff9e5) & (~seed | ~-1563))));
        Snapshot target = this.target;

        // closing text is decoded at runtime
        int seed1 = MersenneRandom.nextValue();
        short shift = (short) (~-7160 & seed1 | ~seed1 & ~0x1bf7);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Each character value is raised by twice shift plus its index. For example, shift 4
            // and i 1 add 9.
            chars[i] = codec.fromValue(shift + shift + i + value);
            i++;
        }
        return com.launchdarkly.sdk.android.j_2.m(builder, target, new String(chars, 0, i));
    }
}
