package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderA;
import zs.KeyTable;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.AnalyticsContext;
import zs.AlternateKeyProvider;
import zs.AuxiliaryKeyProvider;
import zs.LiteralDecoder;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.EventNameDecoder;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.SingleKeyStringDecoder;
import zs.KeyBank;
import zs.AnalyticsTracker;

public class TypewriterAnalytics {

  public AnalyticsTracker analytics;

  public void tapInvestHoldingDetailProspectus(TapInvestHoldingDetailProspectus event) {
    analytics.track(ArgStringDecoder.decode("", (short) (AuxiliaryKeyProvider.seed() ^ 0xffffa9f7)), event.toProperties(), TypewriterUtils.addTypewriterContext());
  }

  public void tapInvestHoldingDetailProspectus(TapInvestHoldingDetailProspectus event, AnalyticsContext context) {
    analytics.track(SingleKeyStringDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffffe352)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
  }

  public void tapInvestObjectiveChangePortfolio(TapInvestObjectiveChangePortfolio event) {
    analytics.track(ArgStringDecoder.decodeMasked("", (short) (AlternateKeyProvider.seed() ^ 0xffffbc48)), event.toProperties(), TypewriterUtils.addTypewriterContext());
  }

  public void tapInvestObjectiveChangePortfolio(TapInvestObjectiveChangePortfolio event, AnalyticsContext context) {
    analytics.track(AmountStringDecoder.decode("", (short) (KeyProviderE.seed() ^ 0xe35), (short) (KeyProviderE.seed() ^ 0x56b0)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
  }

  public void tapInvestObjectiveChangeStrategy(TapInvestObjectiveChangeStrategy event) {
    analytics.track(AmountStringDecoder.decodeMasked("", (short) (AlternateKeyProvider.seed() ^ 0xffffe576), (short) (AlternateKeyProvider.seed() ^ 0xffff888e)), event.toProperties(), TypewriterUtils.addTypewriterContext());
  }

  public void tapInvestObjectiveChangeStrategy(TapInvestObjectiveChangeStrategy event, AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short shift = (short) (KeyProviderE.seed() ^ 0x168c);
    short offset = (short) (KeyProviderE.seed() ^ 0x2618);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      chars[index] = codec.encode(shift + index + codec.decode(codePoint) + offset);
      index++;
    }
    analytics.track(new String(chars, 0, index), properties, typewriterContext);
  }

  public void tapInvestPerformancePeriod(TapInvestPerformancePeriod event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short shift = (short) (KeyBank.seed() ^ 0xffffece1);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      chars[index] = codec.encode(codec.decode(codePoint) - (shift ^ index));
      index++;
    }
    analytics.track(new String(chars, 0, index), properties, typewriterContext);
  }

  public void tapInvestPerformancePeriod(TapInvestPerformancePeriod event, AnalyticsContext context) {
    analytics.track(LiteralDecoder.decode("", (short) (AuxiliaryKeyProvider.seed() ^ 0xffffb057), (short) (AuxiliaryKeyProvider.seed() ^ 0xffff959b)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
  }

  public void tapInvestXfrCreate(TapInvestXfrCreate event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short shift = (short) (KeyProviderC.seed() ^ 0xffff97d9);
    short offset = (short) (KeyProviderC.seed() ^ 0xffffd220);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      chars[index] = codec.encode(codec.decode(codePoint) - (shift + index) - offset);
      index++;
    }
    analytics.track(new String(chars, 0, index), properties, typewriterContext);
  }

  public void tapInvestXfrCreate(TapInvestXfrCreate event, AnalyticsContext context) {
    analytics.track(LiteralDecoder.decodeMasked("", (short) (KeyProviderC.seed() ^ 0xffffd526), (short) (KeyProviderC.seed() ^ 0xffffb527)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
  }

  public void tapIonbFeed(TapIonbFeed event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short shift = (short) (KeyProviderA.seed() ^ 0xffff80f1);
    short step = (short) (KeyProviderA.seed() ^ 0xffffb800);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      short[] keys = KeyTable.KEYS;
      short key = keys[index % keys.length];
      chars[index] = codec.encode(codec.decode(codePoint) - (key ^ (index * step + shift)));
      index++;
    }
    analytics.track(new String(chars, 0, index), properties, typewriterContext);
  }

  public void tapIonbFeed(TapIonbFeed event, AnalyticsContext context) {
    analytics.track(LiteralDecoder.decodeShifted("", (short) (KeyProviderA.seed() ^ 0xfffffb6c), (short) (KeyProviderA.seed() ^ 0xffffc4fd)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
  }

  public void tapIonbFeedDismiss(TapIonbFeedDismiss event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short shift = (short) (KeyProviderD.seed() ^ 0x2eee);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      short[] keys = KeyTable.KEYS;
      short key = keys[index % keys.length];
      chars[index] = codec.encode(codec.decode(codePoint) - (key ^ (shift + index)));
      index++;
    }
    analytics.track(new String(chars, 0, index), properties, typewriterContext);
  }

  public void tapIonbFeedDismiss(TapIonbFeedDismiss event, AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short shift = (short) (KeyProviderE.seed() ^ 0x146e);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      chars[index] = codec.encode(shift + shift + index + codec.decode(codePoint));
      index++;
    }
    analytics.track(new String(chars, 0, index), properties, typewriterContext);
  }

  public void tapIonbInterstitialCta(TapIonbInterstitialCta event) {
    analytics.track(DefaultStringDecoder.decode("", (short) (KeyProviderB.seed() ^ 0xffffefcb)), event.toProperties(), TypewriterUtils.addTypewriterContext());
  }

  public void tapIonbInterstitialCta(TapIonbInterstitialCta event, AnalyticsContext context) {
    analytics.track(DefaultStringDecoder.decodeMasked("", (short) (KeyProviderC.seed() ^ 0xfffff210)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
  }

  public void tapIonbInterstitialDismiss(TapIonbInterstitialDismiss event) {
    analytics.track(EventNameDecoder.decode("", (short) (KeyProviderD.seed() ^ 0x5d1)), event.toProperties(), TypewriterUtils.addTypewriterContext());
  }

  public void tapIonbInterstitialDismiss(TapIonbInterstitialDismiss event, AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short shift = (short) (KeyProviderD.seed() ^ 0x5a89);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      chars[index] = codec.encode((shift ^ index) + codec.decode(codePoint));
      index++;
    }
    analytics.track(new String(chars, 0, index), properties, typewriterContext);
  }

  public void tapItmeDetailFrequency(TapItmeDetailFrequency event) {
    analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderE.seed() ^ 0x1255)), event.toProperties(), TypewriterUtils.addTypewriterContext());
  }

  public void tapItmeDetailFrequency(TapItmeDetailFrequency event, AnalyticsContext context) {
    analytics.track(SingleKeyStringDecoder.decode("", (short) (AuxiliaryKeyProvider.seed() ^ 0xffff90a4)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
  }

  public void tapItmeDetailFrequencyChange(TapItmeDetailFrequencyChange event) {
    analytics.track(ArgStringDecoder.decodeMasked("", (short) (KeyProviderD.seed() ^ 0x1486)), event.toProperties(), TypewriterUtils.addTypewriterContext());
  }

  public void tapItmeDetailFrequencyChange(TapItmeDetailFrequencyChange event, AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short shift = (short) (AlternateKeyProvider.seed() ^ 0xffffda45);
    short offset = (short) (AlternateKeyProvider.seed() ^ 0xffffa716);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      chars[index] = codec.encode(codec.decode(codePoint) - (shift + index) + offset);
      index++;
    }
    analytics.track(new String(chars, 0, index), properties, typewriterContext);
  }

  public void tapItmeDetailMerchant(TapItmeDetailMerchant event) {
    analytics.track(AmountStringDecoder.decodeMasked("", (short) (AuxiliaryKeyProvider.seed() ^ 0xffff9c24), (short) (AuxiliaryKeyProvider.seed() ^ 0xffff9aa8)), event.toProperties(), TypewriterUtils.addTypewriterContext());
  }

  public void tapItmeDetailMerchant(TapItmeDetailMerchant event, AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short shift = (short) (KeyProviderA.seed() ^ 0xffffba7e);
    short offset = (short) (KeyProviderA.seed() ^ 0xffff88db);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      chars[index] = codec.encode(shift + index + codec.decode(codePoint) + offset);
      index++;
    }
    analytics.track(new String(chars, 0, index), properties, typewriterContext);
  }

  public void tapItmeDetailMerchantChange(TapItmeDetailMerchantChange event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short shift = (short) (AlternateKeyProvider.seed() ^ 0xfffffbb6);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      chars[index] = codec.encode(codec.decode(codePoint) - (shift ^ index));
      index++;
    }
    analytics.track(new String(chars, 0, index), properties, typewriterContext);
  }

  public void tapItmeDetailMerchantChange(TapItmeDetailMerchantChange event, AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short shift = (short) (AuxiliaryKeyProvider.seed() ^ 0xffffbc6d);
    short step = (short) (AuxiliaryKeyProvider.seed() ^ 0xffff9b12);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      short[] keys = KeyTable.KEYS;
      short key = keys[index % keys.length];
      chars[index] = codec.encode((key ^ (shift + shift + index * step)) + codec.decode(codePoint));
      index++;
    }
    analytics.track(new String(chars, 0, index), properties, typewriterContext);
  }

  public void tapItmeFeed(TapItmeFeed event) {
    analytics.track(EventNameDecoder.decodeMasked("", (short) (KeyProviderD.seed() ^ 0x148f), (short) (KeyProviderD.seed() ^ 0x256b)), event.toProperties(), TypewriterUtils.addTypewriterContext());
  }

  public void tapItmeFeed(TapItmeFeed event, AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short shift = (short) (KeyProviderC.seed() ^ 0xfffffc3e);
    short step = (short) (KeyProviderC.seed() ^ 0xffffc1d1);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      chars[index] = codec.encode(codec.decode(codePoint) - ((index * step) ^ shift));
      index++;
    }
    analytics.track(new String(chars, 0, index), properties, typewriterContext);
  }

}
