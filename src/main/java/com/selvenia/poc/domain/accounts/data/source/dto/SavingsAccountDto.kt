/*
 * Holds one savings account as a data class that extends Payload. Eight properties override
 * members it inherits and six are its own, and each property carries a ResourceName equal to its
 * own name.
 */
package com.selvenia.poc.domain.accounts.data.source.dto

import androidx.annotation.Keep
import app.enrolment.Payload
import app.annotations2.JsonModel
import app.annotations2.ResourceName

@JsonModel
@Keep
data class SavingsAccountDto(
    @property:ResourceName("id") override val id: String,
    @property:ResourceName("productType") override val productType: String,
    @property:ResourceName("accountType") override val accountType: String,
    @property:ResourceName("accountLastFour") override val accountLastFour: String,
    @property:ResourceName("availableBalance") override val availableBalance: Double,
    @property:ResourceName("accountNumber") override val accountNumber: String,
    @property:ResourceName("accountName") override val accountName: String,
    @property:ResourceName("currencyCode") override val currencyCode: String,
    @property:ResourceName("status") val status: AccountStatusDto,
    @property:ResourceName("currentBalance") val currentBalance: Double,
    @property:ResourceName("fundingEligibilityFlag") val fundingEligibilityFlag: Boolean,
    @property:ResourceName("cdMaturityDate") val cdMaturityDate: String?,
    @property:ResourceName("formattedAccountName") val formattedAccountName: String,
    @property:ResourceName("interestYearToDate") val interestYearToDate: Double,
) : Payload()
