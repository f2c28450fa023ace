/*
 * Declares a runtime-retained javax.inject qualifier for separating injected bindings of one type.
 */
package com.selvenia.feature.savings.debit_card.request.domain.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountId
