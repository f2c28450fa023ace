/*
 * Value holder for an account header, an optional title and an optional transaction reference.
 * EMPTY starts with a header from m_2.a() and null for the other two fields. copy builds a new
 * instance in which each field comes from either the arguments or the source, as the mask bits
 * choose, and checks the chosen header. equals and hashCode cover all three fields.
 */
package app.accounts.externalaccounts;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.format.StringBuilders;
import app.strings.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.strings.MaskSeed;
import app.reflect2.SeedProvider;
import app.strings.ShiftSeed;
import app.reflect2.ShortTable;
import app.strings.StringDecrypter;
import app.strings.StringRevealer;
import app.strings.StringUnmasker;
import app.strings.StringUnpacker;
import app.util3.Objects2;

public final class ExternalAccountsData {
    public static final ExternalAccountsData EMPTY = new ExternalAccountsData(null, com.launchdarkly.sdk.m_2.a(), null);

    public final BalanceHeader account;
    public final String title;
    public final AccountRef transaction;

    /**
     * The parameters are in a different order from the fields: transaction first, then header,
     * then title.
     */
    public ExternalAccountsData(AccountRef accountRef, BalanceHeader balanceHeader, String str) {
        this.account = balanceHeader;
        this.title = str;
        this.transaction = accountRef;
    }

    // Bits of mask: 1 keeps the account, 2 keeps the title, 4 keeps the transaction of the source.
    public static ExternalAccountsData copy(ExternalAccountsData externalAccountsData, BalanceHeader balanceHeader, String str, AccountRef accountRef, int i) {
        // (i + 1) - (i | 1) is 1 when bit 0 of i is set and 0 otherwise. For i = 5 it is 6 - 5 =
        // 1, so the source account is kept; for i = 4 it is 5 - 5 = 0.
        if ((i + 1) - (i | 1) != 0) {
            balanceHeader = externalAccountsData.account;
        }
        // (i + 2) - (i | 2) is 2 when bit 1 is set. For i = 5 it is 7 - 7 = 0, so the title
        // argument is kept.
        if ((i + 2) - (2 | i) != 0) {
            str = externalAccountsData.title;
        }
        // Using ~x = -1 - x twice, this equals i & 4. For i = 5 it gives 4, so the source
        // transaction is used; for i = 3 it gives 0.
        if (((-1) - (((-1) - i) | ((-1) - 4))) != 0) {
            accountRef = externalAccountsData.transaction;
        }
        short key = (short) (MaskSeed.getSeedInt() ^ 0xffffc62f);
        short step = (short) (MaskSeed.getSeedInt() ^ 0xffff803d);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.TABLE[length % ShortTable.TABLE.length];
            int shift = key + key + length * step;
            // The shift doubles the key and adds index * step, is XORed with a ShortTable entry,
            // and is then added to the decoded character.
            chars[length] = codec.encode((mask ^ shift) + decoded);
            length++;
        }
        // The check runs after the mask has been applied, so it tests the header that was finally
        // chosen, not the header argument.
        Objects2.checkNotNull(balanceHeader, new String(chars, 0, length));
        return new ExternalAccountsData(accountRef, balanceHeader, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalAccountsData)) {
            return false;
        }
        ExternalAccountsData externalAccountsData = (ExternalAccountsData) obj;
        return Objects2.areEqual(this.account, externalAccountsData.account) && Objects2.areEqual(this.title, externalAccountsData.title) && Objects2.areEqual(this.transaction, externalAccountsData.transaction);
    }

    @Override
    public final int hashCode() {
        // account is dereferenced without a null check, while a null title or transaction
        // contributes 0.
        int hashCode = ((this.account.hashCode() * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31;
        AccountRef accountRef = this.transaction;
        return hashCode + (accountRef != null ? accountRef.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringUnmasker.decode("", (short) (BaseSeed.getSeedInt() ^ 0xffffa175)));
        sb.append(this.account);
        sb.append(StringRevealer.decode("", (short) (SeedProvider.getSeedInt() ^ 0xcde), (short) (SeedProvider.getSeedInt() ^ 0x35aa)));
        sb.append(this.title);
        sb.append(StringDecrypter.decrypt("", (short) (ShiftSeed.getSeedInt() ^ 0xffff9c17)));
        // The transaction and the closing text are appended by StringBuilders.finish, the same way
        // ExternalAccountsCommand.toString ends.
        return StringBuilders.finish(sb, this.transaction, StringUnpacker.decode("", (short) (BaseSeed.getSeedInt() ^ 0xffff8f24)));
    }
}
