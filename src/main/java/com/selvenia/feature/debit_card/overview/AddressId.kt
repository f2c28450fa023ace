/*
 * Defines a qualifier, explicitly kept at runtime, that tells apart injected bindings sharing a
 * type.
 */
package com.selvenia.feature.debit_card.overview

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AddressId
