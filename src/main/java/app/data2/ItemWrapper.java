/*
 * Item wrapping one ReportTag payload, with equality and hash taken from that payload. toString
 * surrounds the payload with a prefix from FileUtils2 and a locally decoded suffix.
 */
package app.data2;

import app.reportcard.model.ReportTag;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ItemWrapper extends ItemBase
{
    public final  ReportTag payload;

    public ItemWrapper(
            ReportTag payload
    ) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object oie) {
        if (this == oie) return true;
        if ((oie instanceof ItemWrapper) == false) return false;
        final ItemWrapper other = (ItemWrapper) oie;
        if (!Objects2.areEqual(payload, other.payload)) return false;
        return true;
    }
    /**
     * Delegates to payload, which must be non-null when hashed.
     */
    @Override
    public final int hashCode() {
        return payload.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(FileUtils2.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffab74)));
        sb.append(payload);
        // Suffix character i is raised by TABLE[i mod length] XOR (2*seed + i). With seed s,
        // position 1 uses TABLE[1] XOR (2s+1).
        short seed = (short) (PcgRandom.getInt() ^ 0xffffcaa1);
        // decode the obfuscated suffix
        int[] codes = new int["".length()];
        // index ends as the count of characters written, which bounds the String built from codes.
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short key = ShortTable.TABLE[index % ShortTable.TABLE.length];
            codes[index] = codec.toChar((key ^ (seed + seed + index)) + value);
            index++;
        }
        sb.append(new String(codes, 0, index));
        return sb.toString();
    }

}
