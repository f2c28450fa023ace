/*
 * Variant wrapping one Filter2, which may be null, with equality, hashing and a text form based on
 * that filter alone.
 */
package app.accounts4;

import app.noop.Filter2;
import app.reflect2.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ShiftSeed;
import app.reflect2.ShortTable;
import app.reflect2.StepCipher;
import app.util3.Objects2;

public final class SingleItem extends Variant {
    public final Filter2 filter;

    public SingleItem(Filter2 filter) {
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleItem)) {
            return false;
        }
        return Objects2.areEqual(this.filter, ((SingleItem) obj).filter);
    }

    @Override
    public final int hashCode() {
        Filter2 filter = this.filter;
        // A null filter hashes to 0, so every instance holding no filter shares one hash.
        if (filter == null) {
            return 0;
        }
        return filter.hashCode();
    }

    @Override
    public final String toString() {
        short prefixKey = (short) (BaseSeed.seed() ^ 0xffff84a1);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.VALUES[prefixIndex % ShortTable.VALUES.length];
            // doubled is 2 * key and offset is doubled + index. The cycling mask XOR offset is
            // then added to the decoded value, so key 3 at index 1 gives offset 7.
            int doubled = prefixKey + prefixKey;
            int offset = (doubled & prefixIndex) + (doubled | prefixIndex);
            int mixed = (mask | offset) & (~mask | ~offset);
            prefixCodes[prefixIndex] = codec.encode(mixed + decoded);
            prefixIndex++;
        }
        // StringBuilder.append renders a null filter as the text null, so toString also accepts
        // the null that hashCode handles.
        return new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(this.filter)
                .append(StepCipher.decode("", (short) (ShiftSeed.seed() ^ 0xffff88c0), (short) (ShiftSeed.seed() ^ 0xffffa5ec))).toString();
    }
}
