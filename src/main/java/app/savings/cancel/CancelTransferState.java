/*
 * Screen state for cancelling a transfer, holding account content, an optional feedback banner, a
 * command value and an effect, all in final fields. INITIAL starts with no content, banner or
 * effect and a Valid command wrapping the default list. copy derives a new state from a base and a
 * bitmask saying which fields to keep. equals, hashCode and toString each cover all four fields,
 * so states with equal fields compare and hash alike.
 */
package app.savings.cancel;

import annotation.values.AccountRef;
import app.collections.DefaultList;
import app.image.Checks;
import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.NetProbe;
import app.reflect2.PairDecoder;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.util3.NullChecks;
import app.validation.Valid;

public final class CancelTransferState {
    public static final CancelTransferState INITIAL;
    public final AccountRef content;
    public final FeedbackBanner banner;
    /**
     * command is the only field hashCode reads without a null guard, so it must be non-null; copy
     * checks this before building a state.
     */
    public final Checks command;
    public final Snapshot effect;

    static {
        // command is given a non-null Valid here because hashCode dereferences it directly.
        INITIAL = new CancelTransferState(null, null, new Valid(DefaultList.INSTANCE), null);
    }

    public CancelTransferState(AccountRef content, FeedbackBanner banner, Checks command, Snapshot effect) {
        this.content = content;
        this.banner = banner;
        this.command = command;
        this.effect = effect;
    }

    // Each set bit in i keeps that field from the given state.
    public static CancelTransferState copy(CancelTransferState cancelTransferState, AccountRef data, FeedbackBanner config, Checks snackbarMessage, Snapshot operation, int i) {
        // (i + 1) - (1 | i) is nonzero exactly when bit 0 is set: i=0 gives 1-1=0, i=1 gives
        // 2-1=1, i=6 gives 7-7=0. Bits 1, 2, 4 and 8 keep content, banner, command and effect, so
        // i=5 keeps content and command and takes the banner and effect arguments.
        if ((i + 1) - (1 | i) != 0) {
            data = cancelTransferState.content;
        }
        if ((i & 2) != 0) {
            config = cancelTransferState.banner;
        }
        if ((i & 4) != 0) {
            snackbarMessage = cancelTransferState.command;
        }
        if ((i & 8) != 0) {
            operation = cancelTransferState.effect;
        }
        // getClass() throws NullPointerException on a null base state even when no bit asks for
        // its fields.
        cancelTransferState.getClass();
        short s = (short) (SeedSourceD.seed() ^ 0xffffc205);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i1 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            short s1 = ShortTable.table[i1 % ShortTable.table.length];
            // (s & s) + (s | s) is s + s, so i4 is twice s, and the next line adds i to it the
            // same way.
            int i4 = (s & s) + (s | s);
            iArr[i1] = forCode.transform((s1 ^ (i4 & i1) + (i4 | i1)) + measure);
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i1 ^ i5;
                i5 = (i1 & i5) << 1;
                i1 = i6;
            }
        }
        // Runs after merging, so a null command argument fails when bit 4 is clear, while setting
        // bit 4 takes the base's command instead.
        NullChecks.checkParameter(snackbarMessage, new String(iArr, 0, i1));
        return new CancelTransferState(data, config, snackbarMessage, operation);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelTransferState)) {
            return false;
        }
        CancelTransferState cancelTransferState = (CancelTransferState) obj;
        return NullChecks.areEqual(this.content, cancelTransferState.content) && NullChecks.areEqual(this.banner, cancelTransferState.banner) && NullChecks.areEqual(this.command, cancelTransferState.command) && NullChecks.areEqual(this.effect, cancelTransferState.effect);
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        AccountRef accountRef = this.content;
        // Follows the usual multiply-by-31 scheme, with a null content, banner or effect counting
        // as 0.
        int hashCode2 = (accountRef == null ? 0 : accountRef.hashCode()) * 31;
        FeedbackBanner feedbackBanner = this.banner;
        int hashCode3 = (hashCode2 + (feedbackBanner == null ? 0 : feedbackBanner.hashCode())) * 31;
        int hashCode5 = (this.command.hashCode() + hashCode3) * 31;
        Snapshot operation = this.effect;
        if (operation != null) {
            hashCode = operation.hashCode();
        }
        // Adds the effect hash into hashCode5 by XOR and carry, the same as hashCode5 + hashCode
        // with int wrap-around; the loop is skipped when effect is null or hashes to 0.
        while (hashCode != 0) {
            int sum = hashCode5 ^ hashCode;
            hashCode = (hashCode5 & hashCode) << 1;
            hashCode5 = sum;
        }
        return hashCode5;
    }

    @Override
    public final String toString() {
        int seed;
        // Fields are appended in the order content, banner, command, effect, each after its own
        // label computed at run time.
        StringBuilder sb = new StringBuilder(KeyedDecoder.decodeWithKey("",
                (short) (SeedSourceF.seed() ^ 0xffffe4a9), (short) (((seed = SeedSourceF.seed()) | 0xffffa6d9) & (~seed | ~-22823)))).append(this.content)
                .append(NetProbe.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb877))).append(this.banner);
        int seed1 = SeedSourceD.seed();
        short s = (short) (~-27908 & seed1 | ~seed1 & ~0x6d03);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            short s2 = ShortTable.table[i % ShortTable.table.length];
            int i3 = s;
            int i4 = i;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            // (~i3 & s2 | ~s2 & i3) is i3 XOR s2, so each step subtracts the table entry XOR (s +
            // i) from measure.
            iArr[i] = forCode.transform(measure - (~i3 & s2 | ~s2 & i3));
            // Same i + 1 identity as elsewhere: i=4 gives 0 + 5 = 5.
            i = (i & 1) + (i | 1);
        }
        StringBuilder sb2 = sb.append(new String(iArr, 0, i)).append(this.command);
        int seed2 = SeedSourceF.seed();
        int seed3 = SeedSourceF.seed();
        StringBuilder sb3 = sb2.append(TextDecoder.decodePair("",
                (short) (~-6120 & seed2 | ~seed2 & ~0x17e7), (short) ((seed3 | 0xffffc7fb) & (~seed3 | ~-14341)))).append(this.effect);
        short s3 = (short) (SeedSourceF.seed() ^ 0xffffdef8);
        int seed4 = SeedSourceF.seed();
        return sb3.append(PairDecoder.decode("", s3, (short) ((seed4 | 0xffffc533) & (~seed4 | ~-15053)))).toString();
    }
}
