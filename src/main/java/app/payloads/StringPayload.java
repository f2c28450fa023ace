/*
 * Wraps a String as a Payload, compared and hashed by its text. The constructor checks the text
 * along with a decoded message, and toString decodes a prefix and a suffix and leaves the joining
 * of prefix, text and suffix to b_2.n.
 */
package app.payloads;

import androidx.activity.b_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class StringPayload extends Payload {
    public final String text;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof StringPayload)) {
            return false;
        } else {
            StringPayload other = (StringPayload)object;
            if (!Objects2.equal(this.text, other.text)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // text is hashed directly; the constructor passes it to Objects2.requireNonNull before
        // storing it.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        short base = (short) (~-3253 & seed | ~seed & ~0xcb4);
        int seed1 = MersenneRandom.nextInt();
        short step = (short) ((seed1 | 0xfffffbb8) & (~seed1 | ~-1096));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Java binds ^ looser than * and +, so the subtracted key is table[index % length] XOR
            // (index * step + base); with step 2, base 1 and index 3, the right-hand side is 7.
            chars[index] = codec.transform(codec.measure(code)
                    - (ShortTable.values[index % ShortTable.values.length] ^ index * step + base));
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        String value = this.text;

        int seed2 = SlotStore.getIntHashSeed();
        short base1 = (short) (~-24028 & seed2 | ~seed2 & ~0x5ddb);
        int seed3 = SlotStore.getIntHashSeed();
        short step1 = (short) ((seed3 | 0xffff9f2f) & (~seed3 | ~-24785));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // Here * binds tighter than ^, giving (index1 * step1) XOR base1, and that mask is
            // added rather than subtracted; step1 4, base1 1 and index1 2 give 9.
            int mask = index1 * step1 ^ base1;
            chars1[index1] = codec.transform(mask + measured);
            index1++;
        }
        return b_2.n(builder, value, new String(chars1, 0, index1));
    }

    public StringPayload(String text) {
        int seed = RandomSource2.nextInt();
        short base = (short) ((seed | 0xffffee08) & (~seed | ~-4600));
        int seed1 = RandomSource2.nextInt();
        short step = (short) ((seed1 | 0xffffddc7) & (~seed1 | ~-8761));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int mask = index * step;
            // (mask | base) & (~mask | ~base) is mask XOR base, and it is subtracted from each
            // measured value to build the message for the null check on text.
            chars[index] = codec.transform(measured - ((mask | base) & (~mask | ~base)));
            index++;
        }
        String name = new String(chars, 0, index);
        // The message is decoded before the check, so this work runs on every construction, not
        // only when text is null.
        Objects2.requireNonNull(text, name);
        this.text = text;
    }
}
