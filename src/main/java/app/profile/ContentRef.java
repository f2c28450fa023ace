/*
 * Wraps one Filter2 content value as an immutable spec. Equality is delegated to t70.k_2.m0 on
 * that field, and the hash falls back to 0 for null content. toString places the content between
 * two generated segments, whose keys are drawn on every call.
 */
package app.profile;

import app.noop.Filter2;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;

public final class ContentRef extends SpecBase {
    public final Filter2 content;

    public ContentRef(Filter2 filter2) {
        super();
        this.content = filter2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentRef)) {
            return false;
        }
        return t70.k_2.m0(this.content, ((ContentRef) obj).content);
    }

    @Override
    public final int hashCode() {
        Filter2 filter2 = this.content;
        return filter2 == null ? 0 : filter2.hashCode();
    }

    @Override
    public final String toString() {
        int base1 = RandomSource.nextInt2();
        // (C & b) | (~b & ~C) equals ~(b ^ C), so keyA is the complement of base1 XOR its
        // constant. keyB uses the (b | C) & (~b | ~C) form, which is plain b ^ C.
        short keyA = (short) (~-1888 & base1 | ~base1 & ~0x75f);

        int base2 = RandomSource.nextInt2();
        short keyB = (short) ((base2 | 0xffffdea2) & (~base2 | ~-8542));

        int[] buffer = new int["".length()];

        CharCursor cursor1 = new CharCursor("");
        int index = 0;

        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();

            CharCodec codec = CharCodec.forCode(ch);
            int mappedValue = codec.measure(ch);

            // Each char value is lowered by keyA + index and raised by keyB. With keyA = 7, keyB =
            // 2 and index = 1, a value of 100 becomes 94.
            int value = mappedValue - (keyA + index) + keyB;
            buffer[index] = codec.transform(value);

            // index += 1 by carry propagation
            int increment = 1;
            while (increment != 0) {
                int tmp = index ^ increment;
                increment = (index & increment) << 1;
                index = tmp;
            }
        }

        String decoded1 = new String(buffer, 0, index);

        StringBuilder builder1 = new StringBuilder(decoded1).append(this.content);

        int base3 = PcgRandom.getInt();
        // ByteOps.decode takes two 16-bit keys. The second comes from a separate PcgRandom draw,
        // which runs after the first because Java evaluates arguments left to right.
        return builder1.append(ByteOps.decode("",
                (short) (~-3205 & base3 | ~base3 & ~0xc84),
                (short) (PcgRandom.getInt() ^ 0xffff891c))).toString();
    }
}
