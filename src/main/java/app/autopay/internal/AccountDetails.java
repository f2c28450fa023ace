/*
 * Immutable autopay item that wraps one account reference. It compares and hashes by that account
 * alone. Its text form joins an encoded label, the account and a closing piece.
 */
package app.autopay.internal;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect.KeySource;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class AccountDetails extends AutoPayItem {

    public final AccountRef account;

    public AccountDetails(final AccountRef account) {
        this.account = account;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountDetails)) return false;
        AccountDetails o = (AccountDetails) other;
        if (!Objects2.equal(this.account, o.account)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0 gives 0 * 31 + the account's hash, so the result equals the account's
        // own hash, or 0 when account is null.
        result = result * 31 + (this.account == null ? 0 : this.account.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The field label is stored encoded and decoded on each call.
        short key = (short) (KeySource.nextInt() ^ -624);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(key + key + key + length + codec.toCode(ch));
            length++;
        }
        // StringTables.append joins the label, the account and a closing piece, which
        // SignatureUtils decodes with a SeedSourceD key.
        return StringTables.append(new StringBuilder(new String(codes, 0, length)), this.account,
                SignatureUtils.decode("\f", (short) (SeedSourceD.nextInt() ^ 0xffff9a62)));
    }
}
