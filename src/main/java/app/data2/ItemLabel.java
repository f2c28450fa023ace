/*
 * Item holding one ExtraParams label, compared by that label and hashed to 0 when it is null.
 * toString places the label between a locally decoded prefix and a suffix from AppBootstrap.
 */
package app.data2;

import app.layout2.ExtraParams;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ItemLabel extends ItemBase {
    
    public final ExtraParams label;
    
    public ItemLabel(
            ExtraParams label
    ) {
        this.label = label;
    }
    
    @Override
    public final boolean equals(Object oie) {
        if (this == oie) return true;
        if ((oie instanceof ItemLabel) == false) return false;
        final ItemLabel other = (ItemLabel) oie;
        if (!Objects2.areEqual(label, other.label)) return false;
        return true;
    }
    /**
     * A null label hashes to 0 rather than being dereferenced.
     */
    @Override
    public final int hashCode() {
        return label == null ? 0 : label.hashCode();
    }
    
    @Override
    public final String toString() {
        // Prefix character i gets ((2*seed + i*step) XOR TABLE[i mod table length]) added to its
        // value. With a 4-entry table, i=3 uses TABLE[3] and i=4 wraps to TABLE[0].
        short seed = (short) (PcgRandom.getInt() ^ 0xffffc8d3);
        short step = (short) (PcgRandom.getInt() ^ 0xffff9e8e);
        // decode the obfuscated prefix
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short key = ShortTable.TABLE[index % ShortTable.TABLE.length];
            codes[index] = codec.toChar(((seed + seed + index * step) ^ key) + value);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        sb.append(label);
        // The suffix is decoded by AppBootstrap with its own seed from MersenneRandom and appended
        // after the label.
        sb.append(AppBootstrap.decodeShiftedString("", (short) (MersenneRandom.nextInt() ^ 0xffff9ccc)));
        return sb.toString();
    }
}
