package com.selvenia.services.analytics.plan.mobiledev;

import core.AmountStringDecoder;
import core.AnalyticsContext;
import core.AnalyticsTracker;
import core.ArgStringDecoder;
import core.CodePointCodec;
import core.CodePointIterator;
import core.DefaultStringDecoder;
import core.EventNameDecoder;
import core.EventProperties;
import core.KeyBank;
import core.KeyProviderA;
import core.KeyProviderB;
import core.KeyProviderC;
import core.KeyProviderD;
import core.KeyProviderE;
import core.KeyProviderF;
import core.KeyProviderG;
import core.KeyTable;
import core.LiteralDecoder;
import core.SimpleStringDecoder;

/**
 * Sends Typewriter analytics events.
 */
public class TypewriterAnalytics {

  public AnalyticsTracker analytics;

  public void tapProfileMainBeneficiaries(TapProfileMainBeneficiaries event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderD.getKey() ^ 0x254c);
    // Decode the obfuscated string code point by code point.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      codePoints[index] = codec.fromValue(key + key + key + index + value);
      index++;
    }
    this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapProfileMainBeneficiaries(TapProfileMainBeneficiaries event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderC.getKey() ^ 0xffff903e);
    short offset = (short) (KeyProviderC.getKey() ^ 0xffffd22c);
    // Decode the obfuscated string code point by code point.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      codePoints[index] = codec.fromValue(value - (key + index) + offset);
      index++;
    }
    this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapProfileMainDocuments(TapProfileMainDocuments event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderB.getKey() ^ 0xffffc05d);
    short step = (short) (KeyProviderB.getKey() ^ 0xffff9092);
    // Decode the obfuscated string code point by code point.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      codePoints[index] = codec.fromValue(((index * step) ^ key) + value);
      index++;
    }
    this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapProfileMainDocuments(TapProfileMainDocuments event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    this.analytics.track(AmountStringDecoder.decode("", (short) (KeyProviderA.getKey() ^ 0xffff8fb2),
        (short) (KeyProviderA.getKey() ^ 0xffffbc4f)), properties, typewriterContext);
  }

  public void tapProfileMainExternalAccounts(TapProfileMainExternalAccounts event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    this.analytics.track(DefaultStringDecoder.decode("",
        (short) (KeyProviderC.getKey() ^ 0xffffa1ac)), properties, typewriterContext);
  }

  public void tapProfileMainExternalAccounts(TapProfileMainExternalAccounts event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyBank.getKey() ^ 0xffffe3a9);
    short step = (short) (KeyBank.getKey() ^ 0xffffe82c);
    // Decode the obfuscated string code point by code point.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] table = KeyTable.VALUES;
      short tableValue = table[index % table.length];
      codePoints[index] = codec.fromValue((tableValue ^ (key + key + index * step)) + value);
      index++;
    }
    this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapProfileMainHelpAndSupport(TapProfileMainHelpAndSupport event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderC.getKey() ^ 0xffffd99e);
    short offset = (short) (KeyProviderC.getKey() ^ 0xfffff14e);
    // Decode the obfuscated string code point by code point.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      codePoints[index] = codec.fromValue(value - (key + index) - offset);
      index++;
    }
    this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapProfileMainHelpAndSupport(TapProfileMainHelpAndSupport event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    this.analytics.track(LiteralDecoder.decode("", (short) (KeyProviderF.getKey() ^ 0xffff965a),
        (short) (KeyProviderF.getKey() ^ 0xffffb545)), properties, typewriterContext);
  }

  public void tapProfileMainMarcusWebCta(TapProfileMainMarcusWebCta event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    this.analytics.track(ArgStringDecoder.decode("",
        (short) (KeyProviderC.getKey() ^ 0xffff9785), (short) (KeyProviderC.getKey() ^ 0xffff9153)),
        properties, typewriterContext);
  }

  public void tapProfileMainMarcusWebCta(TapProfileMainMarcusWebCta event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    this.analytics.track(LiteralDecoder.decodeText("",
        (short) (KeyProviderE.getKey() ^ 0x1ead), (short) (KeyProviderE.getKey() ^ 0x5e76)),
        properties, typewriterContext);
  }

  public void tapProfileMainMenuLogOut(TapProfileMainMenuLogOut event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderB.getKey() ^ 0xffffc2f4);
    // Decode the obfuscated string code point by code point.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] table = KeyTable.VALUES;
      short tableValue = table[index % table.length];
      codePoints[index] = codec.fromValue(value - (tableValue ^ (key + index)));
      index++;
    }
    this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapProfileMainMenuLogOut(TapProfileMainMenuLogOut event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    this.analytics.track(SimpleStringDecoder.decode("", (short) (KeyProviderC.getKey() ^ 0xffffefbf)),
        properties, typewriterContext);
  }

  public void tapProfileMainNotifications(TapProfileMainNotifications event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderC.getKey() ^ 0xffffe36b);
    // Decode the obfuscated string code point by code point.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] table = KeyTable.VALUES;
      short tableValue = table[index % table.length];
      codePoints[index] = codec.fromValue((tableValue ^ (key + key + index)) + value);
      index++;
    }
    this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapProfileMainNotifications(TapProfileMainNotifications event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    this.analytics.track(DefaultStringDecoder.decodeText("",
        (short) (KeyProviderD.getKey() ^ 0x574e)), properties, typewriterContext);
  }

  public void tapProfileMainPrivacy(TapProfileMainPrivacy event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    this.analytics.track(EventNameDecoder.decode("", (short) (KeyBank.getKey() ^ 0xffffd979)),
        properties, typewriterContext);
  }

  public void tapProfileMainPrivacy(TapProfileMainPrivacy event, AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    this.analytics.track(EventNameDecoder.decodeText("",
        (short) (KeyProviderD.getKey() ^ 0x1c46)), properties, typewriterContext);
  }

  public void tapProfileMainReferred(TapProfileMainReferred event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    this.analytics.track(ArgStringDecoder.decodeText("", (short) (KeyProviderC.getKey() ^ 0xffff8cb3)),
        properties, typewriterContext);
  }

  public void tapProfileMainReferred(TapProfileMainReferred event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderC.getKey() ^ 0xffff8697);
    // Decode the obfuscated string code point by code point.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
      index++;
    }
    this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapProfileMainSecurity(TapProfileMainSecurity event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    this.analytics.track(ArgStringDecoder.decodeString("", (short) (KeyProviderG.getKey() ^ 0xffff9209)),
        properties, typewriterContext);
  }

  public void tapProfileMainSecurity(TapProfileMainSecurity event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    this.analytics.track(AmountStringDecoder.decodeText("", (short) (KeyProviderG.getKey() ^ 0xffffa053),
        (short) (KeyProviderG.getKey() ^ 0xffffe3cb)), properties, typewriterContext);
  }

  public void tapProfileMainSignout(TapProfileMainSignout event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    this.analytics.track(AmountStringDecoder.decodeString("", (short) (KeyProviderD.getKey() ^ 0x375b),
        (short) (KeyProviderD.getKey() ^ 0x2d7b)), properties, typewriterContext);
  }

  public void tapProfileMainSignout(TapProfileMainSignout event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderG.getKey() ^ 0xffffd600);
    short offset = (short) (KeyProviderG.getKey() ^ 0xffffdcd3);
    // Decode the obfuscated string code point by code point.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = key + index + codec.toValue(codePoint);
      codePoints[index] = codec.fromValue(value + offset);
      index++;
    }
    this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapProfileMainSocialCta(TapProfileMainSocialCta event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    this.analytics.track(DefaultStringDecoder.decode("",
        (short) (KeyProviderG.getKey() ^ 0xffff9f81)), properties, typewriterContext);
  }

  public void tapProfileMainSocialCta(TapProfileMainSocialCta event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderD.getKey() ^ 0x3fdf);
    short step = (short) (KeyProviderD.getKey() ^ 0xc60);
    // Decode the obfuscated string code point by code point.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] table = KeyTable.VALUES;
      short tableValue = table[index % table.length];
      codePoints[index] = codec.fromValue((tableValue ^ (key + key + index * step)) + value);
      index++;
    }
    this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void tapProfileNotificationsPushNotif(TapProfileNotificationsPushNotif event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    this.analytics.track(EventNameDecoder.decodeString("", (short) (KeyProviderE.getKey() ^ 0x5074),
        (short) (KeyProviderE.getKey() ^ 0x34bd)), properties, typewriterContext);
  }

  public void tapProfileNotificationsPushNotif(TapProfileNotificationsPushNotif event,
      AnalyticsContext context) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    this.analytics.track(LiteralDecoder.decode("",
        (short) (KeyProviderB.getKey() ^ 0xffffa892), (short) (KeyProviderB.getKey() ^ 0xffffa94b)),
        properties, typewriterContext);
  }

  public void tapProfilePrivacyPrivacyNotice(TapProfilePrivacyPrivacyNotice event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderE.getKey() ^ 0x2897);
    short step = (short) (KeyProviderE.getKey() ^ 0x7942);
    // Decode the obfuscated string code point by code point.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] table = KeyTable.VALUES;
      short tableValue = table[index % table.length];
      codePoints[index] = codec.fromValue(value - (tableValue ^ (index * step + key)));
      index++;
    }
    this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }
}
