/*
 * Holds a list of card accounts with an updateTime stamp, and exposes that list as its TimedValue
 * value.
 */
package com.selvenia.poc.domain.accounts.data.strategies.accounts.cards

import androidx.annotation.Keep
import annotations.FieldName
import app.annotations2.TypeHint
import app.reflect2.TimedValue
import com.selvenia.poc.domain.accounts.data.source.dto.CardAccountDto

@TypeHint
@Keep
data class CachedCardsAccounts(
    @property:FieldName("accounts")
    @TypeHint(CardAccountDto::class)
    val accounts: List<CardAccountDto>,
    @property:FieldName("updateTime")
    override val updateTime: Long
) : TimedValue {
    /**
     * Refers to the same list as accounts, and is left out of the data class equals and copy.
     */
    override val value = accounts
}
