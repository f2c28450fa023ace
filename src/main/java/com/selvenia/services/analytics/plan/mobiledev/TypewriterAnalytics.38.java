package com.selvenia.services.analytics.plan.mobiledev;

import common.AmountStringDecoder;
import common.AnalyticsContext;
import common.AnalyticsTracker;
import common.ArgStringDecoder;
import common.CodePointCodec;
import common.CodePointIterator;
import common.DefaultStringDecoder;
import common.EventNameDecoder;
import common.EventProperties;
import common.KeyBank;
import common.KeyProviderA;
import common.KeyProviderC;
import common.KeyProviderD;
import common.KeyProviderE;
import common.KeySource;
import common.KeySupplier;
import common.KeyTable;
import common.LiteralDecoder;
import common.PlainStringDecoder;

/**
 * Sends Typewriter analytics events; the event names are decoded at runtime.
 */
public class TypewriterAnalytics {

    public AnalyticsTracker analytics;

    public void tapSavingsXfrConfirmationContinue(final TapSavingsXfrConfirmationContinue event) {
        analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffff9c16), (short) (KeyProviderC.seed() ^ 0xffffc468)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapSavingsXfrConfirmationContinue(final TapSavingsXfrConfirmationContinue event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderD.seed() ^ 0x6531);
        short key2 = (short) (KeyProviderD.seed() ^ 0x81a);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = key;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = codec.fromValue((i2 & value) + (i2 | value) - key2);
            i++;
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSavingsXfrConfirmationEftLink(final TapSavingsXfrConfirmationEftLink event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyBank.seed() ^ 0xffffdc63);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.VALUES[i % KeyTable.VALUES.length];
            int i2 = key;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = codec.fromValue(value - (tableKey ^ i2));
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i ^ i4;
                i4 = (i & i4) << 1;
                i = i5;
            }
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSavingsXfrConfirmationEftLink(final TapSavingsXfrConfirmationEftLink event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderA.seed() ^ 0xffff8e0e);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = key;
            int i3 = key;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            int i4 = (i2 & i) + (i2 | i);
            while (value != 0) {
                int i5 = i4 ^ value;
                value = (i4 & value) << 1;
                i4 = i5;
            }
            iArr[i] = codec.fromValue(i4);
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i ^ i5;
                i5 = (i & i5) << 1;
                i = i6;
            }
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSavingsXfrCreateContinue(final TapSavingsXfrCreateContinue event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySource.seed() ^ 0xfffff113);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.VALUES[i % KeyTable.VALUES.length];
            int i2 = (key & key) + (key | key);
            int i3 = tableKey ^ (i2 & i) + (i2 | i);
            while (value != 0) {
                int i4 = i3 ^ value;
                value = (i3 & value) << 1;
                i3 = i4;
            }
            iArr[i] = codec.fromValue(i3);
            i++;
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSavingsXfrCreateContinue(final TapSavingsXfrCreateContinue event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        analyticsTracker.track(DefaultStringDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffdbb3)), properties, addTypewriterContext);
    }

    public void tapSavingsXfrSuccessCta(final TapSavingsXfrSuccessCta event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySupplier.seed() ^ 0xffff92cc);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = key + key + key;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = codec.fromValue(value - i2);
            i++;
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSavingsXfrSuccessCta(final TapSavingsXfrSuccessCta event, final AnalyticsContext context) {
        analytics.track(EventNameDecoder.decode("", (short) (KeyProviderD.seed() ^ 0x1d17)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapSavingsXfrSuccessTrackXfr(final TapSavingsXfrSuccessTrackXfr event) {
        analytics.track(ArgStringDecoder.decodeString("", (short) (KeyProviderE.seed() ^ 0x7e3d)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapSavingsXfrSuccessTrackXfr(final TapSavingsXfrSuccessTrackXfr event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderE.seed() ^ 0x2fc3);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            iArr[i] = codec.fromValue(codec.toValue(codePoint) - (key + i));
            i++;
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapServicesIssueFeed(final TapServicesIssueFeed event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySource.seed() ^ 0xfffff69a);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = ((key & key) + (key | key)) + key;
            int i3 = (i2 & i) + (i2 | i);
            iArr[i] = codec.fromValue((i3 & value) + (i3 | value));
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapServicesIssueFeed(final TapServicesIssueFeed event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        analyticsTracker.track(AmountStringDecoder.decode("", (short) (KeyProviderA.seed() ^ 0xffffbb50), (short) (KeyProviderA.seed() ^ 0xffffcef1)), properties, addTypewriterContext);
    }

    public void tapSigninBack(final TapSigninBack event) {
        analytics.track(AmountStringDecoder.decodeString("", (short) (KeySupplier.seed() ^ 0xffff9067), (short) (KeySupplier.seed() ^ 0xffff86ad)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapSigninBack(final TapSigninBack event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeySupplier.seed() ^ 0xffffaa3e);
        short key2 = (short) (KeySupplier.seed() ^ 0xffffd5da);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = (key & i) + (key | i);
            while (value != 0) {
                int i3 = i2 ^ value;
                value = (i2 & value) << 1;
                i2 = i3;
            }
            iArr[i] = codec.fromValue(i2 + key2);
            i++;
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSigninBiometrics(final TapSigninBiometrics event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        analyticsTracker.track(DefaultStringDecoder.decodeString("", (short) (KeyProviderC.seed() ^ 0xffffab92)), properties, addTypewriterContext);
    }

    public void tapSigninBiometrics(final TapSigninBiometrics event, final AnalyticsContext context) {
        analytics.track(LiteralDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffff96e5), (short) (KeyProviderC.seed() ^ 0xffffcf44)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapSigninErrorCancel(final TapSigninErrorCancel event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderA.seed() ^ 0xffffd63c);
        short key2 = (short) (KeyProviderA.seed() ^ 0xffff8105);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            iArr[i] = codec.fromValue(codec.toValue(codePoint) - (key + i) - key2);
            int i1 = 1;
            while (i1 != 0) {
                int i2 = i ^ i1;
                i1 = (i & i1) << 1;
                i = i2;
            }
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSigninErrorCancel(final TapSigninErrorCancel event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeySupplier.seed() ^ 0xffffe5ea);
        short key2 = (short) (KeySupplier.seed() ^ 0xffffbfc9);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            iArr[i] = codec.fromValue(codec.toValue(codePoint) - (i * key2 ^ key));
            int i1 = 1;
            while (i1 != 0) {
                int i2 = i ^ i1;
                i1 = (i & i1) << 1;
                i = i2;
            }
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSigninErrorCreateReset(final TapSigninErrorCreateReset event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        analyticsTracker.track(ArgStringDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffffff91), (short) (KeyProviderC.seed() ^ 0xffffbf5e)), properties, addTypewriterContext);
    }

    public void tapSigninErrorCreateReset(final TapSigninErrorCreateReset event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        analyticsTracker.track(LiteralDecoder.decodeString("", (short) (KeyProviderD.seed() ^ 0x5a09), (short) (KeyProviderD.seed() ^ 0xb57)), properties, addTypewriterContext);
    }

    public void tapSigninErrorDismiss(final TapSigninErrorDismiss event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        analyticsTracker.track(PlainStringDecoder.decode("", (short) (KeySource.seed() ^ 0xffff9548)), properties, addTypewriterContext);
    }

    public void tapSigninErrorDismiss(final TapSigninErrorDismiss event, final AnalyticsContext context) {
        analytics.track(PlainStringDecoder.decodeString("", (short) (KeySupplier.seed() ^ 0xffffcb62)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapSigninMfaChoicesBack(final TapSigninMfaChoicesBack event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderE.seed() ^ 0x2880);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            iArr[i] = codec.fromValue((key + key + i ^ KeyTable.VALUES[i % KeyTable.VALUES.length]) + value);
            i++;
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSigninMfaChoicesBack(final TapSigninMfaChoicesBack event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderA.seed() ^ 0xffff9907);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = (key & i) + (key | i);
            while (value != 0) {
                int i3 = i2 ^ value;
                value = (i2 & value) << 1;
                i2 = i3;
            }
            iArr[i] = codec.fromValue(i2);
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSigninMfaChoicesSelectChoice(final TapSigninMfaChoicesSelectChoice event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderC.seed() ^ 0xffffabcf);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = key;
            int i3 = key;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            int i4 = key;
            while (i4 != 0) {
                int i5 = i2 ^ i4;
                i4 = (i2 & i4) << 1;
                i2 = i5;
            }
            int i5 = i;
            while (i5 != 0) {
                int i6 = i2 ^ i5;
                i5 = (i2 & i5) << 1;
                i2 = i6;
            }
            iArr[i] = codec.fromValue(value - i2);
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSigninMfaChoicesSelectChoice(final TapSigninMfaChoicesSelectChoice event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        analyticsTracker.track(EventNameDecoder.decode("", (short) (KeySupplier.seed() ^ 0xffffa239)), properties, addTypewriterContext);
    }
}
