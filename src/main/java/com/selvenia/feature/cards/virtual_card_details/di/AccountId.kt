/*
 * Declares a runtime-retained qualifier, distinct from same-named ones in other packages.
 */
package com.selvenia.feature.cards.virtual_card_details.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountId
