/*
 * Wraps one AccountRef as a SettingsItem whose equality and hash use only that reference, with
 * null hashing to 0. toString builds a prefix from ByteStreams.decodeStringWithKey and a suffix
 * from AppBootstrap.decodeShiftedString. StringTables.appendObjectAndString then joins the prefix
 * builder, the account and the suffix.
 */
package app.profile2;

import annotation.values.AccountRef;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

public final class SettleAction extends SettingsItem {

    public final AccountRef account;

    public SettleAction(AccountRef account) {
        super();
        this.account = account;
    }

    @Override
    public final String toString() {
        int seed;
        // Java evaluates the arguments left to right: both prefix keys come from SeedSourceD, then
        // the suffix key from SlotStore.
        return StringTables.appendObjectAndString(new StringBuilder(ByteStreams.decodeStringWithKey("", (short) (SeedSourceD.nextSeed() ^ 0xffffe810),
                (short) (((seed = SeedSourceD.nextSeed()) | 0xffff8572) & (~seed | ~-31374)))), this.account,
                AppBootstrap.decodeShiftedString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffffb19)));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SettleAction)) {
            return false;
        } else {
            SettleAction other = (SettleAction) o;
            // Equality rests on account alone, which matches hashCode.
            if (!t70.k_2.m0(this.account, other.account)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        AccountRef account = this.account;
        return account != null ? account.hashCode() : 0;
    }
}
