package com.selvenia.services.analytics.plan.mobiledev;

import zs.AnalyticsContext;
import zs.AnalyticsTracker;
import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyTable;
import zs.LiteralDecoder;
import zs.MaskBase;
import zs.MaskFactor;
import zs.MaskOrigin;
import zs.MaskRoot;
import zs.MaskSalt;
import zs.MaskSeed;
import zs.MaskSource;
import zs.MaskStore;
import zs.PairKeyDecoder;
import zs.ShortKeyDecoder;

/**
 * Tracks Typewriter events; event names are decoded at runtime from encoded strings.
 */
public class TypewriterAnalytics {

  public AnalyticsTracker analytics;

  public void tapLoanOtprtClaimCall(TapLoanOtprtClaimCall event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (MaskSource.mask() ^ 0xffffd1b0);
    short step = (short) (MaskSource.mask() ^ 0xffffc1a1);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, eventContext);
  }

  public void tapLoanOtprtClaimDismiss(TapLoanOtprtClaimDismiss event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.track(PairKeyDecoder.decode("", (short) (MaskOrigin.mask() ^ 0xfffffabe),
        (short) (MaskOrigin.mask() ^ 0xfffffc26)), properties, eventContext);
  }

  public void tapLoanOtprtClaimDismiss(TapLoanOtprtClaimDismiss event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(LiteralDecoder.decode("", (short) (MaskStore.mask() ^ 0xffffecc0),
        (short) (MaskStore.mask() ^ 0xffff87a1)), properties, eventContext);
  }

  public void tapLoanOtprtLearnMore(TapLoanOtprtLearnMore event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.track(DefaultStringDecoder.decode("", (short) (MaskOrigin.mask() ^ 0xfffffaed)),
        properties, eventContext);
  }

  public void tapLoanOtprtLearnMore(TapLoanOtprtLearnMore event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(DefaultStringDecoder.decodeVariant("", (short) (MaskFactor.mask() ^ 0xffffcd19)),
        properties, eventContext);
  }

  public void tapLoanOtprtProgressView(TapLoanOtprtProgressView event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.track(EventNameDecoder.decode("", (short) (MaskSource.mask() ^ 0xffff91df)),
        properties, eventContext);
  }

  public void tapLoanOtprtProgressView(TapLoanOtprtProgressView event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (MaskSeed.mask() ^ 0xffff8e4c);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, eventContext);
  }

  public void tapLoanPaymentCancelCancel(TapLoanPaymentCancelCancel event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (MaskRoot.mask() ^ 0x89e);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int offset = key + key + key;
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, eventContext);
  }

  public void tapLoanPaymentCancelCancel(TapLoanPaymentCancelCancel event,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(ShortKeyDecoder.decode("", (short) (MaskStore.mask() ^ 0xfffff675)),
        properties, eventContext);
  }

  public void tapLoanPmtExtAcctListAcct(TapLoanPmtExtAcctListAcct event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (MaskSource.mask() ^ 0xffff9fe6);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int offset = key + key + index;
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - offset);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, eventContext);
  }

  public void tapLoanPmtExtAcctListAcct(TapLoanPmtExtAcctListAcct event,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (MaskFactor.mask() ^ 0xffffd34c);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int offset = key + index;
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - offset);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, eventContext);
  }

  public void tapLoanPmtExtAcctListAdd(TapLoanPmtExtAcctListAdd event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (MaskFactor.mask() ^ 0xffffbc33);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int offset = key + key + key + index;
      codePoints[index] = codec.fromValue(offset + codec.toValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, eventContext);
  }

  public void tapLoanPmtExtAcctListAdd(TapLoanPmtExtAcctListAdd event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(ArgStringDecoder.decode("", (short) (MaskSalt.mask() ^ 0x1e47),
        (short) (MaskSalt.mask() ^ 0x7b03)), properties, eventContext);
  }

  public void tapMAccountsHomeFeedMakePmt(TapMAccountsHomeFeedMakePmt event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.track(ArgStringDecoder.decodeVariant("", (short) (MaskRoot.mask() ^ 0x7f8),
        (short) (MaskRoot.mask() ^ 0x36d4)), properties, eventContext);
  }

  public void tapMAccountsHomeFeedMakePmt(TapMAccountsHomeFeedMakePmt event,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(ArgStringDecoder.decodeExtended("", (short) (MaskSalt.mask() ^ 0x6b61),
        (short) (MaskSalt.mask() ^ 0x37b9)), properties, eventContext);
  }

  public void tapMAccountsHomeFeedMakeXfr(TapMAccountsHomeFeedMakeXfr event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (MaskFactor.mask() ^ 0xffff862f);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, eventContext);
  }

  public void tapMAccountsHomeFeedMakeXfr(TapMAccountsHomeFeedMakeXfr event,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(LiteralDecoder.decodeVariant("", (short) (MaskBase.mask() ^ 0xffffde50),
        (short) (MaskBase.mask() ^ 0xffff8fbd)), properties, eventContext);
  }

  public void tapMAccountsHomeFeedSeeMore(TapMAccountsHomeFeedSeeMore event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (MaskSalt.mask() ^ 0x5aa3);
    short shift = (short) (MaskSalt.mask() ^ 0x7862);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - shift);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, eventContext);
  }

  public void tapMAccountsHomeFeedSeeMore(TapMAccountsHomeFeedSeeMore event,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(LiteralDecoder.decodeExtended("", (short) (MaskStore.mask() ^ 0xffffe6bf),
        (short) (MaskStore.mask() ^ 0xffffdcfa)), properties, eventContext);
  }

  public void tapManualAccountCreateCta(TapManualAccountCreateCta event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (MaskStore.mask() ^ 0xffffe98a);
    short step = (short) (MaskStore.mask() ^ 0xffffba76);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      short[] table = KeyTable.values;
      short tableKey = table[index % table.length];
      int offset = index * step + key;
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (tableKey ^ offset));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, eventContext);
  }

  public void tapManualAccountCreateCta(TapManualAccountCreateCta event,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(LiteralDecoder.decode("", (short) (MaskSeed.mask() ^ 0xffffd614),
        (short) (MaskSeed.mask() ^ 0xffffa233)), properties, eventContext);
  }

  public void tapManualAcctBalanceTxn(TapManualAcctBalanceTxn event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (MaskStore.mask() ^ 0xffffed3c);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      short[] table = KeyTable.values;
      codePoints[index] = codec.fromValue(
          codec.toValue(codePoint) - (table[index % table.length] ^ (key + index)));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, eventContext);
  }

  public void tapManualAcctBalanceTxn(TapManualAcctBalanceTxn event, AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (MaskOrigin.mask() ^ 0xffffaea4);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int offset = key + key + index;
      codePoints[index] = codec.fromValue(offset + codec.toValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, eventContext);
  }

  public void tapManualAcctBalanceUpdateDismiss(TapManualAcctBalanceUpdateDismiss event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.track(EventNameDecoder.decode("", (short) (MaskSeed.mask() ^ 0xffffe264)),
        properties, eventContext);
  }

  public void tapManualAcctBalanceUpdateDismiss(TapManualAcctBalanceUpdateDismiss event,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (MaskFactor.mask() ^ 0xffffacb9);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
      index++;
    }
    analytics.track(new String(codePoints, 0, index), properties, eventContext);
  }

  public void tapManualAcctBalanceUpdateSaveCta(TapManualAcctBalanceUpdateSaveCta event) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
    analytics.track(ShortKeyDecoder.decodeVariant("", (short) (MaskBase.mask() ^ 0xffffd260)),
        properties, eventContext);
  }

  public void tapManualAcctBalanceUpdateSaveCta(TapManualAcctBalanceUpdateSaveCta event,
      AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = event.toProperties();
    AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(ShortKeyDecoder.decode("", (short) (MaskRoot.mask() ^ 0x1c61)),
        properties, eventContext);
  }
}
