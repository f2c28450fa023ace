/*
 * Holds the contact-info screen state, which is a phone number and whether it is verified, and
 * turns a stream of intents into a stream of states. bind sends incoming intents through
 * bindIntents, which attaches a ContactInfoEffectHandler built around this view model. It then
 * hands them to ViewModelBinder with the container's current state and the reducer. The reducer
 * only copies values carried by the intents into the state.
 */
package com.selvenia.feature.profile.contact

import javax.inject.Inject
import zs.BaseViewModel
import zs.ContactInfoEffectHandler
import zs.ContactInfoIntent
import zs.ContactInfoState
import zs.EmptyEffectHandler
import zs.EventStream
import zs.IntentBinder
import zs.MainNavigator
import zs.MarcusInvestAccountsRepository
import zs.PhoneNumberChanged
import zs.PhoneVerificationChanged
import zs.ProfileRepository
import zs.Reducer
import zs.StateContainer
import zs.StateContainers
import zs.StringsResources
import zs.UserAccountStateRepository
import zs.ViewModelBinder

class ContactInfoViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val userAccountStateRepository: UserAccountStateRepository,
    val mainNavigator: MainNavigator,
    val resources: StringsResources,
    val marcusInvestAccountsRepository: MarcusInvestAccountsRepository
) : BaseViewModel() {

    val container: StateContainer<ContactInfoState> = StateContainers.create(ContactInfoState())

    fun bind(intents: EventStream<ContactInfoIntent>): EventStream<ContactInfoState> {
        // The container's state at the moment bind is called is what gets passed in, so changes
        // made to the container afterwards are not part of this call's arguments.
        return ViewModelBinder.bindAll(
            bindIntents(intents),
            container.getState(),
            reducer,
            EmptyEffectHandler.INSTANCE
        )
    }

    /**
     * Each handled intent yields a new state through copy, so every other field is carried over
     * unchanged. Any intent besides the two phone ones returns the same state instance, so an
     * unrelated intent leaves phoneNumber and isPhoneVerified exactly as they were.
     */
    val reducer: Reducer<ContactInfoState, ContactInfoIntent, ContactInfoState> =
        Reducer { state, intent ->
            when (intent) {
                is PhoneNumberChanged -> {
                    state.copy(phoneNumber = intent.phoneNumber)
                }
                is PhoneVerificationChanged -> {
                    state.copy(isPhoneVerified = intent.isVerified)
                }
                else -> state
            }
        }

    private fun bindIntents(intents: EventStream<ContactInfoIntent>): EventStream<ContactInfoIntent> {
        // The effect handler receives this view model, which exposes its repositories, navigator
        // and resources as public properties.
        return IntentBinder.bind(
            this, intents, ContactInfoEffectHandler(this)
        )
    }
}
