/*
 * Qualifier that keeps bindings tagged BaseUrl apart from others of the same type.
 */
package com.selvenia.app.dagger

import javax.inject.Qualifier

@Qualifier
annotation class BaseUrl
