/*
 * Holds nine values for a confirmation screen and supports copy, equality, hashing and text
 * output. copy$default builds a new state, taking each field from the bitmask-selected source: the
 * passed argument or the existing state. It checks the header with t70.k_2.v0 before construction.
 * equals compares all nine fields in declaration order, and hashCode folds them with the factor
 * 31. Addition is written as carry loops or (a & b) + (a | b) sums. toString joins each field with
 * a label rebuilt at run time.
 */
package app.virtualcard;

import app.dispatch3.BalanceHeader;
import annotation.values.AccountRef;
import app.layout4.LayoutSpec;
import app.layout4.CacheKey;
import app.layout2.ExtraParams;
import app.noop.Snapshot;
import app.flow25.Subscription;

import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.MersenneRandom;

public final class ConfirmationUiState {
    /**
     * The header is the only reference field hashCode uses without a null test.
     */
    public final BalanceHeader header;
    public final AccountRef reportData;
    public final boolean loading;
    public final LayoutSpec details;
    public final ExtraParams summary;
    public final CacheKey banner;
    public final Snapshot footer;
    public final Subscription actions;
    public final boolean visible;

    public ConfirmationUiState(BalanceHeader balanceHeader, AccountRef accountRef, boolean z, LayoutSpec layoutSpec, ExtraParams extraParams, CacheKey cacheKey, Snapshot snapshot, Subscription subscription, boolean z2) {
        this.header = balanceHeader;
        this.reportData = accountRef;
        this.loading = z;
        this.details = layoutSpec;
        this.summary = extraParams;
        this.banner = cacheKey;
        this.footer = snapshot;
        this.actions = subscription;
        this.visible = z2;
    }

    /**
     * Each set bit in i keeps the current state's value for one field, in declaration order: 1
     * header, 2 reportData, 4 loading, through 256 visible. For i = 6, reportData and loading come
     * from the existing state and the other seven come from the arguments.
     */
    public static ConfirmationUiState copy$default(ConfirmationUiState confirmationUiState, BalanceHeader balanceHeader, AccountRef accountRef, boolean z, LayoutSpec layoutSpec, ExtraParams extraParams, CacheKey cacheKey, Snapshot snapshot, Subscription subscription, boolean z2, int i) {
        if ((i & 1) != 0) {
            balanceHeader = confirmationUiState.header;
        }
        if ((i & 2) != 0) {
            accountRef = confirmationUiState.reportData;
        }
        AccountRef accountRef2 = accountRef;
        if ((i & 4) != 0) {
            z = confirmationUiState.loading;
        }
        boolean z3 = z;
        if ((i & 8) != 0) {
            layoutSpec = confirmationUiState.details;
        }
        LayoutSpec layoutSpec2 = layoutSpec;
        if ((i & 16) != 0) {
            extraParams = confirmationUiState.summary;
        }
        ExtraParams extraParams2 = extraParams;
        if ((i & 32) != 0) {
            cacheKey = confirmationUiState.banner;
        }
        CacheKey cacheKey2 = cacheKey;
        if ((i & 64) != 0) {
            snapshot = confirmationUiState.footer;
        }
        Snapshot snapshot2 = snapshot;
        if ((i & 128) != 0) {
            subscription = confirmationUiState.actions;
        }
        Subscription subscription2 = subscription;
        if ((i & 256) != 0) {
            z2 = confirmationUiState.visible;
        }
        int iNextInt = RandomSource.nextInt2();
        // ~(~x | c) | ~(~c | x) reduces to (x & ~c) | (c & ~x), which is x ^ c with c = -6004.
        short s = (short) (~(~iNextInt | -6004) | ~(~-6004 | iNextInt));
        int iNextInt2 = RandomSource.nextInt2();
        t70.k_2.v0(balanceHeader, ByteCodec.decodeString("", s, (short) ((iNextInt2 | 0xffff936a) & (~iNextInt2 | ~-27798))));
        // The result is a new object; the source state is left as it was.
        return new ConfirmationUiState(balanceHeader, accountRef2, z3, layoutSpec2, extraParams2, cacheKey2, snapshot2, subscription2, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationUiState)) {
            return false;
        }
        ConfirmationUiState confirmationUiState = (ConfirmationUiState) obj;
        // Reference fields go through t70.k_2.m0 and booleans through ==; checking stops at the
        // first field that fails.
        if (!t70.k_2.m0(this.header, confirmationUiState.header) || !t70.k_2.m0(this.reportData, confirmationUiState.reportData) || this.loading != confirmationUiState.loading || !t70.k_2.m0(this.details, confirmationUiState.details) || !t70.k_2.m0(this.summary, confirmationUiState.summary) || !t70.k_2.m0(this.banner, confirmationUiState.banner) || !t70.k_2.m0(this.footer, confirmationUiState.footer) || !t70.k_2.m0(this.actions, confirmationUiState.actions)) {
            return false;
        }
        return this.visible == confirmationUiState.visible;
    }

    @Override
    public final int hashCode() {
        BalanceHeader balanceHeader = this.header;
        // The header is dereferenced directly, so a null header throws here; other reference
        // fields add 0 when null.
        int iHashCode = balanceHeader.hashCode() * 31;
        AccountRef accountRef = this.reportData;
        int iHashCode2 = (iHashCode + (accountRef == null ? 0 : accountRef.hashCode())) * 31;
        boolean z = this.loading;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        // loading adds 1 or 0 before details is folded in.
        int i2 = ((iHashCode2 + i) * 31 + (this.details == null ? 0 : this.details.hashCode())) * 31;
        ExtraParams extraParams = this.summary;
        int iHashCode3 = extraParams == null ? 0 : extraParams.hashCode();
        // Adds the field hash bit by bit
        while (iHashCode3 != 0) {
            int i3 = i2 ^ iHashCode3;
            iHashCode3 = (i2 & iHashCode3) << 1;
            i2 = i3;
        }
        int iHashCode4 = i2 * 31;
        CacheKey cacheKey = this.banner;
        int iHashCode5 = cacheKey == null ? 0 : cacheKey.hashCode();
        // Same carry loop as above: XOR gives the sum without carries and the shifted AND feeds
        // the carry back. Adding 3 to 5: (6, carry 2), then (4, carry 4), then (0, carry 8), then
        // 8.
        while (iHashCode5 != 0) {
            int i4 = iHashCode4 ^ iHashCode5;
            iHashCode5 = (iHashCode4 & iHashCode5) << 1;
            iHashCode4 = i4;
        }
        int iHashCode6 = iHashCode4 * 31;
        Snapshot snapshot = this.footer;
        int iHashCode7 = snapshot == null ? 0 : snapshot.hashCode();
        while (iHashCode7 != 0) {
            int i5 = iHashCode6 ^ iHashCode7;
            iHashCode7 = (iHashCode6 & iHashCode7) << 1;
            iHashCode6 = i5;
        }
        // actions is added with ordinary +, then the total is multiplied by 31 once more before
        // visible is added.
        int iHashCode8 = ((iHashCode6 * 31) + (this.actions != null ? this.actions.hashCode() : 0)) * 31;
        boolean z2 = this.visible;
        int i6 = z2 ? 1 : 0;
        if (i6 != 0) {
            i6 = 1;
        }
        // visible adds 1 or 0 through the same carry loop.
        while (i6 != 0) {
            int i7 = iHashCode8 ^ i6;
            i6 = (iHashCode8 & i6) << 1;
            iHashCode8 = i7;
        }
        return iHashCode8;
    }

    @Override
    public final String toString() {
        // The field labels are stored encoded and decoded at runtime
        int iNextInt = RandomSource2.nextInt();
        // Reduces to x ^ -2523, the same XOR identity used in copy$default.
        short s = (short) (~(~iNextInt | -2523) | ~(~-2523 | iNextInt));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            // (s & s) + (s | s) is 2s, so the amount subtracted is 3s + i; for s = 2 and i = 1 it
            // is 7.
            iArr[i] = charCodecForCode.transform(charCodecForCode.measure(next) - ((s & s) + (s | s) + s + i));
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        StringBuilder sbAppend = new StringBuilder(str).append(this.header);
        int intHashSeed = SlotStore.getIntHashSeed();
        StringBuilder sbAppend2 = sbAppend.append(ReflectiveUtils.decodeString("",
                (short) (~-15622 & intHashSeed | ~intHashSeed & ~0x3d05))).append(this.reportData)
                .append(NetProbe.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff80aa))).append(this.loading);
        int iNextInt2 = RandomSource.nextInt2();
        StringBuilder sbAppend3 = sbAppend2.append(ByteStreams.decodeString("",
                (short) ((iNextInt2 | 0xffffc411) & (~iNextInt2 | ~-15343)))).append(this.details);
        int seedValue = SeedSourceF.getSeedValue();
        StringBuilder sbAppend4 = sbAppend3.append(LibraryLocator.decodeString("",
                (short) ((seedValue | 0xffffbae6) & (~seedValue | ~-17690)))).append(this.summary);
        int seedInt = SeedProvider.getSeedInt();
        // With 0x5df1 equal to 24049, (x & ~c) | (~x & c) is x ^ 24049; the next key uses the same
        // pattern with 18472.
        short s2 = (short) (~24049 & seedInt | ~seedInt & 0x5df1);
        int seedInt2 = SeedProvider.getSeedInt();
        short s3 = (short) (~18472 & seedInt2 | ~seedInt2 & 0x4828);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int next = charCursor2.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            int iMeasure = charCodecForCode.measure(next);
            // The subtracted key is the index times s3, XORed with s2.
            int iProduct = i2 * s3;
            iArr2[i2] = charCodecForCode.transform(iMeasure - ((iProduct | s2) & (~iProduct | ~s2)));
            // Adds one to i2 by carry propagation: from 3, the steps are (2, carry 2), then (0,
            // carry 4), then 4.
            int iCarry = 1;
            while (iCarry != 0) {
                int iSum = i2 ^ iCarry;
                iCarry = (i2 & iCarry) << 1;
                i2 = iSum;
            }
        }
        StringBuilder sbAppend5 = sbAppend4.append(new String(iArr2, 0, i2)).append(this.banner);
        short s4 = (short) (PcgRandom.getInt() ^ 0xffff99e9);
        int pcgInt = PcgRandom.getInt();
        short s5 = (short) ((pcgInt | 0xffffcedc) & (~pcgInt | ~-12580));
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int next = charCursor3.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            int iMeasure = charCodecForCode.measure(next);
            short s6 = ShortTable.table[i3 % ShortTable.table.length];
            int iProduct = i3 * s5;
            // iKey is the index times s5 plus s4; the table entry XORed with it is subtracted from
            // the measured code.
            int iKey = (iProduct & s4) + (iProduct | s4);
            iArr3[i3] = charCodecForCode.transform(iMeasure - ((s6 | iKey) & (~s6 | ~iKey)));
            i3 = (i3 & 1) + (i3 | 1);
        }
        StringBuilder sbAppend6 = sbAppend5.append(new String(iArr3, 0, i3)).append(this.footer);
        int iNextInt3 = MersenneRandom.nextInt();
        StringBuilder sbAppend7 = sbAppend6.append(CheckUtils.decodeString("",
                (short) ((iNextInt3 | 0xffffd23b) & (~iNextInt3 | ~-11717)), (short) (MersenneRandom.nextInt() ^ 0xffffe7b7))).append(this.actions);
        short s7 = (short) (MersenneRandom.nextInt() ^ 0xffffb97e);
        int[] iArr4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int i4 = 0;
        while (charCursor4.hasNext()) {
            int next = charCursor4.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            int iMeasure = charCodecForCode.measure(next);
            int iDouble = (s7 & s7) + (s7 | s7);
            // iTriple is 3 * s7, and the index and measured code are added to it.
            int iTriple = (iDouble & s7) + (iDouble | s7);
            iArr4[i4] = charCodecForCode.transform((iTriple & i4) + (iTriple | i4) + iMeasure);
            int iCarry = 1;
            while (iCarry != 0) {
                int iSum = i4 ^ iCarry;
                iCarry = (i4 & iCarry) << 1;
                i4 = iSum;
            }
        }
        StringBuilder sbAppend8 = sbAppend7.append(new String(iArr4, 0, i4));
        boolean z = this.visible;
        int seedInt3 = SeedProvider.getSeedInt();
        // The last part takes the builder, the visible flag and a final run-time string.
        return com.launchdarkly.sdk.android.j_2.o(sbAppend8, z,
                SignatureUtils.decodeString("", (short) ((seedInt3 | 0x7c53) & (~seedInt3 | ~31827))));
    }
}
