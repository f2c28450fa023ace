/*
 * Combines a pair of account and payment ids with a transfer state into one triple; the casts
 * throw if any input has another type.
 */
package app.mappers

import app.collections.Pair2
import app.collections.Triple2
import app.functions.BinaryFunction
import app.scheduled.model.TransferState
import kotlin.jvm.internal.Lambda

object PairCombiner : Lambda<Any?>(2), BinaryFunction {
  override fun invoke(ids: Any?, state: Any?): Any? {
    val pair = ids as Pair2
    val transferState = state as TransferState
    val accountId = pair.first as String
    val paymentId = pair.second as String
    // The triple keeps the order account id, payment id, state, which the reader of this triple
    // relies on.
    return Triple2(accountId, paymentId, transferState)
  }
}
