/*
 * Implements Google Pay flow navigation by handing the enrolled-device-details route to
 * MainNavigator with an argument rebuilt at runtime.
 */
package com.selvenia.feature.mobile_wallet.google_pay.navigation

import shared.CodePointCodec
import shared.CodePointIterator
import shared.KeyProvider
import shared.MainNavigator
import shared.NavigationIntent
import shared.RxRouter

class GooglePayFlowNavigatorImpl(
    router: RxRouter,
    @JvmField val mainNavigator: MainNavigator
) : GooglePayFlowNavigator(router, mainNavigator) {

    override fun goToGooglePayEnrolledDeviceDetails(): NavigationIntent {
        // Decode the encoded navigation argument
        val key = (KeyProvider.key() xor 0xffff941c.toInt()).toShort()
        // The buffer is sized by the source's char count. This is always enough, because a string
        // never has more code points than chars.
        val decoded = IntArray("".length)
        val encoded = CodePointIterator("")
        var index = 0
        while (encoded.hasNext()) {
            val codePoint = encoded.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each value is shifted back by the key xor its position, so the same character
            // decodes differently at different indices.
            decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor index))
            index++
        }
        // Only the first index entries are used. Surrogate pairs can leave trailing slots unused.
        return mainNavigator.openDeviceDetails(String(decoded, 0, index))
    }

}
