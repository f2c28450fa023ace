/*
 * Immutable pairing of a SessionKey account with its BalanceDetails configuration, compared by
 * both fields. toString builds its text in three decoding passes, for a prefix, a separator and a
 * suffix. Each pass draws a fresh key from a different seed source and maps every code point
 * through CharCodec. The decoded pieces surround the account and the config in that order.
 */
package app.flow24;

import app.balance.data.BalanceDetails;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;
import codec.NumberSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import codec.ValueSource;
import keys.SessionKey;
import app.remote.Base;
import util.Checks;

public final class AccountConfig extends Base {

    public final SessionKey account;

    public final BalanceDetails config;

    /**
     * Only account is null-checked, and that check runs before the Base constructor. config may be
     * null when stored.
     */
    public AccountConfig(SessionKey account, BalanceDetails config) {
        int seed = KeySource.nextInt();
        Checks.checkNotNullParameter(account, ReflectiveUtils.decodeString("", (short) ((seed | 0xffffe1af) & (~seed | ~-7761))));
        super();
        this.account = account;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountConfig)) {
            return false;
        }
        AccountConfig that = (AccountConfig)other;
        // Both fields are compared through Checks.equal, and the first mismatch returns false.
        if (!Checks.equal(this.account, that.account)) {
            return false;
        }
        if (!Checks.equal(this.config, that.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences both fields, so config must be non-null here even though the
        // constructor allows null. Example: an account hash of 2 and a config hash of 5 give 67.
        int result = this.account.hashCode() * 31;
        return this.config.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Obfuscated prefix, decoded character by character
        int prefixSeed = ValueSource.nextValue();
        // The key is rebuilt from ValueSource on every call.
        short prefixKey = (short) (~-9436 & prefixSeed | ~prefixSeed & ~0x24db);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The key is XORed with the position and then added to the code. Example: key 4 at
            // index 1 adds 5.
            prefixCodes[prefixIndex] = codec.charOf((prefixIndex ^ prefixKey) + codec.codeOf(codePoint));
            prefixIndex++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(this.account);
        // Obfuscated separator, decoded character by character
        int separatorSeed = SlotStore.getIntHashSeed();
        short separatorKey = (short) (~-25834 & separatorSeed | ~separatorSeed & ~0x64e9);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the key and the position are added directly. Example: key 4 at index 2 adds 6.
            separatorCodes[separatorIndex] = codec.charOf(separatorKey + separatorIndex + codec.codeOf(codePoint));
            separatorIndex++;
        }
        builder.append(new String(separatorCodes, 0, separatorIndex)).append(this.config);
        // Obfuscated suffix, decoded character by character
        int suffixSeed = NumberSource.nextInt();
        short suffixKey = (short) ((suffixSeed | 0xffffa836) & (~suffixSeed | ~-22474));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The key counts twice. Example: key 4 at index 1 adds 4 + 4 + 1 = 9.
            suffixCodes[suffixIndex] = codec.charOf(suffixKey + suffixKey + suffixIndex + codec.codeOf(codePoint));
            suffixIndex++;
        }
        return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
