/*
 * Builds GooglePayViewModel instances for Dagger from twelve knM holders: an account id String and
 * eleven collaborators such as use cases, a cache, a navigator and a wallet handler. The
 * constructor only stores the holders. get() reads every holder and passes the values in a fixed
 * order to newInstance, which calls the view model constructor. create is the static way to build
 * the factory, and newInstance builds a view model directly from values the caller already has.
 */
package com.selvenia.feature.mobile_wallet.google_pay;

import app.ActivateDigitalCardUseCase;
import app.GetCreditCardsDataUseCase;
import app.GetDebitCardsDataUseCase;
import app.GetProfileUseCase;
import app.GetUserTypeUseCase;
import app.OtpEligibilityUseCase;
import app.OtpResultCache;
import app.SetPinUseCase;
import app.TokenizeCardUseCase;

import com.selvenia.feature.mobile_wallet.google_pay.android_framework.GoogleWalletHandler;
import com.selvenia.feature.mobile_wallet.google_pay.navigation.GooglePayFlowNavigator;

import dagger.internal.Factory;

import zs.knM;

public final class GooglePayViewModel_Factory implements Factory<GooglePayViewModel> {
  /**
   * The account id comes as a plain String through knM rather than as a use case, and it is read
   * afresh on each get().
   */
  public final knM<String> accountIdProvider;

  public final knM<GetDebitCardsDataUseCase> getDebitCardsDataUseCaseProvider;

  public final knM<GetCreditCardsDataUseCase> getCreditCardsDataUseCaseProvider;

  public final knM<TokenizeCardUseCase> tokenizeCardUseCaseProvider;

  public final knM<OtpResultCache> otpResultCacheProvider;

  public final knM<GooglePayFlowNavigator> googlePayFlowNavigatorProvider;

  public final knM<GoogleWalletHandler> googleWalletHandlerProvider;

  public final knM<GetUserTypeUseCase> getUserTypeUseCaseProvider;

  public final knM<GetProfileUseCase> getProfileUseCaseProvider;

  public final knM<OtpEligibilityUseCase> otpEligibilityUseCaseProvider;

  public final knM<SetPinUseCase> setPinUseCaseProvider;

  public final knM<ActivateDigitalCardUseCase> activateDigitalCardUseCaseProvider;

  /**
   * Stores each argument as given, with no null checks, so a null holder only fails later when
   * get() calls it.
   */
  public GooglePayViewModel_Factory(knM<String> accountIdProvider,
      knM<GetDebitCardsDataUseCase> getDebitCardsDataUseCaseProvider, knM<GetCreditCardsDataUseCase> getCreditCardsDataUseCaseProvider,
      knM<TokenizeCardUseCase> tokenizeCardUseCaseProvider, knM<OtpResultCache> otpResultCacheProvider,
      knM<GooglePayFlowNavigator> googlePayFlowNavigatorProvider,
      knM<GoogleWalletHandler> googleWalletHandlerProvider,
      knM<GetUserTypeUseCase> getUserTypeUseCaseProvider, knM<GetProfileUseCase> getProfileUseCaseProvider,
      knM<OtpEligibilityUseCase> otpEligibilityUseCaseProvider, knM<SetPinUseCase> setPinUseCaseProvider,
      knM<ActivateDigitalCardUseCase> activateDigitalCardUseCaseProvider) {
    this.accountIdProvider = accountIdProvider;
    this.getDebitCardsDataUseCaseProvider = getDebitCardsDataUseCaseProvider;
    this.getCreditCardsDataUseCaseProvider = getCreditCardsDataUseCaseProvider;
    this.tokenizeCardUseCaseProvider = tokenizeCardUseCaseProvider;
    this.otpResultCacheProvider = otpResultCacheProvider;
    this.googlePayFlowNavigatorProvider = googlePayFlowNavigatorProvider;
    this.googleWalletHandlerProvider = googleWalletHandlerProvider;
    this.getUserTypeUseCaseProvider = getUserTypeUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.otpEligibilityUseCaseProvider = otpEligibilityUseCaseProvider;
    this.setPinUseCaseProvider = setPinUseCaseProvider;
    this.activateDigitalCardUseCaseProvider = activateDigitalCardUseCaseProvider;
  }

  /**
   * Holds no cached instance: each call reads all twelve holders and constructs a new
   * GooglePayViewModel, so two calls give two view models.
   */
  @Override
  public GooglePayViewModel get() {
    // The arguments are positional and must stay in the same order as newInstance's parameters;
    // swapping two holders of the same type, such as the two card-data use cases, would still
    // compile.
    return newInstance(accountIdProvider.get(), getDebitCardsDataUseCaseProvider.get(), getCreditCardsDataUseCaseProvider.get(), tokenizeCardUseCaseProvider.get(), otpResultCacheProvider.get(), googlePayFlowNavigatorProvider.get(), googleWalletHandlerProvider.get(), getUserTypeUseCaseProvider.get(), getProfileUseCaseProvider.get(), otpEligibilityUseCaseProvider.get(), setPinUseCaseProvider.get(), activateDigitalCardUseCaseProvider.get());
  }

  /**
   * Only wraps the constructor, with the parameters in the same order.
   */
  public static GooglePayViewModel_Factory create(knM<String> accountIdProvider,
      knM<GetDebitCardsDataUseCase> getDebitCardsDataUseCaseProvider,
      knM<GetCreditCardsDataUseCase> getCreditCardsDataUseCaseProvider,
      knM<TokenizeCardUseCase> tokenizeCardUseCaseProvider, knM<OtpResultCache> otpResultCacheProvider,
      knM<GooglePayFlowNavigator> googlePayFlowNavigatorProvider,
      knM<GoogleWalletHandler> googleWalletHandlerProvider,
      knM<GetUserTypeUseCase> getUserTypeUseCaseProvider, knM<GetProfileUseCase> getProfileUseCaseProvider,
      knM<OtpEligibilityUseCase> otpEligibilityUseCaseProvider, knM<SetPinUseCase> setPinUseCaseProvider,
      knM<ActivateDigitalCardUseCase> activateDigitalCardUseCaseProvider) {
    return new GooglePayViewModel_Factory(accountIdProvider, getDebitCardsDataUseCaseProvider, getCreditCardsDataUseCaseProvider, tokenizeCardUseCaseProvider, otpResultCacheProvider, googlePayFlowNavigatorProvider, googleWalletHandlerProvider, getUserTypeUseCaseProvider, getProfileUseCaseProvider, otpEligibilityUseCaseProvider, setPinUseCaseProvider, activateDigitalCardUseCaseProvider);
  }

  /**
   * Bypasses the knM holders entirely and hands the given values straight to the view model
   * constructor in the same order.
   */
  public static GooglePayViewModel newInstance(String accountId,
      GetDebitCardsDataUseCase getDebitCardsDataUseCase, GetCreditCardsDataUseCase getCreditCardsDataUseCase,
      TokenizeCardUseCase tokenizeCardUseCase, OtpResultCache otpResultCache,
      GooglePayFlowNavigator googlePayFlowNavigator, GoogleWalletHandler googleWalletHandler,
      GetUserTypeUseCase getUserTypeUseCase, GetProfileUseCase getProfileUseCase,
      OtpEligibilityUseCase otpEligibilityUseCase, SetPinUseCase setPinUseCase,
      ActivateDigitalCardUseCase activateDigitalCardUseCase) {
    return new GooglePayViewModel(accountId, getDebitCardsDataUseCase, getCreditCardsDataUseCase, tokenizeCardUseCase, otpResultCache, googlePayFlowNavigator, googleWalletHandler, getUserTypeUseCase, getProfileUseCase, otpEligibilityUseCase, setPinUseCase, activateDigitalCardUseCase);
  }
}
