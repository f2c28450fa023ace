package com.selvenia.feature.marcus_invest.marcus_invest_account_details.dagger

import javax.inject.Qualifier

/**
 * qualifier annotation for providing account id as a dagger parameter
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AccountIdInitValue
