/*
 * Defines a qualifier that marks one injected binding apart from others of its type.
 */
package com.selvenia.feature.link_external_accounts

import javax.inject.Qualifier

@Qualifier
annotation class PlaidId
