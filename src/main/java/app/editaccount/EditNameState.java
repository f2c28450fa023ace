/*
 * Immutable state for the edit-name screen, held in eight final fields. copy merges an existing
 * state with new arguments, choosing the source of each field by one bit of a flags mask. It then
 * passes five of the merged fields to Objects2.checkNotNull before it builds the new instance.
 * equals, hashCode and toString each walk all eight fields in declaration order.
 */
package app.editaccount;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.flow25.Subscription;
import app.net3.Message2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.KeySource;
import app.reflect2.KeyTable;
import app.reflect2.LabelDecoder;
import app.reflect2.MaskSource;
import app.reflect2.MersenneRandom;
import app.reflect2.NameDecoder;
import app.reflect2.PhraseDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.SymbolDecoder;
import app.reflect2.TermDecoder;
import app.reflect2.TokenDecoder;
import app.reflect2.WordDecoder;
import app.util3.Objects2;
import modes.Mode;
import app.compose.screens.StringTables;

public final class EditNameState {
    public final BalanceHeader accountId;
    public final Message2 profile;
    public final String firstName;
    public final String lastName;
    public final Mode settings;
    public final boolean active;
    /**
     * details and metadata are the only reference fields that copy does not null-check; hashCode
     * treats a null value in either of them as 0.
     */
    public final AccountRef details;
    public final Subscription metadata;

    public EditNameState(BalanceHeader balanceHeader, Message2 pinUiState, String firstName, String lastName, Mode mode, boolean active, AccountRef accountRef, Subscription subscription) {
        this.accountId = balanceHeader;
        this.profile = pinUiState;
        this.firstName = firstName;
        this.lastName = lastName;
        this.settings = mode;
        boolean isActive = active;
        this.active = isActive;
        this.details = accountRef;
        this.metadata = subscription;
    }

    /**
     * Each bit of flags keeps the field from state instead of the argument: 1 accountId, 2
     * profile, 4 firstName, 8 lastName, 16 settings, 32 active, 64 details, 128 subscription. For
     * example, flags 254 clears only bit 1, so accountId comes from balanceHeader and the other
     * seven fields come from state.
     */
    public static EditNameState copy(EditNameState state, BalanceHeader balanceHeader, Message2 pinUiState, String firstName, String lastName, Mode mode, boolean active, AccountRef details, Subscription subscription, int flags) {
        int one = 1 & flags;
        int two = flags & 2;
        int three = flags & 4;
        int i3 = flags & 8;
        int i4 = flags & 16;
        int i5 = flags & 32;
        int i6 = flags & 64;
        int fiveF = flags & 128;
        BalanceHeader balanceHeader2 = one != 0 ? state.accountId : balanceHeader;
        Message2 pinUiState2 = two != 0 ? state.profile : pinUiState;
        String firstName2 = three != 0 ? state.firstName : firstName;
        String lastName2 = i3 != 0 ? state.lastName : lastName;
        Mode mode2 = i4 != 0 ? state.settings : mode;
        boolean active2 = i5 != 0 ? state.active : active;
        AccountRef accountRef = i6 != 0 ? state.details : details;
        // subscription is overwritten in place instead of being given a new local.
        if (fiveF != 0) {
            subscription = state.metadata;
        }

        // The key mixes a RandomSource seed with a constant; the loop lowers each character code
        // by key plus its position to build the message handed to checkNotNull.
        int mask = RandomSource.seed();
        short key = (short) ((mask | 0xffffa25a) & (~mask | ~-23974));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
            length++;
        }
        // Of the merged fields, only accountId, profile, firstName, lastName and settings go
        // through checkNotNull; active, details and subscription do not.
        Objects2.checkNotNull(balanceHeader2, new String(codes, 0, length));

        int mask1 = SeedProvider.seed();
        int mask2 = SeedProvider.seed();
        Objects2.checkNotNull(pinUiState2, LabelDecoder.decode("",
                (short) ((mask1 | 0xffffd350) & (~mask1 | ~-11440)),
                (short) (~-7388 & mask2 | ~mask2 & ~0x1cdb)));

        int mask3 = SeedSource.seed();
        short key1 = (short) ((mask3 | 0xffffd264) & (~mask3 | ~-11676));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This loop subtracts three times the key plus the position.
            codes1[length1] = codec.fromCode(codec.toCode(ch) - (key1 + key1 + key1 + length1));
            length1++;
        }
        Objects2.checkNotNull(firstName2, new String(codes1, 0, length1));

        short key2 = (short) (MaskSource.seed() ^ 0x566f);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This loop subtracts the key XOR the position.
            codes2[length2] = codec.fromCode(codec.toCode(ch) - (key2 ^ length2));
            length2++;
        }
        Objects2.checkNotNull(lastName2, new String(codes2, 0, length2));

        int mask4 = SeedProvider.seed();
        short key3 = (short) (~-15163 & mask4 | ~mask4 & ~0x3b3a);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Unlike the loops above, this one adds the key XOR the position rather than
            // subtracting.
            codes3[length3] = codec.fromCode((key3 ^ length3) + codec.toCode(ch));
            length3++;
        }
        Objects2.checkNotNull(mode2, new String(codes3, 0, length3));
        // The merged values reach the constructor in declaration order.
        return new EditNameState(balanceHeader2, pinUiState2, firstName2, lastName2, mode2, active2, accountRef, subscription);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditNameState)) {
            return false;
        }
        EditNameState editAccountNameUiState = (EditNameState) other;
        if (!Objects2.equal(this.accountId, editAccountNameUiState.accountId)) {
            return false;
        }
        if (!Objects2.equal(this.profile, editAccountNameUiState.profile)) {
            return false;
        }
        if (!Objects2.equal(this.firstName, editAccountNameUiState.firstName)) {
            return false;
        }
        if (!Objects2.equal(this.lastName, editAccountNameUiState.lastName)) {
            return false;
        }
        if (!Objects2.equal(this.settings, editAccountNameUiState.settings)) {
            return false;
        }
        if (this.active != editAccountNameUiState.active) {
            return false;
        }
        if (!Objects2.equal(
                this.details, editAccountNameUiState.details
        )) {
            return false;
        }
        return Objects2.equal(
                this.metadata, editAccountNameUiState.metadata
        );
    }

    @Override
    public final int hashCode() {
        // accountId and profile are dereferenced directly, so a null in either throws
        // NullPointerException. copy checks both for null, but the constructor does not.
        int i = this.accountId.hashCode() * 31;
        int i2 = this.profile.hashCode();
        // adds i to i2 bit by bit
        while (i != 0) {
            // The loop stops once no carry is left. For example, with i = 6 and i2 = 3 it passes
            // through sums 5 and 1 and ends at 9, the same wrapped result as ordinary addition.
            int sum = i2 ^ i;
            i = (i2 & i) << 1;
            i2 = sum;
        }
        // firstName and then lastName are folded into the running hash with
        // StringTables.hashMixString, each step starting from the previous value.
        int i7 = StringTables.hashMixString(this.firstName, i2 * 31, 31);
        int i8 = StringTables.hashMixString(this.lastName, i7, 31);
        int hashCode = this.settings.hashCode();
        // (a & b) + (a | b) equals a + b; for example, 5 and 3 give 1 + 7 = 8.
        int i9 = (hashCode & i8) + (hashCode | i8);
        boolean isActive = this.active;
        int i10 = isActive ? 1 : 0;
        // active adds 1 or 0, and the result is multiplied by 31 before details is folded in.
        int i11 = (i9 * 31 + i10) * 31;
        AccountRef accountRef = this.details;
        int i12 = (i11 + (accountRef == null ? 0 : accountRef.hashCode())) * 31;
        Subscription subscription = this.metadata;
        return i12 + (subscription == null ? 0 : subscription.hashCode());
    }

    @Override
    public final String toString() {
        // Text pieces made by the decoder helpers from their seeds are interleaved with the field
        // values in declaration order.
        StringBuilder sb = new StringBuilder(NameDecoder.decode("", (short) (MaskSource.seed() ^ 0x41b5)));
        sb.append(this.accountId);
        int mask = SeedProvider.seed();
        sb.append(FieldDecoder.decode("", (short) ((mask | 0xffffe8cc) & (~mask | ~-5940))));
        sb.append(this.profile);
        int mask1 = MersenneRandom.seed();
        int mask2 = MersenneRandom.seed();
        sb.append(TokenDecoder.decode("",
                (short) (~-2184 & mask1 | ~mask1 & ~0x887),
                (short) ((mask2 | 0xffffe981) & (~mask2 | ~-5759))));
        sb.append(this.firstName);

        short offset = (short) (RandomSource.seed() ^ 0xffff8efa);
        int mask3 = RandomSource.seed();
        short step = (short) ((mask3 | 0xffff956c) & (~mask3 | ~-27284));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The modulo cycles through KeyTable.values, so positions past the table length wrap
            // back to its start.
            short tableKey = KeyTable.values[length % KeyTable.values.length];
            // Each position's offset is step times the position plus offset, XORed with the table
            // entry.
            codes[length] = codec.fromCode(code - ((length * step + offset) ^ tableKey));
            length++;
        }
        sb.append(new String(codes, 0, length));
        sb.append(this.lastName);

        int mask4 = MaskSource.seed();
        int mask5 = MaskSource.seed();
        sb.append(PhraseDecoder.decode("",
                (short) ((mask4 | 0x573e) & (~mask4 | ~22334)),
                (short) (~9246 & mask5 | ~mask5 & 0x241e)));
        sb.append(this.settings);
        sb.append(WordDecoder.decode("", (short) (SeedSource.seed() ^ 0xffff8923)));
        sb.append(this.active);

        int mask6 = KeySource.seed();
        short key = (short) ((mask6 | 0xffffaea6) & (~mask6 | ~-20826));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableKey = KeyTable.values[length1 % KeyTable.values.length];
            // Here the table entry is XORed with twice the key plus the position, and the result
            // is added.
            codes1[length1] = codec.fromCode((tableKey ^ (key + key + length1)) + code);
            length1++;
        }
        sb.append(new String(codes1, 0, length1));
        sb.append(this.details);

        int mask7 = SeedSource.seed();
        int mask8 = SeedSource.seed();
        sb.append(SymbolDecoder.decode("",
                (short) (~-10967 & mask7 | ~mask7 & ~0x2ad6),
                (short) ((mask8 | 0xffffe9fc) & (~mask8 | ~-5636))));
        Subscription subscription = this.metadata;
        int mask9 = SaltSource.seed();
        // The builder, metadata and a final decoded text go to j_2.n, and its return value becomes
        // the result of toString.
        return com.launchdarkly.sdk.android.j_2.n(
                sb, subscription, TermDecoder.decode("", (short) ((mask9 | 0xffffa5e1) & (~mask9 | ~-23071)))
        );
    }
}
