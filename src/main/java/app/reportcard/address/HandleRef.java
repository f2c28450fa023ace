/*
 * Wraps a ProfileRecord as an Owner2 whose equality and hash come from the record alone. The
 * constructor first passes the argument and a decoded label to Objects2.checkNotNullParameter.
 * toString sets the record between a decoded prefix and a suffix decoded position by position.
 */
package app.reportcard.address;

import app.model4.ProfileRecord;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class HandleRef extends Owner2 {

    public final ProfileRecord handle;

    public HandleRef(ProfileRecord handle) {
        super();
        int seed = RandomSource.seed();
        Objects2.checkNotNullParameter(
                handle,
                AppBootstrap.decode("", (short) ((seed | 0xffffce43) & (~seed | ~-12733)))
        );
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof HandleRef)) return false;

        HandleRef other = (HandleRef) o;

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

        int seed = MersenneRandom.seed();
        int seed1 = MersenneRandom.seed();
        StringBuilder builder = new StringBuilder(ByteCodec.decode("",
                (short) ((seed | 0xfffffe64) & (~seed | ~-412)),
                (short) (~-836 & seed1 | ~seed1 & ~0x343))).append(handle);
        int seed2 = SlotStore.seed();
        short key = (short) ((seed2 | 0xffffb417) & (~seed2 | ~-19433));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // character-wise decoding
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Starting from key and adding key again through the carry loop gives mask = 2 * key;
            // for example, key = 5 gives 10.
            int mask = key;
            int addend = key;
            while (addend != 0) {
                int sum = mask ^ addend;
                addend = (mask & addend) << 1;
                mask = sum;
            }
            // The subtracted amount is mask + key + i, that is 3 * key + i, since (m & k) + (m |
            // k) = m + k; with key = 5 at i = 2 it is 17.
            codes[i] = codec.fromValue(value - ((mask & key) + (mask | key) + i));
            // This advances i by one, because (i & 1) + (i | 1) = i + 1.
            i = (i & 1) + (i | 1);
        }
        return builder.append(new String(codes, 0, i)).toString();
    }

}
