/*
 * Turns a stream of profile intents into a stream of profile states. Incoming intents first pass
 * through handlers built from this view model. They then go, with a shared initial state, a
 * reducer owned by this instance and a shared error transform, into a common binder. The injected
 * repositories, config and resources are kept as public fields, and both ProfileIntents and
 * ProfileReducer are given this view model.
 */
package com.selvenia.feature.profile.ui

import android.os.Parcelable

import javax.inject.Inject

import common.AuthService
import common.BaseViewModel
import common.ColorResources
import common.FeatureFlagConfig
import common.IntentBinder
import common.MainNavigator
import common.MarcusDepositRepository
import common.MarcusExternalAccountsRepository
import common.MarcusInvestAccountsRepository
import common.Observable
import common.PfmInstitutionsRepository
import common.ProfileErrorTransform
import common.ProfileInitialState
import common.ProfileIntent
import common.ProfileIntents
import common.ProfileReducer
import common.ProfileRepository
import common.ProfileState
import common.Reducer
import common.ReferralsRepository
import common.RemoteConfig
import common.RemoteConfigRepository
import common.StringsResources
import common.ViewModelBinder

class ProfileViewModel @Inject constructor(
    val mainNavigator: MainNavigator,
    val profileRepository: ProfileRepository,
    val featureFlagConfig: FeatureFlagConfig,
    val authService: AuthService,
    val pfmInstitutionsRepository: PfmInstitutionsRepository,
    val remoteConfig: RemoteConfig,
    val remoteConfigRepository: RemoteConfigRepository,
    val stringResources: StringsResources,
    val colorResources: ColorResources,
    val marcusDepositRepository: MarcusDepositRepository,
    val marcusInvestAccountsRepository: MarcusInvestAccountsRepository,
    val referralsRepository: ReferralsRepository,
    val marcusExternalAccountsRepository: MarcusExternalAccountsRepository
) : BaseViewModel() {

    // Saved recycler view state
    var recyclerViewState: Parcelable? = null

    /**
     * Created once per view model and given this instance, so every bind call reuses the same
     * reducer, unlike the initial state and error transform, which are shared instance values.
     */
    val reducer: Reducer<ProfileState, ProfileIntent, ProfileState> = ProfileReducer(this)

    /**
     * A new ProfileIntents wrapping this view model is created on each call and combined with the
     * raw intents by IntentBinder.
     */
    private fun bindIntents(intents: Observable<ProfileIntent>): Observable<ProfileIntent> {
        return IntentBinder.bind(this, intents, ProfileIntents(this))
    }

    /**
     * Callers pass their intent stream here, and the private helper adds the intent handlers
     * before the binder applies the reducer.
     */
    fun bind(intents: Observable<ProfileIntent>): Observable<ProfileState> {
        return ViewModelBinder.bindViewModel(
            bindIntents(intents),
            ProfileInitialState.instance,
            reducer,
            ProfileErrorTransform.instance
        )
    }
}
