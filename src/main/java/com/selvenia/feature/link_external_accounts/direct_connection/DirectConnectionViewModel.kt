/*
 * Holds the direct-connection screen state and turns incoming events into a stream of states.
 * Events first pass through an intent mapper that is given this view model. The reducer then folds
 * each resulting event into the current DirectConnectionState. Callers get states only through
 * bind, and the stream it returns is shared and tied to the container.
 */
package com.selvenia.feature.link_external_accounts.direct_connection

import com.selvenia.feature.link_external_accounts.IsBrokenAccount
import com.selvenia.feature.link_external_accounts.PfmInstitutionId
import javax.inject.Inject
import shared.AccountsLoadedEvent
import shared.BaseViewModel
import shared.ClearErrorEvent
import shared.DirectConnectionEvent
import shared.DirectConnectionIntentMapper
import shared.DirectConnectionState
import shared.ErrorEvent
import shared.LinkExternalAccountsNavigator
import shared.NoOpEffect
import shared.ObservableStream
import shared.PfmInstitutionsRepository
import shared.Reducer
import shared.ResetEvent
import shared.StateContainer
import shared.because
import shared.processIntents
import shared.stream

class DirectConnectionViewModel @Inject constructor(
    val pfmInstitutionsRepository: PfmInstitutionsRepository,
    @PfmInstitutionId val institutionId: String,
    @IsBrokenAccount val isBrokenAccount: Boolean,
    val linkExternalAccountsNavigator: LinkExternalAccountsNavigator,
) : BaseViewModel() {

    val container: StateContainer<DirectConnectionState> = StateContainer(
        DirectConnectionState(),
    )

    val reducer: Reducer<DirectConnectionState, DirectConnectionEvent, DirectConnectionState> = Reducer(::reduce)

    private fun bindIntents(intents: ObservableStream<DirectConnectionEvent>): ObservableStream<DirectConnectionEvent> {
        return processIntents(this, intents, DirectConnectionIntentMapper(this))
    }

    private fun reduce(
        state: DirectConnectionState,
        event: DirectConnectionEvent,
    ): DirectConnectionState {
        // AccountsLoadedEvent and ErrorEvent both set isLoading to false. ResetEvent returns an
        // unchanged copy, so every field is kept. ClearErrorEvent sets only errorMessage to null.
        // Any other event returns the same state object.
        return when (event) {
            is AccountsLoadedEvent -> state.copy(
                institutionName = event.institutionName,
                accountName = event.accountName,
                isLoading = false
            )
            is ErrorEvent -> state.copy(errorMessage = event.errorMessage, isLoading = false)
            is ResetEvent -> state.copy()
            is ClearErrorEvent -> state.copy(errorMessage = null)
            else -> state
        }
    }

    /**
     * Binds the intents
     * @param intents An [ObservableStream] of DirectConnectionEvents
     * @return An [ObservableStream] of DirectConnectionState
     */
    fun bind(intents: ObservableStream<DirectConnectionEvent>): ObservableStream<DirectConnectionState> {
        // Events reach the reducer only after the mapper has processed them, so the reducer sees
        // the mapper's output rather than the raw intents.
        val newEvents = bindIntents(intents)

        // The stream starts from whatever state the container holds at the moment bind runs.
        return stream(newEvents, container.currentState(), reducer, NoOpEffect)
            .shareState()
            .because(container)
    }
}
