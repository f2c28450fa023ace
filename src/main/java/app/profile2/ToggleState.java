/*
 * Carries one boolean flag as a Checks value, and equality and hash follow that flag alone.
 * toString builds a prefix in place, raising each value by key ^ its index. It then passes the
 * prefix, the flag and a suffix from ByteStreams.decodeString to o.
 */
package app.profile2;

import app.image.Checks;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

public final class ToggleState extends Checks {

    public final boolean enabled;

    public ToggleState(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextSeed();
        short key = (short) (~-27601 & seed | ~seed & ~0x6bd0);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // (k | i) & (~k | ~i) is k ^ i, and the carry loop then adds measured. So key 6 at
            // index 3 raises 40 to 45.
            int shift = (key | index) & (~key | ~index);
            while (measured != 0) {
                int sum = shift ^ measured;
                measured = (shift & measured) << 1;
                shift = sum;
            }
            codes[index] = codec.transform(shift);
            // (i & 1) + (i | 1) equals i + 1.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        return com.launchdarkly.sdk.android.j_2.o(new StringBuilder(prefix), this.enabled, ByteStreams.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffd5f3)));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ToggleState)) {
            return false;
        } else {
            ToggleState other = (ToggleState) o;
            if (this.enabled != other.enabled) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int flag = this.enabled ? 1 : 0;
        // Returns 1 when enabled and 0 otherwise.
        return flag != 0 ? 1 : flag;
    }
}
