package com.selvenia.services.analytics.plan.mobiledev;

import support.AnalyticsContext;
import support.AnalyticsTracker;
import support.BiasSource;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DualKeyDecoder;
import support.EventProperties;
import support.KeyTable;
import support.LabelDecoder;
import support.MaskSource;
import support.MessageDecoder;
import support.NonceSource;
import support.OffsetSource;
import support.PadSource;
import support.PairKeyDecoder;
import support.SaltSource;
import support.ShiftSource;
import support.TextDecoder;
import support.TokenDecoder;
import support.XorKeySource;

public class TypewriterAnalytics {
  public AnalyticsTracker analytics;

  public void refreshAccountsFeed(RefreshAccountsFeed event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decode the event name code point by code point.
    short s = (short) (SaltSource.seed() ^ 0xffffecdf);
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int i1 = codec.toOrdinal(codePoint);
      short[] keys = KeyTable.keys;
      short s1 = keys[i % keys.length];
      int i2 = s;
      int i3 = i;
      while (i3 != 0) {
        int i4 = i2 ^ i3;
        i3 = (i2 & i3) << 1;
        i2 = i4;
      }
      decoded[i] = codec.fromOrdinal(i1 - (s1 ^ i2));
      i = (i & 1) + (i | 1);
    }
    analytics.trackEvent(new String(decoded, 0, i), properties, context);
  }

  public void refreshAccountsFeed(RefreshAccountsFeed event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(LabelDecoder.decode("", (short) (SaltSource.seed() ^ 0xfffff25e)), properties, typewriterContext);
  }

  public void refreshCredential(RefreshCredential event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(MessageDecoder.decode("", (short) (SaltSource.seed() ^ 0xffffaf13)), properties, context);
  }

  public void refreshCredential(RefreshCredential event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    // Decode the event name code point by code point.
    short s = (short) (MaskSource.seed() ^ 0xffffeba2);
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int i1 = codec.toOrdinal(codePoint);
      int i2 = (s & i) + (s | i);
      decoded[i] = codec.fromOrdinal((i2 & i1) + (i2 | i1));
      i++;
    }
    analytics.trackEvent(new String(decoded, 0, i), properties, typewriterContext);
  }

  public void refreshHomeFeed(RefreshHomeFeed event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(TextDecoder.decode("", (short) (OffsetSource.seed() ^ 0xffff8710)), properties, context);
  }

  public void refreshHomeFeed(RefreshHomeFeed event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    // Decode the event name code point by code point.
    short s = (short) (ShiftSource.seed() ^ 0xffff9b16);
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      decoded[i] = codec.fromOrdinal((s ^ i) + codec.toOrdinal(codePoint));
      int i1 = 1;
      while (i1 != 0) {
        int i2 = i ^ i1;
        i1 = (i & i1) << 1;
        i = i2;
      }
    }
    analytics.trackEvent(new String(decoded, 0, i), properties, typewriterContext);
  }

  public void scrollAccountDetailChart(ScrollAccountDetailChart event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decode the event name code point by code point.
    short s = (short) (ShiftSource.seed() ^ 0xffffd18f);
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int i1 = codec.toOrdinal(codePoint);
      int i2 = s + s;
      int i3 = i;
      while (i3 != 0) {
        int i4 = i2 ^ i3;
        i3 = (i2 & i3) << 1;
        i2 = i4;
      }
      decoded[i] = codec.fromOrdinal(i1 - i2);
      int i4 = 1;
      while (i4 != 0) {
        int i5 = i ^ i4;
        i4 = (i & i4) << 1;
        i = i5;
      }
    }
    analytics.trackEvent(new String(decoded, 0, i), properties, context);
  }

  public void scrollAccountDetailChart(ScrollAccountDetailChart event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(LabelDecoder.unmask("", (short) (SaltSource.seed() ^ 0xffffea67)), properties, typewriterContext);
  }

  public void scrollIonbInterstitialCarousel(ScrollIonbInterstitialCarousel event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decode the event name code point by code point.
    short s = (short) (PadSource.seed() ^ 0x2178);
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int i1 = codec.toOrdinal(codePoint);
      int i2 = s;
      int i3 = s;
      while (i3 != 0) {
        int i4 = i2 ^ i3;
        i3 = (i2 & i3) << 1;
        i2 = i4;
      }
      int i4 = (i2 & s) + (i2 | s);
      int i5 = i;
      while (i5 != 0) {
        int i6 = i4 ^ i5;
        i5 = (i4 & i5) << 1;
        i4 = i6;
      }
      decoded[i] = codec.fromOrdinal(i4 + i1);
      i++;
    }
    analytics.trackEvent(new String(decoded, 0, i), properties, context);
  }

  public void scrollIonbInterstitialCarousel(ScrollIonbInterstitialCarousel event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(PairKeyDecoder.decode("", (short) (SaltSource.seed() ^ 0xffffbb51),
        (short) (SaltSource.seed() ^ 0xffffc902)), properties, typewriterContext);
  }

  public void selectTxnDetailCategory(SelectTxnDetailCategory event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decode the event name code point by code point.
    short s = (short) (NonceSource.seed() ^ 0xffffec9b);
    short s1 = (short) (NonceSource.seed() ^ 0xffffbc24);
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      decoded[i] = codec.fromOrdinal((i * s1 ^ s) + codec.toOrdinal(codePoint));
      i = (i & 1) + (i | 1);
    }
    analytics.trackEvent(new String(decoded, 0, i), properties, context);
  }

  public void selectTxnDetailCategory(SelectTxnDetailCategory event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(PairKeyDecoder.unmask("", (short) (NonceSource.seed() ^ 0xfffff344),
        (short) (NonceSource.seed() ^ 0xffffaf7b)), properties, typewriterContext);
  }

  public void serverError(ServerError event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(MessageDecoder.unmask("", (short) (NonceSource.seed() ^ 0xffffae09)), properties, context);
  }

  public void serverError(ServerError event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    // Decode the event name code point by code point.
    short s = (short) (XorKeySource.seed() ^ 0xffffe06c);
    short s1 = (short) (XorKeySource.seed() ^ 0xffffbf1b);
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int i1 = codec.toOrdinal(codePoint);
      short[] keys = KeyTable.keys;
      short s2 = keys[i % keys.length];
      int i2 = s + s;
      int i3 = i * s1;
      int i4 = s2 ^ (i2 & i3) + (i2 | i3);
      while (i1 != 0) {
        int i5 = i4 ^ i1;
        i1 = (i4 & i1) << 1;
        i4 = i5;
      }
      decoded[i] = codec.fromOrdinal(i4);
      int i5 = 1;
      while (i5 != 0) {
        int i6 = i ^ i5;
        i5 = (i & i5) << 1;
        i = i6;
      }
    }
    analytics.trackEvent(new String(decoded, 0, i), properties, typewriterContext);
  }

  public void successIlLink(SuccessIlLink event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decode the event name code point by code point.
    short s = (short) (ShiftSource.seed() ^ 0xffffacbc);
    short s1 = (short) (ShiftSource.seed() ^ 0xffffd900);
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int i1 = codec.toOrdinal(codePoint);
      int i2 = s;
      int i3 = i;
      while (i3 != 0) {
        int i4 = i2 ^ i3;
        i3 = (i2 & i3) << 1;
        i2 = i4;
      }
      decoded[i] = codec.fromOrdinal(i1 - i2 - s1);
      i = (i & 1) + (i | 1);
    }
    analytics.trackEvent(new String(decoded, 0, i), properties, context);
  }

  public void successIlLink(SuccessIlLink event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(DualKeyDecoder.decode("", (short) (ShiftSource.seed() ^ 0xfffff4b4),
        (short) (ShiftSource.seed() ^ 0xfffffdef)), properties, typewriterContext);
  }

  public void successIlPlaidLink(SuccessIlPlaidLink event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decode the event name code point by code point.
    short s = (short) (SaltSource.seed() ^ 0xffffca6e);
    short s1 = (short) (SaltSource.seed() ^ 0xffff8d56);
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int i1 = codec.toOrdinal(codePoint);
      short[] keys = KeyTable.keys;
      decoded[i] = codec.fromOrdinal(i1 - (keys[i % keys.length] ^ i * s1 + s));
      int i2 = 1;
      while (i2 != 0) {
        int i3 = i ^ i2;
        i2 = (i & i2) << 1;
        i = i3;
      }
    }
    analytics.trackEvent(new String(decoded, 0, i), properties, context);
  }

  public void successIlPlaidLink(SuccessIlPlaidLink event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(DualKeyDecoder.unmask("", (short) (NonceSource.seed() ^ 0xffffc98b),
        (short) (NonceSource.seed() ^ 0xffffa580)), properties, typewriterContext);
  }

  public void successIlUnlink(SuccessIlUnlink event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(LabelDecoder.unscramble("", (short) (MaskSource.seed() ^ 0xffffb132)), properties, context);
  }

  public void successIlUnlink(SuccessIlUnlink event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(LabelDecoder.decode("", (short) (BiasSource.seed() ^ 0x51fe)), properties, typewriterContext);
  }

  public void successIncomeUpdate(SuccessIncomeUpdate event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(MessageDecoder.decode("", (short) (MaskSource.seed() ^ 0xfffffd61)), properties, context);
  }

  public void successIncomeUpdate(SuccessIncomeUpdate event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(MessageDecoder.unscramble("", (short) (SaltSource.seed() ^ 0xffff9a26)), properties, typewriterContext);
  }

  public void successReferralCodeFetch(SuccessReferralCodeFetch event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decode the event name code point by code point.
    short s = (short) (SaltSource.seed() ^ 0xffffb4a5);
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int i1 = codec.toOrdinal(codePoint);
      int i2 = (s & s) + (s | s) + s;
      decoded[i] = codec.fromOrdinal(i1 - ((i2 & i) + (i2 | i)));
      i = (i & 1) + (i | 1);
    }
    analytics.trackEvent(new String(decoded, 0, i), properties, context);
  }

  public void successReferralCodeFetch(SuccessReferralCodeFetch event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(TextDecoder.unmask("", (short) (NonceSource.seed() ^ 0xffffeb9c)), properties, typewriterContext);
  }

  public void successSignin(SuccessSignin event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decode the event name code point by code point.
    short s = (short) (SaltSource.seed() ^ 0xffff8b2c);
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      decoded[i] = codec.fromOrdinal(codec.toOrdinal(codePoint) - ((s & s) + (s | s) + i));
      int i1 = 1;
      while (i1 != 0) {
        int i2 = i ^ i1;
        i1 = (i & i1) << 1;
        i = i2;
      }
    }
    analytics.trackEvent(new String(decoded, 0, i), properties, context);
  }

  public void successSignin(SuccessSignin event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(LabelDecoder.unmask("", (short) (XorKeySource.seed() ^ 0xffffaa6e)), properties, typewriterContext);
  }

  public void successSigninMfa(SuccessSigninMfa event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(TokenDecoder.decode("", (short) (PadSource.seed() ^ 0x132b)), properties, context);
  }

  public void successSigninMfa(SuccessSigninMfa event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    // Decode the event name code point by code point.
    short s = (short) (SaltSource.seed() ^ 0xffffd826);
    short s1 = (short) (SaltSource.seed() ^ 0xffffbe4e);
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      decoded[i] = codec.fromOrdinal(codec.toOrdinal(codePoint) - ((s & i) + (s | i)) + s1);
      i++;
    }
    analytics.trackEvent(new String(decoded, 0, i), properties, typewriterContext);
  }

  public void successSignup(SuccessSignup event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.trackEvent(PairKeyDecoder.unscramble("", (short) (ShiftSource.seed() ^ 0xfffffc35),
        (short) (ShiftSource.seed() ^ 0xffffcfcd)), properties, context);
  }

  public void successSignup(SuccessSignup event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.trackEvent(PairKeyDecoder.unmask("", (short) (MaskSource.seed() ^ 0xffffcb6e),
        (short) (MaskSource.seed() ^ 0xffffc0e2)), properties, typewriterContext);
  }

  public void tapAccountDetailActivitySnapshot(TapAccountDetailActivitySnapshot event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    // Decode the event name code point by code point.
    short s = (short) (XorKeySource.seed() ^ 0xffff9d5b);
    int[] decoded = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      decoded[i] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (s ^ i));
      i = (i & 1) + (i | 1);
    }
    analytics.trackEvent(new String(decoded, 0, i), properties, context);
  }

}
