/*
 * Mutable holder for the cached promo, referred item and referred list, read directly by
 * ReferralCallable and passed to the field setters in ReferralRepository.
 */
package app.referral2;

import com.selvenia.domain.content.data.dto.DepositReferralPromoDto;
import com.selvenia.domain.content.data.dto.MarcusReferredDto;

import java.util.List;

/**
 * Holds the cached deposit-referral data.
 */
public final class PromoData {
    public DepositReferralPromoDto promo;
    public MarcusReferredDto referred;
    public List referredList;
}
