/*
 * Builds the onboarding screen's ViewModel by wrapping its three injected dependencies in a
 * DataTask and handing that task to StateViewModel.
 */
package com.selvenia.feature.cards.ui.screens.onboarding

import app.account5.ActionReducer
import com.google.firebase.messaging.y_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.onboarding2.JazzOnboardingViewState
import app.task.DataTask
import app.task.StateViewModel

@HiltViewModel
class JazzOnboardingViewModel
    /**
     * Hilt matches parameters by type, so their order need not follow DataTask's. The type
     * arguments follow the args, initialState, dispatcherProvider order.
     */
    @Inject
    constructor(
        state: JazzOnboardingViewState,
        messages: y_2,
        reducer: ActionReducer,
    ) : StateViewModel<
            JazzOnboardingViewState,
            ActionReducer,
            y_2,
        >(
            DataTask(
                args = state,
                initialState = reducer,
                dispatcherProvider = messages,
            ),
        )
