/*
 * Hosts the lock layout as a feature controller, routing child screens into lock_frame with fade
 * transitions for both push and pop. The component and view model are built lazily on first
 * access. onAttach subscribes to the view model's navigation stream and hands the subscription to
 * autoDispose.
 */
package com.selvenia.feature.pinlock.change

import android.view.View
import com.selvenia.feature.pinlock.R
import com.selvenia.framework.presentation.view.FeatureController
import zs.ChangeLockStarter
import zs.ComponentFactory
import zs.FadeTransition
import zs.FeatureStarter
import zs.PinLockComponent
import zs.Transition
import zs.ViewModelFactory
import zs.subscribeForDisposal

class ChangeLockController : FeatureController() {

    override val component: PinLockComponent by lazy { ComponentFactory(this) }
    /**
     * Created on first use, which in this class is the bind call made from onAttach.
     */
    private val viewModel: ChangeLockViewModel by lazy { ViewModelFactory(this) }

    override fun layoutRes(): Int = R.layout.controller_lock
    override fun pushTransition(): Transition = FadeTransition()
    override fun popTransition(): Transition = FadeTransition()
    override fun featureStartController(): FeatureStarter = ChangeLockStarter()
    override fun routerFrame(): Int = R.id.lock_frame

    override fun onAttach(view: View) {
        super.onAttach(view)
        autoDispose(viewModel.bind().subscribeForDisposal())
    }
}
