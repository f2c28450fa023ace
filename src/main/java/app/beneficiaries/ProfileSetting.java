/*
 * Immutable value of five fields: a BalanceHeader owner, an enabled flag, a title, an AccountRef
 * source and a subtitle. It offers field-by-field equality, a 31-based hash, a masked copy helper
 * and a text form. The constructor takes its arguments in an order that differs from the field
 * order. copy$default bridges the two by filling masked slots from the current fields and then
 * calling the constructor by position.
 */
package app.beneficiaries;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.MetaDataStoreProto;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class ProfileSetting {
    public final BalanceHeader owner;
    public final boolean enabled;
    public final String title;
    public final AccountRef source;
    public final String subtitle;

    /**
     * Arguments go by position: the AccountRef stored in source, the BalanceHeader stored in
     * owner, the title, the String stored in subtitle, and last the boolean stored in enabled.
     */
    public ProfileSetting(AccountRef owner, BalanceHeader enabled, String title, String source, boolean subtitle) {
        this.owner = enabled;
        this.enabled = subtitle;
        this.title = title;
        this.source = owner;
        this.subtitle = source;
    }

    /**
     * Each set bit of mask replaces the passed argument with the current field: 1 owner, 2
     * enabled, 4 title, 8 source, 16 subtitle. With mask 29 every field is kept except enabled,
     * which takes the passed value.
     */
    public static ProfileSetting copy$default(ProfileSetting profileSetting, BalanceHeader balanceHeader, boolean enabled, String title, AccountRef accountRef, String subtitle, int mask) {
        if ((mask & 1) != 0) {
            balanceHeader = profileSetting.owner;
        }
        if ((mask & 2) != 0) {
            enabled = profileSetting.enabled;
        }
        if ((mask & 4) != 0) {
            title = profileSetting.title;
        }
        if ((mask & 8) != 0) {
            accountRef = profileSetting.source;
        }
        if ((mask & 16) != 0) {
            subtitle = profileSetting.subtitle;
        }
        return new ProfileSetting(accountRef, balanceHeader, title, subtitle, enabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileSetting)) {
            return false;
        }
        ProfileSetting profileSetting = (ProfileSetting) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Objects2.equal(this.owner, profileSetting.owner)) {
            return false;
        }
        if (this.enabled != profileSetting.enabled) {
            return false;
        }
        if (!Objects2.equal(this.title, profileSetting.title)) {
            return false;
        }
        if (!Objects2.equal(this.source, profileSetting.source)) {
            return false;
        }
        return Objects2.equal(this.subtitle, profileSetting.subtitle);
    }

    @Override
    public int hashCode() {
        // owner is hashed without a null check, so a null owner throws here, while the later
        // reference fields add 0 when null. The chain ends as h(source) plus the running total,
        // times 31, plus h(subtitle); with every hash 0 and enabled true the result is 31 * 31 *
        // 31 = 29791.
        int result = ((this.owner.hashCode() * 31) + (this.enabled ? 1 : 0)) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.source == null ? 0 : this.source.hashCode())) * 31;
        return result + (this.subtitle == null ? 0 : this.subtitle.hashCode());
    }

    @Override
    public String toString() {
        // Decode the obfuscated text that precedes the first field
        short key = (short) (SeedSourceD.nextSeed() ^ 0xffffbb28);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // doubled is 2 * key, and (doubled & key) + (doubled | key) adds key once more, so
            // each code is transform(3 * key + index + measured); key 2, index 0 and measured 10
            // give 6 + 0 + 10 = 16.
            int doubled = (key & key) + (key | key);
            codes[index] = codec.transform((doubled & key) + (doubled | key) + index + measured);
            index++;
        }
        String prefix = new String(codes, 0, index);
        // Appends, in order, the owner, a SignatureUtils string, the enabled flag, an ArchiveUtils
        // string and the title.
        StringBuilder builder = new StringBuilder(prefix).append(this.owner)
                .append(SignatureUtils.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xffffba95))).append(this.enabled)
                .append(ArchiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x718e), (short) (SeedProvider.getSeedInt() ^ 0x6abf))).append(this.title);
        // Decode the obfuscated text that precedes the source field
        int seed = RandomSource2.nextInt();
        short sourceKey = (short) ((seed | 0xfffffd4e) & (~seed | ~-690));
        int[] sourceCodes = new int["".length()];
        CharCursor sourceCursor = new CharCursor("");
        int sourceIndex = 0;
        while (sourceCursor.hasNext()) {
            int code = sourceCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // offset starts at 2 * sourceKey and the carry loop adds sourceIndex, so the code is
            // measured minus (2 * sourceKey + sourceIndex); sourceKey 3 and index 2 step through 4
            // and 4, then 0 and 8, ending at 8.
            int offset = (sourceKey & sourceKey) + (sourceKey | sourceKey);
            int carry = sourceIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            sourceCodes[sourceIndex] = codec.transform(measured - offset);
            sourceIndex++;
        }
        StringBuilder withSource = builder.append(new String(sourceCodes, 0, sourceIndex)).append(this.source);
        int mersenneSeed = MersenneRandom.nextInt();
        StringBuilder withSubtitleLabel = withSource.append(MetaDataStoreProto.decryptString("",
                (short) (~-32485 & mersenneSeed | ~mersenneSeed & ~0x7ee4)));
        String subtitle = this.subtitle;
        int closingSeed = SeedSourceF.nextSeed();
        // The builder, the subtitle and one last keyed string go to androidx.activity.b_2.n, whose
        // result is returned as the text.
        return androidx.activity.b_2.n(withSubtitleLabel, subtitle,
                SignatureUtils.decodeKeyed("", (short) (~-21239 & closingSeed | ~closingSeed & ~0x52f6), (short) (SeedSourceF.nextSeed() ^ 0xffffd25d)));
    }
}
