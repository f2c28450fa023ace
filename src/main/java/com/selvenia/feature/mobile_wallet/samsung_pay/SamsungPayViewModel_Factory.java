/*
 * Builds SamsungPayViewModel instances for the dependency graph through the QWV contract. The
 * factory holds fourteen knM providers: an account id string, the card, tokenization, OTP, MFA,
 * profile, user-type and PIN use cases, a flow navigator and a wallet handler. get() resolves
 * every provider and passes the results to newInstance, which calls the view model constructor
 * with the same arguments in the same order. create() and the constructor only store providers, so
 * no dependency is resolved until get() runs.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay;

import com.selvenia.feature.mobile_wallet.samsung_pay.android_framework.SamsungWalletHandler;
import com.selvenia.feature.mobile_wallet.samsung_pay.navigation.SamsungPayFlowNavigator;

import common.ActivateDigitalCardUseCase;
import common.CreateDigitalCardUseCase;
import common.GetCreditCardsDataUseCase;
import common.GetDebitCardsDataUseCase;
import common.GetProfileUseCase;
import common.GetUserTypeUseCase;
import common.MfaAuthIdUseCase;
import common.OtpEligibilityUseCase;
import common.OtpResultCache;
import common.SetPinUseCase;
import common.TokenizeCardUseCase;
import zs.QWV;
import zs.knM;

/**
 * Every get() call builds a new view model; this class keeps no instance between calls.
 */
public final class SamsungPayViewModel_Factory implements QWV<SamsungPayViewModel> {
  /**
   * The only provider of a plain value rather than a collaborator; it becomes the view model's
   * first constructor argument.
   */
  public final knM<String> accountIdProvider;

  public final knM<GetDebitCardsDataUseCase> getDebitCardsDataUseCaseProvider;

  public final knM<GetCreditCardsDataUseCase> getCreditCardsDataUseCaseProvider;

  public final knM<TokenizeCardUseCase> tokenizeCardUseCaseProvider;

  /**
   * Passed straight through to the view model, which receives the same cache object the provider
   * returns.
   */
  public final knM<OtpResultCache> otpResultCacheProvider;

  public final knM<SamsungPayFlowNavigator> samsungPayFlowNavigatorProvider;

  public final knM<SamsungWalletHandler> samsungWalletHandlerProvider;

  public final knM<GetUserTypeUseCase> getUserTypeUseCaseProvider;

  public final knM<GetProfileUseCase> getProfileUseCaseProvider;

  public final knM<OtpEligibilityUseCase> otpEligibilityUseCaseProvider;

  public final knM<MfaAuthIdUseCase> mfaAuthIdUseCaseProvider;

  public final knM<CreateDigitalCardUseCase> createDigitalCardUseCaseProvider;

  public final knM<ActivateDigitalCardUseCase> activateDigitalCardUseCaseProvider;

  public final knM<SetPinUseCase> setPinUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation and cannot fail because a dependency is unavailable.
   */
  public SamsungPayViewModel_Factory(knM<String> accountIdProvider,
      knM<GetDebitCardsDataUseCase> getDebitCardsDataUseCaseProvider,
      knM<GetCreditCardsDataUseCase> getCreditCardsDataUseCaseProvider,
      knM<TokenizeCardUseCase> tokenizeCardUseCaseProvider,
      knM<OtpResultCache> otpResultCacheProvider,
      knM<SamsungPayFlowNavigator> samsungPayFlowNavigatorProvider,
      knM<SamsungWalletHandler> samsungWalletHandlerProvider,
      knM<GetUserTypeUseCase> getUserTypeUseCaseProvider,
      knM<GetProfileUseCase> getProfileUseCaseProvider,
      knM<OtpEligibilityUseCase> otpEligibilityUseCaseProvider,
      knM<MfaAuthIdUseCase> mfaAuthIdUseCaseProvider,
      knM<CreateDigitalCardUseCase> createDigitalCardUseCaseProvider,
      knM<ActivateDigitalCardUseCase> activateDigitalCardUseCaseProvider,
      knM<SetPinUseCase> setPinUseCaseProvider) {
    this.accountIdProvider = accountIdProvider;
    this.getDebitCardsDataUseCaseProvider = getDebitCardsDataUseCaseProvider;
    this.getCreditCardsDataUseCaseProvider = getCreditCardsDataUseCaseProvider;
    this.tokenizeCardUseCaseProvider = tokenizeCardUseCaseProvider;
    this.otpResultCacheProvider = otpResultCacheProvider;
    this.samsungPayFlowNavigatorProvider = samsungPayFlowNavigatorProvider;
    this.samsungWalletHandlerProvider = samsungWalletHandlerProvider;
    this.getUserTypeUseCaseProvider = getUserTypeUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.otpEligibilityUseCaseProvider = otpEligibilityUseCaseProvider;
    this.mfaAuthIdUseCaseProvider = mfaAuthIdUseCaseProvider;
    this.createDigitalCardUseCaseProvider = createDigitalCardUseCaseProvider;
    this.activateDigitalCardUseCaseProvider = activateDigitalCardUseCaseProvider;
    this.setPinUseCaseProvider = setPinUseCaseProvider;
  }

  /**
   * Resolves all fourteen providers in declaration order, left to right in the argument list. A
   * provider that throws stops construction before the view model exists.
   */
  @Override
  public SamsungPayViewModel get() {
    // Argument order must match the newInstance parameter order exactly; most types differ, so a
    // mismatch would fail to compile, but adding another String dependency would make a swap
    // compile silently.
    return newInstance(accountIdProvider.get(), getDebitCardsDataUseCaseProvider.get(), getCreditCardsDataUseCaseProvider.get(), tokenizeCardUseCaseProvider.get(), otpResultCacheProvider.get(), samsungPayFlowNavigatorProvider.get(), samsungWalletHandlerProvider.get(), getUserTypeUseCaseProvider.get(), getProfileUseCaseProvider.get(), otpEligibilityUseCaseProvider.get(), mfaAuthIdUseCaseProvider.get(), createDigitalCardUseCaseProvider.get(), activateDigitalCardUseCaseProvider.get(), setPinUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can build the factory without
   * naming the constructor.
   */
  public static SamsungPayViewModel_Factory create(knM<String> accountIdProvider,
      knM<GetDebitCardsDataUseCase> getDebitCardsDataUseCaseProvider,
      knM<GetCreditCardsDataUseCase> getCreditCardsDataUseCaseProvider,
      knM<TokenizeCardUseCase> tokenizeCardUseCaseProvider,
      knM<OtpResultCache> otpResultCacheProvider,
      knM<SamsungPayFlowNavigator> samsungPayFlowNavigatorProvider,
      knM<SamsungWalletHandler> samsungWalletHandlerProvider,
      knM<GetUserTypeUseCase> getUserTypeUseCaseProvider,
      knM<GetProfileUseCase> getProfileUseCaseProvider,
      knM<OtpEligibilityUseCase> otpEligibilityUseCaseProvider,
      knM<MfaAuthIdUseCase> mfaAuthIdUseCaseProvider,
      knM<CreateDigitalCardUseCase> createDigitalCardUseCaseProvider,
      knM<ActivateDigitalCardUseCase> activateDigitalCardUseCaseProvider,
      knM<SetPinUseCase> setPinUseCaseProvider) {
    return new SamsungPayViewModel_Factory(accountIdProvider, getDebitCardsDataUseCaseProvider, getCreditCardsDataUseCaseProvider, tokenizeCardUseCaseProvider, otpResultCacheProvider, samsungPayFlowNavigatorProvider, samsungWalletHandlerProvider, getUserTypeUseCaseProvider, getProfileUseCaseProvider, otpEligibilityUseCaseProvider, mfaAuthIdUseCaseProvider, createDigitalCardUseCaseProvider, activateDigitalCardUseCaseProvider, setPinUseCaseProvider);
  }

  /**
   * Builds the view model from instances already in hand, bypassing the providers; get() routes
   * through here so both paths construct it identically.
   */
  public static SamsungPayViewModel newInstance(String accountId,
      GetDebitCardsDataUseCase getDebitCardsDataUseCase,
      GetCreditCardsDataUseCase getCreditCardsDataUseCase,
      TokenizeCardUseCase tokenizeCardUseCase, OtpResultCache otpResultCache,
      SamsungPayFlowNavigator samsungPayFlowNavigator, SamsungWalletHandler samsungWalletHandler,
      GetUserTypeUseCase getUserTypeUseCase, GetProfileUseCase getProfileUseCase,
      OtpEligibilityUseCase otpEligibilityUseCase, MfaAuthIdUseCase mfaAuthIdUseCase,
      CreateDigitalCardUseCase createDigitalCardUseCase,
      ActivateDigitalCardUseCase activateDigitalCardUseCase, SetPinUseCase setPinUseCase) {
    // Every argument is forwarded as given, with no null checks in this method, so a null
    // dependency reaches the view model constructor unchanged.
    return new SamsungPayViewModel(accountId, getDebitCardsDataUseCase, getCreditCardsDataUseCase, tokenizeCardUseCase, otpResultCache, samsungPayFlowNavigator, samsungWalletHandler, getUserTypeUseCase, getProfileUseCase, otpEligibilityUseCase, mfaAuthIdUseCase, createDigitalCardUseCase, activateDigitalCardUseCase, setPinUseCase);
  }
}
