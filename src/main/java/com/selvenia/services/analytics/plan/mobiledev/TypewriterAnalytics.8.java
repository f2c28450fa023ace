package com.selvenia.services.analytics.plan.mobiledev;

import common.AmountStringDecoder;
import common.AnalyticsContext;
import common.AnalyticsTracker;
import common.ArgStringDecoder;
import common.BaseKeyProvider;
import common.CodePointCodec;
import common.CodePointIterator;
import common.DefaultStringDecoder;
import common.EventNameDecoder;
import common.EventProperties;
import common.FallbackStringDecoder;
import common.KeyBank;
import common.KeyTable;
import common.LiteralDecoder;
import common.MaskKeyProvider;
import common.OffsetKeyProvider;
import common.SeedKeyProvider;
import common.ShiftKeyProvider;
import common.XorKeyProvider;

public class TypewriterAnalytics {

  public AnalyticsTracker analytics;

  public void displayPasscode(DisplayPasscode param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (MaskKeyProvider.key() ^ 0xfffff500);
    short offset = (short) (MaskKeyProvider.key() ^ 0xffffa22f);
    // Decode the obfuscated event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.valueOf(codePoint);
      int sum = (key & index) + (key | index);
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codePoints[index] = codec.toCodePoint(sum - offset);
      int increment = 1;
      while (increment != 0) {
        int partial = index ^ increment;
        increment = (index & increment) << 1;
        index = partial;
      }
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayProductCarousel(DisplayProductCarousel param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyBank.key() ^ 0xffffaf9a);
    // Decode the obfuscated event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.valueOf(codePoint);
      short[] keys = KeyTable.KEYS;
      codePoints[index] = codec.toCodePoint(value - (keys[index % keys.length] ^ (key & index) + (key | index)));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void displayProductCarousel(DisplayProductCarousel param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (BaseKeyProvider.key() ^ 0xffffbd8c);
    // Decode the obfuscated event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.valueOf(codePoint);
      int sum = (key & key) + (key | key);
      int addend = index;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codePoints[index] = codec.toCodePoint(sum);
      int increment = 1;
      while (increment != 0) {
        int partial = index ^ increment;
        increment = (index & increment) << 1;
        index = partial;
      }
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayProductList(DisplayProductList param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (MaskKeyProvider.key() ^ 0xffffe150);
    // Decode the obfuscated event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.valueOf(codePoint);
      short[] keys = KeyTable.KEYS;
      short tableKey = keys[index % keys.length];
      int sum = key;
      int addend = key;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      codePoints[index] = codec.toCodePoint((tableKey ^ (sum & index) + (sum | index)) + value);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void displayProductList(DisplayProductList param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(DefaultStringDecoder.decode("", (short) (SeedKeyProvider.key() ^ 0xffffaaff)), properties, typewriterContext);
  }

  public void displayProfileAbout(DisplayProfileAbout param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(EventNameDecoder.decode("",
        (short) (SeedKeyProvider.key() ^ 0xffffc314)), properties, context);
  }

  public void displayProfileAbout(DisplayProfileAbout param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(EventNameDecoder.decodeMasked("", (short) (XorKeyProvider.key() ^ 0xfffff009)), properties, typewriterContext);
  }

  public void displayProfileMain(DisplayProfileMain param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (XorKeyProvider.key() ^ 0xffffa273);
    // Decode the obfuscated event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.valueOf(codePoint);
      int sum = key;
      int addend = key;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      int shift = index;
      while (shift != 0) {
        int partial = sum ^ shift;
        shift = (sum & shift) << 1;
        sum = partial;
      }
      codePoints[index] = codec.toCodePoint(value - sum);
      int increment = 1;
      while (increment != 0) {
        int partial = index ^ increment;
        increment = (index & increment) << 1;
        index = partial;
      }
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void displayProfileMain(DisplayProfileMain param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (MaskKeyProvider.key() ^ 0xffff8518);
    // Decode the obfuscated event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.toCodePoint(codec.valueOf(codePoint) - (key + index));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayProfileMainMenu(DisplayProfileMainMenu param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (MaskKeyProvider.key() ^ 0xffffe974);
    // Decode the obfuscated event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.valueOf(codePoint);
      int sum = key;
      int addend = key;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      int total = sum + key;
      int shift = index;
      while (shift != 0) {
        int partial = total ^ shift;
        shift = (total & shift) << 1;
        total = partial;
      }
      codePoints[index] = codec.toCodePoint((total & value) + (total | value));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void displayProfileMainMenu(DisplayProfileMainMenu param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(AmountStringDecoder.decode("", (short) (OffsetKeyProvider.key() ^ 0x6153), (short) (OffsetKeyProvider.key() ^ 0x37e6)), properties,
        typewriterContext);
  }

  public void displayProfileNotifications(DisplayProfileNotifications param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyBank.key() ^ 0xffff9b80);
    short step = (short) (KeyBank.key() ^ 0xffffb4fc);
    // Decode the obfuscated event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.valueOf(codePoint);
      int mask = index * step ^ key;
      codePoints[index] = codec.toCodePoint((mask & value) + (mask | value));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void displayProfileNotifications(DisplayProfileNotifications param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (XorKeyProvider.key() ^ 0xffff9307);
    short offset = (short) (XorKeyProvider.key() ^ 0xfffffa93);
    // Decode the obfuscated event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.valueOf(codePoint);
      int sum = (key & index) + (key | index);
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codePoints[index] = codec.toCodePoint(sum + offset);
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayProfilePrivacy(DisplayProfilePrivacy param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(DefaultStringDecoder.decodeMasked("", (short) (ShiftKeyProvider.key() ^ 0x6455)), properties, context);
  }

  public void displayProfilePrivacy(DisplayProfilePrivacy param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (BaseKeyProvider.key() ^ 0xffffafad);
    short step = (short) (BaseKeyProvider.key() ^ 0xffffe82b);
    // Decode the obfuscated event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.valueOf(codePoint);
      short[] keys = KeyTable.KEYS;
      short tableKey = keys[index % keys.length];
      int doubled = (key & key) + (key | key);
      int scaled = index * step;
      int mask = tableKey ^ (doubled & scaled) + (doubled | scaled);
      codePoints[index] = codec.toCodePoint((mask & value) + (mask | value));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayProfileReferred(DisplayProfileReferred param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(EventNameDecoder.decodeWithTwoKeys("", (short) (KeyBank.key() ^ 0xffffdf1d),
        (short) (KeyBank.key() ^ 0xffffcf62)), properties, context);
  }

  public void displayProfileReferred(DisplayProfileReferred param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(LiteralDecoder.decode("", (short) (OffsetKeyProvider.key() ^ 0x3bfa),
        (short) (OffsetKeyProvider.key() ^ 0x3dad)), properties, typewriterContext);
  }

  public void displayProfileReferredShared(DisplayProfileReferredShared param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(ArgStringDecoder.decodeWithTwoKeys("",
        (short) (BaseKeyProvider.key() ^ 0xffffe447), (short) (BaseKeyProvider.key() ^ 0xffffd503)), properties, context);
  }

  public void displayProfileReferredShared(DisplayProfileReferredShared param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(LiteralDecoder.decodeMasked("", (short) (BaseKeyProvider.key() ^ 0xffff8248),
        (short) (BaseKeyProvider.key() ^ 0xffffdc08)), properties, typewriterContext);
  }

  public void displayProfileSecurity(DisplayProfileSecurity param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(FallbackStringDecoder.decode("", (short) (ShiftKeyProvider.key() ^ 0x3444)), properties, context);
  }

  public void displayProfileSecurity(DisplayProfileSecurity param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(FallbackStringDecoder.decodeMasked("", (short) (MaskKeyProvider.key() ^ 0xffff820e)), properties, typewriterContext);
  }

  public void displayProfileSecurityFaceId(DisplayProfileSecurityFaceId param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(DefaultStringDecoder.decodeShifted("",
        (short) (MaskKeyProvider.key() ^ 0xffffa40f)), properties, context);
  }

  public void displayProfileSecurityFaceId(DisplayProfileSecurityFaceId param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (XorKeyProvider.key() ^ 0xffffe235);
    // Decode the obfuscated event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.valueOf(codePoint);
      int sum = key + index;
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codePoints[index] = codec.toCodePoint(sum);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayProfileSecurityTouchId(DisplayProfileSecurityTouchId param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (OffsetKeyProvider.key() ^ 0x37bb);
    // Decode the obfuscated event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.valueOf(codePoint);
      int sum = key;
      int addend = key;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      int total = (sum & key) + (sum | key);
      int shift = index;
      while (shift != 0) {
        int partial = total ^ shift;
        shift = (total & shift) << 1;
        total = partial;
      }
      codePoints[index] = codec.toCodePoint(value - total);
      int increment = 1;
      while (increment != 0) {
        int partial = index ^ increment;
        increment = (index & increment) << 1;
        index = partial;
      }
    }
    analytics.track(new String(codePoints, 0, index), properties, context);
  }

  public void displayProfileSecurityTouchId(DisplayProfileSecurityTouchId param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (XorKeyProvider.key() ^ 0xffffc8a2);
    // Decode the obfuscated event name
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.valueOf(codePoint);
      int sum = key ^ index;
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codePoints[index] = codec.toCodePoint(sum);
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
  }

  public void displayPushNotifInterstitial(DisplayPushNotifInterstitial param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(ArgStringDecoder.decode("", (short) (SeedKeyProvider.key() ^ 0xffffb011)), properties, context);
  }

  public void displayPushNotifInterstitial(DisplayPushNotifInterstitial param, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(FallbackStringDecoder.decodeShifted("", (short) (SeedKeyProvider.key() ^ 0xffffe108)), properties, typewriterContext);
  }

  public void displayQuickActions(DisplayQuickActions param) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = param.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(ArgStringDecoder.decodeMasked("",
        (short) (MaskKeyProvider.key() ^ 0xffffb4bb)), properties, context);
  }
}
