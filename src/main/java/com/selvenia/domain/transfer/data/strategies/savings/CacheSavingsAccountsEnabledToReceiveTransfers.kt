/*
 * Wraps a single SavingsAccountsEnabledToReceiveTransfersDto under the accounts resource key.
 */
package com.selvenia.domain.transfer.data.strategies.savings

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint
import com.selvenia.domain.transfer.data.source.dto.SavingsAccountsEnabledToReceiveTransfersDto

@TypeHint
@Keep
data class CacheSavingsAccountsEnabledToReceiveTransfers(
    @ResourceName("accounts")
    val accounts: SavingsAccountsEnabledToReceiveTransfersDto
)
