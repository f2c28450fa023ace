package com.selvenia.services.analytics.plan.mobiledev;

import common.DefaultStringDecoder;
import common.KeyProviderA;
import common.KeyTable;
import common.KeyProviderB;
import common.KeyProviderC;
import common.CodePointIterator;
import common.ArgStringDecoder;
import common.AnalyticsContext;
import common.KeySource;
import common.KeySeed;
import common.KeyProviderD;
import common.KeyProviderE;
import common.EventNameDecoder;
import common.AmountStringDecoder;
import common.CodePointCodec;
import common.EventProperties;
import common.StringDecoder;
import common.KeyBank;
import common.AnalyticsTracker;

// Reports tap events to the analytics tracker. Event names are stored encoded and
// decoded on each call.
public class TypewriterAnalytics {
  public AnalyticsTracker analytics;

  public void tapSigninSubmit(TapSigninSubmit typewriterEvent, AnalyticsContext context) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyBank.key() ^ 0xffff9930);
    short offset = (short) (KeyBank.key() ^ 0xffff916f);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapSigninTerms(TapSigninTerms typewriterEvent) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(StringDecoder.decode("", (short) (KeySource.key() ^ 0xfffff3e9)), properties,
        typewriterContext);
  }

  public void tapSigninTerms(TapSigninTerms typewriterEvent, AnalyticsContext context) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(StringDecoder.decodeText("", (short) (KeyBank.key() ^ 0xfffff9ca)), properties,
        typewriterContext);
  }

  public void tapSignupBack(TapSignupBack typewriterEvent) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeySeed.key() ^ 0xffffa65e);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      short[] masks = KeyTable.KEYS;
      short mask = masks[index % masks.length];
      codePoints[index] = codec.fromValue((mask ^ (key + key + index)) + codec.toValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapSignupBack(TapSignupBack typewriterEvent, AnalyticsContext context) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderE.key() ^ 0x6703);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapSignupPrivacyPolicy(TapSignupPrivacyPolicy typewriterEvent) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderA.key() ^ 0xffff921a);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapSignupPrivacyPolicy(TapSignupPrivacyPolicy typewriterEvent,
      AnalyticsContext context) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(EventNameDecoder.decode("", (short) (KeyBank.key() ^ 0xffffdc98)), properties,
        typewriterContext);
  }

  public void tapSignupSignin(TapSignupSignin typewriterEvent) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderC.key() ^ 0xffffe6b1);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapSignupSignin(TapSignupSignin typewriterEvent, AnalyticsContext context) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(StringDecoder.decodeName("", (short) (KeySource.key() ^ 0xffffcc53)),
        properties, typewriterContext);
  }

  public void tapSignupSubmit(TapSignupSubmit typewriterEvent) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderA.key() ^ 0xffffb7cd);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapSignupSubmit(TapSignupSubmit typewriterEvent, AnalyticsContext context) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderA.key() ^ 0xffffeeee);
    short offset = (short) (KeyProviderA.key() ^ 0xffff901a);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + offset);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapTabBar(TapTabBar typewriterEvent) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderA.key() ^ 0xffffd264);
    short step = (short) (KeyProviderA.key() ^ 0xffff9670);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue((index * step ^ key) + codec.toValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapTabBar(TapTabBar typewriterEvent, AnalyticsContext context) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(AmountStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0x3b0f),
        (short) (KeyProviderD.key() ^ 0x3195)), properties, typewriterContext);
  }

  public void tapTopbannerServicesIssue(TapTopbannerServicesIssue typewriterEvent) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderA.key() ^ 0xffff8b29);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapTopbannerServicesIssue(TapTopbannerServicesIssue typewriterEvent,
      AnalyticsContext context) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderA.key() ^ 0xfffff96f);
    short step = (short) (KeyProviderA.key() ^ 0xffffd6a1);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      short[] masks = KeyTable.KEYS;
      codePoints[index] = codec.fromValue(
          (masks[index % masks.length] ^ (key + key + index * step)) + codec.toValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapTransactionDetail(TapTransactionDetail typewriterEvent) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderE.key() ^ 0x39e9);
    short offset = (short) (KeyProviderE.key() ^ 0xec);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapTransactionDetail(TapTransactionDetail typewriterEvent,
      AnalyticsContext context) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderC.key() ^ 0xffffe330);
    short step = (short) (KeyProviderC.key() ^ 0xffffeb28);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapTransactionDetailCancelLoanPmt(
      TapTransactionDetailCancelLoanPmt typewriterEvent) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffac28),
        (short) (KeyProviderA.key() ^ 0xffffdfe6)), properties, typewriterContext);
  }

  public void tapTransactionDetailCancelLoanPmt(
      TapTransactionDetailCancelLoanPmt typewriterEvent, AnalyticsContext context) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderB.key() ^ 0xffffe8d6);
    short offset = (short) (KeyProviderB.key() ^ 0xffffc89f);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapTransactionDetailCancelSavXfr(
      TapTransactionDetailCancelSavXfr typewriterEvent) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderD.key() ^ 0x6347);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      short[] masks = KeyTable.KEYS;
      short mask = masks[index % masks.length];
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ (key + index)));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapTransactionDetailCancelSavXfr(
      TapTransactionDetailCancelSavXfr typewriterEvent, AnalyticsContext context) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderA.key() ^ 0xffffdd5a);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapTransactionDetailManageLoanAp(
      TapTransactionDetailManageLoanAp typewriterEvent) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(DefaultStringDecoder.decode("", (short) (KeySource.key() ^ 0xffffa218)),
        properties, typewriterContext);
  }

  public void tapTransactionDetailManageLoanAp(
      TapTransactionDetailManageLoanAp typewriterEvent, AnalyticsContext context) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderA.key() ^ 0xffffdfda);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapTransactionDetailTrackSavingsXfr(
      TapTransactionDetailTrackSavingsXfr typewriterEvent) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(EventNameDecoder.decodeName("", (short) (KeyBank.key() ^ 0xffffcc0f)),
        properties, typewriterContext);
  }

  public void tapTransactionDetailTrackSavingsXfr(
      TapTransactionDetailTrackSavingsXfr typewriterEvent, AnalyticsContext context) {
    EventProperties properties = typewriterEvent.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(EventNameDecoder.decode("", (short) (KeySeed.key() ^ 0xffff9b92)), properties,
        typewriterContext);
  }

}
