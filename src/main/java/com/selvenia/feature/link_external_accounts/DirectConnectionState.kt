/*
 * Defines a qualifier so injection can pick this binding over others of its type.
 */
package com.selvenia.feature.link_external_accounts

import javax.inject.Qualifier

@Qualifier
annotation class DirectConnectionState
