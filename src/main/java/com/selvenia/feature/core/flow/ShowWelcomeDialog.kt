/*
 * Declares a runtime-retained qualifier that marks one binding among others sharing its type.
 */
package com.selvenia.feature.core.flow

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShowWelcomeDialog
