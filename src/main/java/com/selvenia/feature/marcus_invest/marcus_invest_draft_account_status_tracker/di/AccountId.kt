/*
 * Qualifier that tells the injector which same-typed binding to supply.
 */
package com.selvenia.feature.marcus_invest.marcus_invest_draft_account_status_tracker.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountId
