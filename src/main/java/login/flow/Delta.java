/*
 * Delta is a FlowState carrying one account reference. Equality and hashing follow that reference
 * alone. toString decodes a prefix and a suffix with separate key sources and hands them, with the
 * target, to StringTables.finish.
 */
package login.flow;

import annotation.values.AccountRef;
import app.annotation.values.SimpleAccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class Delta extends FlowState {

    /**
     * The field is typed AccountRef, but the constructor accepts only SimpleAccountRef. hashCode
     * dereferences the target, so the target must not be null.
     */
    public final AccountRef target;

    public Delta(SimpleAccountRef target) {
        this.target = target;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Delta)) return false;
        Delta that = (Delta) other;
        return Objects2.equal(target, that.target);
    }

    @Override public final int hashCode() {
        return target.hashCode();
    }

    @Override public final String toString() {
        // The prefix keys come from two reads of RandomSource2, each XORed with a different
        // constant.
        short key = (short) (RandomSource2.value() ^ 0xffff9ca4);
        short shift = (short) (RandomSource2.value() ^ 0xffffea15);
        // Decode the embedded prefix character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each decoded code loses key + i and gains shift. At i = 0 that is code - key +
            // shift, and at i = 1 it is code - key - 1 + shift.
            codes[i] = codec.encode(codec.decode(ch) - (key + i) + shift);
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i));
        AccountRef target = this.target;
        // The suffix uses MersenneRandom instead. The first key is complemented after the XOR and
        // the second is not.
        short tailKey = (short) ~(MersenneRandom.value() ^ 0x80a);
        short tailShift = (short) (MersenneRandom.value() ^ 0xffffc319);
        // Decode the embedded suffix character by character.
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int j = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the index is added together with tailKey and tailShift is subtracted. At j = 2
            // the code becomes code + tailKey + 2 - tailShift.
            tailCodes[j] = codec.encode(tailKey + j + codec.decode(ch) - tailShift);
            j++;
        }
        return StringTables.finish(builder, target, new String(tailCodes, 0, j));
    }
}
