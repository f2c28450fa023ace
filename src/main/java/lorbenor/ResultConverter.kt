/*
 * Converts login responses into a LoginState, acting as a function reference bound to a
 * StateMapper. The variant picks both the decoder calls that give the reference its name and
 * signature and the response family that invoke accepts. Variant 0 handles Result values and any
 * other variant handles Quad values. Each case starts from Idle and switches to Authenticated only
 * for a response that carries credentials.
 */
package lorbenor

import androidx.fragment.app.y_2
import auth.Authenticated
import auth.Idle
import app.auth.LoginState
import app.reflect2.SlotStore
import app.authmapping.StateMapper
import app.model19.Blank
import app.model19.Labeled
import app.reflect2.NetProbe
import app.model19.Quad
import app.model19.Result
import app.model19.Triple
import kotlin.jvm.internal.h_2
import textcodec.NameDecoder
import textcodec.NonceSource
import textcodec.ReferenceNameDecoder
import textcodec.ReferenceSignatureDecoder
import textcodec.SaltSource
import textcodec.SeedSource
import textcodec.SignatureDecoder

/**
 * Function reference that maps a response to a [LoginState]: [Idle] or [Authenticated].
 */
class ResultConverter(
    val variant: Int,
    receiver: StateMapper,
) : h_2(
    1,
    receiver,
    StateMapper::class.java,
    if (variant != 1) {
        /**
         * For any variant except 1 the name and signature come from the reference decoders;
         * variant 1 uses NameDecoder and SignatureDecoder, each keyed by a short derived from a
         * source value.
         */
        ReferenceNameDecoder.decode(
            "",
            (SeedSource.value() xor 0xffff968c.toInt()).toShort(),
            (SeedSource.value() xor 0xffffd4d5.toInt()).toShort()
        )
    } else {
        NonceSource.value().let { seed ->
            NameDecoder.decode("", ((-2089).inv() and seed or (seed.inv() and 0x828.inv())).toShort())
        }
    },
    if (variant != 1) {
        ReferenceSignatureDecoder.decode("", (SaltSource.value() xor 0xffffdd29.toInt()).toShort())
    } else {
        SeedSource.value().let { seed ->
            SignatureDecoder.decode("", ((-27944).inv() and seed or (seed.inv() and 0x6d27.inv())).toShort())
        }
    },
    0,
), Function1<Any?, Any?> {
    override fun invoke(chunk: Any?): Any? {
        // Idle stays the result when the response is the empty case, NetProbe or Blank.
        var state: LoginState = Idle
        when (this.variant) {
            0 -> {
                val result = chunk as Result
                if (result != NetProbe) {
                    // Any Result that is neither NetProbe nor Labeled throws y_2(12).
                    if (result !is Labeled) {
                        throw y_2(12)
                    }
                    val credentials = result.credentials
                    state = Authenticated(
                        SlotStore(credentials.token, credentials.tokenType, credentials.refreshToken, credentials.idToken)
                    )
                }
            }

            else -> {
                val result = chunk as Quad
                if (result != Blank) {
                    if (result !is Triple) {
                        throw y_2(12)
                    }
                    val credentials = result.credentials
                    // Triple credentials supply no refresh token, so the SlotStore gets null in
                    // that position, unlike in the Labeled case.
                    state = Authenticated(
                        SlotStore(credentials.token, credentials.tokenType, null, credentials.idToken)
                    )
                }
            }
        }
        return state
    }
}
