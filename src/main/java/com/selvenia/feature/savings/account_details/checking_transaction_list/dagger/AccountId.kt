/*
 * javax.inject qualifier, retained at runtime, that tells apart injected bindings sharing one
 * type.
 */
package com.selvenia.feature.savings.account_details.checking_transaction_list.dagger

import javax.inject.Qualifier
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class AccountId
