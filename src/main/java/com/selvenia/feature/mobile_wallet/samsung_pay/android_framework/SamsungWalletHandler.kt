/*
 * Declares the Samsung wallet operations: adding a card, checking Samsung Pay status, and reading
 * device and wallet IDs.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay.android_framework

import zs.AddCardRequest
import zs.eIV
import zs.qIV

interface SamsungWalletHandler {
    fun addCreditCardToWallet(addCardRequest :AddCardRequest) :qIV
    fun checkSamsungPayStatus() :qIV
    fun getDeviceId() :eIV<String>
    fun getWalletId() :eIV<String>
}
