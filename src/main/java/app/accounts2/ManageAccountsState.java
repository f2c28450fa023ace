/*
 * Wraps a single BalanceHeader content, and delegates equality and hashing to it. One shared
 * instance, manageAccounts, is built in advance from a LabeledConfig that holds a Section for the
 * manage-accounts string resource and SubtitleLabel.INSTANCE. toString starts a builder with a
 * decoded prefix, then hands the builder, the content and a second decoded fragment to
 * FormatHelper.appendHeaderAndString.
 */
package app.accounts2;

import app.clause.Section;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;
import app.account5.FormatHelper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

import com.selvenia.android.R;

public final class ManageAccountsState {
    public static final ManageAccountsState manageAccounts = new ManageAccountsState(new LabeledConfig(new Section(R
                .string.jazz_payment_accounts_manage, null, null, false, 14), SubtitleLabel.INSTANCE, true));
    public final BalanceHeader content;

    /**
     * The constructor accepts a LabeledConfig but stores it in a BalanceHeader field, so
     * LabeledConfig must be assignable to BalanceHeader.
     */
    public ManageAccountsState(LabeledConfig content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ManageAccountsState)) return false;
        ManageAccountsState other = (ManageAccountsState) obj;
        if (!Objects2.equal(this.content, other.content)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // content is dereferenced, so a null content makes hashCode throw, even though equals
        // tolerates null.
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(CheckUtils.decodeWithKeys("", (short) (PcgRandom.getInt() ^ 0xffff9aa8), (short) (PcgRandom.getInt() ^ 0xffffeee6)));
        short key = (short) (RandomSource2.nextInt() ^ 0xffffd103);
        // Decode the embedded string one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // The shift is three times the key plus the index plus the measured value. For
            // example, key 2 at index 1 adds 7 before transform is applied.
            codes[i] = codec.transform(key + key + key + i + codec.measure(ch));
            i++;
        }
        return FormatHelper.appendHeaderAndString(sb, this.content, new String(codes, 0, i));
    }
}
