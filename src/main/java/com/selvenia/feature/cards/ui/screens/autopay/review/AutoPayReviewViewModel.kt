/*
 * Combines the review-package AutoPayConfig, the reducer factory and a MapHost, given as
 * navigation state, into the DataTask behind StateViewModel<AutoPayReviewState>.
 */
package com.selvenia.feature.cards.ui.screens.autopay.review

import app.image.MapHost
import app.account5.ActionReducer
import review.AutoPayConfig
import app.task.DataTask
import app.task.StateViewModel

/**
 * A MapHost is accepted here where other screens take a navigation object.
 */
internal class AutoPayReviewViewModel(
    data: AutoPayConfig,
    actionReducerFactory: ActionReducer.Factory,
    navigationState: MapHost,
) : StateViewModel<AutoPayReviewState>(
        DataTask(
            data = data,
            actionReducerFactory = actionReducerFactory,
            navigationState = navigationState
        )
    )
