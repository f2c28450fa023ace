/*
 * Declares the Samsung Pay flow navigator: it passes its controller and context on to
 * BaseFlowNavigator and leaves the command for enrolled device details to subclasses.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay.navigation

import common.BaseFlowNavigator
import common.NavigationCommand
import common.NavigationContext
import common.NavigationController

abstract class SamsungPayFlowNavigator(
    navigationController: NavigationController,
    navigationContext: NavigationContext,
) : BaseFlowNavigator(navigationController, navigationContext) {

    abstract fun goToSamsungPayEnrolledDeviceDetails(): NavigationCommand
}
