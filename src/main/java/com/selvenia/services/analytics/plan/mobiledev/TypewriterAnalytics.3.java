package com.selvenia.services.analytics.plan.mobiledev;

import shared.AlphaKey;
import shared.AnalyticsContext;
import shared.AnalyticsTracker;
import shared.BetaKey;
import shared.CodePointCodec;
import shared.CodePointIterator;
import shared.DeltaKey;
import shared.EpsilonKey;
import shared.EtaKey;
import shared.EventProperties;
import shared.GammaKey;
import shared.KeyTable;
import shared.LabelDecoder;
import shared.LiteralDecoder;
import shared.NameDecoder;
import shared.StringDecoder;
import shared.TextDecoder;
import shared.ThetaKey;
import shared.TokenDecoder;
import shared.ZetaKey;

public class TypewriterAnalytics {
  public AnalyticsTracker analytics;

  public void displayCkgCReqAddress(DisplayCkgCReqAddress event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (AlphaKey.value() ^ 0xffffa07e);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      codePoints[index] = codec.encode(value - (key + key + key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayCkgCReqAddress(DisplayCkgCReqAddress event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (BetaKey.value() ^ 0xffff9cf2);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      codePoints[index] = codec.encode((key ^ index) + value);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayCkgCReqReview(DisplayCkgCReqReview event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (GammaKey.value() ^ 0xffffe04d);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      codePoints[index] = codec.encode(value - (key + key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayCkgCReqReview(DisplayCkgCReqReview event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(NameDecoder.decode("", (short) (DeltaKey.value() ^ 0x4ab8)), properties,
        typewriterContext);
  }

  public void displayCkgCReqSuccess(DisplayCkgCReqSuccess event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (DeltaKey.value() ^ 0x3d97);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      codePoints[index] = codec.encode(key + key + key + index + value);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayCkgCReqSuccess(DisplayCkgCReqSuccess event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(LabelDecoder.decode("", (short) (EpsilonKey.value() ^ 0x2cb),
        (short) (EpsilonKey.value() ^ 0x761)), properties, typewriterContext);
  }

  public void displayCkgCSetPin(DisplayCkgCSetPin event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (DeltaKey.value() ^ 0x4fad);
    short secondKey = (short) (DeltaKey.value() ^ 0x85c);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      codePoints[index] = codec.encode((index * secondKey ^ key) + value);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayCkgCSetPin(DisplayCkgCSetPin event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (DeltaKey.value() ^ 0x6ddd);
    short secondKey = (short) (DeltaKey.value() ^ 0x785);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      codePoints[index] = codec.encode(key + index + value + secondKey);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayContactUs(DisplayContactUs event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(TextDecoder.decode("", (short) (AlphaKey.value() ^ 0xffff9671)), properties,
        typewriterContext);
  }

  public void displayContactUs(DisplayContactUs event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (ZetaKey.value() ^ 0xffffe47a);
    short secondKey = (short) (ZetaKey.value() ^ 0xffffe59e);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      short[] table = KeyTable.values;
      short tableKey = table[index % table.length];
      codePoints[index] = codec.encode((tableKey ^ (key + key + index * secondKey)) + value);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayEditAcctNamePopup(DisplayEditAcctNamePopup event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (ZetaKey.value() ^ 0xffffa4eb);
    short secondKey = (short) (ZetaKey.value() ^ 0xffffa51d);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) - secondKey);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayEditAcctNamePopup(DisplayEditAcctNamePopup event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (EtaKey.value() ^ 0xffffe030);
    short secondKey = (short) (EtaKey.value() ^ 0xffffa218);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (index * secondKey ^ key));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayErrorTechnicalIssues(DisplayErrorTechnicalIssues event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(TokenDecoder.decode("", (short) (DeltaKey.value() ^ 0x686),
        (short) (DeltaKey.value() ^ 0x7b5d)), properties, typewriterContext);
  }

  public void displayErrorTechnicalIssues(DisplayErrorTechnicalIssues event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(LiteralDecoder.decode("", (short) (GammaKey.value() ^ 0xffffdbf5),
        (short) (GammaKey.value() ^ 0xffffa888)), properties, typewriterContext);
  }

  public void displayExtAccts(DisplayExtAccts event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(NameDecoder.unmask("", (short) (DeltaKey.value() ^ 0x3a10)), properties,
        typewriterContext);
  }

  public void displayExtAccts(DisplayExtAccts event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(NameDecoder.unscramble("", (short) (EtaKey.value() ^ 0xffffb072)), properties,
        typewriterContext);
  }

  public void displayFloatingButton(DisplayFloatingButton event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(TextDecoder.unmask("", (short) (DeltaKey.value() ^ 0x2d0d)), properties,
        typewriterContext);
  }

  public void displayFloatingButton(DisplayFloatingButton event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (EpsilonKey.value() ^ 0x6b4f);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      codePoints[index] = codec.encode(key + index + value);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayGoals(DisplayGoals event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (GammaKey.value() ^ 0xffffa4e8);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      codePoints[index] = codec.encode(value - (key + key + key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayGoals(DisplayGoals event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(StringDecoder.decode("", (short) (GammaKey.value() ^ 0xffffec8f)), properties,
        typewriterContext);
  }

  public void displayHelpAndSupport(DisplayHelpAndSupport event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (GammaKey.value() ^ 0xfffffdde);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      codePoints[index] = codec.encode(value - (key + key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayHelpAndSupport(DisplayHelpAndSupport event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(NameDecoder.decode("", (short) (EtaKey.value() ^ 0xffffb743)), properties,
        typewriterContext);
  }

  public void displayHomeFeed(DisplayHomeFeed event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(TokenDecoder.unmask("", (short) (BetaKey.value() ^ 0xffffb7e4)), properties,
        typewriterContext);
  }

  public void displayHomeFeed(DisplayHomeFeed event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(LabelDecoder.decode("", (short) (ThetaKey.value() ^ 0xffffa60e),
        (short) (ThetaKey.value() ^ 0xffffba71)), properties, typewriterContext);
  }

  public void displayHomeFeedTile(DisplayHomeFeedTile event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (EtaKey.value() ^ 0xfffff391);
    short secondKey = (short) (EtaKey.value() ^ 0xffffd2d2);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode((index * secondKey ^ key) + codec.decode(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayHomeFeedTile(DisplayHomeFeedTile event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (ZetaKey.value() ^ 0xffffedee);
    short secondKey = (short) (ZetaKey.value() ^ 0xffffdec7);
    // decode the event name code point by code point
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      codePoints[index] = codec.encode(key + index + value + secondKey);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayHomeHeaderImage(DisplayHomeHeaderImage event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(TextDecoder.decode("", (short) (BetaKey.value() ^ 0xffffc86f)), properties,
        typewriterContext);
  }
}
