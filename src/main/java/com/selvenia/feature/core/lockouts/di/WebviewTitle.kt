/*
 * Defines a qualifier that marks one injected binding apart from others of the same type.
 */
package com.selvenia.feature.core.lockouts.di

import javax.inject.Qualifier

@Qualifier
annotation class WebviewTitle
