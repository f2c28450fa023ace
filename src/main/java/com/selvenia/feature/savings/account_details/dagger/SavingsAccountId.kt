/*
 * javax.inject qualifier with default retention that marks one binding among same-typed
 * injections.
 */
package com.selvenia.feature.savings.account_details.dagger

import javax.inject.Qualifier

@Qualifier
internal annotation class SavingsAccountId
