/*
 * Binds a Session target to a string label and passes each to Objects2.validate before storing
 * them. The label is validated first, then the target, and each gets its own generated message
 * string. Equality and a 31-based hash cover both fields, starting with label. toString places the
 * label and the target between text segments built per call from seed-derived masks.
 */
package app.autopay.disable;

import app.account3.ComposeUtils;
import app.model11.Session;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class TaggedTarget extends ComposeUtils {

    public final String label;
    public final Session target;

    public TaggedTarget(final Session target,
            final String label) {
        super();
        // decode the obfuscated parameter name character by character
        short mask = (short) (SeedSourceF.nextValue() ^ 0xffff958a);
        int seed = SeedSourceF.nextValue();
        short mask2 = (short) (~-6376 & seed | ~seed & ~0x18e7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // (shifted & code) + (shifted | code) is shifted + code, so each output is code + mask
            // + index - mask2: 60, 4, 1 and 5 give 60.
            int shifted = mask + index;
            codes[index] = codec.encode((shifted & code) + (shifted | code) - mask2);
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        // Both fields are assigned only after both validate calls return, and the label's call
        // comes first.
        Objects2.validate(label, new String(codes, 0, index));
        short mask3 = (short) (MersenneRandom.nextInt() ^ 0xffffd404);
        int seed2 = MersenneRandom.nextInt();
        // The target's message comes from ByteStreams.decodeStringWithKey, which is called with
        // two seed-derived short keys.
        Objects2.validate(target,
                ByteStreams.decodeStringWithKey(
                        "",
                        mask3,
                        (short) ((seed2 | 0xffffae03) & (~seed2 | ~-20989))));
        this.label =
                label;
        this.target =
                target;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaggedTarget)) {
            return false;
        }
        final TaggedTarget that =
                (TaggedTarget) other;
        if (!Objects2
                .objectsEqual(this.label, that.label)) {
            return false;
        }
        if (!Objects2
                .objectsEqual(this.target,
                        that.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null label or target makes this throw NullPointerException, because each hashCode is
        // called directly.
        int result =
                label.hashCode();
        result = 31 * result;
        result += target.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        short mask = (short) (PcgRandom.getInt() ^ 0xffff9a9c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The carry loop adds index to mask, so each code becomes code - mask - index: 40, 6
            // and 2 give 32; index then advances by one.
            int sum = mask;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.encode(code - sum);
            index = (index & 1) + (index | 1);
        }
        final StringBuilder sb =
                new StringBuilder(new String(codes, 0, index));
        sb.append(label);
        short mask2 = (short) (MersenneRandom.nextInt() ^ 0xffffb2ce);
        int seed = MersenneRandom.nextInt();
        // The separator between label and target comes from ByteCodec.decodeString, which is
        // called with two seed-derived keys.
        sb.append(ByteCodec.decodeString(
                "",
                mask2, (short) (~-8084 & seed | ~seed & ~0x1f93)));
        sb.append(target);
        int seed2 = RandomSource.nextInt2();
        short mask3 = (short) ((seed2 | 0xffffb255) & (~seed2 | ~-19883));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // step is 2*mask3 + mask3 = 3*mask3, and the subtracted amount is step + index2: code
            // 50, mask3 4 and index2 1 give 50 - 13 = 37.
            int step = (mask3 & mask3) + (mask3 | mask3) + mask3;
            codes2[index2] = codec.encode(code - ((step & index2) + (step | index2)));
            index2++;
        }
        sb.append(new String(codes2, 0, index2));
        return sb.toString();
    }
}
