/*
 * Drives a screen whose list is rebuilt from view model states. Button taps and back presses
 * become intents that the view model binds into a stream of RenderState values. Each state reaches
 * render, which hands it to the epoxy controller, whose adapter onViewCreated attaches to the
 * recycler view. The subscription made in onAttach is passed to autoDispose, and the toolbar gets
 * a close icon and an empty title.
 */
package com.selvenia.feature.savings.transfer.cancel

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selvenia.R
import com.selvenia.framework.presentation.view.FeatureController
import kotlinx.android.synthetic.main.controller_cancel_transfer.*
import kotlinx.android.synthetic.main.controller_cancel_transfer.view.*
import zs.BackIntent
import zs.CancelIntent
import zs.CompleteAction
import zs.ControllerComponent
import zs.ControllerIntent
import zs.DefaultTransition
import zs.ErrorConsumer
import zs.RenderConsumer
import zs.RenderState
import zs.RenderView
import zs.TIV
import zs.TakeMeBackIntent
import zs.Transition
import zs.Zg
import zs.fcV
import zs.qoB
import zs.wVM

class CancelTransferController(args: Bundle) :
    FeatureController(args),
    RenderView<RenderState> {

    /**
     * The component is built lazily from the constructor args, so the view model and epoxy
     * controller it supplies are only requested on first use.
     */
    override val component: ControllerComponent by lazy { ControllerComponent.create(args, this) }
    private val viewModel: CancelTransferViewModel by lazy { component.cancelTransferViewModel() }
    val cancelTransferEpoxyController: CancelTransferEpoxyController by lazy {
        component.cancelTransferEpoxyController()
    }
    private val intentsSubject: wVM<ControllerIntent> = wVM.UB()
    /**
     * Every emitted state is passed whole to setData on the epoxy controller.
     */
    override val render: (RenderState) -> Unit = { state -> cancelTransferEpoxyController.setData(state) }

    /**
     * BackIntent is pushed into intentsSubject before super.handleBack runs, so the back press is
     * emitted whatever the base class returns.
     */
    override fun handleBack(): Boolean {
        intentsSubject.onNext(BackIntent)
        return super.handleBack()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        val takeMeBackClicks = qoB.jB(btnTakeMeBack).dXV { TakeMeBackIntent }
        val cancelClicks = qoB.jB(btnCancel).dXV { CancelIntent }
        // Button clicks and back presses feed the view model as one intent stream
        val intentStream =
            TIV.vV(takeMeBackClicks, cancelClicks, intentsSubject.emV())
        // RenderConsumer(this) takes each state, ErrorConsumer takes errors and CompleteAction
        // runs on completion.
        autoDispose(
            viewModel.bind(intentStream)
                .uXV(fcV.UB(), true)
                .Kcz(RenderConsumer(this), ErrorConsumer, CompleteAction)
        )
    }

    override fun onViewCreated(view: View) {

        (activity as AppCompatActivity).apply {
            setSupportActionBar(view.cancel_transfer_toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_blue)
            supportActionBar?.setHomeActionContentDescription(R.string.ada_close_x_btn)
            supportActionBar?.title = ""
        }

        view.cancelTransferRecyclerView.layoutManager =
            Zg(context)
        view.cancelTransferRecyclerView.adapter = cancelTransferEpoxyController.adapter
    }

    override fun layoutRes(): Int = R.layout.controller_cancel_transfer
    override fun pushTransition(): Transition = DefaultTransition()
    override fun popTransition(): Transition = DefaultTransition()

    companion object
}
