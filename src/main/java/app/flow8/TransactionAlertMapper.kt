/*
 * Maps an AlertStatus to a screen result through a bound reference whose receiver must be an
 * AlertToastFactory. AlertNone yields a SettleAction wrapping a Snapshot of the transaction-alerts
 * error text. A KeyWrapper yields a Detail that carries its entry's key, together with a
 * FlaggedEntry holding the enable label and the same key. Any other status throws y_2(12).
 */
package app.flow8

import androidx.fragment.app.y_2
import app.alerts2.AlertNone
import app.alerts2.AlertStatus
import app.alerts2.KeyWrapper
import app.noop.Snapshot
import app.text.TextFactory
import app.key.FlaggedEntry
import com.selvenia.android.R

class TransactionAlertMapper(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.h_2(arity, boundReceiver, owner, name, signature, flags), oa0.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val status = p1 as AlertStatus
        (receiver as AlertToastFactory).javaClass
        return when (status) {
            AlertNone -> SettleAction(
                Snapshot(
                    TextFactory.fromResource(R.string.savings_transaction_alerts_error, null, null, false, 14),
                    null
                )
            )
            is KeyWrapper -> {
                val entry = status.value
                Detail(
                    FlaggedEntry(
                        TextFactory.fromResource(R.string.savings_common_enable, null, null, false, 14),
                        null,
                        entry.key
                    ),
                    entry.key
                )
            }
            else -> throw y_2(12)
        }
    }
}
