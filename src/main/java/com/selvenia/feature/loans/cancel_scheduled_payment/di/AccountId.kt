/*
 * Qualifier that tells the injector which same-typed binding to supply.
 */
package com.selvenia.feature.loans.cancel_scheduled_payment.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AccountId
