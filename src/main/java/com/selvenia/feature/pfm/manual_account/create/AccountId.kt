/*
 * Qualifier for the account identifier, kept at runtime so reflection can read it.
 */
package com.selvenia.feature.pfm.manual_account.create

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AccountId
