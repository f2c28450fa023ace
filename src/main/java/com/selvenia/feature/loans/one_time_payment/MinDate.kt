/*
 * Qualifier that tells the injector which same-typed binding to supply.
 */
package com.selvenia.feature.loans.one_time_payment

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MinDate
