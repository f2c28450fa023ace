/*
 * Holds a slot target and a kind code so that a later clear() can drop the value cached in that
 * slot. The constructor builds a decoded string, passes it with the target to k_2.v0, and only
 * then stores the target and kind. clear() casts the target to ValueSlot and nulls its value while
 * holding the slot's own monitor. That is the same lock ValueSlot.store takes, so a clear never
 * lands halfway through a store.
 */
package app.cache5;

import clearing.Clearable;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.util3.k_2;

public final class ClearTask implements Clearable {
    public final slots.Payload target;
    public final int kind;

    public ClearTask(slots.Payload target, int kind) {
        switch (kind) {
            case 1:
                // Kind 1 decodes a fixed literal with FileUtils2, keyed from the SlotStore hash
                // seed. Every other kind builds its string one character at a time below.
                int hashSeed = SlotStore.getIntHashSeed();
                k_2.v0(target, FileUtils2.decodeString("Q]Y'DEIE", (short) (~-4558 & hashSeed | ~hashSeed & ~0x11cd)));
                this.target = target;
                break;
            default:
                int seed = SeedSourceF.nextInt();
                // Key and step each come from their own SeedSourceF draw, mixed with a fixed
                // constant and narrowed to short.
                short key = (short) ((seed | 0xffffff5b) & (~seed | ~-165));
                int seed2 = SeedSourceF.nextInt();
                short step = (short) (~-11544 & seed2 | ~seed2 & ~0x2d17);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int value = codec.measure(ch);
                    // The inner loop adds value to pos*step^key by carry propagation, which is
                    // plain integer addition. For sum 5 and value 3 it goes 6 with carry 2, then 4
                    // with carry 4, then 0 with carry 8, and ends at 8.
                    int sum = pos * step ^ key;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[pos] = codec.transform(sum);
                    // This carry loop adds one to pos, so afterwards pos is the number of codes
                    // written. It serves as the length when the String is built.
                    int carry = 1;
                    while (carry != 0) {
                        int next = pos ^ carry;
                        carry = (pos & carry) << 1;
                        pos = next;
                    }
                }
                k_2.v0(target, new String(codes, 0, pos));
                this.target = target;
                break;
        }
        this.kind = kind;
    }

    @Override
    public final void clear() {
        // Both kind branches do the same thing, and so do both mode branches. Every path casts
        // target to ValueSlot, so a target of any other type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ValueSlot slot = (ValueSlot) this.target;
                switch (slot.mode) {
                    case 0:
                        // The value is nulled under the slot's monitor so it cannot interleave
                        // with store(), which writes the value and calls the listener under the
                        // same lock.
                        synchronized (slot) {
                            slot.value = null;
                        }
                        break;
                    default:
                        synchronized (slot) {
                            slot.value = null;
                        }
                        break;
                }
                return;
            }
            default: {
                ValueSlot slot = (ValueSlot) this.target;
                switch (slot.mode) {
                    case 0:
                        synchronized (slot) {
                            slot.value = null;
                        }
                        break;
                    default:
                        synchronized (slot) {
                            slot.value = null;
                        }
                        break;
                }
                return;
            }
        }
    }
}
