/*
 * Supplies the wallet flow navigator in two ways: as an object whose get() pulls a feature router
 * and a main navigator from two knM providers, or through the static provide method, which the
 * component above calls directly with ready values. Both paths end in that static method, which
 * asks the module for the navigator and passes it with a decoded text to KmV.uB.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay.di;

import com.selvenia.feature.mobile_wallet.samsung_pay.navigation.SamsungPayFlowNavigator;

import zs.FeatureRouter;
import zs.KmV;
import zs.MainNavigator;
import zs.QWV;
import zs.SharedKeySource;
import zs.TwinKeyDecoder;
import zs.knM;

public final class SamsungPayFlowNavigatorModule_ProvideSamsungPayFlowNavigatorFactory implements QWV<SamsungPayFlowNavigator> {
  public final SamsungPayFlowNavigatorModule module;

  public final knM<FeatureRouter> featureRouterProvider;

  public final knM<MainNavigator> mainNavigatorProvider;

  public SamsungPayFlowNavigatorModule_ProvideSamsungPayFlowNavigatorFactory(
      SamsungPayFlowNavigatorModule module, knM<FeatureRouter> featureRouterProvider,
      knM<MainNavigator> mainNavigatorProvider) {
    this.module = module;
    this.featureRouterProvider = featureRouterProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public SamsungPayFlowNavigator get() {
    // Calls both providers on every get(); this class keeps no result between calls.
    return provideSamsungPayFlowNavigator(module, featureRouterProvider.get(), mainNavigatorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments.
   */
  public static SamsungPayFlowNavigatorModule_ProvideSamsungPayFlowNavigatorFactory create(
      SamsungPayFlowNavigatorModule module, knM<FeatureRouter> featureRouter,
      knM<MainNavigator> mainNavigator) {
    return new SamsungPayFlowNavigatorModule_ProvideSamsungPayFlowNavigatorFactory(module, featureRouter, mainNavigator);
  }

  public static SamsungPayFlowNavigator provideSamsungPayFlowNavigator(
      SamsungPayFlowNavigatorModule instance, FeatureRouter featureRouter,
      MainNavigator mainNavigator) {
    // Both keys keep only the low 16 bits of their XOR with the shared seed; the navigator reaches
    // the caller only as returned by KmV.uB.
    return KmV.uB(instance.provideSamsungPayFlowNavigator(featureRouter, mainNavigator), TwinKeyDecoder.decode("", (short) (SharedKeySource.seed() ^ 0xffffcbea), (short) (SharedKeySource.seed() ^ 0xffff9bba)));
  }
}
