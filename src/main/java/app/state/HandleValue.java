/*
 * Wraps a possibly null Subscription as a ParamKey whose equality and hash follow that handle.
 * toString decodes a prefix in a local loop and then passes the builder, the handle and a decoded
 * suffix to a helper that produces the final text.
 */
package app.state;

import app.flow25.Subscription;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class HandleValue extends ParamKey {

    public final Subscription handle;

    public HandleValue(Subscription handle) {
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandleValue)) {
            return false;
        }
        HandleValue that = (HandleValue) other;
        if (!Objects2.equalValues(this.handle, that.handle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Subscription handle = this.handle;
        // A null handle hashes to 0, which matches equals treating two null handles as equal
        // through Objects2.equalValues.
        return handle != null ? handle.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // Two shorts from SeedSourceF give the shift and offset for the prefix loop, and they are
        // read in that order.
        short shift = (short) (SeedSourceF.nextSeed() ^ 0xffffa1ff);
        short offset = (short) (SeedSourceF.nextSeed() ^ 0xffffa83d);
        // Decode the encoded prefix character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The inner loop adds index to shift with XOR and carry, so sum becomes shift + index.
            int sum = shift;
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // (sum & value) + (sum | value) equals sum + value, so each code becomes value + shift
            // + index - offset.
            codes[index] = codec.toChar((sum & value) + (sum | value) - offset);
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        Subscription handle = this.handle;
        // The suffix key pair comes from two SlotStore reads. The helper gets the builder that
        // already holds the prefix.
        return com.launchdarkly.sdk.android.j_2.n(sb, handle, ByteStreams.decodeStringWithKey("", (short) (SlotStore.getIntHashSeed() ^ 0xffffcbaa), (short) (0xffffe386 ^ SlotStore.getIntHashSeed())));
    }
}
