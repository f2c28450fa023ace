/*
 * Gives callers a MarcusLoansRepository through a single accessor.
 */
package com.selvenia.data.repo.marcus_loans_account

import shared.MarcusLoansRepository

interface MarcusLoansAccountComponent {
    fun marcusLoansRepository(): MarcusLoansRepository
}
