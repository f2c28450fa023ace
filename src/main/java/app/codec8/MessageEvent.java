/*
 * Event holding a message string, compared with Objects2.areEqual and hashed with zero as the
 * fallback for null. toString decodes a prefix whose per-character key combines two seed-derived
 * shorts with a cycling ShortTable entry. It then returns what androidx.activity.b_2.n produces
 * from the builder, the message and a decoded suffix.
 */
package app.codec8;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.ui.screens.AccountScreensKt;
import app.util3.Objects2;

public final class MessageEvent extends AccountScreensKt {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageEvent)) return false;
        return Objects2.areEqual(this.message, ((MessageEvent) other).message);
    }

    @Override
    public int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public String toString() {
        int seed = MersenneRandom.seed();
        // (s | C) & (~s | ~C) is the seed XOR the constant, narrowed to a short.
        short key = (short) ((seed | 0xffffedf6) & (~seed | ~-4618));
        int otherSeed = MersenneRandom.seed();
        short step = (short) (~-11152 & otherSeed | ~otherSeed & ~0x2b8f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            short tableKey = ShortTable.values[count % ShortTable.values.length];
            int base = key + key;
            int offset = count * step;
            // (a & b) + (a | b) is base + offset, i.e. 2·key + i·step.
            int sum = (base & offset) + (base | offset);
            // (t | s) & (~t | ~s) is t XOR s, so the table entry flips bits of the summed offset;
            // the next line adds the result to the decoded character by the same addition
            // identity.
            int mixed = (tableKey | sum) & (~tableKey | ~sum);
            codes[count] = codec.encode((mixed & decoded) + (mixed | decoded));
            int carry = 1;
            while (carry != 0) {
                int next = count ^ carry;
                carry = (count & carry) << 1;
                count = next;
            }
        }
        String prefix = new String(codes, 0, count);
        StringBuilder builder = new StringBuilder(prefix);
        String message = this.message;
        int suffixSeed = RandomSource.seed();
        return androidx.activity.b_2.n(builder, message, AppBootstrap.decode("", (short) (~-9857 & suffixSeed | ~suffixSeed & ~0x2680)));
    }
}
