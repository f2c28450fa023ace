/*
 * Wraps one repository access as a Callable. Kinds 0, 2 and 4 return a field of the repository's
 * cached PromoData as it stands. Kinds 1 and 3, and every other value, run a fetch chain and wait
 * on it with blockingGet.
 */
package app.referral2;

import java.util.concurrent.Callable;

import app.reflect2.MessageDecoder;
import app.reflect2.RandomSource;

import app.util3.Objects2;

/** Returns cached referral data or fetches it, depending on kind. */
public final class ReferralCallable implements Callable {

    /**
     * Any value other than 0 to 4 selects the promo fetch.
     */
    public final int kind;
    public final ReferralRepository scheduler;

    public ReferralCallable(ReferralRepository referralRepository, int i) {
        this.kind = i;
        this.scheduler = referralRepository;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        ReferralRepository referralRepository = this.scheduler;
        int seed = RandomSource.nextInt2();
        // The message is built once per call and shared by the null checks in every branch.
        String str = MessageDecoder.decode("", (short) ((seed | 0xfffffce4) & (~seed | ~-796)));

        switch (i) {
            case 0:
                Objects2.checkNotNull(referralRepository, str);
                // Plain field read; it is null until something assigns the field.
                return referralRepository.data.referredList;
            case 1:
                Objects2.checkNotNull(referralRepository, str);
                // Blocks on the tiles fetch chain, so call does not return until that chain yields
                // its result.
                return referralRepository.fetchPromoTiles().blockingGet();
            case 2:
                Objects2.checkNotNull(referralRepository, str);
                return referralRepository.data.referred;
            case 3:
                Objects2.checkNotNull(referralRepository, str);
                return referralRepository.fetchReferred().blockingGet();
            case 4:
                Objects2.checkNotNull(referralRepository, str);
                return referralRepository.data.promo;
            default:
                Objects2.checkNotNull(referralRepository, str);
                // The default branch covers kind 5 and any out-of-range value.
                return referralRepository.fetchPromo().blockingGet();
        }
    }

}
