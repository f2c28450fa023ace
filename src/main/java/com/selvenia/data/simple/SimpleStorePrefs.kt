/*
 * Declares an internal runtime-retained qualifier for telling same-typed injected bindings apart.
 */
package com.selvenia.data.simple

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SimpleStorePrefs
