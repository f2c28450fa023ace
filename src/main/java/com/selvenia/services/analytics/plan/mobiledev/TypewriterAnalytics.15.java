package com.selvenia.services.analytics.plan.mobiledev;

import support.AnalyticsContext;
import support.AnalyticsTracker;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyNameDecoder;
import support.KeySource;
import support.KeyTable;
import support.LabelDecoder;
import support.LiteralDecoder;
import support.MaskSource;
import support.NameDecoder;
import support.NonceSource;
import support.OffsetSource;
import support.PadSource;
import support.SaltSource;
import support.SeedSource;
import support.ShiftSource;
import support.TextDecoder;

public class TypewriterAnalytics {
  public AnalyticsTracker analytics;

  public void tapAcctDetailMoreMenuViewCard(TapAcctDetailMoreMenuViewCard event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (SeedSource.value() ^ 0x71c1);
    short offset = (short) (SeedSource.value() ^ 0x5a11);
    // Event names are stored encoded and decoded one code point at a time
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.valueToCodePoint(key + index + codec.codePointToValue(codePoint) - offset);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapAcctDetailMoreMenuViewDocs(TapAcctDetailMoreMenuViewDocs event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(TextDecoder.decode("", (short) (KeySource.value() ^ 0xffffbc8e)), properties, context);
  }

  public void tapAcctDetailMoreMenuViewDocs(TapAcctDetailMoreMenuViewDocs event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(TextDecoder.unmask("", (short) (SeedSource.value() ^ 0x23c)), properties, context);
  }

  public void tapAcctDetailSortChange(TapAcctDetailSortChange event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(LabelDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffd189)), properties, context);
  }

  public void tapAcctDetailSortChange(TapAcctDetailSortChange event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (MaskSource.value() ^ 0xffffe5ba);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.valueToCodePoint(key + index + codec.codePointToValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapAcctDetailTransactionSearch(TapAcctDetailTransactionSearch event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (OffsetSource.value() ^ 0xffffe835);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.valueToCodePoint(codec.codePointToValue(codePoint) - (key + key + key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapAcctDetailTransactionSearch(TapAcctDetailTransactionSearch event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(NameDecoder.decode("", (short) (MaskSource.value() ^ 0xfffff77a)), properties, context);
  }

  public void tapAcctDetailTransactionsTab(TapAcctDetailTransactionsTab event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(EventNameDecoder.decode("", (short) (KeySource.value() ^ 0xffffac20)), properties, context);
  }

  public void tapAcctDetailTransactionsTab(TapAcctDetailTransactionsTab event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (OffsetSource.value() ^ 0xffffc4bf);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.valueToCodePoint(codec.codePointToValue(codePoint) - (key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapAlertsFeed(TapAlertsFeed event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(EventNameDecoder.unmask("", (short) (PadSource.value() ^ 0x57f3)), properties, context);
  }

  public void tapAlertsFeed(TapAlertsFeed event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (KeySource.value() ^ 0xffffe5b5);
    short offset = (short) (KeySource.value() ^ 0xffffa07d);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.valueToCodePoint(codec.codePointToValue(codePoint) - (key + index) + offset);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapAlertsFeedDismiss(TapAlertsFeedDismiss event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(KeyNameDecoder.decode("", (short) (SeedSource.value() ^ 0x125d),
        (short) (SeedSource.value() ^ 0x3ac3)), properties, context);
  }

  public void tapAlertsFeedDismiss(TapAlertsFeedDismiss event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(KeyNameDecoder.unmask("", (short) (ShiftSource.value() ^ 0xffff8eb1),
        (short) (ShiftSource.value() ^ 0xffff9cea)), properties, context);
  }

  public void tapAlertsHomeFeed(TapAlertsHomeFeed event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (PadSource.value() ^ 0x300a);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.valueToCodePoint(codec.codePointToValue(codePoint) - (key ^ index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapAlertsHomeFeed(TapAlertsHomeFeed event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(LiteralDecoder.decode("", (short) (KeySource.value() ^ 0xffff8e53),
        (short) (KeySource.value() ^ 0xffff99bf)), properties, context);
  }

  public void tapAlertsHomeFeedDismiss(TapAlertsHomeFeedDismiss event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(NameDecoder.unmask("", (short) (NonceSource.value() ^ 0xffffa2bc),
        (short) (NonceSource.value() ^ 0xffffca66)), properties, context);
  }

  public void tapAlertsHomeFeedDismiss(TapAlertsHomeFeedDismiss event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(LiteralDecoder.unmask("", (short) (ShiftSource.value() ^ 0xffffa0b1),
        (short) (ShiftSource.value() ^ 0xffffff12)), properties, context);
  }

  public void tapAnnouncementInterstititalPastDueCallMarcus(TapAnnouncementInterstititalPastDueCallMarcus event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (SeedSource.value() ^ 0x30e);
    short step = (short) (SeedSource.value() ^ 0x5e57);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.codePointToValue(codePoint);
      short[] keys = KeyTable.keys;
      short tableKey = keys[index % keys.length];
      codePoints[index] = codec.valueToCodePoint(value - (tableKey ^ (index * step + key)));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapAnnouncementInterstititalPastDueCallMarcus(TapAnnouncementInterstititalPastDueCallMarcus event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(LiteralDecoder.unscramble("", (short) (NonceSource.value() ^ 0xffff9420),
        (short) (NonceSource.value() ^ 0xffffe021)), properties, context);
  }

  public void tapBalanceOverviewFeed(TapBalanceOverviewFeed event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (NonceSource.value() ^ 0xffff8ff9);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.codePointToValue(codePoint);
      short[] keys = KeyTable.keys;
      codePoints[index] = codec.valueToCodePoint(value - (keys[index % keys.length] ^ (key + index)));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapBalanceOverviewFeed(TapBalanceOverviewFeed event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (KeySource.value() ^ 0xfffffb54);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.valueToCodePoint(key + key + index + codec.codePointToValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapBalanceOverviewHomeFeed(TapBalanceOverviewHomeFeed event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(LabelDecoder.decode("", (short) (PadSource.value() ^ 0x17ed)), properties, context);
  }

  public void tapBalanceOverviewHomeFeed(TapBalanceOverviewHomeFeed event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (OffsetSource.value() ^ 0xfffffbdf);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.valueToCodePoint(key + index + codec.codePointToValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapBiometricsDisable(TapBiometricsDisable event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (MaskSource.value() ^ 0xffffc834);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.valueToCodePoint(codec.codePointToValue(codePoint) - (key + key + key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapBiometricsDisable(TapBiometricsDisable event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (OffsetSource.value() ^ 0xffffe5c6);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.valueToCodePoint((key ^ index) + codec.codePointToValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapBiometricsEnable(TapBiometricsEnable event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (SaltSource.value() ^ 0xffffc96b);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.valueToCodePoint(codec.codePointToValue(codePoint) - (key + key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapBiometricsEnable(TapBiometricsEnable event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(TextDecoder.unscramble("", (short) (KeySource.value() ^ 0xffffdc8c)), properties, context);
  }

  public void tapCardCreateAcctAdd(TapCardCreateAcctAdd event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(EventNameDecoder.unmask("", (short) (OffsetSource.value() ^ 0xffffab7c)), properties, context);
  }
}
