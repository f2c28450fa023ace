/*
 * Supplies a GooglePayFlowNavigator to the dependency graph through the QWV contract. get()
 * resolves a FeatureRouter and a MainNavigator from their providers and passes them, with the
 * module, to the static provideGooglePayFlowNavigator. That method asks the module for the
 * navigator, rebuilds a string from a literal by shifting each code point with a key-derived
 * offset, and returns KmV.uB applied to the navigator and that string. Nothing is cached, so each
 * get() repeats the whole sequence.
 */
package com.selvenia.feature.mobile_wallet.google_pay.di;

import com.selvenia.feature.mobile_wallet.google_pay.navigation.GooglePayFlowNavigator;

import common.CodePointCodec;
import common.CodePointIterator;
import common.FeatureRouter;
import common.KeyProvider;
import common.MainNavigator;
import zs.KmV;
import zs.QWV;
import zs.knM;

public final class GooglePayFlowNavigatorModule_ProvideGooglePayFlowNavigatorFactory implements QWV<GooglePayFlowNavigator> {
  public final GooglePayFlowNavigatorModule module;

  public final knM<FeatureRouter> featureRouterProvider;

  public final knM<MainNavigator> mainNavigatorProvider;

  public GooglePayFlowNavigatorModule_ProvideGooglePayFlowNavigatorFactory(
      GooglePayFlowNavigatorModule module, knM<FeatureRouter> featureRouterProvider,
      knM<MainNavigator> mainNavigatorProvider) {
    this.module = module;
    this.featureRouterProvider = featureRouterProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  /**
   * Both providers are resolved on every call, so whether instances are shared depends on how
   * those providers are scoped.
   */
  @Override
  public GooglePayFlowNavigator get() {
    return provideGooglePayFlowNavigator(module, featureRouterProvider.get(), mainNavigatorProvider.get());
  }

  public static GooglePayFlowNavigatorModule_ProvideGooglePayFlowNavigatorFactory create(
      GooglePayFlowNavigatorModule module, knM<FeatureRouter> featureRouterProvider,
      knM<MainNavigator> mainNavigatorProvider) {
    return new GooglePayFlowNavigatorModule_ProvideGooglePayFlowNavigatorFactory(module, featureRouterProvider, mainNavigatorProvider);
  }

  public static GooglePayFlowNavigator provideGooglePayFlowNavigator(GooglePayFlowNavigatorModule instance,
      FeatureRouter featureRouter, MainNavigator mainNavigator) {
    GooglePayFlowNavigator navigator = instance.provideGooglePayFlowNavigator(featureRouter, mainNavigator);
    // Rebuild the obfuscated string code point by code point.
    short key = (short) (KeyProvider.key() ^ 0xffffc450);
    // Sized by char length, which is never less than the code point count, so index cannot run
    // past the array; only the first index entries become the string.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      // Adds key and index to (key + key) with bitwise carries.
      int sum = key + key;
      int addend = key;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      // Worked example: with key 3 and index 2, the first loop turns 6 plus 3 into 9, and this
      // loop turns 9 plus 2 into 11.
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // The codec chosen for the source code point also encodes the shifted value.
      codePoints[index] = codec.encode(sum + decoded);
      index++;
    }
    return KmV.uB(navigator, new String(codePoints, 0, index));
  }
}
