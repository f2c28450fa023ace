/*
 * Builds the wallet screen's view model from the parent components and modules given to the
 * factory, plus an account id. viewModel() is the entry point: it calls the private getters, and
 * most of them take a repository or navigator from a parent component, pass it with a decoded text
 * through KmV.uB and wrap what comes back in a new use case. Use cases and navigators are built
 * anew on every call, so the OTP eligibility use case gets its own copies of several dependencies.
 * The only state kept between calls is the digital card cache, created once under a lock and
 * shared by the create and activate use cases.
 */
package com.selvenia.feature.mobile_wallet.samsung_pay.di;

import com.selvenia.android.repo.profile.ProfileDataComponent;
import com.selvenia.commons.ui.wrapper.ResourceComponent;
import com.selvenia.data.repo.marcus_deposit_account.MarcusDepositAccountComponent;
import com.selvenia.feature.mobile_wallet.samsung_pay.SamsungPayViewModel;
import com.selvenia.feature.mobile_wallet.samsung_pay.android_framework.SamsungWalletHandler;
import com.selvenia.feature.mobile_wallet.samsung_pay.navigation.SamsungPayFlowNavigator;
import com.selvenia.navigation.MainNavigationComponent;

import zs.ActivateDigitalCardUseCase;
import zs.CardKeySource;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.CreateDigitalCardUseCase;
import zs.CreditAccountComponent;
import zs.CreditAccountRepository;
import zs.CreditKeySource;
import zs.DepositAccountRepository;
import zs.DigitalCardKeySource;
import zs.DualKeyDecoder;
import zs.FeatureFlagComponent;
import zs.FeatureRouter;
import zs.FeatureRouterProvider;
import zs.GetCardsDataUseCase;
import zs.GetCreditCardsDataUseCase;
import zs.GetProfileUseCase;
import zs.GetUserTypeUseCase;
import zs.KeyTable;
import zs.KmV;
import zs.MainNavigator;
import zs.MfaAuthIdUseCase;
import zs.MobileWalletFlowNavigator;
import zs.MobileWalletFlowNavigatorFactory;
import zs.MobileWalletFlowNavigatorModule;
import zs.NavigatorKeySource;
import zs.OtpEligibilityUseCase;
import zs.PairKeyDecoder;
import zs.ProfileKeySource;
import zs.ProfileRepository;
import zs.RequestDigitalCardDataDomainCache;
import zs.RequestDigitalCardUseCase;
import zs.SetPinUseCase;
import zs.SharedKeySource;
import zs.SingleKeyDecoder;
import zs.StepUpOtpFlowResult;
import zs.StepUpOtpFlowResultCacheComponent;
import zs.TWV;
import zs.TokenizeCardRepository;
import zs.TokenizeCardUseCase;
import zs.vmV;

public final class DaggerSamsungPayComponent implements SamsungPayComponent {
  public final MobileWalletFlowNavigatorModule mobileWalletFlowNavigatorModule;

  public final MarcusDepositAccountComponent marcusDepositAccountComponent;

  public final CreditAccountComponent marcusCreditAccountComponent;

  public final MainNavigationComponent mainNavigationComponent;

  public final SamsungWalletModule samsungWalletModule;

  public final ProfileDataComponent profileDataComponent;

  public final SamsungPayFlowNavigatorModule samsungPayFlowNavigatorModule;

  public final FeatureFlagComponent featureFlagComponent;

  public final ResourceComponent resourceComponent;

  public final StepUpOtpFlowResultCacheComponent stepUpOtpFlowResultCacheComponent;

  /**
   * Account id given to create; it reaches the view model, the OTP eligibility and set PIN use
   * cases, and the cache constructor.
   */
  public final String accountId;

  /**
   * Holds a vmV instance until getRequestDigitalCardDataDomainCache replaces it with the real
   * cache; volatile, so a thread reading it outside the lock sees a replacement written by another
   * thread.
   */
  public volatile Object requestDigitalCardDataDomainCache = new vmV();

  /**
   * Stores references only; nothing is built until viewModel() is called. The parameter order
   * differs from that of create, so Builder must match each argument by name, not by position.
   */
  private DaggerSamsungPayComponent(
      MobileWalletFlowNavigatorModule mobileWalletFlowNavigatorModuleParam,
      SamsungPayFlowNavigatorModule samsungPayFlowNavigatorModuleParam,
      SamsungWalletModule samsungWalletModuleParam,
      MainNavigationComponent mainNavigationComponentParam,
      MarcusDepositAccountComponent marcusDepositAccountComponentParam,
      ResourceComponent resourceComponentParam,
      ProfileDataComponent profileDataComponentParam,
      StepUpOtpFlowResultCacheComponent stepUpOtpFlowResultCacheComponentParam,
      FeatureFlagComponent featureFlagComponentParam,
      CreditAccountComponent marcusCreditAccountComponentParam,
      String accountIdParam) {
    this.accountId = accountIdParam;
    this.marcusDepositAccountComponent = marcusDepositAccountComponentParam;
    this.marcusCreditAccountComponent = marcusCreditAccountComponentParam;
    this.profileDataComponent = profileDataComponentParam;
    this.stepUpOtpFlowResultCacheComponent = stepUpOtpFlowResultCacheComponentParam;
    this.mobileWalletFlowNavigatorModule = mobileWalletFlowNavigatorModuleParam;
    this.mainNavigationComponent = mainNavigationComponentParam;
    this.samsungPayFlowNavigatorModule = samsungPayFlowNavigatorModuleParam;
    this.samsungWalletModule = samsungWalletModuleParam;
    this.featureFlagComponent = featureFlagComponentParam;
    this.resourceComponent = resourceComponentParam;
  }

  /**
   * The Builder constructor is private, so this is the only way to get a factory; each call
   * returns a new Builder that holds no state.
   */
  public static SamsungPayComponent.Factory factory() {
    return new Builder();
  }

  @Override
  public SamsungPayViewModel viewModel() {
    String accountId = this.accountId;
    GetCardsDataUseCase getCardsDataUseCase = getGetCardsDataUseCase();
    GetCreditCardsDataUseCase getCreditCardsDataUseCase = getGetCreditCardsDataUseCase();
    TokenizeCardUseCase tokenizeCardUseCase = getTokenizeCardUseCase();
    // Taken from the parent cache component every time a view model is built.
    StepUpOtpFlowResult stepUpOtpFlowResult = stepUpOtpFlowResultCacheComponent.stepUpOtpFlowResult();
    // Only the low 16 bits of the XOR survive the short cast, and the short is sign-extended in
    // the int arithmetic below, so a key with its top bit set acts as a negative number.
    short key = (short) (CreditKeySource.seed() ^ 0xfffff601);
    short multiplier = (short) (CreditKeySource.seed() ^ 0xffffd139);
    // Decode the protected string handed over with the dependency.
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.decodeValue(codePoint);
      short[] table = KeyTable.KEYS;
      // The table entry cycles with the position, and is XORed with index * multiplier + key
      // before being subtracted; with a table of length 4, index 5 reuses entry 1.
      decoded[index] = codec.encodeValue(value - (table[index % table.length] ^ (index * multiplier + key)));
      index++;
    }
    // The view model receives what KmV.uB returns for the OTP result and the decoded text, not the
    // raw result.
    StepUpOtpFlowResult checkedStepUpOtpFlowResult = KmV.uB(stepUpOtpFlowResult, new String(decoded, 0, index));
    SamsungPayFlowNavigator samsungPayFlowNavigator = getSamsungPayFlowNavigator();
    // Unlike the other dependencies, the wallet handler comes straight from the module given to
    // create.
    SamsungWalletHandler handler = SamsungWalletModule_ProvideSamsungWalletHandlerFactory.provideSamsungWalletHandler(samsungWalletModule);
    GetUserTypeUseCase getUserTypeUseCase = getGetUserTypeUseCase();
    GetProfileUseCase getProfileUseCase = getGetProfileUseCase();
    OtpEligibilityUseCase otpEligibilityUseCase = getOtpEligibilityUseCase();
    MfaAuthIdUseCase mfaAuthIdUseCase = getMfaAuthIdUseCase();
    CreateDigitalCardUseCase createDigitalCardUseCase = getCreateDigitalCardUseCase();
    ActivateDigitalCardUseCase activateDigitalCardUseCase = getActivateDigitalCardUseCase();
    SetPinUseCase setPinUseCase = getSetPinUseCase();
    // Every use case passed here is a new object from this call; only the digital card cache
    // inside the create and activate use cases outlives it.
    return new SamsungPayViewModel(accountId, getCardsDataUseCase, getCreditCardsDataUseCase, tokenizeCardUseCase, checkedStepUpOtpFlowResult, samsungPayFlowNavigator, handler, getUserTypeUseCase, getProfileUseCase, otpEligibilityUseCase, mfaAuthIdUseCase, createDigitalCardUseCase, activateDigitalCardUseCase, setPinUseCase);
  }

  private GetCardsDataUseCase getGetCardsDataUseCase() {
    DepositAccountRepository repository = marcusDepositAccountComponent.marcusDepositAccountRepository();
    short key = (short) (CardKeySource.seed() ^ 0xffff9eed);
    // Decode the protected string handed over with the dependency.
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // Each value is shifted down by twice the key plus its position; with key 10, index 0
      // subtracts 20 and index 3 subtracts 23, so equal code points at different positions decode
      // differently.
      decoded[index] = codec.encodeValue(codec.decodeValue(codePoint) - (key + key + index));
      index++;
    }
    return new GetCardsDataUseCase(KmV.uB(repository, new String(decoded, 0, index)));
  }

  private GetCreditCardsDataUseCase getGetCreditCardsDataUseCase() {
    CreditAccountRepository creditAccountRepository = marcusCreditAccountComponent.creditAccountRepository();
    short key = (short) (CreditKeySource.seed() ^ 0xffffeae6);
    // Decode the protected string handed over with both dependencies.
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // Subtracts key + index; with key 7, index 2 subtracts 9.
      decoded[index] = codec.encodeValue(codec.decodeValue(codePoint) - (key + index));
      index++;
    }
    String decodedText = new String(decoded, 0, index);
    CreditAccountRepository checkedCreditAccountRepository = KmV.uB(creditAccountRepository, decodedText);
    // The same decoded text goes with both repositories, so one loop serves two dependencies.
    ProfileRepository profileRepository = KmV.uB(profileDataComponent.profileRepository(), decodedText);
    return new GetCreditCardsDataUseCase(checkedCreditAccountRepository, profileRepository);
  }

  private TokenizeCardUseCase getTokenizeCardUseCase() {
    TokenizeCardRepository repository = marcusDepositAccountComponent.tokenizeCardRepository();
    short key = (short) (SharedKeySource.seed() ^ 0xffffbd37);
    short multiplier = (short) (SharedKeySource.seed() ^ 0xffff9aa4);
    // Decode the protected string handed over with the dependency.
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // Multiplication binds tighter than XOR, so this subtracts (index * multiplier) ^ key; at
      // index 0 the product is 0 and only the key is subtracted.
      decoded[index] = codec.encodeValue(codec.decodeValue(codePoint) - (index * multiplier ^ key));
      index++;
    }
    return new TokenizeCardUseCase(KmV.uB(repository, new String(decoded, 0, index)));
  }

  private SamsungPayFlowNavigator getSamsungPayFlowNavigator() {
    // The router comes from the mobile wallet module; the navigator module is used only by the
    // provide call below.
    FeatureRouter featureRouter = FeatureRouterProvider.provideFeatureRouter(mobileWalletFlowNavigatorModule);
    MainNavigator mainNavigator = mainNavigationComponent.navigator();
    short key = (short) (NavigatorKeySource.seed() ^ 0xffff8d6c);
    short multiplier = (short) (NavigatorKeySource.seed() ^ 0xffffa937);
    // Decode the protected string handed over with the dependency.
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.decodeValue(codePoint);
      short[] table = KeyTable.KEYS;
      short tableKey = table[index % table.length];
      // Adds rather than subtracts: the cycled table entry XORed with key + key + index *
      // multiplier is added to the code point's value.
      decoded[index] = codec.encodeValue((tableKey ^ (key + key + index * multiplier)) + value);
      index++;
    }
    // Delegates to the static provide method of the factory class, which asks the module for the
    // navigator and passes it through KmV.uB again with its own decoded text.
    return SamsungPayFlowNavigatorModule_ProvideSamsungPayFlowNavigatorFactory.provideSamsungPayFlowNavigator(samsungPayFlowNavigatorModule, featureRouter, KmV.uB(mainNavigator, new String(decoded, 0, index)));
  }

  private GetProfileUseCase getGetProfileUseCase() {
    // Same pattern as the loops above, but the decoding is done by SingleKeyDecoder with one key
    // derived from the profile seed.
    return new GetProfileUseCase(KmV.uB(profileDataComponent.profileRepository(), SingleKeyDecoder.decode("", (short) (ProfileKeySource.seed() ^ 0xffffedae))));
  }

  private GetUserTypeUseCase getGetUserTypeUseCase() {
    ProfileRepository repository = profileDataComponent.profileRepository();
    short key = (short) (SharedKeySource.seed() ^ 0xffffe205);
    short offset = (short) (SharedKeySource.seed() ^ 0xffffb7d0);
    // Decode the protected string handed over with the dependency.
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // The offset is added after key + index is subtracted; with key 4, offset 1 and index 2 the
      // net change is minus 5.
      decoded[index] = codec.encodeValue(codec.decodeValue(codePoint) - (key + index) + offset);
      index++;
    }
    return new GetUserTypeUseCase(KmV.uB(repository, new String(decoded, 0, index)));
  }

  private OtpEligibilityUseCase getOtpEligibilityUseCase() {
    // Each argument calls a getter again, so this use case gets its own new instances, including
    // two separate GetCardsDataUseCase objects in the second and last positions; arguments are
    // built left to right.
    return new OtpEligibilityUseCase(accountId, getGetCardsDataUseCase(), getGetCreditCardsDataUseCase(), getTokenizeCardUseCase(), getGetUserTypeUseCase(), getMfaAuthIdUseCase(), getCreateDigitalCardUseCase(), getMobileWalletFlowNavigator(), getGetCardsDataUseCase());
  }

  private MfaAuthIdUseCase getMfaAuthIdUseCase() {
    // Both keys come from the profile seed, each keeping only the low 16 bits of its XOR.
    return new MfaAuthIdUseCase(KmV.uB(featureFlagComponent.featureFlagRepository(), DualKeyDecoder.decodeMixed("", (short) (ProfileKeySource.seed() ^ 0xffff9c46), (short) (ProfileKeySource.seed() ^ 0xffffc6a5))));
  }

  private MobileWalletFlowNavigator getMobileWalletFlowNavigator() {
    // A new feature router is built and the main navigator goes through KmV.uB on every call, so
    // the OTP eligibility and set PIN use cases each get a separate flow navigator.
    return MobileWalletFlowNavigatorFactory.provideMobileWalletFlowNavigator(mobileWalletFlowNavigatorModule, FeatureRouterProvider.provideFeatureRouter(mobileWalletFlowNavigatorModule), KmV.uB(mainNavigationComponent.navigator(), DualKeyDecoder.decodeOffset("", (short) (CardKeySource.seed() ^ 0xffff8a05), (short) (CardKeySource.seed() ^ 0xffffd477))));
  }

  // Double-checked lazy creation of the shared cache instance.
  private RequestDigitalCardDataDomainCache getRequestDigitalCardDataDomainCache() {
    // Reads the volatile field once into a local, so once the cache exists the method returns
    // without taking the lock.
    Object local = requestDigitalCardDataDomainCache;
    if (local instanceof vmV) {
      // Locks on the vmV instance just read, so every thread that saw it waits on the same object.
      synchronized (local) {
        // Read again under the lock because another thread may have created the cache between the
        // first read and taking the lock; without this a second cache could be made.
        local = requestDigitalCardDataDomainCache;
        if (local instanceof vmV) {
          local = new RequestDigitalCardDataDomainCache(accountId);
          // The field takes whatever TWV.UB returns for the old and new values, while this call
          // goes on to return the instance it just created.
          requestDigitalCardDataDomainCache = TWV.UB(requestDigitalCardDataDomainCache, local);
        }
      }
    }
    // Here local is either the new cache or a field value that is no longer a vmV, which the cast
    // treats as a cache.
    return (RequestDigitalCardDataDomainCache) local;
  }

  private CreateDigitalCardUseCase getCreateDigitalCardUseCase() {
    // Shares the cache with the activate use case but gets its own request use case and repository
    // lookup.
    return new CreateDigitalCardUseCase(getRequestDigitalCardDataDomainCache(), getRequestDigitalCardUseCase());
  }

  private ActivateDigitalCardUseCase getActivateDigitalCardUseCase() {
    // Same cache instance as the create use case once it exists; the request use case is built
    // anew.
    return new ActivateDigitalCardUseCase(getRequestDigitalCardDataDomainCache(), getRequestDigitalCardUseCase());
  }

  private SetPinUseCase getSetPinUseCase() {
    // String resources are passed through KmV.uB with a text decoded from two keys of the shared
    // seed; the flow navigator is a new one for this use case.
    return new SetPinUseCase(accountId, KmV.uB(resourceComponent.stringResources(), PairKeyDecoder.decode("", (short) (SharedKeySource.seed() ^ 0xffffa617), (short) (SharedKeySource.seed() ^ 0xfffff15c))), getMobileWalletFlowNavigator());
  }

  private RequestDigitalCardUseCase getRequestDigitalCardUseCase() {
    DepositAccountRepository repository = marcusDepositAccountComponent.marcusDepositAccountRepository();
    short key = (short) (DigitalCardKeySource.seed() ^ 0xffffd0fb);
    // Decode the protected string handed over with the dependency.
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // XOR instead of addition: with key 8, index 1 subtracts 9 and index 8 subtracts 0.
      decoded[index] = codec.encodeValue(codec.decodeValue(codePoint) - (key ^ index));
      index++;
    }
    return new RequestDigitalCardUseCase(KmV.uB(repository, new String(decoded, 0, index)));
  }

  public static final class Builder implements SamsungPayComponent.Factory {
    private Builder() {
    }

    @Override
    public SamsungPayComponent create(String accountId, SamsungWalletModule samsungWalletModule,
        MarcusDepositAccountComponent marcusDepositAccountComponent,
        MainNavigationComponent mainNavigationComponent,
        ProfileDataComponent profileDataComponent, ResourceComponent resourceComponent,
        MobileWalletFlowNavigatorModule mobileWalletFlowNavigatorModule,
        StepUpOtpFlowResultCacheComponent stepUpOtpFlowResultCacheComponent,
        FeatureFlagComponent featureFlagComponent,
        CreditAccountComponent marcusCreditAccountComponent) {
      // Every argument goes through KmV.UB, in parameter order, before the component is
      // constructed.
      KmV.UB(accountId);
      KmV.UB(samsungWalletModule);
      KmV.UB(marcusDepositAccountComponent);
      KmV.UB(mainNavigationComponent);
      KmV.UB(profileDataComponent);
      KmV.UB(resourceComponent);
      KmV.UB(mobileWalletFlowNavigatorModule);
      KmV.UB(stepUpOtpFlowResultCacheComponent);
      KmV.UB(featureFlagComponent);
      KmV.UB(marcusCreditAccountComponent);
      // The navigator module is the only dependency made here instead of being passed in; the
      // arguments are reordered to match the private constructor.
      return new DaggerSamsungPayComponent(mobileWalletFlowNavigatorModule, new SamsungPayFlowNavigatorModule(), samsungWalletModule, mainNavigationComponent, marcusDepositAccountComponent, resourceComponent, profileDataComponent, stepUpOtpFlowResultCacheComponent, featureFlagComponent, marcusCreditAccountComponent, accountId);
    }
  }
}
