/*
 * Holds screen state: a config event, a balance header, an account reference and a snapshot. Its
 * data-class style copy, equals, hashCode and toString all cover the four fields in the same
 * order. copy takes a bitmask telling which fields keep their current values and which take the
 * new arguments. hashCode and equals both accept null fields.
 */
package app.assistant;

import annotation.values.AccountRef;
import app.util3.Objects2;
import app.dispatch3.BalanceHeader;
import app.noop.Snapshot;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class ChatScreenState {
    public final Event2 config;
    public final BalanceHeader state;
    public final AccountRef listener;
    public final Snapshot session;

    public ChatScreenState(Event2 config, BalanceHeader state, AccountRef listener,
                           Snapshot session) {
        this.config = config;
        this.state = state;
        this.listener = listener;
        this.session = session;
    }

    public static ChatScreenState copy(ChatScreenState ChatScreenState, Event2 Event2, BalanceHeader BalanceHeader,
                                       AccountRef ent, Snapshot snap, int i) {
        // Each set bit keeps the original field instead of the argument. For example, i = 5 (bits
        // 1 and 4) keeps config and listener from the source, while state and session come from
        // the arguments.
        if ((i & 1) != 0) Event2 = ChatScreenState.config;
        if ((i & 2) != 0) BalanceHeader = ChatScreenState.state;
        if ((i & 4) != 0) ent = ChatScreenState.listener;
        if ((i & 8) != 0) snap = ChatScreenState.session;
        return new ChatScreenState(Event2, BalanceHeader, ent, snap);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatScreenState)) return false;
        ChatScreenState that = (ChatScreenState) other;
        // Objects2.equal is used for every field, and the first mismatch returns false.
        if (!Objects2.equal(this.config, that.config)) return false;
        if (!Objects2.equal(this.state, that.state)) return false;
        if (!Objects2.equal(this.listener, that.listener)) return false;
        if (!Objects2.equal(this.session, that.session)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field counts as 0 before the multiply-by-31 fold. With all four fields null,
        // the result is 0, the same hash that equal all-null instances must share.
        int result = (config == null ? 0 : config.hashCode()) * 31;
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        result = (result + (listener == null ? 0 : listener.hashCode())) * 31;
        return result + (session != null ? session.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Offset and step come from two consecutive RandomSource2 calls, so their order matters to
        // the result.
        short offset = (short) (RandomSource2.nextInt() ^ 0xfffff8e8);
        short step = (short) (RandomSource2.nextInt() ^ 0xfffff2bb);
        // Decode the obfuscated prefix one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each value drops by offset plus index plus step. For example, offset 4, step 2 and
            // index 1 lower the value by 7.
            codes[index] = codec.fromValue(value - (offset + index) - step);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        sb.append(config);
        // The separators between fields come from three different decoding helpers, each with its
        // own seed source.
        sb.append(CheckUtils.decodeString("",
                (short) (SeedSourceD.nextInt() ^ 0xFFFFB61E)));
        sb.append(state);
        sb.append(ReflectiveUtils.decodeString("",
                (short) (SeedProvider.nextSeed() ^ 0x63aa)));
        sb.append(listener);
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffad3d);
        // Decode the obfuscated separator before the session
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The separator shift is key XOR position. For example, key 5 at index 2 gives 7,
            // which is added to that value.
            int shift = key ^ separatorIndex;
            separatorCodes[separatorIndex] = codec.fromValue(shift + value);
            separatorIndex++;
        }
        sb.append(new String(separatorCodes, 0, separatorIndex));
        sb.append(session);
        sb.append(ByteStreams.decodeString("",
                (short) (SeedSourceF.nextInt() ^ 0xFFFFDC1D)));
        return sb.toString();
    }
}
