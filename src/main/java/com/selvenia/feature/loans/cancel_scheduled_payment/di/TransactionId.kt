package com.selvenia.feature.loans.cancel_scheduled_payment.di

import javax.inject.Qualifier

/**
 * qualifier annotation for providing id as a dagger parameter
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class TransactionId
