/*
 * Wraps a wallet SDK's callback API in WalletCompletable and WalletSingle results so each request
 * ends in one completion, value or error. One partner configuration is built at construction and
 * shared by the status client and the card manager. Adding a card decodes the card's Base64 JSON
 * card and billing data, merges them into one token, serializes and re-encodes it, and sends it to
 * the card manager inside a request bundle. Every SDK failure callback is turned into a
 * SamsungPayException that carries the SDK's code and bundle.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay.android_framework

import android.content.Context
import android.os.Bundle
import android.util.Base64

import androidx.core.os.bundleOf

import com.selvenia.feature.mobile_wallet.samsung_pay.error.SamsungPayException
import com.squareup.moshi.Moshi

import zs.CardCallback
import zs.CardManager
import zs.CardRequest
import zs.CardResult
import zs.CreditCard
import zs.PartnerInfo
import zs.PartnerMode
import zs.SamsungPayClient
import zs.TokenBillingData
import zs.TokenCardData
import zs.WalletCallback
import zs.WalletCompletable
import zs.WalletKeys
import zs.WalletSingle

class SamsungWalletHandlerImpl(context: Context) : SamsungWalletHandler{

    @JvmField
    val partnerData = bundleOf(
        "" to "",
        "" to PartnerMode.APP2APP.toString(),
    )

    /**
     * Both clients below get this same PartnerInfo, so changing it affects status checks, wallet
     * info lookups and card adding together.
     */
    @JvmField
    val partnerInfo = PartnerInfo("", partnerData)

    @JvmField
    val samsungPay = SamsungPayClient(context, partnerInfo)
    @JvmField
    val cardManager : CardManager = CardManager(context, partnerInfo)

    /**
     * The token is built inside the create block, so Base64 or JSON parse failures from
     * createMasterCardOpc are thrown there and not when this method is called.
     */
    override fun addCreditCardToWallet(creditCard: CreditCard): WalletCompletable =
        WalletCompletable.create { continuation ->

        val bundle = bundleOf(
            "" to createMasterCardOpc(creditCard)
        )

        val request = CardRequest("", "", bundle)

            cardManager.addCard(request, object : CardCallback {
                override fun onFail(errorCode: Int, bundle: Bundle) {
                    continuation.onError(SamsungPayException(errorCode, bundle))
                }

                override fun onProgress(
                    curCount: Int,
                    totalCount: Int,
                    bundle: Bundle?
                ) {
                    // not used
                }

                // The status code and card result are ignored, so every success callback completes
                // without a value.
                override fun onSuccess(statusCode: Int, cardResult: CardResult) {
                    continuation.onComplete()
                }
            })

        }


    override fun checkSamsungPayStatus(): WalletCompletable  = WalletCompletable.create {continuation ->
        samsungPay.getSamsungPayStatus(object : WalletCallback{
            override fun onSuccess(errCode: Int, bundle: Bundle) {

                // Only code 2 completes. Any other code, even one delivered through onSuccess,
                // becomes an error that carries that code and bundle.
                if (errCode == 2) {
                    continuation.onComplete()
                } else {
                    continuation.onError(SamsungPayException(errCode, bundle))
                }
            }

            override fun onFail(errCode: Int, bundle: Bundle) {
                continuation.onError(SamsungPayException(errCode, bundle))

            }

        })
    }

    /**
     * The same string is used as the requested key and as the key read back from the result
     * bundle. A missing entry yields an empty string rather than an error.
     */
    private fun getWalletInfo(typeOfResource: String): WalletSingle<String> = WalletSingle.create { continuation ->
        samsungPay.getWalletInfo(
            WalletKeys.of(typeOfResource),
            object : WalletCallback {

                override fun onSuccess(statusCode: Int, bundle: Bundle) {
                    continuation.onSuccess(bundle.getString(typeOfResource, ""))
                }

                override fun onFail(errorCode: Int, bundle: Bundle) {
                    continuation.onError(SamsungPayException(errorCode, bundle))
                }
            }
        )
    }

    override fun getDeviceId() = getWalletInfo("")

    override fun getWalletId() = getWalletInfo("")

    /**
     * Builds the encoded card payload: each Base64 field is decoded to JSON text, parsed by its
     * Moshi adapter, wrapped with the other field in SamsungMastercardToken, and serialized back
     * to JSON.
     */
    private fun createMasterCardOpc(creditCard: CreditCard): String {

        val moshi = Moshi.Builder().build()
        val adapterCard = moshi.adapter(TokenCardData::class.java)
        val adapterBilling = moshi.adapter(TokenBillingData::class.java)
        val adapterToken = moshi.adapter(SamsungMastercardToken::class.java)

        val cardInfoEncryptedData = Base64.decode(
            creditCard.tokenData.encodedCardData.toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT)
        // Kotlin's String(ByteArray) decodes as UTF-8, matching the UTF-8 bytes fed to
        // Base64.decode above.
        val cardInfo = adapterCard.fromJson(String(cardInfoEncryptedData))

        val billingInfoEncryptedData = Base64.decode(
            creditCard.tokenData.encodedBillingData.toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT)
        val billingInfo = adapterBilling.fromJson(String(billingInfoEncryptedData))

        val token = SamsungMastercardToken(cardInfo, billingInfo)
        val tokenString = adapterToken.toJson(token)
        // strip the pattern's matches from the serialized token
        val cleanedTokenString = Regex("").replace(tokenString, "")
        val tokenAsBinaryData = cleanedTokenString.toByteArray()

        // NO_WRAP leaves no line breaks in the output, so the whole token stays one continuous
        // string in the bundle.
        return Base64.encodeToString(tokenAsBinaryData, Base64.NO_WRAP)
    }

}
