package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyProviderA;
import support.KeyTable;
import support.KeyProviderB;
import support.KeyProviderC;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.AnalyticsContext;
import support.KeyProviderF;
import support.KeyProviderG;
import support.KeyProviderD;
import support.KeyProviderE;
import support.EventNameDecoder;
import support.AmountStringDecoder;
import support.CodePointCodec;
import support.EventProperties;
import support.ShortKeyDecoder;
import support.KeyBank;
import support.AnalyticsTracker;

public class TypewriterAnalytics {
    public AnalyticsTracker analytics;

    public void tapLoanCreatePmtSuccessCta(TapLoanCreatePmtSuccessCta event, AnalyticsContext context) {
        this.analytics.track(ShortKeyDecoder.decode("", (short) (KeyProviderD.nextKey() ^ 17102)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapLoanDisableApConfirmationDisable(TapLoanDisableApConfirmationDisable event) {
        this.analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderE.nextKey() ^ 27512)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanDisableApConfirmationDisable(TapLoanDisableApConfirmationDisable event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderB.nextKey() ^ -14847);
        short offset = (short) (KeyProviderB.nextKey() ^ -21528);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) - (key + i) + offset);
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanDisableApConfirmationDismiss(TapLoanDisableApConfirmationDismiss event) {
        this.analytics.track(AmountStringDecoder.decode("", (short) (KeyBank.nextKey() ^ -18156), (short) (KeyBank.nextKey() ^ -7248)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanDisableApConfirmationDismiss(TapLoanDisableApConfirmationDismiss event, AnalyticsContext context) {
        this.analytics.track(AmountStringDecoder.decodeName("", (short) (KeyProviderB.nextKey() ^ -28504), (short) (KeyProviderB.nextKey() ^ -23265)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapLoanEnrollApAddExtAcctAdd(TapLoanEnrollApAddExtAcctAdd event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderC.nextKey() ^ -16852);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) - (key ^ i));
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanEnrollApAddExtAcctAdd(TapLoanEnrollApAddExtAcctAdd event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderD.nextKey() ^ 31269);
        short step = (short) (KeyProviderD.nextKey() ^ 542);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            short[] keys = KeyTable.KEYS;
            int shift = keys[i % keys.length] ^ (key + key + i * step);
            codePoints[i] = codec.decode(codec.encode(next) + shift);
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanEnrollApAddExtAcctBack(TapLoanEnrollApAddExtAcctBack event) {
        this.analytics.track(EventNameDecoder.decode("", (short) (KeyBank.nextKey() ^ -10888), (short) (KeyBank.nextKey() ^ -28132)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanEnrollApAddExtAcctBack(TapLoanEnrollApAddExtAcctBack event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderE.nextKey() ^ 12123);
        short step = (short) (KeyProviderE.nextKey() ^ 19071);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) - (i * step ^ key));
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanEnrollApFormAuthorize(TapLoanEnrollApFormAuthorize event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderA.nextKey() ^ -13326);
        short step = (short) (KeyProviderA.nextKey() ^ -1031);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[i % keys.length];
            codePoints[i] = codec.decode(codec.encode(next) - (tableKey ^ (i * step + key)));
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanEnrollApFormAuthorize(TapLoanEnrollApFormAuthorize event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderD.nextKey() ^ 11577);
        short offset = (short) (KeyProviderD.nextKey() ^ 3193);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) + (key + i) - offset);
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanEnrollApFormChangeDueDate(TapLoanEnrollApFormChangeDueDate event) {
        this.analytics.track(ShortKeyDecoder.decodeName("", (short) (KeyProviderB.nextKey() ^ -4076)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanEnrollApFormChangeDueDate(TapLoanEnrollApFormChangeDueDate event, AnalyticsContext context) {
        this.analytics.track(ShortKeyDecoder.decodeLabel("", (short) (KeyProviderA.nextKey() ^ -24397)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapLoanManageApAddExtAcctAdd(TapLoanManageApAddExtAcctAdd event) {
        this.analytics.track(DefaultStringDecoder.decode("", (short) (KeyProviderC.nextKey() ^ -8205)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanManageApAddExtAcctAdd(TapLoanManageApAddExtAcctAdd event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderC.nextKey() ^ -24394);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) + (key + i));
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanManageApAddExtAcctBack(TapLoanManageApAddExtAcctBack event) {
        this.analytics.track(EventNameDecoder.decodeName("", (short) (KeyProviderG.nextKey() ^ -30994)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanManageApAddExtAcctBack(TapLoanManageApAddExtAcctBack event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short nextKey = (short) (KeyProviderF.nextKey() ^ -3487);
        int[] codePoints = new int["".length()];
        int i = 0;
        CodePointIterator codePointIterator = new CodePointIterator("");
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            int encode = codec.encode(next);
            codePoints[i] = codec.decode(encode + (nextKey ^ i));
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanManageApFormAuthorize(TapLoanManageApFormAuthorize event) {
        this.analytics.track(ArgStringDecoder.decodeName("", (short) (KeyProviderE.nextKey() ^ 16023)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanManageApFormAuthorize(TapLoanManageApFormAuthorize event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderC.nextKey() ^ -15047);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) - (key + i));
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanManageApFormChangeDueDate(TapLoanManageApFormChangeDueDate event) {
        this.analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderE.nextKey() ^ 16831)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanManageApFormChangeDueDate(TapLoanManageApFormChangeDueDate event, AnalyticsContext context) {
        this.analytics.track(AmountStringDecoder.decodeLabel("", (short) (KeyBank.nextKey() ^ -27830), (short) (KeyBank.nextKey() ^ -8631)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapLoanManageApFormDisable(TapLoanManageApFormDisable event) {
        this.analytics.track(AmountStringDecoder.decode("", (short) (KeyProviderD.nextKey() ^ 10300), (short) (KeyProviderD.nextKey() ^ 2003)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanManageApFormDisable(TapLoanManageApFormDisable event, AnalyticsContext context) {
        this.analytics.track(AmountStringDecoder.decodeName("", (short) (KeyProviderF.nextKey() ^ -12815), (short) (KeyProviderF.nextKey() ^ -31847)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapLoanOtprtClaim(TapLoanOtprtClaim event) {
        this.analytics.track(DefaultStringDecoder.decodeName("", (short) (KeyProviderC.nextKey() ^ -19077)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanOtprtClaim(TapLoanOtprtClaim event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyBank.nextKey() ^ -29789);
        short step = (short) (KeyBank.nextKey() ^ -30389);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[i % keys.length];
            int shift = tableKey ^ (key + key + i * step);
            codePoints[i] = codec.decode(codec.encode(next) + shift);
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanOtprtClaimCall(TapLoanOtprtClaimCall event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderA.nextKey() ^ -11222);
        short offset = (short) (KeyProviderA.nextKey() ^ -12906);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) - (key + i) - offset);
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

}
