package com.selvenia.feature.mobile_wallet.samsung_pay.android_framework

import zs.CardInfo
import zs.TokenizationAuthenticationValue

class SamsungMastercardToken(
    /**
     * Get the card information.
     *
     * @return the card information.
     */
    val cardInfo: CardInfo? = null,
    /**
     * Get the authentication value.
     *
     * @return the authentication value if available.
     */
    val tokenizationAuthenticationValue: TokenizationAuthenticationValue? = null
) {


}
