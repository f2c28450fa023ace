/*
 * Qualifier that tells the injector which same-typed binding to supply.
 */
package com.selvenia.feature.loans.add_external_account

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AddExternalSource
