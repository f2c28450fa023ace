/*
 * Pairs a Section, held as its Anchor2 view, with an IndexedEntry, held as its Descriptor view, as
 * a value object compared field by field through Objects2.areEqual. toString places state and
 * dispatcher between a decoded prefix, separator and suffix. Each of those three pieces comes from
 * shifting the code points of a masked literal with a key mixed from a random source.
 */
package app.items6;

import app.clause.Anchor2;
import app.clause.Section;
import app.core2.Descriptor;
import app.message.IndexedEntry;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class SessionPair {
    public final Anchor2 state;
    public final Descriptor dispatcher;

    public SessionPair(Section section, IndexedEntry entry) {
        state = section;
        dispatcher = entry;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionPair)) return false;
        SessionPair pair = (SessionPair) o;
        if (!Objects2.areEqual(state, pair.state)) return false;
        if (!Objects2.areEqual(dispatcher, pair.dispatcher)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so a null one throws NullPointerException.
        return state.hashCode() * 31 + dispatcher.hashCode();
    }

    @Override
    public String toString() {
        int raw = MersenneRandom.nextInt();
        // The key is ~(raw ^ 0x2689), because ~-9866 equals 0x2689; raw 0 gives -9866.
        StringBuilder sb = new StringBuilder(ReflectiveUtils.decodeString(
                "", (short) (~-9866 & raw | ~raw & ~0x2689)));
        sb.append(state);
        // Decode the masked separator.
        short separatorKey = (short) (RandomSource2.nextInt() ^ 0xffff8be2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is raised by the key XOR its index; at index 1 a key of 4 adds 5.
            codes[n] = codec.fromCode((separatorKey ^ n) + codec.toCode(ch));
            n++;
        }
        sb.append(new String(codes, 0, n));
        sb.append(dispatcher);
        // Decode the masked suffix.
        int suffixRaw = SlotStore.getIntHashSeed();
        // Like the prefix key this is ~(suffixRaw ^ 0x34b5), but its seed comes from SlotStore.
        short suffixKey = (short) (~-13494 & suffixRaw | ~suffixRaw & ~0x34b5);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int m = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            suffixCodes[m] = codec.fromCode(suffixKey + m + codec.toCode(ch));
            m++;
        }
        sb.append(new String(suffixCodes, 0, m));
        return sb.toString();
    }
}
