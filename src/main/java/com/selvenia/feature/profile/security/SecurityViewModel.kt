/*
 * Turns a stream of security screen intents into a stream of screen states. Incoming intents are
 * first bound to handlers built from this view model. They are then passed, with a shared initial
 * state, reducer and transform, into a common binder.
 */
package com.selvenia.feature.profile.security

import javax.inject.Inject

import common.BaseViewModel
import common.IntentBinder
import common.LockService
import common.MainNavigator
import common.Observable
import common.SecurityInitialState
import common.SecurityIntent
import common.SecurityIntents
import common.SecurityNavigator
import common.SecurityReducer
import common.SecurityState
import common.SecurityTransform
import common.StringsResources
import common.ViewModelBinder

class SecurityViewModel @Inject constructor(
    val mainNavigator: MainNavigator,
    val securityNavigator: SecurityNavigator,
    val resources: StringsResources,
    val lockService: LockService
) : BaseViewModel() {

    /**
     * Each call creates a new SecurityIntents around this view model and passes the output of
     * IntentBinder.bind, not the raw intents, to the binder.
     */
    fun bind(intents: Observable<SecurityIntent>): Observable<SecurityState> {
        return ViewModelBinder.bindViewModel(
            IntentBinder.bind(this, intents, SecurityIntents(this)),
            SecurityInitialState.instance,
            SecurityReducer.instance,
            SecurityTransform.instance
        )
    }
}
