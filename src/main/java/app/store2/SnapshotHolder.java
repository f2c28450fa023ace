/*
 * Wraps one Snapshot as a Token. Equality and hashing delegate to the wrapped snapshot, and
 * toString surrounds it with runtime-decoded labels.
 */
package app.store2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskSeed;
import app.reflect2.ShiftSeed;
import app.reflect2.TextCodec;
import app.util3.Codec.Objects2;

public final class SnapshotHolder extends Token
{
    public final Snapshot snapshot;

    public SnapshotHolder(Snapshot snapshot)
    {
        this.snapshot = snapshot;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof SnapshotHolder))
        {
            return false;
        }
        SnapshotHolder other = (SnapshotHolder)obj;
        if (!Objects2.equal(snapshot, other.snapshot))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Calls snapshot.hashCode() directly, so a holder built with null throws
        // NullPointerException here.
        return snapshot.hashCode();
    }

    @Override
    public final String toString()
    {
        // The leading label comes from TextCodec.decodeKeyed with two 16-bit keys taken from the
        // same seed through different constants.
        StringBuilder builder = new StringBuilder(TextCodec.decodeKeyed("",
                (short) ~(ShiftSeed.value() ^ 0x5f3),
                (short) (ShiftSeed.value() ^ 0xffffdbf1)))
                .append(snapshot);

        // decode the trailing label
        short key = (short) (MaskSeed.value() ^ 0xffff92e4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Lowers each value by key + i. With key 7, the first character drops by 7 and the
            // second by 8.
            codes[i] = codec.encode(codec.decode(ch) - (key + i));
            i++;
        }
        return builder.append(new String(codes, 0, i)).toString();
    }
}
