/*
 * Pairs a PrimaryAccount with its second argument turned into a Long; the wrong types throw
 * ClassCastException.
 */
package app.transfer2

import app.account.PrimaryAccount

class PairFactory : (Any?, Any?) -> Any? {
  override fun invoke(p0: Any?, p1: Any?): Any? {
    val account = p0 as PrimaryAccount
    val timestamp = (p1 as Number).toLong()
    return Pair(account, timestamp)
  }

  companion object {
    val PAIR_CONSTRUCTOR = PairFactory()
  }
}
