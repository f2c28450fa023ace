/*
 * Rebuilds a cached accounts object from a stored map through the serializer cast to Converter. A
 * type of 0 selects card accounts and any other value selects savings accounts, while invoke just
 * forwards to load.
 */
package accounts

import app.serial.Converter
import app.serial.MapSerializer
import com.selvenia.poc.domain.accounts.data.strategies.accounts.cards.CachedCardsAccounts
import com.selvenia.poc.domain.accounts.data.strategies.accounts.savings.CachedSavingsAccounts
import kotlin.jvm.internal.Lambda
import app.reflect2.TimedValue

/** Restores cached card accounts ([type] 0) or cached savings accounts from a stored map. */
class CachedAccountsLoader(@JvmField val source: MapSerializer, @JvmField val type: Int) :
    Lambda<TimedValue>(1), (Map<*, *>) -> TimedValue {
  fun load(view: Map<*, *>): TimedValue {
    return when (type) {
      // If source is not a Converter this cast throws ClassCastException before any map is read.
      0x00 -> { val v = CachedCardsAccounts::class; (source as Converter).fromMap(view, v) as TimedValue }
      else -> { val v = CachedSavingsAccounts::class; (source as Converter).fromMap(view, v) as TimedValue }
    }
  }

  override fun invoke(o: Map<*, *>): TimedValue = load(o)
}
