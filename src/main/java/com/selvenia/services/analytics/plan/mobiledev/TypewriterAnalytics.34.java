package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderA;
import zs.KeyTable;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.AnalyticsContext;
import zs.SeedProvider;
import zs.SaltProvider;
import zs.LiteralDecoder;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.EventNameDecoder;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.CompactStringDecoder;
import zs.KeyBank;
import zs.AnalyticsTracker;

public class TypewriterAnalytics {

  public AnalyticsTracker analytics;

  public void tapNetWorthFeed(TapNetWorthFeed event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderC.key() ^ 0xfffff845);
    short shift = (short) (KeyProviderC.key() ^ 0xffffce6a);
    // Decode the obfuscated event name.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (key + i) - shift);
      i++;
    }
    analytics.track(new String(codePoints, 0, i), properties, context);
  }

  public void tapNetWorthFeed(TapNetWorthFeed event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(LiteralDecoder.decode("", (short) (KeyBank.key() ^ 0xffff91a5), (short) (KeyBank.key() ^ 0xffff8c19)),
        properties, context);
  }

  public void tapNetWorthTileBlocTooltipTab(TapNetWorthTileBlocTooltipTab event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffc175), (short) (KeyProviderC.key() ^ 0xffffe5e7)),
        properties, context);
  }

  public void tapNetWorthTileBlocTooltipTab(TapNetWorthTileBlocTooltipTab event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(LiteralDecoder.decodeSecondary("", (short) (KeyBank.key() ^ 0xffffc9a4), (short) (KeyBank.key() ^ 0xffffd5a0)),
        properties, context);
  }

  public void tapNetWorthTileSeeBreakdown(TapNetWorthTileSeeBreakdown event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(CompactStringDecoder.decode("", (short) (SaltProvider.key() ^ 0xffff9f18)), properties, context);
  }

  public void tapNetWorthTileSeeBreakdown(TapNetWorthTileSeeBreakdown event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(CompactStringDecoder.decodeSecondary("", (short) (KeyProviderB.key() ^ 0xffffeb94)), properties, context);
  }

  public void tapNetWorthTileSeeLess(TapNetWorthTileSeeLess event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (SeedProvider.key() ^ 0xffffe55b);
    // Decode the obfuscated event name.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.VALUES;
      short tableKey = keys[i % keys.length];
      int mask = tableKey ^ (key + key + i);
      codePoints[i] = codec.fromValue(mask + value);
      i++;
    }
    analytics.track(new String(codePoints, 0, i), properties, context);
  }

  public void tapNetWorthTileSeeLess(TapNetWorthTileSeeLess event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(DefaultStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffffaabd)), properties, context);
  }

  public void tapOnboardingSignup(TapOnboardingSignup event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderD.key() ^ 0x49c3);
    // Decode the obfuscated event name.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      int offset = key + key + key;
      codePoints[i] = codec.fromValue(value - (offset + i));
      i++;
    }
    analytics.track(new String(codePoints, 0, i), properties, context);
  }

  public void tapOnboardingSignup(TapOnboardingSignup event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(EventNameDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffa5c6)), properties, context);
  }

  public void tapOpenMAccountLoan(TapOpenMAccountLoan event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderC.key() ^ 0xffffd57f);
    // Decode the obfuscated event name.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      int offset = key + key + i;
      codePoints[i] = codec.fromValue(value - offset);
      i++;
    }
    analytics.track(new String(codePoints, 0, i), properties, context);
  }

  public void tapOpenMAccountLoan(TapOpenMAccountLoan event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(CompactStringDecoder.decodeTertiary("", (short) (KeyProviderB.key() ^ 0xffffd6be)), properties, context);
  }

  public void tapOpenMAccountSavings(TapOpenMAccountSavings event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(ArgStringDecoder.decodeSingleKey("", (short) (KeyProviderB.key() ^ 0xffffc0d8)), properties, context);
  }

  public void tapOpenMAccountSavings(TapOpenMAccountSavings event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(AmountStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffc559), (short) (KeyProviderA.key() ^ 0xffffd8fe)),
        properties, context);
  }

  public void tapProduct(TapProduct event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (SaltProvider.key() ^ 0xffffab15);
    short factor = (short) (SaltProvider.key() ^ 0xffff9128);
    // Decode the obfuscated event name.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      int mask = i * factor ^ key;
      codePoints[i] = codec.fromValue(mask + value);
      i++;
    }
    analytics.track(new String(codePoints, 0, i), properties, context);
  }

  public void tapProduct(TapProduct event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (KeyProviderB.key() ^ 0xffffc0e0);
    short shift = (short) (KeyProviderB.key() ^ 0xffffdc94);
    // Decode the obfuscated event name.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      codePoints[i] = codec.fromValue(key + i + value + shift);
      i++;
    }
    analytics.track(new String(codePoints, 0, i), properties, context);
  }

  public void tapProductCarouselDismiss(TapProductCarouselDismiss event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(DefaultStringDecoder.decodeSecondary("", (short) (SeedProvider.key() ^ 0xffffc8ae)), properties, context);
  }

  public void tapProductCarouselDismiss(TapProductCarouselDismiss event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(LiteralDecoder.decodeTertiary("", (short) (KeyProviderD.key() ^ 0x415), (short) (KeyProviderD.key() ^ 0x45)),
        properties, context);
  }

  public void tapProductCarouselLink(TapProductCarouselLink event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (SeedProvider.key() ^ 0xffff8a7d);
    short shift = (short) (SeedProvider.key() ^ 0xffff865a);
    // Decode the obfuscated event name.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      int offset = key + i;
      codePoints[i] = codec.fromValue(value - offset - shift);
      i++;
    }
    analytics.track(new String(codePoints, 0, i), properties, context);
  }

  public void tapProductCarouselLink(TapProductCarouselLink event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(LiteralDecoder.decode("", (short) (SaltProvider.key() ^ 0xffffa9ae), (short) (SaltProvider.key() ^ 0xffffeafd)),
        properties, context);
  }

  public void tapProductCarouselTooltip(TapProductCarouselTooltip event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderB.key() ^ 0xffffaffc);
    short factor = (short) (KeyProviderB.key() ^ 0xfffff767);
    // Decode the obfuscated event name.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.VALUES;
      short tableKey = keys[i % keys.length];
      int product = i * factor;
      codePoints[i] = codec.fromValue(value - (tableKey ^ (product + key)));
      i++;
    }
    analytics.track(new String(codePoints, 0, i), properties, context);
  }

  public void tapProductCarouselTooltip(TapProductCarouselTooltip event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(LiteralDecoder.decodeSecondary("", (short) (KeyProviderE.key() ^ 0x54a6), (short) (KeyProviderE.key() ^ 0x42bb)),
        properties, context);
  }

  public void tapProductCarouselTooltipDismiss(TapProductCarouselTooltipDismiss event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (SeedProvider.key() ^ 0xffff8b4b);
    // Decode the obfuscated event name.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.VALUES;
      short tableKey = keys[i % keys.length];
      int offset = key + i;
      codePoints[i] = codec.fromValue(value - (tableKey ^ offset));
      i++;
    }
    analytics.track(new String(codePoints, 0, i), properties, context);
  }

  public void tapProductCarouselTooltipDismiss(TapProductCarouselTooltipDismiss event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(CompactStringDecoder.decodeSecondary("", (short) (SaltProvider.key() ^ 0xffffff88)), properties, context);
  }

  public void tapProductListDismiss(TapProductListDismiss event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderC.key() ^ 0xffff9211);
    // Decode the obfuscated event name.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.VALUES;
      short tableKey = keys[i % keys.length];
      int mask = tableKey ^ (key + key + i);
      codePoints[i] = codec.fromValue(mask + value);
      i++;
    }
    analytics.track(new String(codePoints, 0, i), properties, context);
  }

  public void tapProductListDismiss(TapProductListDismiss event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(DefaultStringDecoder.decode("", (short) (SeedProvider.key() ^ 0xffffd6aa)), properties, context);
  }

  public void tapProfileAboutEdit(TapProfileAboutEdit event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    analytics.track(EventNameDecoder.decodeSecondary("", (short) (KeyProviderA.key() ^ 0xffffbe1d)), properties, context);
  }

  public void tapProfileAboutEdit(TapProfileAboutEdit event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    short key = (short) (KeyBank.key() ^ 0xffffde6a);
    // Decode the obfuscated event name.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      int mask = key ^ i;
      codePoints[i] = codec.fromValue(mask + value);
      i++;
    }
    analytics.track(new String(codePoints, 0, i), properties, context);
  }

  public void tapProfileMainAbout(TapProfileMainAbout event) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderE.key() ^ 0x567c);
    // Decode the obfuscated event name.
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      int offset = key + key + i;
      codePoints[i] = codec.fromValue(value - offset);
      i++;
    }
    analytics.track(new String(codePoints, 0, i), properties, context);
  }

  public void tapProfileMainAbout(TapProfileMainAbout event, AnalyticsContext analyticsContext) {
    EventProperties properties = event.toProperties();
    AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(CompactStringDecoder.decodeTertiary("", (short) (KeyProviderD.key() ^ 0x4fe0)), properties, context);
  }
}
