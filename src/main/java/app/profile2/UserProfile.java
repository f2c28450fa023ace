/*
 * Groups six profile parts into one SettingsItem value: account, session token, device info,
 * credentials, avatar and preferences. equals checks them in that order and stops at the first
 * mismatch. hashCode folds them in the same order with multiplier 31. toString places the six
 * values between fixed pieces. Some pieces are built in place by CharCodec loops and others come
 * from SignatureUtils and ArchiveUtils, each keyed by a fresh draw from a random or seed source.
 */
package app.profile2;

import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.Section;
import app.core2.Descriptor;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.key.Duration;
import app.key.FlaggedEntry;
import app.key.KeyTriple;
import app.message.IndexedEntry;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.compose.screens.StringTables;

public final class UserProfile extends SettingsItem {

    public final BalanceHeader account;
    public final Duration sessionToken;
    public final Anchor2 deviceInfo;
    public final Duration credentials;
    public final Descriptor avatar;
    public final Anchor2 preferences;

    /**
     * Each parameter type must be assignable to its field's type. No argument is checked for null,
     * although hashCode later needs account and preferences to be non-null.
     */
    public UserProfile(
            LabeledConfig account,
            KeyTriple sessionToken,
            Section deviceInfo,
            FlaggedEntry credentials,
            IndexedEntry avatar,
            Section preferences
    ) {
        super();
        this.account = account;
        this.sessionToken = sessionToken;
        this.deviceInfo = deviceInfo;
        this.credentials = credentials;
        this.avatar = avatar;
        this.preferences = preferences;
    }

    @Override
    public final String toString() {
        short key = (short) (SeedProvider.getSeedInt() ^ 0x55b8);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // (k & k) + (k | k) is 2 × key. The two carry loops then add key and index, giving 3 ×
            // key + index.
            int shift = (key & key) + (key | key);
            int addend = key;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            int offset = index;
            while (offset != 0) {
                int sum = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = sum;
            }
            // Adds shift to measured, so key 2 at index 1 raises 50 to 57.
            codes[index] = codec.transform((shift & measured) + (shift | measured));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String prefix = new String(codes, 0, index);
        // Pieces are appended in a fixed order, and each decoder's keys are drawn just before its
        // call, left to right.
        StringBuilder builder = new StringBuilder(prefix).append(this.account)
                .append(SignatureUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff9149)))
                .append(this.sessionToken)
                .append(ArchiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffcf84),
                (short) (PcgRandom.getInt() ^ 0xffffeadc))).append(this.deviceInfo);
        int credentialsSeed = SeedSourceF.nextSeed();
        short credentialsKey = (short) (~-11025 & credentialsSeed | ~credentialsSeed & ~0x2b10);
        int[] credentialsCodes = new int["".length()];
        CodePointCursor credentialsCursor = new CodePointCursor("");
        int credentialsIndex = 0;
        while (credentialsCursor.hasNext()) {
            int codePoint = credentialsCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // shift is 2 × key, and the carry loop adds the index. The total is subtracted, so key
            // 1 at index 3 lowers 30 to 25.
            int shift = credentialsKey + credentialsKey;
            int offset = credentialsIndex;
            while (offset != 0) {
                int sum = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = sum;
            }
            credentialsCodes[credentialsIndex] = codec.transform(measured - shift);
            int carry = 1;
            while (carry != 0) {
                int sum = credentialsIndex ^ carry;
                carry = (credentialsIndex & carry) << 1;
                credentialsIndex = sum;
            }
        }
        StringBuilder withCredentials = builder.append(new String(credentialsCodes, 0, credentialsIndex)).append(this.credentials);
        int avatarSeed = SeedSourceD.nextSeed();
        short avatarKey = (short) (~-18984 & avatarSeed | ~avatarSeed & ~0x4a27);
        int[] avatarCodes = new int["".length()];
        CodePointCursor avatarCursor = new CodePointCursor("");
        int avatarIndex = 0;
        while (avatarCursor.hasNext()) {
            int codePoint = avatarCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // + binds tighter than ^, so this subtracts table entry ^ (key + index), using (k & i)
            // + (k | i) = k + i. index % length repeats the table when the input is longer than
            // it.
            avatarCodes[avatarIndex] = codec.transform(codec.measure(codePoint)
                    - (ShortTable.table[avatarIndex % ShortTable.table.length] ^ (avatarKey & avatarIndex) + (avatarKey | avatarIndex)));
            // Equals avatarIndex + 1.
            avatarIndex = (avatarIndex & 1) + (avatarIndex | 1);
        }
        StringBuilder withAvatar = withCredentials.append(new String(avatarCodes, 0, avatarIndex)).append(this.avatar);
        int firstSeed = SeedSourceF.nextSeed();
        int secondSeed = SeedSourceF.nextSeed();
        // Both keys come from SeedSourceF, the first one before the second.
        StringBuilder withPreferences = withAvatar.append(SignatureUtils.decodeWith("",
                (short) (~-26423 & firstSeed | ~firstSeed & ~0x6736), (short) (~-5828 & secondSeed | ~secondSeed & ~0x16c3))).append(this.preferences);
        int suffixSeed = PcgRandom.getInt();
        short suffixKey = (short) (~-20444 & suffixSeed | ~suffixSeed & ~0x4fdb);
        short suffixOffset = (short) (PcgRandom.getInt() ^ 0xffffe7e7);
        int[] suffixCodes = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // shift is key + index, the carry loop adds measured, and offset is then subtracted.
            // So key 4, index 1, measured 10 and offset 3 give 12.
            int shift = suffixKey + suffixIndex;
            while (measured != 0) {
                int sum = shift ^ measured;
                measured = (shift & measured) << 1;
                shift = sum;
            }
            suffixCodes[suffixIndex] = codec.transform(shift - suffixOffset);
            int carry = 1;
            while (carry != 0) {
                int sum = suffixIndex ^ carry;
                carry = (suffixIndex & carry) << 1;
                suffixIndex = sum;
            }
        }
        return withPreferences.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UserProfile)) {
            return false;
        } else {
            UserProfile other = (UserProfile) o;
            // Fields are compared in constructor order, and the first mismatch returns false.
            if (!t70.k_2.m0(this.account, other.account)) {
                return false;
            } else if (!t70.k_2.m0(this.sessionToken, other.sessionToken)) {
                return false;
            } else if (!t70.k_2.m0(this.deviceInfo, other.deviceInfo)) {
                return false;
            } else if (!t70.k_2.m0(this.credentials, other.credentials)) {
                return false;
            } else if (!t70.k_2.m0(this.avatar, other.avatar)) {
                return false;
            } else if (!t70.k_2.m0(this.preferences, other.preferences)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // account is hashed without a null guard and throws NullPointerException if null. The next
        // three parts are folded in with multiplier 31.
        int hash = this.account.hashCode() * 31;
        int withSession = FormatHelper.mixHash(this.sessionToken, hash, 31);
        int withDevice = StringTables.hashMixHashable(this.deviceInfo, withSession, 31);
        int withCredentials = FormatHelper.mixHash(this.credentials, withDevice, 31);
        Descriptor avatar = this.avatar;
        int avatarHash;
        // A null avatar adds 0, so the carry loop below leaves the running hash unchanged.
        if (avatar == null) {
            avatarHash = 0;
        } else {
            avatarHash = avatar.hashCode();
        }
        // Adds avatarHash to withCredentials bit by bit. For 3 and 5: sum 6 carry 2, then sum 4
        // carry 4, then sum 0 carry 8, then sum 8 carry 0, giving 8.
        while (avatarHash != 0) {
            int sum = withCredentials ^ avatarHash;
            avatarHash = (withCredentials & avatarHash) << 1;
            withCredentials = sum;
        }
        int scaled = withCredentials * 31;
        int preferencesHash = this.preferences.hashCode();
        // (p & s) + (p | s) equals p + s, so the result is scaled + the preferences hash. A null
        // preferences throws NullPointerException.
        return (preferencesHash & scaled) + (preferencesHash | scaled);
    }
}
