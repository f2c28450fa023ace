/*
 * Wraps a ProfileRecord as an AppUtils value that is compared and hashed by that record. The
 * constructor hands the argument to Objects2.checkNotNullParameter before storing it. toString
 * builds its text from two segments decoded position by position, placed around the record.
 */
package app.reportcard.address;

import app.model4.ProfileRecord;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class Handle extends AppUtils {

    public final ProfileRecord handle;

    public Handle(ProfileRecord handle) {
        int seed = SeedProvider.seed();
        int seed1 = SeedProvider.seed();
        // The label passed along is decoded from two shorts; the first equals seed XOR 0x173b,
        // written as an and-or pair.
        Objects2.checkNotNullParameter(handle,
                AppBootstrap.decodeKeyed("", (short) (~5947 & seed | ~seed & 0x173b),
                        (short) ((seed1 | 0x1bef) & (~seed1 | ~7151))));
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof Handle)) return false;

        Handle other = (Handle) o;

        return Objects2.areEqual(
                handle,
                other.handle
        );
    }

    @Override
    public final int hashCode() {
        return handle.hashCode();
    }

    @Override
    public final String toString() {

        int seed = SlotStore.seed();
        // key and step are each a separate SlotStore seed XORed with a constant, written as an
        // or-and pair.
        short key = (short) ((seed | 0xffff8001) & (~seed | ~-32767));
        int seed1 = SlotStore.seed();
        short step = (short) ((seed1 | 0xffff9010) & (~seed1 | ~-28656));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // character-wise decoding
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int product = i * step;
            // mask is key XOR (i * step), so it changes with each position; the next line adds it
            // to value, since (m & v) + (m | v) equals m + v.
            int mask = ~key & product | ~product & key;
            codes[i] = codec.fromValue((mask & value) + (mask | value));
            int carry = 1;
            // This adds 1 to i with carries; for i = 3 the carry moves from 1 to 2 to 4, leaving i
            // = 4.
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String base = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(base).append(handle);
        int seed2 = SeedSourceF.seed();
        short key1 = (short) (~-29890 & seed2 | ~seed2 & ~0x74c1);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // mask starts at three times key1, since (k & k) + (k | k) is 2k; the loop below adds
            // the position j, so each code is value + 3 * key1 + j.
            int mask = (key1 & key1) + (key1 | key1) + key1;
            int carry = j;
            while (carry != 0) {
                int sum = mask ^ carry;
                carry = (mask & carry) << 1;
                mask = sum;
            }
            codes1[j] = codec.fromValue(mask + value);
            // This is j + 1; for j = 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
            j = (j & 1) + (j | 1);
        }
        return builder.append(new String(codes1, 0, j)).toString();
    }

}
