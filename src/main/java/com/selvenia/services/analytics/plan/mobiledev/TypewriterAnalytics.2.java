package com.selvenia.services.analytics.plan.mobiledev;

import shared.AmountStringDecoder;
import shared.AnalyticsContext;
import shared.AnalyticsTracker;
import shared.ArgStringDecoder;
import shared.CodePointCodec;
import shared.CodePointIterator;
import shared.DefaultStringDecoder;
import shared.EventNameDecoder;
import shared.EventProperties;
import shared.KeyBank;
import shared.KeyProviderA;
import shared.KeyProviderB;
import shared.KeyProviderC;
import shared.KeyProviderD;
import shared.KeyProviderE;
import shared.KeySaltProvider;
import shared.KeySeedProvider;
import shared.KeyTable;
import shared.LiteralStringDecoder;
import shared.SimpleStringDecoder;

public class TypewriterAnalytics {
    public AnalyticsTracker analytics;

    public void displayCkgCCtrlLockPhyInfo(DisplayCkgCCtrlLockPhyInfo properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0x69a1)), eventProperties, context);
    }

    public void displayCkgCCtrlLockPhyInfo(DisplayCkgCCtrlLockPhyInfo properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeySeedProvider.key() ^ 0xffff99a0);
        short salt = (short) (KeySeedProvider.key() ^ 0xffffca3b);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (key + index) + salt);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }
    public void displayCkgCCtrlResetNumInfo(DisplayCkgCCtrlResetNumInfo properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(AmountStringDecoder.decode("", (short) (KeySeedProvider.key() ^ 0xffffdc6f),
                (short) (KeySeedProvider.key() ^ 0xfffff2c3)), eventProperties, context);
    }

    public void displayCkgCCtrlResetNumInfo(DisplayCkgCCtrlResetNumInfo properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(AmountStringDecoder.decodeShifted("", (short) (KeyProviderA.key() ^ 0xffff9b0e),
                (short) (KeyProviderA.key() ^ 0xffffa0eb)), eventProperties, context);
    }
    public void displayCkgCDetailPhyNumInfo(DisplayCkgCDetailPhyNumInfo properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeedProvider.key() ^ 0xffffa162);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCDetailPhyNumInfo(DisplayCkgCDetailPhyNumInfo properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffff8c49),
                (short) (KeyBank.key() ^ 0xffffbac2)), eventProperties, context);
    }
    public void displayCkgCDmgAddress(DisplayCkgCDmgAddress properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.decodeWithSalt("", (short) (KeyProviderB.key() ^ 0xffff935b),
                (short) (KeyProviderB.key() ^ 0xfffff0f9)), eventProperties, context);
    }

    public void displayCkgCDmgAddress(DisplayCkgCDmgAddress properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralStringDecoder.decodeShifted("", (short) (KeyProviderA.key() ^ 0xffff87c0),
                (short) (KeyProviderA.key() ^ 0xffff91c8)), eventProperties, context);
    }
    public void displayCkgCDmgInfo(DisplayCkgCDmgInfo properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderE.key() ^ 0x5cc4);
        short salt = (short) (KeyProviderE.key() ^ 0x6b2b);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (tableKey ^ (index * salt + key)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCDmgInfo(DisplayCkgCDmgInfo properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralStringDecoder.decodeMasked("", (short) (KeyProviderD.key() ^ 0x5433),
                (short) (KeyProviderD.key() ^ 0xd78)), eventProperties, context);
    }
    public void displayCkgCDmgReview(DisplayCkgCDmgReview properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySaltProvider.key() ^ 0xfffff651);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (tableKey ^ (key + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCDmgReview(DisplayCkgCDmgReview properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderE.key() ^ 0x4cd3);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(key + key + index + codec.valueOf(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }
    public void displayCkgCDmgSuccess(DisplayCkgCDmgSuccess properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(DefaultStringDecoder.decode("", (short) (KeySeedProvider.key() ^ 0xffffe2b6)), eventProperties, context);
    }

    public void displayCkgCDmgSuccess(DisplayCkgCDmgSuccess properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(DefaultStringDecoder.decodeShifted("", (short) (KeyProviderD.key() ^ 0x722)), eventProperties, context);
    }
    public void displayCkgCDnrAddress(DisplayCkgCDnrAddress properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.decode("", (short) (KeyProviderD.key() ^ 0x6bf7)), eventProperties, context);
    }

    public void displayCkgCDnrAddress(DisplayCkgCDnrAddress properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(EventNameDecoder.decodeShifted("", (short) (KeyProviderB.key() ^ 0xffffd844)), eventProperties, context);
    }
    public void displayCkgCDnrInfo(DisplayCkgCDnrInfo properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(ArgStringDecoder.decodeShifted("", (short) (KeySaltProvider.key() ^ 0xffffe0f4)), eventProperties, context);
    }

    public void displayCkgCDnrInfo(DisplayCkgCDnrInfo properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderD.key() ^ 0xee2);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }
    public void displayCkgCDnrReview(DisplayCkgCDnrReview properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x3c89)), eventProperties, context);
    }

    public void displayCkgCDnrReview(DisplayCkgCDnrReview properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(AmountStringDecoder.decodeMasked("", (short) (KeyProviderA.key() ^ 0xffffa7a5),
                (short) (KeyProviderA.key() ^ 0xffffc7fb)), eventProperties, context);
    }
    public void displayCkgCDnrSuccess(DisplayCkgCDnrSuccess properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderB.key() ^ 0xffffbeeb);
        short salt = (short) (KeyProviderB.key() ^ 0xffff8887);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(((index * salt) ^ key) + codec.valueOf(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCDnrSuccess(DisplayCkgCDnrSuccess properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(AmountStringDecoder.decodeShifted("", (short) (KeySeedProvider.key() ^ 0xfffff9db),
                (short) (KeySeedProvider.key() ^ 0xffffefbb)), eventProperties, context);
    }
    public void displayCkgCLosAddress(DisplayCkgCLosAddress properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderD.key() ^ 0x5e11);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCLosAddress(DisplayCkgCLosAddress properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderB.key() ^ 0xffffe6d8);
        short salt = (short) (KeyProviderB.key() ^ 0xffffc485);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int mask = tableKey ^ (key + key + index * salt);
            codePoints[index] = codec.codePointOf(mask + codec.valueOf(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }
    public void displayCkgCLosInfo(DisplayCkgCLosInfo properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySaltProvider.key() ^ 0xffffeb2d);
        short salt = (short) (KeySaltProvider.key() ^ 0xffff9987);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (key + index) - salt);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCLosInfo(DisplayCkgCLosInfo properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderB.key() ^ 0xffff96b3);
        short salt = (short) (KeyProviderB.key() ^ 0xffffcfbd);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - ((index * salt) ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }
    public void displayCkgCLosReview(DisplayCkgCLosReview properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(ArgStringDecoder.decodeWithSalt("", (short) (KeyProviderD.key() ^ 0x2e44),
                (short) (KeyProviderD.key() ^ 0x5961)), eventProperties, context);
    }

    public void displayCkgCLosReview(DisplayCkgCLosReview properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralStringDecoder.decodeMasked("", (short) (KeyProviderE.key() ^ 0x6e18),
                (short) (KeyProviderE.key() ^ 0x6834)), eventProperties, context);
    }
    public void displayCkgCLosSuccess(DisplayCkgCLosSuccess properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(SimpleStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffceac)), eventProperties, context);
    }

    public void displayCkgCLosSuccess(DisplayCkgCLosSuccess properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(SimpleStringDecoder.decodeShifted("", (short) (KeyProviderB.key() ^ 0xffffbf2e)), eventProperties, context);
    }
    public void displayCkgCPinResetSuccess(DisplayCkgCPinResetSuccess properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(DefaultStringDecoder.decode("", (short) (KeySaltProvider.key() ^ 0xffff908b)), eventProperties, context);
    }

    public void displayCkgCPinResetSuccess(DisplayCkgCPinResetSuccess properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(DefaultStringDecoder.decodeShifted("", (short) (KeyProviderC.key() ^ 0xffff8522)), eventProperties, context);
    }
}
