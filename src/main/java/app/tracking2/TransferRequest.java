/*
 * An immutable value holding an account header, an optional counterparty and an optional limit
 * reference, with value equality over all three. copy$default builds a modified copy and rejects a
 * null account; each set bit of its mask keeps the original field instead of the passed argument.
 * hashCode combines the three hashes with factor 31, and toString interleaves decoded labels with
 * the field values.
 */
package app.tracking2;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import builders.StringBuilders;
import checks.ObjectChecks;
import app.ui.screens.AccountScreensKt;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import strings.SeedSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class TransferRequest {

    /**
     * Required: copy$default rejects null here, and hashCode dereferences it directly.
     */
    public final BalanceHeader account;

    /**
     * May be null; hashCode counts null as 0.
     */
    public final AccountScreensKt counterparty;

    /**
     * May be null; hashCode counts null as 0.
     */
    public final AccountRef limit;

    public TransferRequest(BalanceHeader balanceHeader, AccountScreensKt accountScreensKt, AccountRef accountRef) {
        this.account = balanceHeader;
        this.counterparty = accountScreensKt;
        this.limit = accountRef;
    }

    /**
     * Bit 1 keeps account, bit 2 keeps counterparty and bit 4 keeps limit. Mask 5 therefore takes
     * only the passed counterparty and keeps the original account and limit.
     */
    public static TransferRequest copy$default(TransferRequest transferRequest, BalanceHeader balanceHeader, AccountScreensKt accountScreensKt, AccountRef accountRef, int i) {
        if ((i & 1) != 0) {
            balanceHeader = transferRequest.account;
        }
        if ((i & 2) != 0) {
            accountScreensKt = transferRequest.counterparty;
        }
        if ((i & 4) != 0) {
            accountRef = transferRequest.limit;
        }
        // Throws NullPointerException if transferRequest is null, even for mask 0, where no field
        // has been read yet.
        transferRequest.getClass();
        int seed = SeedSource.nextSeed();
        // Both keys use the complement-of-XOR form, because ~-19062 is 0x4a75 and ~-22711 is
        // 0x58b6.
        short key = (short) (~-19062 & seed | ~seed & ~0x4a75);
        int seed2 = SeedSource.nextSeed();
        short step = (short) (~-22711 & seed2 | ~seed2 & ~0x58b6);
        // Decodes the message character by character with a table-based key.
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            int code = charCodec.codeOf(nextChar);
            // The modulo wraps index around the table, so text longer than the table reuses its
            // entries from the start.
            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
            // The carry loop makes sum 2*key, and offset then grows by step per character; key 3
            // and step 2 at index 4 give 14.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + index * step;
            // (a|b)&(~a|~b) is XOR, so each code is raised by tableValue XOR offset.
            codes[index] = charCodec.transform(((tableValue | offset) & (~tableValue | ~offset)) + code);
            index++;
        }
        // Only account is checked; a null counterparty or limit is accepted.
        ObjectChecks.checkParameterNotNull(balanceHeader, new String(codes, 0, index));
        return new TransferRequest(balanceHeader, accountScreensKt, accountRef);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferRequest)) {
            return false;
        }
        TransferRequest transferRequest = (TransferRequest) other;
        if (!ObjectChecks.equal(this.account, transferRequest.account)) {
            return false;
        }
        if (!ObjectChecks.equal(this.counterparty, transferRequest.counterparty)) {
            return false;
        }
        return ObjectChecks.equal(this.limit, transferRequest.limit);
    }

    @Override
    public final int hashCode() {
        // Computes (account*31 + counterparty)*31 + limit, counting null optional fields as 0;
        // hashes 1, 2 and 3 give 1026. The carry loop does the middle addition, so overflow wraps
        // the same way + does.
        int hashCode = this.account.hashCode() * 31;
        AccountScreensKt accountScreensKt = this.counterparty;
        int iHashCode = accountScreensKt == null ? 0 : accountScreensKt.hashCode();
        while (iHashCode != 0) {
            int partial = hashCode ^ iHashCode;
            iHashCode = (hashCode & iHashCode) << 1;
            hashCode = partial;
        }
        int scaled = hashCode * 31;
        AccountRef accountRef = this.limit;
        return (accountRef != null ? accountRef.hashCode() : 0) + scaled;
    }

    @Override
    public final String toString() {
        int intHashSeed = SlotStore.getIntHashSeed();
        // The mask is intHashSeed XOR 0xffffd4a6, written in (a|b)&(~a|~b) form.
        StringBuilder sb = new StringBuilder(AppBootstrap.decodeShiftedString("", (short) ((intHashSeed | 0xffffd4a6) & (~intHashSeed | ~-11098))));
        sb.append(this.account);
        short key = (short) (SeedSourceF.nextSeedInt() ^ 0xffffbf78);
        int seed = SeedSourceF.nextSeedInt();
        // Since ~-27256 is 0x6a77, step is the complement of seed XOR 0x6a77.
        short step = (short) (~-27256 & seed | ~seed & ~0x6a77);
        // Decodes the separator character by character.
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            int code = charCodec.codeOf(nextChar);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code is lowered by key + index and then by step; key 10, index 2 and step 1
            // lower it by 13.
            codes[index] = charCodec.transform(code - sum - step);
            // Increments index, since (a&1)+(a|1) equals a+1.
            index = (index & 1) + (index | 1);
        }
        sb.append(new String(codes, 0, index));
        sb.append(this.counterparty);
        int nextInt2 = RandomSource.nextInt2();
        // The mask is nextInt2 XOR 0xffffd002, which is -12286, in the same two-operand form.
        sb.append(CheckUtils.decodeString("", (short) ((nextInt2 | 0xffffd002) & (~nextInt2 | ~-12286))));
        AccountRef accountRef = this.limit;
        int nextInt = SeedSourceD.nextInt();
        // The mask is nextInt XOR 0xffffb31e, which is -19682. appendAndClose receives the
        // builder, the limit reference and this decoded text.
        return StringBuilders.appendAndClose(sb, accountRef, ReflectiveUtils.decodeString("", (short) ((nextInt | 0xffffb31e) & (~nextInt | ~-19682))));
    }
}
