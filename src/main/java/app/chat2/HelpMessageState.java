/*
 * Help landing state that holds one message value. toString wraps it in a generated prefix and
 * suffix, while equals and hashCode depend on the message alone, and a null message hashes to 0.
 */
package app.chat2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.key.Duration;
import app.key.KeyTriple;
import support.CommonUtils;

public final class HelpMessageState extends HelpLandingState {

    public final Duration message;

    public HelpMessageState(KeyTriple message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        // Since ~-24638 is 0x603d, this is ~(seed ^ 0x603d), kept to 16 bits.
        short key = (short) (~-24638 & seed | ~seed & ~0x603d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int mask = key ^ index;
            // (mask & measured) + (mask | measured) is mask + measured, with mask = key ^ index;
            // key 8 and index 1 add 9.
            codes[index] = codec.transform((mask & measured) + (mask | measured));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.message);
        short suffixKey = (short) (SeedSourceF.getSeed() ^ 0xffffdab2);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // The suffix adds the position plainly, giving suffixKey + suffixIndex + measured.
            suffixCodes[suffixIndex] = codec.transform(suffixKey + suffixIndex + codec.measure(code));
            // Advances suffixIndex by one; for example, 2 becomes 0 + 3.
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }

    @Override
    public final int hashCode() {
        Duration message = this.message;
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HelpMessageState)) {
                return false;
            }

            HelpMessageState state = (HelpMessageState) other;
            // Two states are equal when CommonUtils.areEqual accepts their messages, and hashCode
            // follows the same field.
            if (!CommonUtils.areEqual(this.message, state.message)) {
                return false;
            }
        }

        return true;
    }
}
