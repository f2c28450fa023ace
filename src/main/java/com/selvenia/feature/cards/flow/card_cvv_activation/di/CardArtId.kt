/*
 * Declares a runtime-retained qualifier that separates this binding from others of its type.
 */
package com.selvenia.feature.cards.flow.card_cvv_activation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CardArtId
