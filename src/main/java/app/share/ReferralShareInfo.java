/*
 * Holds the data for a referral share: the constructor rejects a null referrer, fixes the title
 * and share-text string resource ids, and stores the referrer. equals and hashCode cover all three
 * fields, and toString joins them with text built at call time. Each text loop walks its source
 * string one code point at a time. It maps each code point to a number with a CharCodec, shifts
 * that number by a key taken from a seed call XORed with a constant plus the position, and maps it
 * back.
 */
package app.share;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import app.hash.HashMixer;

import app.reflect2.BlendUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.StringMixer;

import app.util3.Objects2;

public final class ReferralShareInfo extends f3_2 {
    public final int titleResId;
    public final int shareTextResId;
    public final String referrer;

    public ReferralShareInfo(String referrer) {
        super();
        // Decodes the parameter name used in the null check.
        short base = (short) (SlotStore.getIntHashSeed() ^ 0xffff9e13);
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffff9acd);
        // The array is sized by the source's UTF-16 length, which code points never outnumber, so
        // n stays in bounds and only the filled slots reach the String.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            codes[n] = codec.fromValue(value - (base + n) + offset);
            n++;
        }
        // The message string is built before the check, even when referrer is non-null.
        Objects2.checkNotNull(referrer, new String(codes, 0, n));
        // Both resource ids are the same for every instance, so equals and hashCode differ between
        // instances only through the referrer.
        this.titleResId = R.string.referred_page_title;
        this.shareTextResId = R.string.referred_share_text;
        this.referrer = referrer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReferralShareInfo)) return false;
        ReferralShareInfo that = (ReferralShareInfo) other;
        if (this.titleResId != that.titleResId) return false;
        if (shareTextResId != that.shareTextResId) return false;
        if (!Objects2.equalsNullSafe(referrer, that.referrer)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(titleResId) * 31;
        result = HashMixer.mixInt(shareTextResId, result, 31);
        // Calling referrer.hashCode() directly depends on the constructor's null check.
        result = result + referrer.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The output order is title id, share-text id, a label, then the referrer and closing
        // text; every key is computed from a seed call made while toString runs.
        StringBuilder builder = new StringBuilder(BlendUtils.blendString("", (short) (RandomSource.nextInt2() ^ 0xffff99ed), (short) (RandomSource.nextInt2() ^ 0xffffd8a7))).append(titleResId);
        int seed = MersenneRandom.nextInt();
        StringBuilder builder1 = builder.append(StringMixer.mix("", (short) (seed ^ 0xffff92a9), (short) (MersenneRandom.nextInt() ^ 0xffffd889))).append(shareTextResId);

        // Decodes the label before the referrer.
        short shift = (short) (PcgRandom.getInt() ^ 0xffffb33e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(ch);
            codes[n] = codec.fromValue(codec.toValue(ch) - (shift + n));
            n++;
        }
        StringBuilder builder2 = builder1.append(new String(codes, 0, n));

        // Decodes the closing text.
        short base = (short) (SeedSourceF.getSeed() ^ 0xffffb8cf);
        short offset = (short) (SeedSourceF.getSeed() ^ 0xffffe9d2);
        int[] codes1 = new int["\r".length()];
        CharCursor cursor1 = new CharCursor("\r");
        int n1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            // Unlike the constructor's loop, this one subtracts offset as well as base + n1.
            codes1[n1] = codec.fromValue(value - (base + n1) - offset);
            n1++;
        }
        // The builder, referrer and closing text are handed to b_2.n, and its result is returned
        // unchanged.
        return androidx.activity.b_2.n(builder2, referrer, new String(codes1, 0, n1));
    }
}
