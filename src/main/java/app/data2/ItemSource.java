/*
 * Item holding one source value, equal by that value and hashed directly from it. toString frames
 * the source with a locally decoded prefix and a suffix from CheckUtils, joined by
 * FormatHelper.appendAndBuild.
 */
package app.data2;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.account5.FormatHelper;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ItemSource
        extends ItemBase {

    public final BalanceHeader source;

    public ItemSource(
            LabeledConfig source
    ) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if ((o instanceof ItemSource) == false) return false;
        final ItemSource other = (ItemSource) o;
        if (!Objects2.areEqual(source, other.source)) return false;
        return true;
    }
    /**
     * Calls source.hashCode directly, so source must be non-null when hashed.
     */
    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final String toString() {
        // Prefix character i is reduced by TABLE[i mod length] XOR (i*step + seed). At i=0 the
        // shift is TABLE[0] XOR seed.
        short seed = (short) (RandomSource2.nextInt() ^ 0xffff8bce);
        short step = (short) (RandomSource2.nextInt() ^ 0xffffd8f6);
        // decode the obfuscated prefix
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short key = ShortTable.TABLE[index % ShortTable.TABLE.length];
            codes[index] = codec.toChar(value - (key ^ (index * step + seed)));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        // Both CheckUtils keys are drawn fresh from RandomSource2 on each call, after the two
        // prefix seeds.
        return FormatHelper.appendAndBuild(sb, source, CheckUtils.decodeWithKeys("", (short) (RandomSource2.nextInt() ^ 0xfffffd9f), (short) (RandomSource2.nextInt() ^ 0xffffe713)));
    }
    
}
