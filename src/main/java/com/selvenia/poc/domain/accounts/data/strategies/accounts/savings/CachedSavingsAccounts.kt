/*
 * Pairs a cached list of savings account DTOs with its update time and exposes them through
 * TimedValue.
 */
package com.selvenia.poc.domain.accounts.data.strategies.accounts.savings

import androidx.annotation.Keep
import annotations.FieldName
import app.annotations2.TypeHint
import com.selvenia.poc.domain.accounts.data.source.dto.SavingsAccountDto
import app.reflect2.TimedValue

@TypeHint
@Keep
data class CachedSavingsAccounts(
    @TypeHint(type = SavingsAccountDto::class)
    @property:FieldName("accounts")
    val accounts: List<SavingsAccountDto>,
    @property:FieldName("updateTime")
    override val updateTime: Long
) : TimedValue {
    /**
     * value is set once from accounts at construction, so both refer to the same list.
     */
    override val value: List<SavingsAccountDto> = accounts
}
