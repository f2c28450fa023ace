/*
 * Defines a qualifier that selects one binding among several of the same type.
 */
package com.selvenia.feature.link_external_accounts

import javax.inject.Qualifier

@Qualifier
annotation class LinkToSavings
