/*
 * Toggle is a Header that wraps a single boolean. equals and hashCode depend only on that boolean.
 * toString decodes a prefix and a position-dependent tail and hands both to one formatting call
 * together with the flag.
 */
package app.invest;

import app.model.Header;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;

public final class Toggle extends Header {

    /**
     * This flag is the whole state of the object.
     */
    public final boolean enabled;

    public Toggle(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Toggle)) return false;
        Toggle toggle = (Toggle) obj;
        return this.enabled == toggle.enabled;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when enabled and 0 when disabled; the early return and the ternary give
        // the same value.
        boolean z = this.enabled;
        int i = z ? 1 : 0;
        if (z) {
            return 1;
        }
        return i;
    }

    @Override
    public final String toString() {
        // The prefix key is the SeedSourceD value XORed with 0xffffb098 and truncated to 16 bits.
        StringBuilder sb = new StringBuilder(ProbeUtil.decodeString("", (short) (SeedSourceD.getValue() ^ 0xffffb098)));
        // Two SeedSourceF reads provide one offset that is subtracted and one offset that is added
        // back.
        short seed = (short) (SeedSourceF.getSeed() ^ 0xffffc06b);
        short seed2 = (short) (~(SeedSourceF.getSeed() ^ 0x4e60));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Character-wise decoding of the obfuscated literal.
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each code is the measured value minus (seed + position) plus seed2; for example,
            // with seed = 5, seed2 = 9 and i = 2, the net offset is +2.
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (seed + i) + seed2);
            i = (i & 1) + (i | 1);
        }
        // The prefix builder, the enabled flag and the decoded tail are combined into the final
        // text.
        return com.launchdarkly.sdk.android.j_2.o(sb, this.enabled, new String(iArr, 0, i));
    }
}
