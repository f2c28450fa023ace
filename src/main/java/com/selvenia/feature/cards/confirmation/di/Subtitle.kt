/*
 * Declares a runtime-retained qualifier so same-typed injected values stay separate.
 */
package com.selvenia.feature.cards.confirmation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Subtitle
