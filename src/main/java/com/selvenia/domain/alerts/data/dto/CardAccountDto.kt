/*
 * Holds one card account's data, with each constructor property tagged by a @FieldName key
 * identical to its name. It fills in BaseAccount's shared account properties and adds card-only
 * balance, due-amount, flag and reason-code fields.
 */
package com.selvenia.domain.alerts.data.dto

import androidx.annotation.Keep
import annotations.FieldName
import app.annotations2.TypeHint
import model.BaseAccount

@TypeHint
@Keep
data class CardAccountDto(
    @FieldName("id")
    override val id: String,
    @FieldName("productType")
    override val productType: String,
    @FieldName("accountType")
    override val accountType: String,
    @FieldName("accountLastFour")
    override val accountLastFour: String,
    @FieldName("availableBalance")
    override val availableBalance: Double,
    @FieldName("accountNumber")
    override val accountNumber: String,
    @FieldName("accountName")
    override val accountName: String,
    @FieldName("currencyCode")
    override val currencyCode: String,
    @FieldName("balanceStatus")
    val balanceStatus: BalanceStatus,
    @FieldName("remainingMinDue")
    val remainingMinDue: Double,
    @FieldName("remainingPastDue")
    val remainingPastDue: Double,
    @FieldName("flags")
    val flags: List<String>,
    @FieldName("reasonCodes")
    val reasonCodes: List<String>,
    @FieldName("accountId")
    final override val accountId: String,
    @FieldName("persons")
    @TypeHint(type = AccountPerson::class)
    val persons: List<AccountPerson>?
): BaseAccount()
