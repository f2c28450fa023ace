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
import shared.KeyTable;
import shared.LiteralDecoder;
import shared.MaskProvider;
import shared.SecondaryStringDecoder;
import shared.SeedProvider;

public class TypewriterAnalytics {
    public AnalyticsTracker analytics;

    public void tapInsightsAcctToggleHiddenDismiss(TapInsightsAcctToggleHiddenDismiss tapInsightsAcctToggleHiddenDismiss) {
        analytics.track(DefaultStringDecoder.decodeKeyed("", (short) (KeyProviderD.provideKey() ^ 0x1366)), tapInsightsAcctToggleHiddenDismiss.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapInsightsAcctToggleHiddenDismiss(TapInsightsAcctToggleHiddenDismiss tapInsightsAcctToggleHiddenDismiss, AnalyticsContext analyticsContext) {
        analytics.track(LiteralDecoder.decodeKeyedPair("", (short) (KeyProviderB.provideKey() ^ 0xffff8026), (short) (KeyProviderB.provideKey() ^ 0xffffdd72)), tapInsightsAcctToggleHiddenDismiss.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsAcctTypeNew(TapInsightsAcctTypeNew tapInsightsAcctTypeNew) {
        EventProperties properties = tapInsightsAcctTypeNew.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (MaskProvider.provideKey() ^ 0xfffff9f6);
        short offset = (short) (MaskProvider.provideKey() ^ 0xffff9729);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsAcctTypeNew(TapInsightsAcctTypeNew tapInsightsAcctTypeNew, AnalyticsContext analyticsContext) {
        EventProperties properties = tapInsightsAcctTypeNew.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyBank.provideKey() ^ 0xfffffbd7);
        short multiplier = (short) (KeyBank.provideKey() ^ 0xffff8192);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (index * multiplier ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsBanner(TapInsightsBanner tapInsightsBanner) {
        EventProperties properties = tapInsightsBanner.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyBank.provideKey() ^ 0xffffef75);
        short multiplier = (short) (KeyBank.provideKey() ^ 0xffffe818);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[index % keys.length];
            codePoints[index] = codec.encode(value - (mask ^ (index * multiplier + key)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsBanner(TapInsightsBanner tapInsightsBanner, AnalyticsContext analyticsContext) {
        analytics.track(LiteralDecoder.decodeKeyedPairAlt("", (short) (KeyProviderA.provideKey() ^ 0xffffe6e4), (short) (KeyProviderA.provideKey() ^ 0xffffb6bb)), tapInsightsBanner.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsCredentialAcctHidden(TapInsightsCredentialAcctHidden tapInsightsCredentialAcctHidden) {
        EventProperties properties = tapInsightsCredentialAcctHidden.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderA.provideKey() ^ 0xffff810c);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            codePoints[index] = codec.encode(value - (keys[index % keys.length] ^ (key + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsCredentialAcctHidden(TapInsightsCredentialAcctHidden tapInsightsCredentialAcctHidden, AnalyticsContext analyticsContext) {
        analytics.track(SecondaryStringDecoder.decodeKeyed("", (short) (KeyBank.provideKey() ^ 0xfffff30d)), tapInsightsCredentialAcctHidden.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsCredentialAcctName(TapInsightsCredentialAcctName tapInsightsCredentialAcctName) {
        analytics.track(DefaultStringDecoder.decodeKeyedSecond("", (short) (KeyBank.provideKey() ^ 0xffffd31f)), tapInsightsCredentialAcctName.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapInsightsCredentialAcctName(TapInsightsCredentialAcctName tapInsightsCredentialAcctName, AnalyticsContext analyticsContext) {
        analytics.track(DefaultStringDecoder.decodeKeyedAlt("", (short) (KeyProviderE.provideKey() ^ 0x161d)), tapInsightsCredentialAcctName.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsCredentialAcctType(TapInsightsCredentialAcctType tapInsightsCredentialAcctType) {
        EventProperties properties = tapInsightsCredentialAcctType.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderE.provideKey() ^ 0x6c69);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (key + key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsCredentialAcctType(TapInsightsCredentialAcctType tapInsightsCredentialAcctType, AnalyticsContext analyticsContext) {
        analytics.track(EventNameDecoder.decodeKeyed("", (short) (SeedProvider.provideKey() ^ 0xffffb873)), tapInsightsCredentialAcctType.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsCredentialBrokenDismiss(TapInsightsCredentialBrokenDismiss tapInsightsCredentialBrokenDismiss) {
        analytics.track(ArgStringDecoder.decodeKeyed("", (short) (KeyProviderC.provideKey() ^ 0xffffff3d)), tapInsightsCredentialBrokenDismiss.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapInsightsCredentialBrokenDismiss(TapInsightsCredentialBrokenDismiss tapInsightsCredentialBrokenDismiss, AnalyticsContext analyticsContext) {
        analytics.track(SecondaryStringDecoder.decodeKeyedAlt("", (short) (KeyProviderD.provideKey() ^ 0x2a00)), tapInsightsCredentialBrokenDismiss.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsCredentialBrokenRelink(TapInsightsCredentialBrokenRelink tapInsightsCredentialBrokenRelink) {
        EventProperties properties = tapInsightsCredentialBrokenRelink.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderC.provideKey() ^ 0xffffe195);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + key + key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsCredentialBrokenRelink(TapInsightsCredentialBrokenRelink tapInsightsCredentialBrokenRelink, AnalyticsContext analyticsContext) {
        EventProperties properties = tapInsightsCredentialBrokenRelink.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (SeedProvider.provideKey() ^ 0xffffbaaa);
        short offset = (short) (SeedProvider.provideKey() ^ 0xffffdb8e);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint) - (key + index);
            codePoints[index] = codec.encode(value + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsCredentialBrokenUnlink(TapInsightsCredentialBrokenUnlink tapInsightsCredentialBrokenUnlink) {
        analytics.track(AmountStringDecoder.decodeKeyedPair("", (short) (KeyProviderA.provideKey() ^ 0xffffc6ab), (short) (KeyProviderA.provideKey() ^ 0xfffffaee)), tapInsightsCredentialBrokenUnlink.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapInsightsCredentialBrokenUnlink(TapInsightsCredentialBrokenUnlink tapInsightsCredentialBrokenUnlink, AnalyticsContext analyticsContext) {
        analytics.track(AmountStringDecoder.decodeKeyedPairAlt("", (short) (SeedProvider.provideKey() ^ 0xffff8d56), (short) (SeedProvider.provideKey() ^ 0xffff95fc)), tapInsightsCredentialBrokenUnlink.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsCredentialUnlink(TapInsightsCredentialUnlink tapInsightsCredentialUnlink) {
        EventProperties properties = tapInsightsCredentialUnlink.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyBank.provideKey() ^ 0xffff815e);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsCredentialUnlink(TapInsightsCredentialUnlink tapInsightsCredentialUnlink, AnalyticsContext analyticsContext) {
        analytics.track(LiteralDecoder.decodeKeyedPair("", (short) (MaskProvider.provideKey() ^ 0xffffc6c0), (short) (MaskProvider.provideKey() ^ 0xffffdcc6)), tapInsightsCredentialUnlink.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsExtAcct(TapInsightsExtAcct tapInsightsExtAcct) {
        EventProperties properties = tapInsightsExtAcct.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderB.provideKey() ^ 0xffff9a19);
        short offset = (short) (KeyProviderB.provideKey() ^ 0xffff8a05);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsExtAcct(TapInsightsExtAcct tapInsightsExtAcct, AnalyticsContext analyticsContext) {
        EventProperties properties = tapInsightsExtAcct.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyBank.provideKey() ^ 0xffffbb1f);
        short multiplier = (short) (KeyBank.provideKey() ^ 0xffffa279);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (index * multiplier ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsExtAcctsAdd(TapInsightsExtAcctsAdd tapInsightsExtAcctsAdd) {
        analytics.track(ArgStringDecoder.decodeKeyedPair("", (short) (MaskProvider.provideKey() ^ 0xfffff1a7), (short) (MaskProvider.provideKey() ^ 0xffff9e18)), tapInsightsExtAcctsAdd.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapInsightsExtAcctsAdd(TapInsightsExtAcctsAdd tapInsightsExtAcctsAdd, AnalyticsContext analyticsContext) {
        EventProperties properties = tapInsightsExtAcctsAdd.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderD.provideKey() ^ 0x7d5f);
        short offset = (short) (KeyProviderD.provideKey() ^ 0x39);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + index + value - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInterstitalGalriTiaCta(TapInterstitalGalriTiaCta tapInterstitalGalriTiaCta) {
        EventProperties properties = tapInterstitalGalriTiaCta.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderB.provideKey() ^ 0xffffa71b);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            codePoints[index] = codec.encode(value - (keys[index % keys.length] ^ (key + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInterstitalGalriTiaCta(TapInterstitalGalriTiaCta tapInterstitalGalriTiaCta, AnalyticsContext analyticsContext) {
        EventProperties properties = tapInterstitalGalriTiaCta.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (SeedProvider.provideKey() ^ 0xffffa056);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

}
