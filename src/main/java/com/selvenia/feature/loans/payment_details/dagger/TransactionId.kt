package com.selvenia.feature.loans.payment_details.dagger

import javax.inject.Qualifier

/**
 * qualifier annotation for providing id as a dagger parameter
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class TransactionId
