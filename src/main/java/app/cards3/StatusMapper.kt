/*
 * Turns a CardState into a CardsStatusOutput. Three cases yield a one-entry map holding true under
 * a decoded key: Unknown, a Multiple with no entry that has TLS settings, and a Multiple whose
 * first such entry is CLOSED_NO_DUE. Any other Multiple yields RequestOptions built from a decoded
 * prefix plus that entry's apiKey. Every other state throws.
 */
package app.cards3

import androidx.activity.b_2
import androidx.fragment.app.y_2
import annotation.values.NamedMapValue
import annotation.values.RequestOptions
import app.config6.SessionConfig
import app.config6.TlsSettings
import app.payloads.BooleanPayload
import app.state5.CardState
import app.state5.Multiple
import app.state5.Unknown
import codec.KeyDecoder
import app.reflect2.MersenneRandom
import codec.MessageDecoder
import app.reflect2.SeedProvider
import kotlin.jvm.internal.h_2

internal class StatusMapper(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : h_2(arity, receiver, owner, name, signature, flags), oa0.k_2 {

    override fun invoke(input: Any?): Any {
        val status = input as CardState
        val mapPayload = status == Unknown
        // The key is decoded before any branch, so it is computed even for states that end in the
        // throw.
        val resultKey = KeyDecoder.decode("", (MersenneRandom.seed() xor -4642).toShort(), (MersenneRandom.seed() xor -28096).toShort())

        if (mapPayload) return CardsStatusOutput(NamedMapValue(b_2.u(resultKey, BooleanPayload(true))))
        
        if (status is Multiple) {
            // The first entry that has a status set decides the output
            val targetList = (status.items as Iterable<*>).find { (it as SessionConfig).tls != null } as SessionConfig?
                ?: return CardsStatusOutput(NamedMapValue(b_2.u(resultKey, BooleanPayload(true))))
            
            if (targetList.tls == TlsSettings.CLOSED_NO_DUE) {
                return CardsStatusOutput(NamedMapValue(b_2.u(resultKey, BooleanPayload(true))))
            } else {
                // The request string is the decoded prefix followed directly by the API key, with
                // no separator added here.
                val options = RequestOptions(MessageDecoder.decode("", (SeedProvider.seed() xor 0x525d).toShort()) + targetList.apiKey, false, null, 6)
                return CardsStatusOutput(options)
            }
        }
        
        // Reached only by states that are neither Unknown nor Multiple.
        throw y_2(12)
    }
}
