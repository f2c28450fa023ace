/*
 * Immutable record holding the referral share info in an f3_2-typed field. equals compares only
 * that field and hashCode delegates to it. toString surrounds the field's text with two decoded
 * strings.
 */
package app.referral;

import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.share.ReferralShareInfo;
import com.google.android.gms.internal.measurement.f3_2;

public final class WrappedHolder  extends BaseWrapper {
    public final f3_2 wrapped;

    public WrappedHolder(ReferralShareInfo shareInfo) {
        super();
        // A ReferralShareInfo is stored as f3_2, so it must be a subtype of that type.
        this.wrapped = shareInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrappedHolder)) {
            return false;
        }
        if (!t70.k_2.m0(this.wrapped, ((WrappedHolder) other).wrapped)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the wrapped value, in step with equals comparing only that field.
        return this.wrapped.hashCode();
    }

    @Override
    public String toString() {
        int seed = SlotStore.getIntHashSeed();
        // The prefix key is the SlotStore seed XORed with the complement of 0x4092.
        String prefix = ProbeUtil.decodeString("", (short) ((~-16531 & seed) | (~seed & ~0x4092)));
        StringBuilder builder = new StringBuilder(prefix).append(this.wrapped);
        int seed1 = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        short firstKey = (short) ((~-7818 & seed1) | (~seed1 & ~0x1e89));
        // Both PcgRandom seeds are drawn before the suffix is decoded. Each key is its seed XORed
        // with the complement of a constant.
        return builder.append(SignatureUtils.decodeWith("", firstKey, (short) ((~-11598 & seed2) | (~seed2 & ~0x2d4d)))).toString();
    }
}
