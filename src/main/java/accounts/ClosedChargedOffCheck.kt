/*
 * Returns true only when a card account's resolved status is one of the three closed states and
 * its reason codes contain one decoded code. The generic invoke throws ClassCastException for
 * non-card arguments.
 */
package accounts

import app.account3.CardStatusMapper
import com.selvenia.poc.domain.accounts.data.source.dto.CardAccountDto
import com.selvenia.poc.domain.accounts.entities.cards.RedState
import app.reflect2.SlotStore
import app.reflect2.StringDecoder

/** Tells whether a closed card account carries the charged-off reason code. */
class ClosedChargedOffCheck : (Any?) -> Boolean {
  operator fun invoke(dto: CardAccountDto): Boolean {
    if (CardStatusMapper.resolveStatus(dto) !in listOf(RedState.CLOSED_NO_DUE, RedState.CLOSED_MIN_DUE, RedState.CLOSED_PAST_DUE)) return false
    val reasonCodes = dto.reasonCodes
    val seed = SlotStore.getIntHashSeed()
    // The decode key mixes the runtime hash seed with fixed constants, so the compared code is
    // produced on each call.
    return reasonCodes.contains(StringDecoder.decode("", (((-31948).inv() and seed) or (seed.inv() and 0x7ccb.inv())).toShort()))
  }

  override fun invoke(p1: Any?): Boolean = invoke(p1 as CardAccountDto)

  companion object {
    @JvmField
    val INSTANCE = ClosedChargedOffCheck()
  }
}
