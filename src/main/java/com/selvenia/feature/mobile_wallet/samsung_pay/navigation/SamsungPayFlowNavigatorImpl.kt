/*
 * Concrete Samsung Pay navigator, built with the same controller and context as its base class.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay.navigation

import common.NavigationCommand
import common.NavigationContext
import common.NavigationController

internal class SamsungPayFlowNavigatorImpl(
    navigationController: NavigationController,
    navigationContext: NavigationContext,
) : SamsungPayFlowNavigator(navigationController, navigationContext) {

    override fun goToSamsungPayEnrolledDeviceDetails(): NavigationCommand {
        // The command comes from NavigationCommand.empty(), and no destination is set here.
        return NavigationCommand.empty()
    }
}
