/*
 * Keeps the alerts screen state and turns a stream of alert intents into a stream of view states.
 * bind sends the intents through bindIntents, then StateCombiner joins them with the current state
 * from viewStateContainer using reducer and a StateMapper, and StateStreams.attach links the
 * result back to that same container.
 */
package com.selvenia.feature.shared.customer.alerts

import javax.inject.Inject
import zs.AlertsIntent
import zs.AlertsLoaded
import zs.AlertsViewState
import zs.BaseViewModel
import zs.IntentBinder
import zs.IntentMapper
import zs.LoadingChanged
import zs.PfmInstitutionsRepository
import zs.ProfileRepository
import zs.Reducer
import zs.StateCombiner
import zs.StateContainer
import zs.StateMapper
import zs.StateStreams
import zs.Stream

class CustomerAlertsViewModel
    @Inject
    constructor(
        private val profileRepository: ProfileRepository,
        private val pfmInstitutionsRepository: PfmInstitutionsRepository,
    ) : BaseViewModel() {
        companion object {
            fun reduceState(
                oldState: AlertsViewState,
                viewIntent: AlertsIntent,
            ): AlertsViewState {
                // Returns a copy rather than changing oldState: a LoadingChanged with isLoading
                // true turns a state whose isLoading is false into an equal state except for
                // isLoading, and any other intent type returns oldState unchanged.
                return when (viewIntent) {
                    is AlertsLoaded -> oldState.copy(alerts = viewIntent.alerts)
                    is LoadingChanged -> oldState.copy(isLoading = viewIntent.isLoading)
                    else -> oldState
                }
            }
        }

        // Starts not loading, with no alerts, no error and online; bind reads its current state
        // and attaches the combined stream back to it.
        val viewStateContainer =
            StateContainer(
                AlertsViewState(
                    isLoading = false,
                    alerts = false,
                    error = null,
                    isOffline = false,
                ),
            )

        val reducer = Reducer<AlertsViewState, AlertsIntent, AlertsViewState>(::reduceState)

        // Has the same values as the starting state but carries the given error, which may be
        // null.
        fun defaultErrorState(error: Throwable?) =
            AlertsViewState(
                isLoading = false,
                alerts = false,
                error = error,
                isOffline = false,
            )

        fun bind(intents: Stream<AlertsIntent>): Stream<AlertsViewState> {
            return StateStreams.attach(
                StateCombiner.combine(
                    bindIntents(intents),
                    viewStateContainer.viewState(),
                    reducer,
                    StateMapper(this),
                ),
                viewStateContainer,
            )
        }

        private fun bindIntents(intents: Stream<AlertsIntent>): Stream<AlertsIntent> {
            return IntentBinder.bindTo(this, intents, IntentMapper(this))
        }
    }
