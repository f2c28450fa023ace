package accounts

import com.selvenia.poc.domain.accounts.data.source.dto.CardAccountDto
import com.selvenia.poc.domain.accounts.data.strategies.accounts.cards.CachedCardsAccounts

/** Creates [CachedCardsAccounts] from a list of cards and the time they were cached. */
class CachedCardsAccountsFactory : (List<CardAccountDto>, Long) -> CachedCardsAccounts {
  override fun invoke(cards: List<CardAccountDto>, cachedAt: Long): CachedCardsAccounts {
    return CachedCardsAccounts(cards, cachedAt)
  }

  companion object {
    @JvmField
    val INSTANCE = CachedCardsAccountsFactory()
  }
}
