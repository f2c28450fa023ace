/*
 * Holds one investment account's summary: identifiers, status and registration, balance and
 * performance figures with their as-of dates, and permitted actions; every property is nullable
 * and defaults to null, so any subset may be supplied.
 */
package com.selvenia.network.ukService.model.invest

/**
 * Dates and date-times are kept as plain strings with no parsing or format check, and the two
 * performance figures are stored separately, so one can be present without the other.
 */
data class InvestAccountSummary(
    val accountId: String? = null,
    val accountOpeningDate: String? = null,
    val accountNumberLastFourDigits: String? = null,
    val accountStatus: AccountStatus? = null,
    val registrationType: RegistrationType? = null,
    val majorRegistrationCategory: Account.MajorRegistrationCategory? = null,
    val accountBalance: Double? = null,
    val accountBalanceAsOfDate: String? = null,
    val accountBalanceAsOfDateTime: String? = null,
    val accountPerformanceTotalReturn: Double? = null,
    val accountPerformanceRateOfReturn: Double? = null,
    val accountPerformanceAsOfDate: String? = null,
    val accountActionsAllowed: Array<ActionsAllowed>? = null,
    val encodedAccountIdentifier: String? = null
)
