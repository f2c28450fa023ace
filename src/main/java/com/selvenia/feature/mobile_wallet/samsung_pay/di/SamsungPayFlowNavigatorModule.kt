/*
 * Binds the SamsungPayFlowNavigator interface to SamsungPayFlowNavigatorImpl. The implementation
 * is built from the InternalRxRouter-qualified Router and a FlowCoordinator, both of which the
 * graph supplies from the component's dependencies.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay.di

import com.selvenia.feature.mobile_wallet.samsung_pay.navigation.SamsungPayFlowNavigator
import com.selvenia.feature.mobile_wallet.samsung_pay.navigation.SamsungPayFlowNavigatorImpl
import com.selvenia.framework.presentation.nav.InternalRxRouter

import dagger.Module
import dagger.Provides

import common.FlowCoordinator
import common.Router

/**
 * Provides implementations of [SamsungPayFlowNavigator] within this component's scope.
 */
@Module
class SamsungPayFlowNavigatorModule {

    /**
     * The method has no scope annotation, so Dagger calls it again for every place that injects a
     * navigator.
     */
    @Provides
    fun provideSamsungPayFlowNavigator(
        @InternalRxRouter router: Router,
        flowCoordinator: FlowCoordinator
    ): SamsungPayFlowNavigator {
        return SamsungPayFlowNavigatorImpl(router, flowCoordinator)
    }
}
