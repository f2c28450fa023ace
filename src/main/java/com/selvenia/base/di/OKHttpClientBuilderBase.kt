/*
 * Qualifier that keeps bindings tagged OKHttpClientBuilderBase apart from others of the same type.
 */
package com.selvenia.base.di

import javax.inject.Qualifier

@Qualifier
annotation class OKHttpClientBuilderBase
