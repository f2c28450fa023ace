package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyTable;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.AnalyticsContext;
import zs.KeyProviderB;
import zs.KeyProviderF;
import zs.LiteralDecoder;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.EventNameDecoder;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.DefaultStringDecoder;
import zs.KeyBank;
import zs.AnalyticsTracker;

public class TypewriterAnalytics {
  public AnalyticsTracker analytics;

  public void tapCkgCTrackerActivate(TapCkgCTrackerActivate tapCkgCTrackerActivate) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgCTrackerActivate.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderB.seed() ^ 0xffffffbd);
    short salt = (short) (KeyProviderB.seed() ^ 0xffff94a9);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode((index * salt ^ key) + codec.decode(codePoint));
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, context);
  }

  public void tapCkgCTrackerActivate(TapCkgCTrackerActivate tapCkgCTrackerActivate,
      AnalyticsContext context) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgCTrackerActivate.toProperties();
    AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderD.seed() ^ 0x3446);
    short salt = (short) (KeyProviderD.seed() ^ 0x158e);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode(key + index + codec.decode(codePoint) + salt);
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, internalContext);
  }

  public void tapCkgCTrackerConfirm(TapCkgCTrackerConfirm tapCkgCTrackerConfirm) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgCTrackerConfirm.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderB.seed() ^ 0xffffa463);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, context);
  }

  public void tapCkgCTrackerConfirm(TapCkgCTrackerConfirm tapCkgCTrackerConfirm,
      AnalyticsContext context) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgCTrackerConfirm.toProperties();
    AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderD.seed() ^ 0x6aab);
    short salt = (short) (KeyProviderD.seed() ^ 0xbb0);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      short[] keys = KeyTable.KEYS;
      codePoints[index] = codec.encode(
          (keys[index % keys.length] ^ (key + key + index * salt)) + codec.decode(codePoint));
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, internalContext);
  }

  public void tapCkgCTrackerDismiss(TapCkgCTrackerDismiss tapCkgCTrackerDismiss) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgCTrackerDismiss.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    String event = EventNameDecoder.decode("",
        (short) (KeyBank.seed() ^ 0xffff9b5c), (short) (KeyBank.seed() ^ 0xffffbb24));
    instance.track(event, props, context);
  }

  public void tapCkgCTrackerDismiss(TapCkgCTrackerDismiss tapCkgCTrackerDismiss,
      AnalyticsContext context) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgCTrackerDismiss.toProperties();
    AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
    String event = LiteralDecoder.decode("",
        (short) (KeyProviderA.seed() ^ 0xfffff55c), (short) (KeyProviderA.seed() ^ 0xffff9104));
    instance.track(event, props, internalContext);
  }

  public void tapCkgCTrackerReportIssue(TapCkgCTrackerReportIssue tapCkgCTrackerReportIssue) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgCTrackerReportIssue.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    String event = ArgStringDecoder.decode("", (short) (KeyProviderF.seed() ^ 0xffffe0dd),
        (short) (KeyProviderF.seed() ^ 0xffffd886));
    instance.track(event, props, context);
  }

  public void tapCkgCTrackerReportIssue(TapCkgCTrackerReportIssue tapCkgCTrackerReportIssue,
      AnalyticsContext context) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgCTrackerReportIssue.toProperties();
    AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderD.seed() ^ 0xeb7);
    short salt = (short) (KeyProviderD.seed() ^ 0x1bdc);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode(key + index + codec.decode(codePoint) - salt);
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, internalContext);
  }

  public void tapCkgCTrackerRequestAgain(TapCkgCTrackerRequestAgain tapCkgCTrackerRequestAgain) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgCTrackerRequestAgain.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyBank.seed() ^ 0xffffc17a);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      short[] keys = KeyTable.KEYS;
      codePoints[index] = codec.encode(
          codec.decode(codePoint) - (keys[index % keys.length] ^ (key + index)));
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, context);
  }

  public void tapCkgCTrackerRequestAgain(TapCkgCTrackerRequestAgain tapCkgCTrackerRequestAgain,
      AnalyticsContext context) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgCTrackerRequestAgain.toProperties();
    AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
    String event = DefaultStringDecoder.decode("",
        (short) (KeyProviderD.seed() ^ 0x2260));
    instance.track(event, props, internalContext);
  }

  public void tapCkgRaiCardDamaged(TapCkgRaiCardDamaged tapCkgRaiCardDamaged) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgRaiCardDamaged.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderC.seed() ^ 0xffff8c2d);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      short[] keys = KeyTable.KEYS;
      codePoints[index] = codec.encode(
          (keys[index % keys.length] ^ (key + key + index)) + codec.decode(codePoint));
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, context);
  }

  public void tapCkgRaiCardDamaged(TapCkgRaiCardDamaged tapCkgRaiCardDamaged,
      AnalyticsContext context) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgRaiCardDamaged.toProperties();
    AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderC.seed() ^ 0xffffa9e4);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode(key + index + codec.decode(codePoint));
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, internalContext);
  }

  public void tapCkgRaiCardDamagedLostStolen(
      TapCkgRaiCardDamagedLostStolen tapCkgRaiCardDamagedLostStolen) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgRaiCardDamagedLostStolen.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderC.seed() ^ 0xfffff947);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index));
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, context);
  }

  public void tapCkgRaiCardDamagedLostStolen(
      TapCkgRaiCardDamagedLostStolen tapCkgRaiCardDamagedLostStolen, AnalyticsContext context) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgRaiCardDamagedLostStolen.toProperties();
    AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderE.seed() ^ 0x2bdd);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode((key ^ index) + codec.decode(codePoint));
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, internalContext);
  }

  public void tapCkgRaiCardLostStolen(TapCkgRaiCardLostStolen tapCkgRaiCardLostStolen) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgRaiCardLostStolen.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyBank.seed() ^ 0xffff8f07);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, context);
  }

  public void tapCkgRaiCardLostStolen(TapCkgRaiCardLostStolen tapCkgRaiCardLostStolen,
      AnalyticsContext context) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgRaiCardLostStolen.toProperties();
    AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
    String event = DefaultStringDecoder.decodeSecondary("",
        (short) (KeyProviderA.seed() ^ 0xfffff06d));
    instance.track(event, props, internalContext);
  }

  public void tapCkgRaiDismiss(TapCkgRaiDismiss tapCkgRaiDismiss) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgRaiDismiss.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    String event = ArgStringDecoder.decodeSecondary("",
        (short) (KeyProviderB.seed() ^ 0xffffc43f));
    instance.track(event, props, context);
  }

  public void tapCkgRaiDismiss(TapCkgRaiDismiss tapCkgRaiDismiss, AnalyticsContext context) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgRaiDismiss.toProperties();
    AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderE.seed() ^ 0x7e58);
    short salt = (short) (KeyProviderE.seed() ^ 0x790);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) + salt);
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, internalContext);
  }

  public void tapCkgRaiDisputeTxn(TapCkgRaiDisputeTxn tapCkgRaiDisputeTxn) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgRaiDisputeTxn.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    String event = AmountStringDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffa528),
        (short) (KeyBank.seed() ^ 0xffffd5fb));
    instance.track(event, props, context);
  }

  public void tapCkgRaiDisputeTxn(TapCkgRaiDisputeTxn tapCkgRaiDisputeTxn,
      AnalyticsContext context) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgRaiDisputeTxn.toProperties();
    AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
    String event = AmountStringDecoder.decodeSecondary("",
        (short) (KeyProviderE.seed() ^ 0x1c45), (short) (KeyProviderE.seed() ^ 0x1efe));
    instance.track(event, props, internalContext);
  }

  public void tapCkgRaiLockCard(TapCkgRaiLockCard tapCkgRaiLockCard) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgRaiLockCard.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderF.seed() ^ 0xffff82e3);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, context);
  }

  public void tapCkgRaiLockCard(TapCkgRaiLockCard tapCkgRaiLockCard, AnalyticsContext context) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgRaiLockCard.toProperties();
    AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderD.seed() ^ 0x1bf2);
    short salt = (short) (KeyProviderD.seed() ^ 0x7a1b);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      short[] keys = KeyTable.KEYS;
      codePoints[index] = codec.encode(
          (keys[index % keys.length] ^ (key + key + index * salt)) + codec.decode(codePoint));
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, internalContext);
  }

  public void tapCkgRaiNewCardNotReceived(TapCkgRaiNewCardNotReceived tapCkgRaiNewCardNotReceived) {
    AnalyticsTracker instance = analytics;
    EventProperties props = tapCkgRaiNewCardNotReceived.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderC.seed() ^ 0xffffc9cb);
    short salt = (short) (KeyProviderC.seed() ^ 0xffffce87);
    // decode the event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) - salt);
      index++;
    }
    String event = new String(codePoints, 0, index);
    instance.track(event, props, context);
  }
}
