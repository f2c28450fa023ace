/*
 * A pair of raw Lists that are compared and hashed by their contents through the lists' own equals
 * and hashCode. Neither list is copied or checked, so changes to the list objects change how the
 * pair compares and prints. toString prints a prefix, first, a separator, second and a suffix,
 * with the literal segments rebuilt at call time from seed-based keys.
 */
package app.model5;

import java.util.List;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.util3.Codec;

public final class ListPair {
    public final List first;
    public final List second;

    /**
     * Both references are kept as passed, so the caller still shares the list objects with this
     * pair.
     */
    public ListPair(List first, List second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListPair)) return false;
        ListPair other = (ListPair) o;
        if (!Codec.Objects2.valuesEqual(first, other.first)) return false;
        if (!Codec.Objects2.valuesEqual(second, other.second)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends on the lists' current contents. Changing either list after it is used
        // as a hash key changes this value.
        return (31 * first.hashCode()) + second.hashCode();
    }

    @Override
    public final String toString() {
        short prefixKey = (short) (MersenneRandom.seed() ^ 0xffffeaae);
        // unmask the text character by character
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The prefix offset is prefixKey ^ position. For a key of 6, position 3 subtracts 6 ^
            // 3 = 5.
            prefixCodes[prefixLength] = codec.fromIndex(codec.toIndex(ch) - (prefixKey ^ prefixLength));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(first);

        short separatorKey = (short) (PcgRandom.seed() ^ ~0x3245);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.of(ch);
            separatorCodes[separatorLength] = codec.fromIndex(
                    (separatorKey ^ separatorLength) + codec.toIndex(ch));
            separatorLength++;
        }
        builder.append(new String(separatorCodes, 0, separatorLength)).append(second);
        // The suffix comes from ByteStreams.unmask with a single PcgRandom-based key.
        return builder.append(ByteStreams.unmask("", (short) (PcgRandom.seed() ^ ~0x7342))).toString();
    }
}
