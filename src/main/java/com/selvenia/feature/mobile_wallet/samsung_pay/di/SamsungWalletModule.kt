/*
 * Supplies SamsungWalletHandler to the graph by wrapping the Context that
 * SamsungPayComponent.invoke passes in when the module is created.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay.di

import android.content.Context

import com.selvenia.feature.mobile_wallet.samsung_pay.android_framework.SamsungWalletHandler
import com.selvenia.feature.mobile_wallet.samsung_pay.android_framework.SamsungWalletHandlerImpl

import dagger.Module
import dagger.Provides

/**
 * Provides implementations of [SamsungWalletHandler] within this component's scope.
 */
@Module
class SamsungWalletModule constructor(@JvmField val context: Context) {

    /**
     * The method is not scoped, so each request builds a new SamsungWalletHandlerImpl over the
     * same stored context.
     */
    @Provides
    fun provideSamsungWalletHandler(): SamsungWalletHandler {
        return SamsungWalletHandlerImpl(context)
    }
}
