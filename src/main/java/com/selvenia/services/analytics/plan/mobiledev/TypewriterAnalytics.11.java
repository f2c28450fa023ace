package com.selvenia.services.analytics.plan.mobiledev;

import zs.AnalyticsContext;
import zs.AnalyticsTracker;
import zs.BaseSource;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.KeyTable;
import zs.LabelDecoder;
import zs.LiteralDecoder;
import zs.MaskSource;
import zs.NameDecoder;
import zs.OffsetSource;
import zs.PivotSource;
import zs.SeedSource;
import zs.ShiftSource;
import zs.SpreadSource;
import zs.StringDecoder;
import zs.TextDecoder;
import zs.TwistSource;

public class TypewriterAnalytics {
  public AnalyticsTracker analytics;


  public void displayWelcomeOpenMAccount(DisplayWelcomeOpenMAccount event, AnalyticsContext context) {
    analytics.track(
      StringDecoder.decodeShifted("", (short) (SeedSource.seed() ^ 0x3405), (short) (SeedSource.seed() ^ 0x723E)),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

  public void displayWelcomeOpenMarcusAccount(DisplayWelcomeOpenMarcusAccount event) {
    short key = (short) (SeedSource.seed() ^ 0x4836);
    short step = (short) (SeedSource.seed() ^ 0x5109);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int i2 = (i * step) ^ key;
      codePoints[i] = codec.encode((value & i2) + (value | i2));
      i = (i & 1) + (i | 1);
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext()
    );
  }

  public void displayWelcomeOpenMarcusAccount(DisplayWelcomeOpenMarcusAccount event, AnalyticsContext context) {
    analytics.track(
      StringDecoder.decodeMasked("", (short) (MaskSource.seed() ^ 0xFFFF90C0), (short) (MaskSource.seed() ^ 0xFFFF89D1)),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

  public void displayWhatsnew(DisplayWhatsnew event) {
    short key = (short) (ShiftSource.seed() ^ 0xFFFFEEA9);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[i] = codec.encode(codec.decode(codePoint) - (key ^ i));
      i = (i & 1) + (i | 1);
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext()
    );
  }

  public void displayWhatsnew(DisplayWhatsnew event, AnalyticsContext context) {
    short key = (short) (OffsetSource.seed() ^ 0xFFFFC126);
    short step = (short) (OffsetSource.seed() ^ 0xFFFF9958);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      short mask = KeyTable.keys[i % KeyTable.keys.length];
      int i2 = mask ^ (key + key + i * step);
      codePoints[i] = codec.encode((i2 & value) + (i2 | value));
      i = (i & 1) + (i | 1);
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

  public void errorIlLink(ErrorIlLink event) {
    short key = (short) (BaseSource.seed() ^ 0xFFFFBC76);
    short step = (short) (BaseSource.seed() ^ 0xFFFFF65C);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[i] = codec.encode((codec.decode(codePoint) - (key + i)) - step);
      i = i + 1;
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext()
    );
  }

  public void errorIlLink(ErrorIlLink event, AnalyticsContext context) {
    analytics.track(
      LiteralDecoder.decodeOffset("", (short) (MaskSource.seed() ^ 0xFFFFEF9A), (short) (MaskSource.seed() ^ 0xFFFFC73A)),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

  public void errorIlLinkDismiss(ErrorIlLinkDismiss event) {
    short key = (short) (SeedSource.seed() ^ 0x1B1D);
    short step = (short) (SeedSource.seed() ^ 0x12AB);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int mask = KeyTable.keys[i % KeyTable.keys.length];
      int i2 = i * step;
      codePoints[i] = codec.encode(value - (mask ^ (i2 + key)));
      i = (i & 1) + (i | 1);
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext()
    );
  }

  public void errorIlLinkDismiss(ErrorIlLinkDismiss event, AnalyticsContext context) {
    analytics.track(
      LiteralDecoder.decodeRotated("", (short) (MaskSource.seed() ^ 0xFFFFE49E), (short) (MaskSource.seed() ^ 0xFFFFF898)),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

  public void errorIlPlaidLink(ErrorIlPlaidLink event) {
    short key = (short) (OffsetSource.seed() ^ 0xFFFFDD91);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int mask = KeyTable.keys[i % KeyTable.keys.length];
      int i2 = key + i;
      codePoints[i] = codec.encode(value - (mask ^ i2));
      i = (i & 1) + (i | 1);
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext()
    );
  }

  public void errorIlPlaidLink(ErrorIlPlaidLink event, AnalyticsContext context) {
    analytics.track(
      NameDecoder.decodeSingle("", (short) (PivotSource.seed() ^ 0xFFFFFA37)),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

  public void errorIncomeUpdate(ErrorIncomeUpdate event) {
    analytics.track(
      TextDecoder.decodeForward("", (short) (SeedSource.seed() ^ 0x282A)),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext()
    );
  }

  public void errorIncomeUpdate(ErrorIncomeUpdate event, AnalyticsContext context) {
    analytics.track(
      TextDecoder.decodeReverse("", (short) (SeedSource.seed() ^ 0x4E6A)),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

  public void errorReferralCodeFetch(ErrorReferralCodeFetch event) {
    analytics.track(
      LabelDecoder.decode("", (short) (BaseSource.seed() ^ 0xFFFFA5DA)),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext()
    );
  }

  public void errorReferralCodeFetch(ErrorReferralCodeFetch event, AnalyticsContext context) {
    short key = (short) (ShiftSource.seed() ^ 0xFFFFA4E7);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int i2 = key ^ i;
      codePoints[i] = codec.encode((value & i2) + (value | i2));
      i = (i & 1) + (i | 1);
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

  public void errorSignin(ErrorSignin event) {
    short key = (short) (MaskSource.seed() ^ 0xFFFFE125);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int i2 = key + key;
      codePoints[i] = codec.encode(value - ((i & i2) + (i | i2)));
      i = (i & 1) + (i | 1);
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext()
    );
  }

  public void errorSignin(ErrorSignin event, AnalyticsContext context) {
    analytics.track(
      NameDecoder.decodeIndexed("", (short) (PivotSource.seed() ^ 0xFFFF91CF)),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

  public void errorSigninMfa(ErrorSigninMfa event) {
    short key = (short) (BaseSource.seed() ^ 0xFFFFD937);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int i2 = key + key + key + i;
      codePoints[i] = codec.encode((value & i2) + (value | i2));
      i = (i & 1) + (i | 1);
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext()
    );
  }

  public void errorSigninMfa(ErrorSigninMfa event, AnalyticsContext context) {
    short key = (short) (PivotSource.seed() ^ 0xFFFFB0C4);
    short step = (short) (PivotSource.seed() ^ 0xFFFFDBC5);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int i3 = value - (key + i) + step;
      codePoints[i] = codec.encode(i3);
      i = (i & 1) + (i | 1);
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

  public void errorSignup(ErrorSignup event) {
    analytics.track(
      StringDecoder.decodeSwapped("", (short) (BaseSource.seed() ^ 0xFFFF9E8D), (short) (BaseSource.seed() ^ 0xFFFFD517)),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext()
    );
  }

  public void errorSignup(ErrorSignup event, AnalyticsContext context) {
    analytics.track(
      StringDecoder.decodeMasked("", (short) (SpreadSource.seed() ^ 0x39F2), (short) (SpreadSource.seed() ^ 0x611E)),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

  public void eventIlPlaidLink(EventIlPlaidLink event) {
    short key = (short) (TwistSource.seed() ^ 0xFFFF998E);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[i] = codec.encode(codec.decode(codePoint) - (key ^ i));
      i = (i & 1) + (i | 1);
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext()
    );
  }

  public void eventIlPlaidLink(EventIlPlaidLink event, AnalyticsContext context) {
    analytics.track(
      LiteralDecoder.decodeMixed("", (short) (TwistSource.seed() ^ 0xFFFFE433), (short) (TwistSource.seed() ^ 0xFFFF81CC)),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

  public void installAttributed(InstallAttributed event) {
    short key = (short) (SpreadSource.seed() ^ 0x3B1D);
    short step = (short) (SpreadSource.seed() ^ 0x1D7F);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int i2 = key + i;
      codePoints[i] = codec.encode((value - i2) - step);
      i = (i & 1) + (i | 1);
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext()
    );
  }

  public void installAttributed(InstallAttributed event, AnalyticsContext context) {
    analytics.track(
      LiteralDecoder.decodeOffset("", (short) (MaskSource.seed() ^ 0xFFFFC1DE), (short) (MaskSource.seed() ^ 0xFFFFAC54)),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

  public void institutionRequestSupport(InstitutionRequestSupport event) {
    short key = (short) (TwistSource.seed() ^ 0xFFFFC7D1);
    short step = (short) (TwistSource.seed() ^ 0xFFFFE5D9);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int mask = KeyTable.keys[i % KeyTable.keys.length];
      int i2 = (i * step) & key;
      int i3 = (i * step) | key;
      codePoints[i] = codec.encode(value - (mask ^ (i2 + i3)));
      i = (i & 1) + (i | 1);
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext()
    );
  }

  public void institutionRequestSupport(InstitutionRequestSupport event, AnalyticsContext context) {
    short key = (short) (SeedSource.seed() ^ 0x6182);
    short step = (short) (SeedSource.seed() ^ 0x5539);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int i2 = key + i;
      // carry-propagating addition of value to i2
      while (value != 0) {
        int i3 = i2 ^ value;
        value = (i2 & value) << 1;
        i2 = i3;
      }
      codePoints[i] = codec.encode(i2 - step);
      i = i + 1;
    }
    analytics.track(
      new String(codePoints, 0, i),
      event.toProperties(),
      TypewriterUtils.addTypewriterContext(context)
    );
  }

}
