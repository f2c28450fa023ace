package com.selvenia.services.analytics.plan.mobiledev;

import support.AnalyticsContext;
import support.AnalyticsTracker;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBias;
import support.KeyDecoder;
import support.KeyMask;
import support.KeyOffset;
import support.KeyPad;
import support.KeySalt;
import support.KeySeed;
import support.KeyShift;
import support.KeyTable;
import support.KeyTweak;
import support.LabelDecoder;
import support.LiteralDecoder;
import support.NameDecoder;
import support.TextDecoder;

public class TypewriterAnalytics {
  public AnalyticsTracker analytics;

  public void tapTransactionsSearchSearch(TapTransactionsSearchSearch event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decodes the event name.
    short key = (short) (KeySeed.value() ^ 0xffffb236);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTransactionsSearchSearch(TapTransactionsSearchSearch event, AnalyticsContext mergedContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
    // Decodes the event name.
    short key = (short) (KeyMask.value() ^ 0xffffe590);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTxnDetail(TapTxnDetail event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(NameDecoder.decode("", (short) (KeyMask.value() ^ 0xffffcdd2)), properties, context);
  }

  public void tapTxnDetail(TapTxnDetail event, AnalyticsContext mergedContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
    analytics.track(TextDecoder.decode("", (short) (KeyShift.value() ^ 0xffff9855),
        (short) (KeyShift.value() ^ 0xffff9594)), properties, context);
  }

  public void tapTxnDetailCategory(TapTxnDetailCategory event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decodes the event name.
    short key = (short) (KeySalt.value() ^ 0x4fa4);
    short factor = (short) (KeySalt.value() ^ 0x5a2f);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode((index * factor ^ key) + codec.decode(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTxnDetailCategory(TapTxnDetailCategory event, AnalyticsContext mergedContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
    // Decodes the event name.
    short key = (short) (KeyOffset.value() ^ 0xffffbfd6);
    short offset = (short) (KeyOffset.value() ^ 0xffff8952);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode(key + index + codec.decode(codePoint) + offset);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTxnDetailCategoryChange(TapTxnDetailCategoryChange event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decodes the event name.
    short key = (short) (KeyShift.value() ^ 0xffffac59);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTxnDetailCategoryChange(TapTxnDetailCategoryChange event, AnalyticsContext mergedContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
    analytics.track(LabelDecoder.decode("", (short) (KeySalt.value() ^ 0x3ada),
        (short) (KeySalt.value() ^ 0x2576)), properties, context);
  }

  public void tapTxnDetailExcludeToggle(TapTxnDetailExcludeToggle event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(EventNameDecoder.decode("", (short) (KeyMask.value() ^ 0xffffc122),
        (short) (KeyMask.value() ^ 0xffffb072)), properties, context);
  }

  public void tapTxnDetailExcludeToggle(TapTxnDetailExcludeToggle event,
      AnalyticsContext mergedContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
    analytics.track(LabelDecoder.unscramble("", (short) (KeyMask.value() ^ 0xffffe95d),
        (short) (KeyMask.value() ^ 0xffffeaff)), properties, context);
  }

  public void tapTxnDetailExcludeToggleConfirm(TapTxnDetailExcludeToggleConfirm event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decodes the event name.
    short key = (short) (KeyPad.value() ^ 0xffffaf42);
    short factor = (short) (KeyPad.value() ^ 0xffffd2bf);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      short[] keys = KeyTable.VALUES;
      codePoints[index] = codec.encode(codec.decode(codePoint) - (keys[index % keys.length] ^ index * factor + key));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTxnDetailExcludeToggleConfirm(TapTxnDetailExcludeToggleConfirm event,
      AnalyticsContext mergedContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
    // Decodes the event name.
    short key = (short) (KeyMask.value() ^ 0xffffdbef);
    short offset = (short) (KeyMask.value() ^ 0xffff9a5c);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode(key + index + codec.decode(codePoint) - offset);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTxnDetailRecurringToggle(TapTxnDetailRecurringToggle event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(KeyDecoder.decode("", (short) (KeySeed.value() ^ 0xffff95ad)), properties, context);
  }

  public void tapTxnDetailRecurringToggle(TapTxnDetailRecurringToggle event,
      AnalyticsContext mergedContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
    analytics.track(KeyDecoder.unscramble("", (short) (KeyTweak.value() ^ 0xffffd65c)), properties, context);
  }

  public void tapTxnDetailRecurringToggleConfirm(TapTxnDetailRecurringToggleConfirm event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(LiteralDecoder.decode("", (short) (KeySalt.value() ^ 0x51d9)), properties, context);
  }

  public void tapTxnDetailRecurringToggleConfirm(TapTxnDetailRecurringToggleConfirm event,
      AnalyticsContext mergedContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
    analytics.track(LiteralDecoder.unscramble("", (short) (KeyShift.value() ^ 0xffffc65d)), properties, context);
  }

  public void tapTxnDetailReimbTooltip(TapTxnDetailReimbTooltip event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decodes the event name.
    short key = (short) (KeyOffset.value() ^ 0xffffb921);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTxnDetailReimbTooltip(TapTxnDetailReimbTooltip event,
      AnalyticsContext mergedContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
    // Decodes the event name.
    short key = (short) (KeyBias.value() ^ 0x19c6);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode((key ^ index) + codec.decode(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTxnDetailReportIssue(TapTxnDetailReportIssue event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decodes the event name.
    short key = (short) (KeyTweak.value() ^ 0xffffe10f);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTxnDetailReportIssue(TapTxnDetailReportIssue event,
      AnalyticsContext mergedContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
    analytics.track(KeyDecoder.unmask("", (short) (KeyPad.value() ^ 0xffffeaac)), properties, context);
  }

  public void tapTxnsFilterAndSort(TapTxnsFilterAndSort event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decodes the event name.
    short key = (short) (KeySeed.value() ^ 0xffffc66e);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTxnsFilterAndSort(TapTxnsFilterAndSort event,
      AnalyticsContext mergedContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
    // Decodes the event name.
    short key = (short) (KeyShift.value() ^ 0xffffb579);
    short offset = (short) (KeyShift.value() ^ 0xffff9813);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) + offset);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTxnsFilterChange(TapTxnsFilterChange event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(TextDecoder.unscramble("", (short) (KeyShift.value() ^ 0xffffc0d8),
        (short) (KeyShift.value() ^ 0xffffc81d)), properties, context);
  }

  public void tapTxnsFilterChange(TapTxnsFilterChange event,
      AnalyticsContext mergedContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
    // Decodes the event name.
    short key = (short) (KeySalt.value() ^ 0x1193);
    short offset = (short) (KeySalt.value() ^ 0x2d6d);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode(key + index + codec.decode(codePoint) + offset);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTxnsSearchSearch(TapTxnsSearchSearch event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decodes the event name.
    short key = (short) (KeyTweak.value() ^ 0xffffcdfe);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void tapTxnsSearchSearch(TapTxnsSearchSearch event,
      AnalyticsContext mergedContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
    analytics.track(LabelDecoder.decode("", (short) (KeyShift.value() ^ 0xffff8e6b),
        (short) (KeyShift.value() ^ 0xffffd949)), properties, context);
  }
}
