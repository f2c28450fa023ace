/*
 * Declares a runtime-retained qualifier for telling one injected value apart from same-typed ones.
 */
package com.selvenia.feature.core.intro.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShowError
