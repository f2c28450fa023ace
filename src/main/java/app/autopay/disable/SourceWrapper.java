/*
 * Wraps a single Subscription as a Descriptor, with equality and hash taken from that one field.
 * toString places the source between a generated prefix and a string from ProbeUtil.decodeString,
 * and all three go to j_2.n.
 */
package app.autopay.disable;

import app.flow25.Subscription;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.util3.Objects2;

public final class SourceWrapper
        extends Descriptor {

    public final Subscription source;

    public SourceWrapper(
            final Subscription source) {
        super();
        this.source = source;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails the instanceof test; otherwise the sources are compared with
        // objectsEqual.
        if (!(other instanceof SourceWrapper)) {
            return false;
        }
        final SourceWrapper that =
                (SourceWrapper) other;
        if (!Objects2
                .objectsEqual(this.source,
                        that.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the source's own hash, so a null source throws NullPointerException here
        // even though equals still works.
        int result =
                source.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        short mask = (short) (~-24722 & seed | ~seed & ~0x6091);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The first carry loop doubles mask and the second adds index, so each code becomes
            // code - (2*mask + index): 70, 3 and 2 give 62.
            int sum = mask;
            int carry = mask;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = index;
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            codes[index] = codec.encode(code - sum);
            // Adds 1 to index with carries, so index counts the codes written and sets the length
            // of the prefix string.
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        final StringBuilder sb =
                new StringBuilder(new String(codes, 0, index));
        int seed2 = MersenneRandom.nextInt();
        // The builder holding the prefix, the source and the suffix from ProbeUtil.decodeString
        // are passed to j_2.n, and its result is returned unchanged.
        return com.launchdarkly.sdk.android.j_2.n(sb, source,
                ProbeUtil.decodeString(
                "",
                (short) ((seed2 | 0xffffa30d) & (~seed2 | ~-23795))));
    }
}
