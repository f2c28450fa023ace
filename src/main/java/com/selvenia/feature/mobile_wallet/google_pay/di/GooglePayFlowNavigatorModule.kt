/*
 * Provides the Dagger binding that combines the feature's internal router and the shared
 * MainNavigator into a GooglePayFlowNavigator.
 */
package com.selvenia.feature.mobile_wallet.google_pay.di

import com.selvenia.feature.mobile_wallet.google_pay.navigation.GooglePayFlowNavigator
import com.selvenia.feature.mobile_wallet.google_pay.navigation.GooglePayFlowNavigatorImpl
import com.selvenia.framework.presentation.nav.InternalRxRouter
import dagger.Module
import dagger.Provides
import shared.MainNavigator
import shared.RxRouter

@Module
class GooglePayFlowNavigatorModule {

    @Provides
    fun provideGooglePayFlowNavigator(
        @InternalRxRouter router: RxRouter,
        mainNavigator: MainNavigator
    ): GooglePayFlowNavigator {
        return GooglePayFlowNavigatorImpl(router, mainNavigator)
    }
}
