/*
 * Declares a runtime-retained javax.inject qualifier that distinguishes same-typed injection
 * points.
 */
package com.selvenia.feature.savings.debit_card.track

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountId
