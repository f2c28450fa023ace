package com.selvenia.feature.marcus_invest.marcus_invest_cancel_transaction.di

import javax.inject.Qualifier

/**
 * Qualifier annotation for providing account id as a dagger parameter
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InvestAccountId
