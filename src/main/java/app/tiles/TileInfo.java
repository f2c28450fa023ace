/*
 * Value object, a ConnectionMetadata variant, holding a tile id, a title and details. equals
 * compares all three, hashCode folds them through StringTables.hashWith, and toString lists them
 * between fragments decoded at runtime from keys mixed from several seed sources.
 */
package app.tiles;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.util3.Objects2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import namedvalue.TaggedPair;

import app.compose.screens.StringTables;

public final class TileInfo extends ConnectionMetadata {
    public final BalanceHeader tileId;
    public final String title;
    public final TaggedPair details;

    /**
     * The id parameter is typed LabeledConfig but stored as a BalanceHeader, and the string
     * parameter named id becomes title. No null checks are made here.
     */
    public TileInfo(
        LabeledConfig tileId,
        String id,
        TaggedPair details) {
        this.tileId = tileId;
        this.title = id;
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TileInfo)) return false;
        TileInfo otherTileInfo = (TileInfo) o;
        BalanceHeader balanceHeader = otherTileInfo.tileId;
        if (!Objects2.areEqual(this.tileId, balanceHeader)) return false;
        String s = otherTileInfo.title;
        if (!Objects2.areEqual(this.title, s)) return false;
        return Objects2.areEqual(this.details, ((TileInfo) o).details);
    }

    @Override
    public int hashCode() {
        // tileId and details are dereferenced directly, so both must be non-null. tileId's hash
        // times 31 is passed to StringTables.hashWith along with title and 31.
        return this.details.hashCode() + (StringTables.hashWith(this.title, this.tileId.hashCode() * 31, 31));
    }

    @Override
    public String toString() {
        short prefixKey = (short) (SeedSourceF.seed() ^ 0xffffa76c);
        StringBuilder sb = new StringBuilder(ByteStreams.decodeString("", prefixKey)).append(this.tileId);
        int seed = SeedSourceD.seed();
        StringBuilder sb2 = sb.append(LibraryLocator.decryptString("", (short) (~-10840 & seed | ~seed & ~0x2a57))).append(this.title);
        int seed2 = PcgRandom.getInt();
        short s = (short) (~-25559 & seed2 | ~seed2 & ~0x63d6);
        int seed3 = PcgRandom.getInt();
        short s1 = (short) ((seed3 | 0xffffcbb6) & (~seed3 | ~-13386));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // (~s & i3 | ~i3 & s) is s XOR i3, so each character becomes measure − (s ^ (index ×
            // s1)).
            int i3 = i * s1;
            iArr[i] = forCode.transform(measure - (~s & i3 | ~i3 & s));
            // (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
        StringBuilder sb3 = sb2.append(new String(iArr, 0, i)).append(this.details);
        int seed4 = MersenneRandom.nextInt();
        short s2 = (short) ((seed4 | 0xffffceb0) & (~seed4 | ~-12624));
        int seed5 = MersenneRandom.nextInt();
        short s3 = (short) ((seed5 | 0xffffd429) & (~seed5 | ~-11223));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i1 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            // The key cycles through ShortTable.values by index modulo its length. Each character
            // becomes measure − ((index × s3 + s2) ^ tableKey), which at index 0 is measure − (s2
            // ^ values[0]).
            short tableKey = ShortTable.values[i1 % ShortTable.values.length];
            int i4 = i1 * s3;
            int i5 = (i4 & s2) + (i4 | s2);
            iArr2[i1] = forCode2.transform(measure2 - (~i5 & tableKey | ~tableKey & i5));
            i1++;
        }
        return sb3.append(new String(iArr2, 0, i1)).toString();
    }
}
