/*
 * Help landing state that carries one AccountRef. toString places the ref between a generated
 * prefix and a generated suffix, while equals and hashCode depend on the ref alone, and a null ref
 * hashes to 0.
 */
package app.chat2;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.compose.screens.StringTables;
import support.CommonUtils;

public final class HelpContentState extends HelpLandingState {

    public final AccountRef content;

    public HelpContentState(AccountRef content) {
        this.content = content;
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        // (seed | C) & (~seed | ~C) is seed ^ C, and the result is truncated to a short here.
        short key = (short) ((seed | 0xfffff76c) & (~seed | ~-2196));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // (key & key) + (key | key) is 2 * key, and the carry loop below adds key once more,
            // so offset becomes 3 * key; key 2 gives 6.
            int offset = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Index is added after the loop, so the amount subtracted grows by one per position: 3
            // * key + index.
            codes[index] = codec.transform(measured - (offset + index));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        AccountRef content = this.content;
        int suffixSeed = SeedSourceD.getSeed();
        short suffixKey = (short) ((suffixSeed | 0xffffe7a5) & (~suffixSeed | ~-6235));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // Unlike the prefix, the suffix mixes in the position with XOR rather than with
            // addition.
            suffixCodes[suffixIndex] = codec.transform(codec.measure(code) - (suffixKey ^ suffixIndex));
            // This carry loop increments suffixIndex by exactly one.
            int carry = 1;
            while (carry != 0) {
                int sum = suffixIndex ^ carry;
                carry = (suffixIndex & carry) << 1;
                suffixIndex = sum;
            }
        }
        // The builder already holds the prefix; StringTables receives it together with the content
        // and the suffix and returns the finished text.
        return StringTables.appendObjectAndString(builder, content, new String(suffixCodes, 0, suffixIndex));
    }

    @Override
    public final int hashCode() {
        AccountRef content = this.content;
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HelpContentState)) {
                return false;
            }

            HelpContentState state = (HelpContentState) other;
            // Two states are equal exactly when CommonUtils.areEqual accepts their refs.
            if (!CommonUtils.areEqual(this.content, state.content)) {
                return false;
            }
        }

        return true;
    }
}
