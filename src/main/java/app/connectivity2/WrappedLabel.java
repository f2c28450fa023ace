/*
 * Holds an AccountRef target as a CardStateHolder value whose equality and hash follow the target.
 * toString builds a ByteOps prefix and a character run rebuilt with the repeating ShortTable key
 * stream, then combines them with the target through StringTables.appendObjectAndString.
 */
package app.connectivity2;

import annotation.values.AccountRef;
import annotation.values.MapValue;
import app.compose.screens.StringTables;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

/**
 * A wrapper to hold an {@link MapValue}.
 */
public final class WrappedLabel extends CardStateHolder {
    public final AccountRef target;

    /**
     * Only a MapValue is accepted, stored in an AccountRef field.
     */
    public WrappedLabel(MapValue item) {
        this.target = item;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WrappedLabel)) return false;

        WrappedLabel other = (WrappedLabel) o;

        if (!Objects2.areEqual(target, other.target)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null target hashes to 0, so hashing stays consistent when equals matches two null
        // targets.
        return target == null ? 0 : target.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ByteOps.decodeChars("",
                (short) (SlotStore.seed() ^ 0xffffa817), (short) (SlotStore.seed() ^ 0xffffb9be)));
        AccountRef target = this.target;
        short base = (short) (SeedSourceF.seed() ^ 0xffffd1be);
        short step = (short) (SeedSourceF.seed() ^ 0xffff9c0e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.read(ch);
            short tableKey = ShortTable.KEYS[index % ShortTable.KEYS.length];
            // The offset is KEYS[i mod length] ^ (2 * base + index * step). The index wraps, so
            // with a table of 4 entries, index 6 reuses KEYS[2].
            codes[index] = codec.write((tableKey ^ (base + base + index * step)) + value);
            index++;
        }
        // The rebuilt run goes in as the string argument, and the prefix is already in the
        // builder.
        return StringTables.appendObjectAndString(builder, target, new String(codes, 0, index));
    }
}
