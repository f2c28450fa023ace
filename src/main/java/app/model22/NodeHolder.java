/*
 * Wraps one ItemList5 as a Keyed value, with equals and hashCode delegating to it. toString frames
 * the held value's text between a prefix and a suffix, each built at call time from its own
 * character array and random-source key.
 */
package app.model22;

import app.api.Keyed;
import checks.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;

public final class NodeHolder implements Keyed {
    public final ItemList5 holder;

    public NodeHolder(ItemList5 holder) {
        this.holder = holder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeHolder)) return false;
        NodeHolder that = (NodeHolder) other;
        if (!Checks.areEqual(this.holder, that.holder)) return false;
        return true;
    }

    /**
     * A null holder hashes to 0; otherwise the held value's own hash is used.
     */
    @Override
    public final int hashCode() {
        return holder != null ? holder.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // inline string decoding
        short shift = (short) (RandomSource.nextInt2() ^ 0xffffed3f);
        // Each prefix character loses three times the shift plus its index, so shift 2 at index 1
        // subtracts 7.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            codes[index] = charCodec.fromValue(charCodec.toValue(ch) - (shift + shift + shift + index));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(holder);
        // The suffix subtracts index XOR suffixShift instead, so with suffixShift 5, index 0 loses
        // 5 and index 1 loses 4.
        short suffixShift = (short) (RandomSource2.nextInt() ^ 0xffffe01c);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            suffixCodes[suffixIndex] = charCodec.fromValue(charCodec.toValue(ch) - (suffixIndex ^ suffixShift));
            suffixIndex++;
        }
        return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
