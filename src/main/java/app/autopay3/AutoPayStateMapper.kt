/*
 * Maps an autopay action to an AutoPayAccount. The enable event yields an account wrapping a named
 * map value that pairs a decoded key with a true boolean payload, and the disable event yields an
 * account holding null.
 */
package app.autopay3

import androidx.activity.b_2
import annotation.values.NamedMapValue
import app.payloads.BooleanPayload
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource

/**
 * Stateless mapper from [AutoPayAction] to [AutoPayAccount].
 */
object AutoPayStateMapper : (AutoPayAction) -> AutoPayAccount {
    override fun invoke(event: AutoPayAction): AutoPayAccount = when (event) {
        AutoPayEvent.ENABLE -> {
            val payload = BooleanPayload(true)
            // The seed is reduced to the short argument that ProbeUtil.decodeString takes
            // alongside the key text.
            val seed = RandomSource.nextInt()
            AutoPayAccount(
                NamedMapValue(
                    b_2.u(
                        ProbeUtil.decodeString(
                            "",
                            ((seed or 0xffffb476.toInt()) and (seed.inv() or (-19338).inv())).toShort()
                        ),
                        payload
                    )
                )
            )
        }
        AutoPayEvent.DISABLE -> AutoPayAccount(null)
    }
}
