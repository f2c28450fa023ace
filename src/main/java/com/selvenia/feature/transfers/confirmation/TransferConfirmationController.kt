/*
 * Shows the transfer-confirmation screen with two buttons and forwards user actions to
 * TransferConfirmationViewModel as intents. Button clicks map to TrackMoneyIntent or DismissIntent
 * and are merged with the intents subject, which also receives a DismissIntent on back. Rendered
 * states go to StateSubscriber, and the subscription is handed to autoDisposeOnDestroyView.
 */
package com.selvenia.feature.transfers.confirmation

import android.view.View
import com.selvenia.R
import common.BaseController
import common.CompletionHandler
import common.ComponentFactory
import common.ConfirmationBinding
import common.ConfirmationComponent
import common.DismissIntent
import common.ErrorHandler
import common.RenderAdapter
import common.StateSubscriber
import common.TrackMoneyIntent
import common.TransferConfirmationIntent
import common.TransferConfirmationState
import common.ViewModelFactory
import common.ViewRenderer
import zs.IGB
import zs.TIV
import zs.fcV
import zs.gLB
import zs.qoB
import zs.wVM

internal class TransferConfirmationController : BaseController(),
    ViewRenderer<TransferConfirmationState> {

    override val render: (TransferConfirmationState) -> Unit = RenderAdapter(this)
    override val component: ConfirmationComponent by lazy(ComponentFactory(this))

    /**
     * Public, so code outside this class can push intents. It is merged with the button streams in
     * onViewCreated.
     */
    val intents: wVM<TransferConfirmationIntent> = wVM.UB()
    private val viewModel: TransferConfirmationViewModel by lazy(ViewModelFactory(this))

    /**
     * Assigned in onBindView. Reading it earlier throws UninitializedPropertyAccessException, so
     * onViewCreated must run after onBindView.
     */
    lateinit var binding: ConfirmationBinding

    /**
     * Emits DismissIntent and still returns whatever the base handling decides.
     */
    override fun handleBack(): Boolean {
        intents.onNext(DismissIntent)
        return super.handleBack()
    }

    override fun layoutRes(): Int {
        return R.layout.controller_confirmation_success
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        binding = ConfirmationBinding.bind(view.findViewById<View>(R.id.confirmation_success_container))
        binding.trackMoneyButton.setText(R.string.text_track_money)
        binding.gotItButton.setText(R.string.text_got_it)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // Merges three sources: track-money clicks, got-it clicks and the intents subject.
        viewModel.bind(
            TIV.vV(
                qoB.jB(binding.trackMoneyButton).dXV { TrackMoneyIntent },
                qoB.jB(binding.gotItButton).dXV { DismissIntent },
                intents
            )
        )
            .uXV(fcV.UB(), true)
            .Kcz(StateSubscriber(this), ErrorHandler, CompletionHandler)
            .let { autoDisposeOnDestroyView(it) }
    }

    override fun pushTransition(): IGB {
        return gLB()
    }

    /**
     * Push and pop both return a new gLB.
     */
    override fun popTransition(): IGB {
        return gLB()
    }
}
