/*
 * Event that carries one name, compared and hashed only by that name. The constructor hands the
 * name and a decoded message to Checks.checkParameter before storing it, and toString wraps the
 * name between two pieces decoded with keys read from cipher sources on each call.
 */
package app.autopay.intro;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.KeySource;
import cipher.MaskSource;
import cipher.MessageDecoder;

import runtime.Checks;

public final class NamedEvent extends BaseEvent2 {
    public final String name;

    public NamedEvent(String name) {
        int seed = KeySource.value();
        Checks.checkParameter(name,
                MessageDecoder.decode("", (short) (~-25069 & seed | ~seed & ~0x61ec),
                (short) (KeySource.value() ^ 0xffffdcd5)));
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedEvent)) {
            return false;
        }
        NamedEvent namedEvent = (NamedEvent) obj;
        return Checks.areEqual(this.name, namedEvent.name);
    }

    @Override
    public final int hashCode() {
        // Dereferences name directly, so it relies on the constructor having been given a non-null
        // name.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        int mask = MaskSource.value();
        // ~-10936 equals 0x2ab7, so this picks matching bits of mask and constant: the bitwise
        // XNOR, cut to 16 bits.
        short key = (short) (~-10936 & mask | ~mask & ~0x2ab7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code drops by key + index, since (key & index) + (key | index) is their sum;
            // key 4, index 1 and code 110 give 105.
            codes[index] = codec.charOf(codec.codeOf(ch) - ((key & index) + (key | index)));
            // Same identity with 1, so this advances index by one.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        String name = this.name;
        short key1 = (short) (MaskSource.value() ^ 0xffffa137);
        short step = (short) (MaskSource.value() ^ 0xfffff26d);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the prefix, each code here also loses the fixed step on top of key1 + index1.
            codes1[index1] = codec.charOf(codec.codeOf(ch) - ((key1 & index1) + (key1 | index1)) - step);
            // Adds one to the index without using '+'.
            int carry = 1;
            while (carry != 0) {
                int sum = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = sum;
            }
        }
        // The builder holding the prefix, the name and the decoded tail all go to this helper,
        // whose result is the returned text.
        return androidx.activity.b_2.n(builder, name, new String(codes1, 0, index1));
    }
}
