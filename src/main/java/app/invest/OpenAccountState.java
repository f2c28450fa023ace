/*
 * Holds an immutable snapshot of the open-account screen: the account list, the selected account,
 * options, details, an error and a loading flag. Fields never change after construction, so
 * updates go through copy, which builds a new snapshot and uses a bitmask to choose which fields
 * to keep. equals, hashCode and toString all cover the same six fields.
 */
package app.invest;

import annotation.values.AccountRef;
import app.clause.Anchor2;
import app.dispatch3.BalanceHeader;
import app.messaging4.ResolvedEndpoint;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.reflect2.StringTableDecrypter;
import kotlin.jvm.internal.Intrinsics;
import app.compose.screens.StringTables;

import java.util.List;

public final class OpenAccountState {
    public final List accounts;
    public final AccountRef account;
    public final BalanceHeader options;
    public final Anchor2 details;
    public final ResolvedEndpoint error;
    public final boolean loading;

    /**
     * No argument is checked here, but hashCode dereferences accounts and options directly, so a
     * snapshot with either of them null throws NullPointerException when hashed.
     */
    public OpenAccountState(List accounts, AccountRef account, BalanceHeader options, Anchor2 details, ResolvedEndpoint error, boolean loading) {
        this.accounts = accounts;
        this.account = account;
        this.options = options;
        this.details = details;
        this.error = error;
        this.loading = loading;
    }

    // A set bit in mask takes that field from state; options stays null when bit 4 is clear.
    public static OpenAccountState copy(OpenAccountState state, List list, AccountRef account, Anchor2 details, ResolvedEndpoint error, boolean loading, int mask) {
        boolean z;
        BalanceHeader options;
        List accounts;
        AccountRef accountRef;
        Anchor2 details2;
        // The bits map as follows: 1 is accounts, 2 is account, 4 is options, 8 is details, 16 is
        // error and 32 is loading. For example, mask 61 (every bit except 2) keeps all fields from
        // state except account, which is taken from the argument.
        if ((mask & 1) != 0) {
            accounts = state.accounts;
        } else {
            accounts = list;
        }
        if ((mask & 2) != 0) {
            accountRef = state.account;
        } else {
            accountRef = account;
        }
        if ((mask & 4) != 0) {
            options = state.options;
        } else {
            options = null;
        }
        if ((mask & 8) != 0) {
            details2 = state.details;
        } else {
            details2 = details;
        }
        // The error parameter is reused, so when bit 16 is clear the argument passes through
        // unchanged.
        if ((mask & 16) != 0) {
            error = state.error;
        }
        if ((mask & 32) != 0) {
            z = state.loading;
        } else {
            z = loading;
        }
        return new OpenAccountState(accounts, accountRef, options, details2, error, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAccountState)) {
            return false;
        }
        OpenAccountState openAccountState = (OpenAccountState) obj;
        List accounts = openAccountState.accounts;
        // Object fields are compared with the null-tolerant areEqual, and loading is compared by
        // value.
        return Intrinsics.areEqual(this.accounts, accounts) && Intrinsics.areEqual(this.account, openAccountState.account) && Intrinsics.areEqual(this.options, openAccountState.options) && Intrinsics.areEqual(this.details, openAccountState.details) && Intrinsics.areEqual(this.error, openAccountState.error) && this.loading == openAccountState.loading;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over the fields in declaration order. A null account or
        // error adds 0 at its position.
        int hashCode = this.accounts.hashCode() * 31;
        AccountRef accountRef = this.account;
        int hashCode2 = (hashCode + (accountRef == null ? 0 : accountRef.hashCode())) * 31;
        int hashCode3 = (this.options.hashCode() + hashCode2) * 31;
        hashCode3 = StringTables.hashMixHashable(this.details, hashCode3, 31);
        ResolvedEndpoint resolvedEndpoint = this.error;
        int hashCode4 = resolvedEndpoint == null ? 0 : resolvedEndpoint.hashCode();
        hashCode3 = (hashCode3 + hashCode4) * 31;
        // loading adds 1 when true and 0 when false, as the last term with no further multiply.
        int i = this.loading ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode3 + i;
    }

    /**
     * Builds the text by interleaving each field's string form, in the order accounts, account,
     * options, details, error and loading, with label pieces decoded at run time by keyed helpers,
     * and ends with a closing piece.
     */
    @Override
    public final String toString() {
        // Encoded labels are decoded character by character.
        short s1 = (short) (SlotStore.getIntHashSeed() ^ 0xfffff175);
        short s2 = (short) (SlotStore.getIntHashSeed() ^ -18751);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Each character code is shifted back by the first key plus its position, then forward
            // by the second key. CharCodec converts between character and code, and the loop ends
            // when the cursor is exhausted.
            int value = codec.toCode(ch) - (s1 + i);
            codes[i] = codec.fromCode(value + s2);
            i++;
        }
        // Only the first i entries become text, so the count kept in the loop decides the label
        // length.
        StringBuilder stringBuilder = new StringBuilder(new String(codes, 0, i));
        stringBuilder.append(this.accounts);
        stringBuilder.append(StringTableDecrypter.decodeKeyed("", (short) (SeedProvider.getSeedInt() ^ 0x72a6), (short) (SeedProvider.getSeedInt() ^ 0x3084)));
        stringBuilder.append(this.account);
        stringBuilder.append(ByteStreams.decodeStringWithKey("", (short) (RandomSource2.nextInt() ^ 0xffffeb1e), (short) (RandomSource2.nextInt() ^ -24473)));
        stringBuilder.append(this.options);
        short s5 = (short) (MersenneRandom.nextInt() ^ -30720);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // This loop uses a single key plus the position, with no second shift.
            codes2[i2] = codec.fromCode(codec.toCode(ch) - (s5 + i2));
            i2++;
        }
        stringBuilder.append(new String(codes2, 0, i2));
        stringBuilder.append(this.details);
        stringBuilder.append(ByteCodec.decodeString("", (short) (SlotStore.getIntHashSeed() ^ -24914), (short) (SlotStore.getIntHashSeed() ^ -20735)));
        stringBuilder.append(this.error);
        short s6 = (short) (SeedProvider.getSeedInt() ^ 32461);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // This loop subtracts three times its key plus the position, unlike the earlier loops,
            // which use the key once.
            codes3[i3] = codec.fromCode(codec.toCode(ch) - (s6 + s6 + s6 + i3));
            i3++;
        }
        stringBuilder.append(new String(codes3, 0, i3));
        stringBuilder.append(this.loading);
        // The closing piece uses a single key, unlike the two-key helper calls above.
        stringBuilder.append(ReflectiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ -27202)));
        return stringBuilder.toString();
    }
}
