/*
 * Builds the Dagger graph for the Google Pay feature and exposes a GooglePayViewModel through
 * ViewModelComponent. The companion's invoke is the entry point. It pulls each upstream component
 * from the ScopedServiceLocator, wraps the inputs and the Activity in their module instances, and
 * passes all of them, with the account id, to the generated factory. Because the graph is
 * FeatureScope, any scoped bindings are shared only within one component instance.
 */
package com.selvenia.feature.mobile_wallet.google_pay.di

import android.app.Activity
import com.selvenia.android.repo.profile.ProfileDataComponent
import com.selvenia.base.di.FeatureScope
import com.selvenia.commons.ui.wrapper.ResourceComponent
import com.selvenia.data.repo.marcus_deposit_account.MarcusDepositAccountComponent
import com.selvenia.feature.mobile_wallet.google_pay.GooglePayViewModel
import com.selvenia.feature.savings.debit_card.request.domain.di.AccountId
import com.selvenia.navigation.MainNavigationComponent
import dagger.BindsInstance
import dagger.Component
import shared.CardProvisioningComponent
import shared.FeatureComponent
import shared.GooglePayInputs
import shared.GooglePayModule
import shared.ScopedServiceLocator
import shared.ViewModelComponent
import shared.WalletCoreComponent
import shared.WalletSettingsComponent

@FeatureScope
@Component(dependencies = [MainNavigationComponent::class,
    MarcusDepositAccountComponent::class,
    ResourceComponent::class,
    ProfileDataComponent::class,
    WalletCoreComponent::class,
    WalletSettingsComponent::class,
    CardProvisioningComponent::class
    ],
    modules = [GooglePayModule::class,
     GooglePayFlowNavigatorModule::class,
     GoogleWalletModule::class])
interface GooglePayComponent : ViewModelComponent<GooglePayViewModel>, FeatureComponent {

    @Component.Factory
    interface GooglePayComponentFactory {
        fun create(
            @BindsInstance @AccountId accountId: String,
            marcusDepositAccountComponent: MarcusDepositAccountComponent,
            mainNavigationComponent: MainNavigationComponent,
            profileDataComponent: ProfileDataComponent,
            resourceComponent: ResourceComponent,
            googlePayModule: GooglePayModule,
            walletCoreComponent: WalletCoreComponent,
            googleWalletModule: GoogleWalletModule,
            walletSettingsComponent: WalletSettingsComponent,
            cardProvisioningComponent: CardProvisioningComponent
        ): GooglePayComponent
    }

    companion object GooglePayComponentCreator {

        /**
         * The operator form lets callers write GooglePayComponent(accountId, inputs, locator,
         * activity). Each upstream component must already be available from the locator under its
         * class.
         */
        operator fun invoke(
            accountId: String,
            googlePayInputs: GooglePayInputs,
            scopedServiceLocator: ScopedServiceLocator,
            activity: Activity

        ) = DaggerGooglePayComponent.factory().create(
            accountId,
            scopedServiceLocator.getScopedService(MarcusDepositAccountComponent::class.java),
            scopedServiceLocator.getScopedService(MainNavigationComponent::class.java),
            scopedServiceLocator.getScopedService(ProfileDataComponent::class.java),
            scopedServiceLocator.getScopedService(ResourceComponent::class.java),
            GooglePayModule(googlePayInputs),
            scopedServiceLocator.getScopedService(WalletCoreComponent::class.java),
            GoogleWalletModule(activity),
            scopedServiceLocator.getScopedService(WalletSettingsComponent::class.java),
            scopedServiceLocator.getScopedService(CardProvisioningComponent::class.java)
        )
    }
}
