/*
 * Groups two QuadHolder values with a ConfirmTransferDataHolder as an immutable value. equals,
 * hashCode and toString cover all three fields in the order primary, secondary, callback. The
 * constructor checks callback with Objects2.checkNotNull before any field is set, while primary
 * and secondary are stored without a check. toString joins the field texts with labels produced at
 * runtime from keys fetched from helper classes.
 */
package app.state14;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

import app.style2.ConfirmTransferDataHolder;

import app.util3.Objects2;

public final class PairBinding {
    public final QuadHolder primary;

    public final QuadHolder secondary;

    public final ConfirmTransferDataHolder callback;

    public PairBinding(QuadHolder primary, QuadHolder secondary, ConfirmTransferDataHolder callback) {
        int key = MersenneRandom.key();
        // The check's message is built from two MersenneRandom keys before the check runs, so both
        // keys are fetched even when callback is present.
        Objects2.checkNotNull(callback,
                ByteStreams.decode("", (short) (~-14670 & key | ~key & ~0x394d),
                (short) (MersenneRandom.key() ^ 0xffff8571)));
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairBinding)) {
            return false;
        }
        PairBinding r = (PairBinding) o;
        // The fields are compared with Objects2.equalsSafe in declaration order, and the method
        // returns false at the first mismatch.
        if (!(Objects2.equalsSafe(this.primary, r.primary))) {
            return false;
        }
        if (!(Objects2.equalsSafe(this.secondary, r.secondary))) {
            return false;
        }
        if (!(Objects2.equalsSafe(this.callback, r.callback))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.primary.hashCode() * 31;
        int secondaryHash = this.secondary.hashCode();
        // (secondaryHash & h) + (secondaryHash | h) equals secondaryHash + h, so the result is
        // callback + (primary * 31 + secondary) * 31, in int arithmetic that wraps on overflow.
        // For example, hashes 1, 2 and 3 give 31, then 33, then 1023, and finally 1026.
        return this.callback.hashCode() + ((secondaryHash & h) + (secondaryHash | h)) * 31;
    }

    @Override
    public final String toString() {
        int key = PcgRandom.key();
        StringBuilder sb = new StringBuilder(AppBootstrap.decode("",
                (short) (~-20473 & key | ~key & ~0x4ff8))).append(this.primary);
        short separatorKey = (short) (MersenneRandom.key() ^ 0xffffd203);
        int key1 = MersenneRandom.key();
        StringBuilder sb1 = sb.append(ByteCodec.decode("", separatorKey,
                (short) (~-11352 & key1 | ~key1 & ~0x2c57))).append(this.secondary);
        // decode an obfuscated separator; additions are done by carry propagation
        int key2 = SeedProvider.key();
        short shift = (short) ((key2 | 0x3e8b) & (~key2 | ~16011));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // sum starts at shift, and the first loop adds shift again, giving 2 * shift. total
            // then adds shift, and the second loop adds index. Each code is therefore reduced by 3
            // * shift + index: shift 4 at index 2 subtracts 14.
            int sum = shift;
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = sum + shift;
            int remaining = index;
            while (remaining != 0) {
                int partial = total ^ remaining;
                remaining = (total & remaining) << 1;
                total = partial;
            }
            codes[index] = codec.fromCode(code - total);
            index++;
        }
        // This label sits between secondary and callback.
        StringBuilder sb2 = sb1.append(new String(codes, 0, index)).append(this.callback);
        int key3 = SlotStore.key();
        short mask = (short) (~-18557 & key3 | ~key3 & ~0x487c);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is reduced by mask XOR index1. The carry loop then adds 1 to index1, which
            // also serves as the count of codes produced.
            codes1[index1] = codec.fromCode(codec.toCode(ch) - (mask ^ index1));
            int carry = 1;
            while (carry != 0) {
                int partial = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = partial;
            }
        }
        // A closing label built the same way follows callback and ends the text.
        return sb2.append(new String(codes1, 0, index1)).toString();
    }
}
