/*
 * An event carrying one flag, compared by it and hashed to 1 or 0. toString rebuilds a prefix and
 * a suffix, then passes the builder, the flag and the suffix to j_2.o.
 */
package app.screens3;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.PadSource;
import decoding.TweakSource;

public final class Toggle extends Event2 {
    public final boolean enabled;

    public Toggle(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Toggle)) {
            return false;
        }
        return this.enabled == ((Toggle) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return this.enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        short key = (short) (PadSource.current() ^ 0xfffff317);
        int padSeed = PadSource.current();
        short step = (short) (~-17422 & padSeed | ~padSeed & ~0x440d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.read(ch);
            int offset = i * step;
            // (offset | key) & (~offset | ~key) is offset XOR key, and the loop then adds the
            // code, so each character moves forward by (i * step) XOR key, e.g. step 2, key 1 at
            // index 3 adds 7.
            int sum = (offset | key) & (~offset | ~key);
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes[i] = codec.write(sum);
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix);
        boolean enabled = this.enabled;
        int tweak = TweakSource.current();
        short suffixKey = (short) (~-32364 & tweak | ~tweak & ~0x7e6b);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each suffix character moves forward by three times suffixKey plus its index, e.g.
            // key 2 at index 1 adds 7.
            suffixCodes[suffixIndex] = codec.write(suffixKey + suffixKey + suffixKey + suffixIndex + codec.read(ch));
            suffixIndex++;
        }
        return com.launchdarkly.sdk.android.j_2.o(builder, enabled, new String(suffixCodes, 0, suffixIndex));
    }
}
