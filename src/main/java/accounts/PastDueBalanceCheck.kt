package accounts

import com.selvenia.poc.domain.accounts.entities.cards.RedState

/** Tells whether a card state is one of the past-due states. */
class PastDueBalanceCheck : (Any?) -> Boolean {
  operator fun invoke(state: RedState): Boolean {
    val states = listOf(RedState.ACTIVE_PAST_DUE, RedState.RESTRICTED_PAST_DUE, RedState.LOCKED_PAST_DUE, RedState.CLOSED_PAST_DUE)
    return state in states
  }

  override fun invoke(p1: Any?): Boolean = invoke(p1 as RedState)

  companion object {
    @JvmField
    val INSTANCE = PastDueBalanceCheck()
  }
}
