/*
 * Declares a runtime-retained qualifier for distinguishing injected bindings of one type.
 */
package com.selvenia.data.simple

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserPreferences
