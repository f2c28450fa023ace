/*
 * Value wrapper around an optional account link; equality depends on that link alone, and a null
 * link hashes to 0. The constructor takes a MapValue and stores it as an AccountRef.
 */
package app.tiles;

import annotation.values.AccountRef;
import annotation.values.MapValue;
import app.util3.Objects2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;

import app.compose.screens.StringTables;

public final class TileLink extends ConnectionMetadata {

    public final AccountRef link;

    public TileLink(MapValue map) {
        this.link = map;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TileLink)) return false;
        return Objects2.areEqual(this.link, ((TileLink) o).link);
    }

    @Override
    public int hashCode() {
        AccountRef accountRef = this.link;
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }

    @Override
    public String toString() {
        short firstKey = (short) (RandomSource.nextInt2() ^ 0xffff9ed8);
        int seed = RandomSource.nextInt2();
        // The opening fragment is decoded with two RandomSource-derived keys.
        StringBuilder sb = new StringBuilder(CheckUtils.decodeWithKeys("", firstKey, (short) ((seed | 0xffff924a) & (~seed | ~-28086))));
        AccountRef accountRef = this.link;
        int seed2 = SeedSourceF.seed();
        short key = (short) ((seed2 | 0xffffcb75) & (~seed2 | ~-13451));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // i3 starts at three times key and the carry loop adds the index, so each character is
            // measure + 3 × key + index. With key 2 at index 1, that is measure + 7.
            int i3 = key + key + key;
            int i4 = i;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            iArr[i] = forCode.transform(i3 + measure);
            i = (i & 1) + (i | 1);
        }
        // StringTables.appendTail receives the builder, the link and the decoded closing fragment.
        return StringTables.appendTail(sb, accountRef, new String(iArr, 0, i));
    }
}
