/*
 * Immutable tile description: a required tile id plus an optional title, link and details. EMPTY
 * supplies a default whose id comes from m_2.a() and whose other fields are all null. copy
 * rebuilds an instance from an original and replacement values, chosen field by field through a
 * bit mask, and is the only method here that null-checks the id. equals and hashCode cover all
 * four fields, and toString lists them between decoded labels.
 */
package app.tiles;

import com.launchdarkly.sdk.m_2;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.util3.Objects2;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;

import namedvalue.TaggedPair;

public final class TileConfig {

    public static final TileConfig EMPTY;

    public final BalanceHeader tileId;

    public final String title;

    public final AccountRef link;

    public final TaggedPair details;

    static {
        // m_2.a() returns a LabeledConfig, which is accepted as the BalanceHeader id.
        LabeledConfig labeledConfig = m_2.a();
        EMPTY = new TileConfig(labeledConfig, (String) null, (AccountRef) null, (TaggedPair) null);
    }

    public TileConfig(
        BalanceHeader tileId,
        String title,
        AccountRef link,
        TaggedPair details) {
        this.tileId = tileId;
        this.title = title;
        this.link = link;
        this.details = details;
    }

    public static TileConfig copy(
        TileConfig original,
        BalanceHeader tileId,
        String title,
        AccountRef link,
        TaggedPair details,
        int i) {
        // Each set bit keeps the original's field: 1 for id, 2 for title, 4 for link, 8 for
        // details. With i = 5, the id and link come from the original, while title and details
        // come from the arguments.
        BalanceHeader labeledConfig = (i & 1) != 0 ? original.tileId : tileId;
        String str = (i & 2) != 0 ? original.title : title;
        AccountRef shoeMap = (i & 4) != 0 ? original.link : link;
        TaggedPair netCapability = (i & 8) != 0 ? original.details : details;
        // Two keys, s and s2, are derived from RandomSource for decoding the id-check message
        // below.
        int nextInt2 = RandomSource.nextInt2();
        short s = (short) (~-16339 & nextInt2 | ~nextInt2 & ~0x3fd2);
        int nextInt22 = RandomSource.nextInt2();
        short s2 = (short) ((nextInt22 | 0xffffaf92) & (~nextInt22 | ~-20590));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int s3 = s;
            int i3 = i2;
            while (i3 != 0) {
                int i4 = s3 ^ i3;
                i3 = (s3 & i3) << 1;
                s3 = i4;
            }
            // (s3 & measure) + (s3 | measure) equals s3 + measure, and after the carry loop s3 is
            // s plus the index. Each character therefore becomes measure + s + index + s2.
            iArr[i2] = forCode.transform((s3 & measure) + (s3 | measure) + s2);
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i2 ^ i5;
                i5 = (i2 & i5) << 1;
                i2 = i6;
            }
        }
        // Only the id is checked; title, link and details may be null in the copy.
        Objects2.checkNotNull(labeledConfig, new String(iArr, 0, i2));
        return new TileConfig(labeledConfig, str, shoeMap, netCapability);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TileConfig)) return false;
        TileConfig shortUrlConfig = (TileConfig) o;
        BalanceHeader balanceHeader = shortUrlConfig.tileId;
        if (!Objects2.areEqual(this.tileId, balanceHeader)) {
            return false;
        }
        if (!Objects2.areEqual(this.title, shortUrlConfig.title)) {
            return false;
        }
        if (!Objects2.areEqual(this.link, shortUrlConfig.link)) {
            return false;
        }
        return Objects2.areEqual(this.details, shortUrlConfig.details);
    }

    @Override
    public int hashCode() {
        // tileId is dereferenced without a check, while null optional fields add 0. With an id
        // hash of 1 and the rest null, the result is 1 × 31 × 31 × 31 = 29791.
        int hashCode = this.tileId.hashCode() * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        AccountRef shoeMap = this.link;
        int hashCode3 = (hashCode2 + (shoeMap != null ? shoeMap.hashCode() : 0)) * 31;
        TaggedPair netCapability = this.details;
        return hashCode3 + (netCapability != null ? netCapability.hashCode() : 0);
    }

    @Override
    public String toString() {
        int seed = RandomSource.nextInt2();
        short key = (short) ((seed | 0xffff8b49) & (~seed | ~-29879));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Here the carry loop starts with i2 = key, so it doubles key. Subtracting (s & i) and
            // (s | i) removes s + i, giving measure − 2 × key − index for each character.
            int s = key;
            int i2 = key;
            while (i2 != 0) {
                int i3 = s ^ i2;
                i2 = (s & i2) << 1;
                s = i3;
            }
            iArr[i] = forCode.transform((forCode.measure(nextChar) - (s & i)) - (s | i));
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i ^ i4;
                i4 = (i & i4) << 1;
                i = i5;
            }
        }
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i)).append(this.tileId);
        short titleKey = (short) (RandomSource.nextInt2() ^ 0xffffb187);
        StringBuilder sb2 = sb.append(ProbeUtil.decodeString("", titleKey)).append(this.title);
        short s3 = (short) (MersenneRandom.nextInt() ^ 0xffffb38c);
        short s4 = (short) (MersenneRandom.nextInt() ^ 0xfffff5c3);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i6 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            // Each character becomes measure − (s3 + index) + s4, again using (a & b) + (a | b) =
            // a + b.
            int measure = forCode2.measure(nextChar2) - ((s3 & i6) + (s3 | i6));
            iArr2[i6] = forCode2.transform((measure & s4) + (measure | s4));
            int i12 = 1;
            while (i12 != 0) {
                int i13 = i6 ^ i12;
                i12 = (i6 & i12) << 1;
                i6 = i13;
            }
        }
        StringBuilder sb3 = sb2.append(new String(iArr2, 0, i6)).append(this.link);
        short detailsKey = (short) (SeedProvider.getSeedInt() ^ 0x53c);
        int seed2 = SeedProvider.getSeedInt();
        // The details label uses a decoder that takes two keys, both derived from SeedProvider.
        StringBuilder sb4 = sb3.append(ByteOps.decodeChars("", detailsKey, (short) ((seed2 | 0x7f21) & (~seed2 | ~32545)))).append(this.details);
        short suffixKey = (short) (RandomSource.nextInt2() ^ 0xffff9811);
        short suffixKey2 = (short) (RandomSource.nextInt2() ^ 0xfffff077);
        // A suffix decoded with two RandomSource-derived keys closes the output.
        return sb4.append(ByteStreams.decodeStringWithKey("", suffixKey, suffixKey2)).toString();
    }
}
