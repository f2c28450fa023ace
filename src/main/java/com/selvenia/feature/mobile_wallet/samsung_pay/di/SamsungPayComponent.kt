/*
 * Builds the Dagger graph that supplies a SamsungPayViewModel for one account. The companion
 * invoke looks up each parent component by class from a ScopedServiceProvider. It creates
 * SamsungWalletModule from the context and SamsungPayModule from the params. It then passes these,
 * together with the account id, to the generated factory. Every binding in the graph comes from
 * the seven dependency components or the three modules under FeatureScope, so scoped bindings live
 * as long as the returned component instance.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay.di

import android.content.Context

import com.selvenia.android.repo.profile.ProfileDataComponent
import com.selvenia.base.di.FeatureScope
import com.selvenia.commons.ui.wrapper.ResourceComponent
import com.selvenia.data.repo.marcus_deposit_account.MarcusDepositAccountComponent
import com.selvenia.feature.mobile_wallet.samsung_pay.SamsungPayViewModel
import com.selvenia.feature.savings.debit_card.request.domain.di.AccountId
import com.selvenia.navigation.MainNavigationComponent

import dagger.BindsInstance
import dagger.Component

import common.SamsungPayModule
import common.SamsungPayParams
import common.ScopedServiceProvider
import common.ViewModelComponent
import common.WalletCoreComponent
import common.WalletPaymentComponent
import common.WalletServicesComponent

/**
 * Each class listed in dependencies must also be a create parameter below, or Dagger rejects the
 * component when it generates code. Modules with constructor arguments, such as
 * SamsungWalletModule and SamsungPayModule, must be passed in because Dagger cannot construct them
 * itself; SamsungPayFlowNavigatorModule has no arguments and is not passed.
 */
@FeatureScope
@Component(
    dependencies = [
        MainNavigationComponent::class,
        MarcusDepositAccountComponent::class,
        ResourceComponent::class,
        ProfileDataComponent::class,
        WalletCoreComponent::class,
        WalletServicesComponent::class,
        WalletPaymentComponent::class
    ],
    modules = [
        SamsungPayModule::class,
        SamsungPayFlowNavigatorModule::class,
        SamsungWalletModule::class
    ]
)
interface SamsungPayComponent : ViewModelComponent<SamsungPayViewModel> {

    /**
     * A factory takes every argument in one call, so none can be forgotten. The
     * AccountId-qualified string is bound as an instance, so any binding in the graph can inject
     * the account id through that qualifier.
     */
    @Component.Factory
    interface Builder {
        fun create(
            @BindsInstance @AccountId accountId: String,
            samsungWalletModule: SamsungWalletModule,
            marcusDepositAccountComponent: MarcusDepositAccountComponent,
            mainNavigationComponent: MainNavigationComponent,
            profileDataComponent: ProfileDataComponent,
            resourceComponent: ResourceComponent,
            samsungPayModule: SamsungPayModule,
            walletCoreComponent: WalletCoreComponent,
            walletServicesComponent: WalletServicesComponent,
            walletPaymentComponent: WalletPaymentComponent
        ): SamsungPayComponent
    }

    companion object {

        /**
         * Lets callers write SamsungPayComponent(accountId, params, scopeProvider, context)
         * instead of assembling the parent components and modules themselves.
         */
        operator fun invoke(
            accountId: String,
            params: SamsungPayParams,
            scopeProvider: ScopedServiceProvider,
            context: Context,
        ): SamsungPayComponent {

            // DaggerSamsungPayComponent is the class Dagger generates from this interface. A new
            // graph is built on every call, so FeatureScope objects are not shared between two
            // invocations.
            return DaggerSamsungPayComponent.factory().create(
                accountId = accountId,
                samsungWalletModule = SamsungWalletModule(context),
                marcusDepositAccountComponent = scopeProvider.getScopedService(MarcusDepositAccountComponent::class.java),
                mainNavigationComponent = scopeProvider.getScopedService(MainNavigationComponent::class.java),
                profileDataComponent = scopeProvider.getScopedService(ProfileDataComponent::class.java),
                resourceComponent = scopeProvider.getScopedService(ResourceComponent::class.java),
                samsungPayModule = SamsungPayModule(params),
                walletCoreComponent = scopeProvider.getScopedService(WalletCoreComponent::class.java),
                walletServicesComponent = scopeProvider.getScopedService(WalletServicesComponent::class.java),
                walletPaymentComponent = scopeProvider.getScopedService(WalletPaymentComponent::class.java)
            )
        }
    }
}
