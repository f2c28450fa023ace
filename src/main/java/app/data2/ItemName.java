/*
 * Item holding one AccountRef name, compared by that name and hashed to 0 when it is null.
 * toString places the name between a prefix from SignatureUtils and a locally decoded suffix,
 * joined by TextBuilders.finish.
 */
package app.data2;

import annotation.values.AccountRef;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import text.TextBuilders;
import app.util3.Objects2;

public final class ItemName extends ItemBase {

    public final AccountRef name;

    public ItemName(
            AccountRef name
    ) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object oie) {
        if (this == oie) return true;
        if ((oie instanceof ItemName) == false) return false;
        final ItemName other = (ItemName) oie;
        if (!Objects2.areEqual(name, other.name)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeWith("", (short) (RandomSource2.nextInt() ^ 0xfffff744), (short) (RandomSource2.nextInt() ^ 0xfffff5dd)));
        // Suffix character i gets seed + i - offset added to its value: seed and position are
        // added, offset is subtracted.
        short seed = (short) (RandomSource.nextInt2() ^ 0xfffff168);
        short offset = (short) (RandomSource.nextInt2() ^ 0xffffc72d);
        // decode the obfuscated suffix
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.toChar(codec.toValue(ch) + seed + index - offset);
            index++;
        }
        // TextBuilders.finish receives the prefix builder, the name and the suffix, and its result
        // is returned unchanged.
        return TextBuilders.finish(sb, name, new String(codes, 0, index));
    }
        
}
