/*
 * Maps invest transactions into the shared TransactionResponse, converting the from and to account
 * details through one account mapper. Fields with no source value are set to null. The four
 * category fields are parsed from raw strings, each falling back to one decoded default when null.
 * A missing transaction id is replaced by a sha256 of joined identifying fields.
 */
package com.selvenia.network.ukService.model.invest.mapper

import com.selvenia.network.ukService.model.invest.InvestTransaction
import com.selvenia.network.ukService.model.invest.TransactionAccountDetails
import com.selvenia.network.ukService.model.savings.mapper.sha256
import shared.AccountType
import shared.DeltaSeed
import shared.EpsilonSeed
import shared.LiteralDecoder
import shared.PairedKeyDecoder
import shared.RegistrationCategory
import shared.SingleKeyDecoder
import shared.TransactionAccount
import shared.TransactionResponse
import shared.TransactionStatus
import shared.TransactionSubType
import shared.TransactionType
import shared.ZetaSeed

fun TransactionAccountDetails.toToFromAccount(): TransactionAccount {
    // Owner type and number prefix have no source field and stay null; a null accountType is
    // replaced by a decoded default before parsing.
    return TransactionAccount(
        accountOwnerType = null,
        accountType = AccountType.fromRawValue(
            this.accountType ?: SingleKeyDecoder.decode("", (DeltaSeed.seed() xor 0xffff8934.toInt()).toShort())
        ),
        accountName = accountName,
        accountNumberPrefix = null,
        accountNumberLastFour = accountNumberLastFour,
        displayName = displayName
    )
}

fun InvestTransaction.toTransactionsResponse(): TransactionResponse {
    // Without a transaction id, a hash of the identifying fields is used instead.
    val id = transactionId ?: run {
        // The separator keeps adjacent values from merging: without it, accountId A1 with date 2
        // and accountId A with date 12 would both give A12.
        val separator = PairedKeyDecoder.decode(
            "",
            (EpsilonSeed.seed() xor 0xfffffc0e.toInt()).toShort(),
            (EpsilonSeed.seed() xor 0xffffec41.toInt()).toShort()
        )
        sha256("$accountId$separator$transactionId$separator$transactionDate")
    }
    // This value is decoded once and shared by the major, status, sub type and type parsers.
    val fallbackVal = LiteralDecoder.decode(
        "",
        (ZetaSeed.seed() xor 0x46eb).toShort(),
        (ZetaSeed.seed() xor 0xb8d).toShort()
    )
    // Amount and currency both come from the nested amount, so both are null when it is absent;
    // the from and to accounts follow the same safe call pattern.
    return TransactionResponse(
        accountID = accountId,
        amount = amount?.amount,
        applicationID = null,
        contributionTaxYear = contributionTaxYear,
        currency = amount?.currency,
        custodianAccountNumber = custodianAccountNumber,
        transactionDate = transactionDate,
        description = description,
        detectedMerchantID = null,
        fromAccount = fromAccount?.toToFromAccount(),
        isBlocked = null,
        transactionID = id,
        isCancellable = isCancellable,
        isContributionScheduled = isContributionScheduled,
        isPendingCancel = isPendingCancel,
        isScheduled = isScheduled,
        major = RegistrationCategory.fromRawValue(majorRegistrationCategory ?: fallbackVal),
        registrationType = registrationType,
        securityName = securityName,
        settlementDate = settlementDate,
        transactionStatus = TransactionStatus.fromRawValue(transactionStatus ?: fallbackVal),
        transactionSubType = TransactionSubType.fromRawValue(transactionSubType ?: fallbackVal),
        securitySymbol = securitySymbol,
        toAccount = toAccount?.toToFromAccount(),
        transactionType = TransactionType.fromRawValue(transactionType ?: fallbackVal),
        wasClosureRequested = wasClosureRequested
    )
}
