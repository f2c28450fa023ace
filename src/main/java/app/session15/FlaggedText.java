/*
 * Pairs a non-null text with a boolean flag and gives the pair value semantics. The constructor
 * checks text with a message from NetProbe.decodeShifted, keyed by a SlotStore seed. equals,
 * hashCode and toString all use both fields, so two instances are equal exactly when the text and
 * the flag both match.
 */
package app.session15;

import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;

import app.util3.Objects2;

public final class FlaggedText {
    public final String text;
    public final boolean enabled;

    public FlaggedText(String text, boolean enabled) {
        int seed = SlotStore.getIntHashSeed();
        // Only text is checked, because a boolean cannot be null.
        Objects2.checkNotNull(text, NetProbe.decodeShifted("", (short) (~-22900 & seed | ~seed & ~0x5973)));
        this.text = text;
        this.enabled = enabled;
    }

    /**
     * The flag comparison is reached only when the texts match, so it decides the result.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlaggedText)) {
            return false;
        }
        FlaggedText that = (FlaggedText) other;
        String otherText = that.text;
        if (!Objects2.areEqual(this.text, otherText)) {
            return false;
        }
        return enabled == that.enabled;
    }

    /**
     * The text hash is multiplied by 31, and 1 is added when enabled or 0 otherwise. A text hash
     * of 10 with enabled set gives 311.
     */
    @Override
    public final int hashCode() {
        int textHash = this.text.hashCode() * 31;
        int flag = this.enabled ? 1 : 0;
        // flag is already 0 or 1, so the conditional yields it unchanged.
        return textHash + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ProbeUtil.decodeString("",
                (short) (RandomSource.nextInt2() ^ 0xffffe161))).append(this.text);
        // key and offset come from two successive SeedProvider draws.
        short key = (short) (SeedProvider.seed() ^ 0x3f5d);
        short offset = (short) (SeedProvider.seed() ^ 0x106);
        int[] flagCodes = new int["".length()];
        CharCursor flagCursor = new CharCursor("");
        int flagIndex = 0;
        while (flagCursor.hasNext()) {
            int ch = flagCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // carry-based addition of the index to the key
            int sum = key;
            int carry = flagIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int difference = value - sum;
            // Each separator code is (value - (key + flagIndex)) + offset, with the last addition
            // in AND-plus-OR form.
            flagCodes[flagIndex] = codec.transform((difference & offset) + (difference | offset));
            int increment = 1;
            while (increment != 0) {
                int partial = flagIndex ^ increment;
                increment = (flagIndex & increment) << 1;
                flagIndex = partial;
            }
        }
        // StringBuilder.append(boolean) writes true or false.
        builder.append(new String(flagCodes, 0, flagIndex)).append(this.enabled);
        short suffixKey = (short) (SeedSourceD.seed() ^ 0xffffe1ec);
        int seed = SeedSourceD.seed();
        short suffixOffset = (short) ((seed | 0xffff88c8) & (~seed | ~-30520));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // Suffix codes are (suffixKey + suffixIndex + value) - suffixOffset.
            int sum = suffixKey + suffixIndex;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            suffixCodes[suffixIndex] = codec.transform(sum - suffixOffset);
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
