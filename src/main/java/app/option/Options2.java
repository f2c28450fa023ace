/*
 * Options2 is a SimpleOption carrying an enabled flag and an index that is always null. The
 * constructor resolves enabled from a flag bitmask and passes it with a null to the superclass.
 * Equality and hashing cover index and enabled. toString interleaves three runtime-built label
 * pieces with index and enabled.
 */
package app.option;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Options2 extends SimpleOption {
    /**
     * A final field with an initializer cannot be reassigned, so every instance has a null index;
     * equals compares null with null and hashCode adds 0 for it.
     */
    public final Integer index = null;
    public final boolean enabled;

    // Bit 2 of the flags falls back to the default (false) for enabled.
    public Options2(boolean z, int i) {
        // The same bit test is applied again for the field; for example, z=true with i=2 gives
        // false, and z=true with i=1 gives true.
        super(null, (i & 2) != 0 ? false : z);
        this.enabled = (i & 2) != 0 ? false : z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Options2)) {
            return false;
        }
        Options2 options2 = (Options2) obj;
        if (!Objects2.equal(this.index, options2.index)) {
            return false;
        }
        return this.enabled == options2.enabled;
    }

    @Override
    public final int hashCode() {
        Integer num = this.index;
        int hashCode = num == null ? 0 : num.hashCode();
        int i = this.enabled ? 1 : 0;
        // With the index always null, the result is 1 when enabled and 0 otherwise.
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextSeed();
        // ~-10343 is 0x2866, so a is ~(seed ^ 0x2866) in 16 bits.
        short a = (short) (~-10343 & seed | ~seed & ~0x2866);
        int seed2 = MersenneRandom.nextSeed();
        // ~-4617 equals ~0xffffedf7, so this is seed ^ 0xffffedf7 truncated.
        short a2 = (short) ((seed2 | 0xffffedf7) & (~seed2 | ~-4617));
        int[] titleEmp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // Multiplication binds tighter than XOR, so this is (i * a2) ^ a.
            int shift = i * a2 ^ a;
            titleEmp[i] = codec.transform((shift & measured) + (shift | measured));
            i = (i & 1) + (i | 1);
        }
        StringBuilder append = new StringBuilder(new String(titleEmp, 0, i)).append(this.index);
        int seed3 = SlotStore.nextSeed();
        short a3 = (short) (~-15862 & seed3 | ~seed3 & ~0x3df5);
        int[] titleEmp2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // This adds 3 * a3 plus the position to the measured value.
            titleEmp2[i2] = codec.transform((a3 + a3) + a3 + i2 + measured);
            i2++;
        }
        StringBuilder append2 = append.append(new String(titleEmp2, 0, i2)).append(this.enabled);
        int seed4 = RandomSource2.nextInt();
        short a4 = (short) ((seed4 | 0xfffffa4d) & (~seed4 | ~-1459));
        int[] titleEmp3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short key = ShortTable.keys[i3 % ShortTable.keys.length];
            int shift = (a4 + a4) + i3;
            // (key | shift) & (~key | ~shift) is key XOR shift, with shift equal to 2 * a4 + i3.
            titleEmp3[i3] = codec.transform(((key | shift) & (~key | ~shift)) + measured);
            i3++;
        }
        return append2.append(new String(titleEmp3, 0, i3)).toString();
    }
}
