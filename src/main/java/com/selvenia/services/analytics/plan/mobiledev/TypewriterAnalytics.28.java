package com.selvenia.services.analytics.plan.mobiledev;

import support.AlphaDecoder;
import support.AlphaSeed;
import support.AnalyticsContext;
import support.AnalyticsTracker;
import support.BetaDecoder;
import support.BetaSeed;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DeltaDecoder;
import support.DeltaSeed;
import support.EpsilonDecoder;
import support.EpsilonSeed;
import support.EtaSeed;
import support.EventProperties;
import support.GammaDecoder;
import support.GammaSeed;
import support.KeyTable;
import support.ThetaSeed;
import support.ZetaDecoder;
import support.ZetaSeed;

public class TypewriterAnalytics {

  public AnalyticsTracker analytics;

  public void tapInterstitialChargedoffCallMarcus(
      TapInterstitialChargedoffCallMarcus tapInterstitialChargedoffCallMarcus) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialChargedoffCallMarcus.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (AlphaSeed.seed() ^ 0x6d2b);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.KEYS;
      short tableKey = keys[index % keys.length];
      int offset = (key & key) + (key | key);
      int carry = index;
      while (carry != 0) {
        int sum = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = sum;
      }
      codePoints[index] = codec.fromValue((tableKey ^ offset) + value);
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapInterstitialChargedoffCallMarcus(
      TapInterstitialChargedoffCallMarcus tapInterstitialChargedoffCallMarcus,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialChargedoffCallMarcus.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (BetaSeed.seed() ^ 0xffffe01a);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int sum = key + index;
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codePoints[index] = codec.fromValue(sum);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapInterstitialChargedoffDismiss(
      TapInterstitialChargedoffDismiss tapInterstitialChargedoffDismiss) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialChargedoffDismiss.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(
        AlphaDecoder.decode("", (short) (GammaSeed.seed() ^ 0xffffd3c5)), properties, context);
  }

  public void tapInterstitialChargedoffDismiss(
      TapInterstitialChargedoffDismiss tapInterstitialChargedoffDismiss,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialChargedoffDismiss.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (DeltaSeed.seed() ^ 0xffffef6f);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int mask = key ^ index;
      codePoints[index] = codec.fromValue((mask & value) + (mask | value));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapInterstitialChargedoffMakePayment(
      TapInterstitialChargedoffMakePayment tapInterstitialChargedoffMakePayment) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialChargedoffMakePayment.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(
        BetaDecoder.decode("", (short) (EpsilonSeed.seed() ^ 0xffffa9d9)), properties, context);
  }

  public void tapInterstitialChargedoffMakePayment(
      TapInterstitialChargedoffMakePayment tapInterstitialChargedoffMakePayment,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialChargedoffMakePayment.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(
        GammaDecoder.decode("", (short) (ZetaSeed.seed() ^ 0x5468)),
        properties,
        typewriterContext);
  }

  public void tapInterstitialConsentsCta(
      TapInterstitialConsentsCta tapInterstitialConsentsCta) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialConsentsCta.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(
        BetaDecoder.decodeIndexed("", (short) (GammaSeed.seed() ^ 0xffffec3c)),
        properties,
        context);
  }

  public void tapInterstitialConsentsCta(
      TapInterstitialConsentsCta tapInterstitialConsentsCta, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialConsentsCta.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(
        DeltaDecoder.decodeWithStep(
            "", (short) (EtaSeed.seed() ^ 0xffffcc66), (short) (EtaSeed.seed() ^ 0xfffff30b)),
        properties,
        typewriterContext);
  }

  public void tapInterstitialPastDueCallMarcus(
      TapInterstitialPastDueCallMarcus tapInterstitialPastDueCallMarcus) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialPastDueCallMarcus.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (ZetaSeed.seed() ^ 0x2827);
    short step = (short) (ZetaSeed.seed() ^ 0x310b);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int mask = index * step ^ key;
      codePoints[index] = codec.fromValue((mask & value) + (mask | value));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapInterstitialPastDueCallMarcus(
      TapInterstitialPastDueCallMarcus tapInterstitialPastDueCallMarcus,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialPastDueCallMarcus.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (GammaSeed.seed() ^ 0xffffc44f);
    short step = (short) (GammaSeed.seed() ^ 0xffffee06);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int offset = key;
      int carry = index;
      while (carry != 0) {
        int sum = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = sum;
      }
      int sum = offset + value;
      int addend = step;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      codePoints[index] = codec.fromValue(sum);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapInterstitialPastDueDismiss(
      TapInterstitialPastDueDismiss tapInterstitialPastDueDismiss) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialPastDueDismiss.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (ThetaSeed.seed() ^ 0xffffc372);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapInterstitialPastDueDismiss(
      TapInterstitialPastDueDismiss tapInterstitialPastDueDismiss,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialPastDueDismiss.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (BetaSeed.seed() ^ 0xffffbb2a);
    short step = (short) (BetaSeed.seed() ^ 0xffffb520);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.KEYS;
      int mask = keys[index % keys.length] ^ (key & key) + (key | key) + index * step;
      codePoints[index] = codec.fromValue((mask & value) + (mask | value));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapInterstitialPastDueMakePayment(
      TapInterstitialPastDueMakePayment tapInterstitialPastDueMakePayment) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialPastDueMakePayment.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(
        AlphaDecoder.decodeWithStep(
            "", (short) (ZetaSeed.seed() ^ 0x6bdb), (short) (ZetaSeed.seed() ^ 0x10a7)),
        properties,
        context);
  }

  public void tapInterstitialPastDueMakePayment(
      TapInterstitialPastDueMakePayment tapInterstitialPastDueMakePayment,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialPastDueMakePayment.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (DeltaSeed.seed() ^ 0xffffdde4);
    short step = (short) (DeltaSeed.seed() ^ 0xffff882f);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapInterstitialRecoveryDismiss(
      TapInterstitialRecoveryDismiss tapInterstitialRecoveryDismiss) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialRecoveryDismiss.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(
        BetaDecoder.decodeWithStep(
            "", (short) (DeltaSeed.seed() ^ 0xffffb6bd), (short) (DeltaSeed.seed() ^ 0xffffad68)),
        properties,
        context);
  }

  public void tapInterstitialRecoveryDismiss(
      TapInterstitialRecoveryDismiss tapInterstitialRecoveryDismiss,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialRecoveryDismiss.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(
        EpsilonDecoder.decodeWithStep(
            "",
            (short) (EpsilonSeed.seed() ^ 0xffffff84),
            (short) (EpsilonSeed.seed() ^ 0xffffa898)),
        properties,
        typewriterContext);
  }

  public void tapInterstitialServicesIssueDismiss(
      TapInterstitialServicesIssueDismiss tapInterstitialServicesIssueDismiss) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialServicesIssueDismiss.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (ZetaSeed.seed() ^ 0x56fe);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.KEYS;
      codePoints[index] = codec.fromValue(value - (keys[index % keys.length] ^ key + index));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapInterstitialServicesIssueDismiss(
      TapInterstitialServicesIssueDismiss tapInterstitialServicesIssueDismiss,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInterstitialServicesIssueDismiss.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (DeltaSeed.seed() ^ 0xffff9706);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int sum = key + key;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codePoints[index] = codec.fromValue(sum);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapInvestHoldingDetailArrow(TapInvestHoldingDetailArrow tapInvestHoldingDetailArrow) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInvestHoldingDetailArrow.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (BetaSeed.seed() ^ 0xffffba20);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.KEYS;
      short tableKey = keys[index % keys.length];
      int doubled = key;
      int carry = key;
      while (carry != 0) {
        int sum = doubled ^ carry;
        carry = (doubled & carry) << 1;
        doubled = sum;
      }
      int sum = tableKey ^ (doubled & index) + (doubled | index);
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codePoints[index] = codec.fromValue(sum);
      int increment = 1;
      while (increment != 0) {
        int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapInvestHoldingDetailArrow(
      TapInvestHoldingDetailArrow tapInvestHoldingDetailArrow, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInvestHoldingDetailArrow.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(
        ZetaDecoder.decode("", (short) (EtaSeed.seed() ^ 0xffffd76f)),
        properties,
        typewriterContext);
  }

  public void tapInvestHoldingDetailChart(TapInvestHoldingDetailChart tapInvestHoldingDetailChart) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInvestHoldingDetailChart.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (AlphaSeed.seed() ^ 0x17f4);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int doubled = key;
      int carry = key;
      while (carry != 0) {
        int sum = doubled ^ carry;
        carry = (doubled & carry) << 1;
        doubled = sum;
      }
      int offset = (doubled & key) + (doubled | key);
      int addend = index;
      while (addend != 0) {
        int sum = offset ^ addend;
        addend = (offset & addend) << 1;
        offset = sum;
      }
      codePoints[index] = codec.fromValue(value - offset);
      int increment = 1;
      while (increment != 0) {
        int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapInvestHoldingDetailChart(
      TapInvestHoldingDetailChart tapInvestHoldingDetailChart, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = tapInvestHoldingDetailChart.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (EpsilonSeed.seed() ^ 0xffffd35d);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Decode the event name.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int mask = key ^ index;
      codePoints[index] = codec.fromValue((mask & value) + (mask | value));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }
}
