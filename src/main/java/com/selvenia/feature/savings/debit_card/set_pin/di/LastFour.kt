/*
 * Declares a javax.inject qualifier, kept at runtime, for separating bindings of one type.
 */
package com.selvenia.feature.savings.debit_card.set_pin.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LastFour
