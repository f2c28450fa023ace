/*
 * Maps a ConnectionMetadata value to how the consent error is shown. Alert gives a
 * FailureEventFactory around a Subscription with an alert icon, the locking-session message, Alert
 * level and a 6000 ms delay. Other gives SheetContent whose ResponseOptions text is rebuilt at run
 * time from an encoded character sequence.
 */
package app.flow12

import annotation.values.ResponseOptions
import app.flow25.ConnectivityLevel
import app.flow25.Subscription
import app.icon.DrawableIcon
import app.mapping8.ConnectionMetadata
import app.uitext.TextFactory
import com.selvenia.android.R
import app.reflect2.Qh
import app.reflect2.kC
import app.reflect2.uy_2

class ConsentStateMapper : (ConnectionMetadata) -> ConsentErrorAppearance {
    override fun invoke(state: ConnectionMetadata): ConsentErrorAppearance {
        return when (state) {
            ConnectionMetadata.Alert -> {
                FailureEventFactory(
                    Subscription(
                        DrawableIcon(R.drawable.alert_circle),
                        subscriptionLine = TextFactory.fromResource(
                            R.string.savings_consent_error_locking_session
                        ),
                        level = ConnectivityLevel.Alert,
                        delay = 6000L
                    )
                )
            }

            ConnectionMetadata.Other -> {
                // Builds the message text from its encoded form
                val key = (uy_2.hM() xor 0xffff825c.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = kC("")
                var index = 0
                while (cursor.xC()) {
                    val code = cursor.KC()
                    val codec = Qh.hM(code)
                    // Each code is shifted back by three times the key plus its position, so the
                    // same encoded character yields a different result at each index.
                    codes[index] = codec.xh(codec.Ih(code) - (key + key + key + index))
                    index++
                }
                // Only the first index entries of codes form the string, and the flag passed with
                // it is true.
                SheetContent(
                    consentMetadata = ResponseOptions(
                        String(codes, 0, index),
                        true
                    )
                )
            }
        }
    }

}
