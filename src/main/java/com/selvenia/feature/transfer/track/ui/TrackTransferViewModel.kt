/*
 * Connects the transfer-tracking screen's intent stream to its view state. Intents first pass
 * through bindIntents, are then combined with the container's current state and run through
 * TrackTransferReducer, and the resulting states are written back to the same container. bind is
 * the entry point, and bindIntents prepares the stream it consumes.
 */
package com.selvenia.feature.transfer.track.ui

import javax.inject.Inject
import common.BaseViewModel
import common.GetTransferTrackDataUseCase
import common.IntentBinder
import common.StateContainer
import common.StateReducer
import common.StreamCombiner
import common.StringsResources
import common.TrackTransferIntent
import common.TrackTransferIntentHandler
import common.TrackTransferReducer
import common.TrackTransferStateCallback
import common.TrackTransferViewState
import common.ViewModelBinder
import common.ViewModelBindings
import zs.TIV

internal class TrackTransferViewModel @Inject constructor(
    val getTransferTrackDataUseCase: GetTransferTrackDataUseCase,
    val stringResources: StringsResources,
) :
    BaseViewModel(),
    ViewModelBinder<TrackTransferViewState, TrackTransferIntent> {

    /**
     * Starts from a default TrackTransferViewState. It serves both as the state source read in
     * bind and as the sink that bindStates writes to.
     */
    override val viewStateContainer: StateContainer<TrackTransferViewState> =
        StateContainer<TrackTransferViewState>(TrackTransferViewState())

    override val reducer: StateReducer<TrackTransferViewState, TrackTransferIntent> =
        StateReducer<TrackTransferViewState, TrackTransferIntent>(TrackTransferReducer)

    /**
     * The container passed to bindStates is the one whose state() feeds the combiner, so each
     * reduction sees the previously stored state.
     */
    override fun bind(intents: TIV<TrackTransferIntent>): TIV<TrackTransferViewState> =
        ViewModelBindings.bindStates(
            StreamCombiner.combine(
                bindIntents(intents),
                viewStateContainer.state(),
                reducer,
                TrackTransferStateCallback
            ).amV(),
            viewStateContainer
        )

    /**
     * The handler is constructed with this view model, so intent handling runs against this
     * instance.
     */
    override fun bindIntents(intents: TIV<TrackTransferIntent>): TIV<TrackTransferIntent> {
        return IntentBinder.bind(
            this,
            intents,
            TrackTransferIntentHandler(this)
        )
    }
}
