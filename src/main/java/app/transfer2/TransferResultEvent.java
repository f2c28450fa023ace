/*
 * Transfer message carrying a MapValue, possibly null, built from a MapValueImpl. Equality and
 * hash follow that value. toString prints a decoded prefix, then hands the builder, the value and
 * a decoded suffix to ObjectFormat.appendTail.
 */
package app.transfer2;

import app.util3.Objects2;
import app.common.ObjectFormat;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import annotation.values.MapValue;
import app.state.MapValueImpl;

public final class TransferResultEvent extends TransferMessage {

    public final MapValue value;

    public TransferResultEvent(MapValueImpl momentTypeList) {
        this.value = momentTypeList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferResultEvent)) {
            return false;
        }
        // Two events with null values compare equal through equalsSafe.
        return Objects2.equalsSafe(this.value, ((TransferResultEvent) obj).value);
    }

    @Override
    public final int hashCode() {
        MapValue momentTypeList = this.value;
        // A null value hashes to 0, which keeps hashCode consistent with equals.
        if (momentTypeList == null) {
            return 0;
        }
        return momentTypeList.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // key reduces to seed XOR the constant; step is a second seed XORed with another constant.
        short key = (short) ((seed | 0x462f) & (~seed | ~17967));
        short step = (short) (SeedProvider.getSeedInt() ^ 0x4b0f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = i * step;
            // The expression is key XOR offset, with offset = i * step; for key 1, step 2 and i 3,
            // it subtracts 7 from the code point.
            codes[i] = codec.encode(decoded - (~key & offset | ~offset & key));
            // Adds 1 to i.
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix);
        MapValue value = this.value;
        int suffixSeed = RandomSource.nextInt2();
        return ObjectFormat.appendTail(builder, value,
                AppBootstrap.decodeWithKeys("", (short) ((suffixSeed | 0xffffb9b8) & (~suffixSeed | ~-17992)), (short) (RandomSource.nextInt2() ^ 0xffffe83a)));
    }
}
