package com.selvenia.services.analytics.plan.mobiledev;

import zs.AnalyticsContext;
import zs.AnalyticsTracker;
import zs.CipherDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyMask;
import zs.KeyNonce;
import zs.KeyOffset;
import zs.KeyPad;
import zs.KeySalt;
import zs.KeySeed;
import zs.KeyShift;
import zs.KeyTable;
import zs.KeyTweak;
import zs.LabelDecoder;
import zs.LiteralDecoder;
import zs.NameDecoder;
import zs.TextDecoder;
import zs.TokenDecoder;

/**
 * Handlers that respond to taps and send each tap's event name, properties
 * and context to the analytics tracker. Event names are stored encoded and
 * are decoded before each call.
 */
public class TypewriterAnalytics {
  public void tapIltrFeed(TapIltrFeed properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeySeed.get() ^ 0x7dc3);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.KEYS;
      short mask = keys[i % keys.length];
      codePoints[i] = codec.fromValue((mask ^ (key + key + i)) + value);
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapIltrFeed(TapIltrFeed properties, AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(NameDecoder.decode("", (short) (KeySalt.get() ^ 0xffff963d)),
        eventProperties, eventContext);
  }

  public void tapImsnDetailChart(TapImsnDetailChart properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(LabelDecoder.decode("", (short) (KeyMask.get() ^ 0x3bf6)),
        eventProperties, eventContext);
  }

  public void tapImsnDetailChart(TapImsnDetailChart properties, AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyMask.get() ^ 0x62dd);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[i] = codec.fromValue((key ^ i) + codec.toValue(codePoint));
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapImsnDetailEditIncome(
      TapImsnDetailEditIncome properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(TextDecoder.decode("", (short) (KeyMask.get() ^ 0x33ae)),
        eventProperties, eventContext);
  }

  public void tapImsnDetailEditIncome(
      TapImsnDetailEditIncome properties, AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeySeed.get() ^ 0x3666);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (key + i));
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapImsnDetailEditIncomeConfirm(
      TapImsnDetailEditIncomeConfirm properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyShift.get() ^ 0xfffff374);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      codePoints[i] = codec.fromValue(key + key + key + i + value);
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapImsnDetailEditIncomeConfirm(
      TapImsnDetailEditIncomeConfirm properties, AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(TokenDecoder.decode("", (short) (KeyOffset.get() ^ 0xffff8c6a),
        (short) (KeyOffset.get() ^ 0xffffa450)), eventProperties, eventContext);
  }

  public void tapImsnDetailXfrsList(
      TapImsnDetailXfrsList properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeySeed.get() ^ 0x474c);
    short factor = (short) (KeySeed.get() ^ 0x55d);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      codePoints[i] = codec.fromValue(((i * factor) ^ key) + value);
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapImsnDetailXfrsList(
      TapImsnDetailXfrsList properties, AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyPad.get() ^ 0xffffcb84);
    short offset = (short) (KeyPad.get() ^ 0xffffa704);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      codePoints[i] = codec.fromValue((key + i) + value + offset);
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapImsnDetailXfrsSelect(
      TapImsnDetailXfrsSelect properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyNonce.get() ^ 0xffff960b);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (key ^ i));
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapImsnDetailXfrsSelect(
      TapImsnDetailXfrsSelect properties, AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(CipherDecoder.decode("", (short) (KeyOffset.get() ^ 0xffff83c0),
        (short) (KeyOffset.get() ^ 0xffffec20)), eventProperties, eventContext);
  }

  public void tapImsnEditIncome(TapImsnEditIncome properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(LabelDecoder.decodeWithKeys("", (short) (KeySalt.get() ^ 0xffffb5b9),
        (short) (KeySalt.get() ^ 0xffff9557)), eventProperties, eventContext);
  }

  public void tapImsnEditIncome(TapImsnEditIncome properties, AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(CipherDecoder.unmask("", (short) (KeyPad.get() ^ 0xffffce27),
        (short) (KeyPad.get() ^ 0xffffd477)), eventProperties, eventContext);
  }

  public void tapImsnEditIncomeConfirm(
      TapImsnEditIncomeConfirm properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(TextDecoder.decodeWithKeys("", (short) (KeyOffset.get() ^ 0xffff9830),
        (short) (KeyOffset.get() ^ 0xffff8ffa)), eventProperties, eventContext);
  }

  public void tapImsnEditIncomeConfirm(
      TapImsnEditIncomeConfirm properties, AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyShift.get() ^ 0xffffbf9a);
    short offset = (short) (KeyShift.get() ^ 0xffffb951);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      codePoints[i] = codec.fromValue(key + i + value - offset);
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapImsnFeed(TapImsnFeed properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(LiteralDecoder.decode("", (short) (KeyShift.get() ^ 0xffffa245)),
        eventProperties, eventContext);
  }

  public void tapImsnFeed(TapImsnFeed properties, AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeySalt.get() ^ 0xffff80de);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      codePoints[i] = codec.fromValue(key + key + i + value);
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapImsnHistoryMonth(TapImsnHistoryMonth properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(NameDecoder.unmask("", (short) (KeySeed.get() ^ 0xd58)),
        eventProperties, eventContext);
  }

  public void tapImsnHistoryMonth(TapImsnHistoryMonth properties, AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyPad.get() ^ 0xffff811f);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      codePoints[i] = codec.fromValue(key + i + value);
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapImsnHistoryYear(TapImsnHistoryYear properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(LabelDecoder.decode("", (short) (KeyShift.get() ^ 0xffff8bbc)),
        eventProperties, eventContext);
  }

  public void tapImsnHistoryYear(TapImsnHistoryYear properties, AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(LabelDecoder.unmask("", (short) (KeyOffset.get() ^ 0xffffd7c0)),
        eventProperties, eventContext);
  }

  public void tapImsnTileChart(TapImsnTileChart properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(TextDecoder.decode("", (short) (KeyShift.get() ^ 0xffffec77)),
        eventProperties, eventContext);
  }

  public void tapImsnTileChart(TapImsnTileChart properties, AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeySeed.get() ^ 0x23a3);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (key + i));
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapImsnTileChartTooltip(TapImsnTileChartTooltip properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyPad.get() ^ 0xffffd594);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      codePoints[i] = codec.fromValue(key + key + key + i + value);
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapImsnTileChartTooltip(TapImsnTileChartTooltip properties,
      AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyTweak.get() ^ 0xffffd58e);
    short offset = (short) (KeyTweak.get() ^ 0xffffd7c5);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint) - (key + i);
      codePoints[i] = codec.fromValue(value + offset);
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapInsightsAcctToggleHiddenConfirm(
      TapInsightsAcctToggleHiddenConfirm properties) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyPad.get() ^ 0xffff8ef6);
    short factor = (short) (KeyPad.get() ^ 0xffffb26d);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      codePoints[i] = codec.fromValue(((i * factor) ^ key) + value);
      i++;
    }
    analytics.trackEvent(new String(codePoints, 0, i), eventProperties, eventContext);
  }

  public void tapInsightsAcctToggleHiddenConfirm(
      TapInsightsAcctToggleHiddenConfirm properties, AnalyticsContext context) {
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(TokenDecoder.unmask("", (short) (KeyNonce.get() ^ 0xffff96f9),
        (short) (KeyNonce.get() ^ 0xffff84c8)), eventProperties, eventContext);
  }

  public AnalyticsTracker analytics;
}
