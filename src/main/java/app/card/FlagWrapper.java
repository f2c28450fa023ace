/*
 * Boxes one boolean with value equality, a hash of 1 for true and 0 for false, and a text form.
 * toString decodes a prefix with two keys taken from SlotStore in call order. It then passes that
 * builder, the flag and a second decoded string to com.launchdarkly.sdk.android.j_2.o, whose
 * result it returns.
 */
package app.card;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;

public final class FlagWrapper {

    public final boolean enabled;

    public FlagWrapper(boolean z) {
        this.enabled = z;
    }

    @Override
    public String toString() {
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffffbef2);
        short s2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffc1b9);
        // Decode the encoded prefix character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Inner carry loop that computes s + index without +. For example, s = 5 and index = 3
            // step through 6, 4 and 0 and end at 8.
            int sum = s;
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Each output code is code + s + index - s2.
            codes[index] = codec.fromCode(sum + code - s2);
            // Carry loop that increments index, so the next character gets a larger offset.
            int one = 1;
            while (one != 0) {
                int partial = index ^ one;
                one = (index & one) << 1;
                index = partial;
            }
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        boolean z = this.enabled;
        short s3 = (short) (RandomSource2.nextInt() ^ 0xffff966f);
        int i = RandomSource2.nextInt();
        return com.launchdarkly.sdk.android.j_2.o(sb, z, ByteStreams.decodeStringWithKey("", s3, (short) (~-24054 & i | ~i & ~0x5df5)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagWrapper)) {
            return false;
        }
        FlagWrapper flagWrapper = (FlagWrapper) obj;
        return this.enabled == flagWrapper.enabled;
    }

    @Override
    public int hashCode() {
        boolean z = this.enabled;
        // true returns 1 and false falls through to 0, which matches Boolean.hashCode only in
        // being two distinct values.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }
}
