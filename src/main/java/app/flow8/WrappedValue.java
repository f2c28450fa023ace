/*
 * Immutable toast model around a Snapshot, equal to another WrappedValue when Objects2.equal
 * accepts their snapshots. toString decodes a prefix one character at a time, appends the
 * snapshot, then adds a suffix decoded by ByteOps.
 */
package app.flow8;

import app.noop.Snapshot;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class WrappedValue extends ToastModel {
    public final Snapshot value;

    public WrappedValue(Snapshot value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrappedValue)) {
            return false;
        }
        Snapshot snapshot = ((WrappedValue) other).value;
        if (!Objects2.equal(this.value, snapshot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Snapshot snapshot = this.value;
        // A null snapshot hashes to 0; otherwise the result is the snapshot's hash times 31, so a
        // hash of 5 gives 155.
        return 31 * (snapshot == null ? 0 : snapshot.hashCode());
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.nextSeed();
        short key = (short) ((seed | 0xffffa020) & (~seed | ~-24544));
        int seed2 = SeedSourceD.nextSeed();
        short step = (short) (~-20818 & seed2 | ~seed2 & ~0x5151);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        // Decodes the text one character at a time.
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (key & count) + (key | count) is key + count, so each value drops by key plus its
            // position, and step is then added back the same way. At position 2 the net shift is
            // step - key - 2.
            int shifted = codec.measure(ch) - ((key & count) + (key | count));
            codes[count] = codec.encode((shifted & step) + (shifted | step));
            // (count & 1) + (count | 1) equals count + 1.
            count = (count & 1) + (count | 1);
        }
        String prefix = new String(codes, 0, count);
        StringBuilder builder = new StringBuilder(prefix).append(this.value);
        int seed3 = SeedSourceF.nextSeed();
        int seed4 = SeedSourceF.nextSeed();
        // Both suffix keys are SeedSourceF draws XORed with constants, taken in order after the
        // prefix's SeedSourceD draws.
        return builder.append(ByteOps.decodeChars("",
                (short) (~-12061 & seed3 | ~seed3 & ~0x2f1c), (short) ((seed4 | 0xffff84b4) & (~seed4 | ~-31564)))).toString();
    }
}
