/*
 * Wraps a balance header as one kind of ChatEntry. Equality and hashing depend only on that
 * header. The text form is a decoded prefix plus the state and a decoded suffix, combined by
 * FormatHelper.format.
 */
package app.assistant;

import app.account5.FormatHelper;
import app.balance.BalanceState;
import app.util3.Objects2;
import app.dispatch3.BalanceHeader;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

public final class ChatStateHolder extends ChatEntry {
    public final BalanceHeader state;

    /**
     * Only a BalanceState is accepted, but it is stored under the wider BalanceHeader type.
     */
    public ChatStateHolder(BalanceState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatStateHolder)) return false;
        ChatStateHolder that = (ChatStateHolder) other;
        if (!Objects2.equal(state, that.state)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which looks only at state.
        return state.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(AppBootstrap.decodeStringTable("",
                (short) (SeedProvider.nextSeed() ^ 0x5ea4), (short) (SeedProvider.nextSeed() ^ 0x540b)));
        short key = (short) (SlotStore.nextInt() ^ 0xffff8471);
        // The step follows the key from the same SlotStore sequence, so these two calls must stay
        // in this order.
        short step = (short) (SlotStore.nextInt() ^ 0xffffd033);
        // Decode the obfuscated suffix one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int scaled = index * step;
            // Unlike the session holder, this adds the shift: (key XOR index*step) + value. For
            // example, key 5, step 3 and index 2 give 5^6 = 3, so the value rises by 3.
            codes[index] = codec.fromValue((key ^ scaled) + value);
            index++;
        }
        return FormatHelper.format(sb, state, new String(codes, 0, index));
    }
}
