/*
 * Transfer action holding a required AnalyticsEvent2. Equality and hash follow that event, and the
 * text form is a decoded prefix, the event and a decoded suffix.
 */
package app.transfer2;

import app.util3.Objects2;
import app.tracking.AnalyticsEvent2;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

public final class TransferAmountEvent extends TransferAction {

    public final AnalyticsEvent2 event;

    public TransferAmountEvent(AnalyticsEvent2 analyticsEvent2) {
        int seed = RandomSource2.nextInt();
        // Rejects a null event at construction, which is what lets hashCode dereference event
        // without a check.
        Objects2.requireNonNull(analyticsEvent2, CheckUtils.decodeString("", (short) ((seed | 0xffff9c13) & (~seed | ~-25581))));
        this.event = analyticsEvent2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferAmountEvent)) {
            return false;
        }
        return Objects2.equalsSafe(this.event, ((TransferAmountEvent) obj).event);
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.nextValue();
        // With the mask equal to ~-15322, this keeps the bits where seed and the mask agree,
        // giving the complement of seed XOR mask as the prefix key.
        short key = (short) (~-15322 & seed | ~seed & ~0x3bd9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key | i) & (~key | ~i) is key XOR i, so each character is shifted down by a
            // position-dependent amount; with key 5, position 2 subtracts 7.
            codes[i] = codec.encode(codec.decode(codePoint) - ((key | i) & (~key | ~i)));
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(this.event);
        int suffixSeed = SlotStore.getIntHashSeed();
        short suffixKey = (short) (~-23924 & suffixSeed | ~suffixSeed & ~0x5d73);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Here the key is XORed with the position, and the carry loop then adds the decoded
            // code point, so the shift runs opposite to the prefix's.
            int sum = (suffixKey | j) & (~suffixKey | ~j);
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            suffixCodes[j] = codec.encode(sum);
            // Equivalent to j + 1.
            j = (j & 1) + (j | 1);
        }
        return builder.append(new String(suffixCodes, 0, j)).toString();
    }
}
