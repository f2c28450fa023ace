/*
 * Casts one value by mode: mode 0 checks for a StateEvent and returns EmptyState, mode 1 casts to
 * PrimaryAccount, and any other mode casts to SecondaryAccount.
 */
package app.transfer2

import app.account.PrimaryAccount
import app.account.SecondaryAccount

class ModelCaster(
  val mode: Int,
) : (Any?) -> Any? {

  override fun invoke(p0: Any?): Any? {
    return when (mode) {
      0 -> {
        p0 as StateEvent
        EmptyState
      }
      1 -> p0 as PrimaryAccount
      else -> p0 as SecondaryAccount
    }
  }

  companion object {
    val STATE_CAST = ModelCaster(0)

    val TRANSACTION_CAST = ModelCaster(1)

    val ACCOUNT_CAST = ModelCaster(2)
  }
}
