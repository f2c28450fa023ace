package com.selvenia.services.analytics.plan.mobiledev;

import common.AnalyticsContext;
import common.AnalyticsTracker;
import common.CodePointCodec;
import common.CodePointIterator;
import common.DefaultStringDecoder;
import common.EventNameDecoder;
import common.EventProperties;
import common.KeyBank;
import common.KeyHolder;
import common.KeyProvider;
import common.KeyRegistry;
import common.KeyRing;
import common.KeySource;
import common.KeySupplier;
import common.KeyTable;
import common.KeyVault;
import common.KeyedStringDecoder;
import common.LiteralDecoder;
import common.StringUnmasker;
import common.TextDecoder;

/*
 * Tracking handlers for the manual account and account feed taps, each in a form without
 * and a form with an explicit context. Event names are kept encoded and are decoded
 * code point by code point before they are tracked.
 */
public class TypewriterAnalytics {

    public AnalyticsTracker analytics;

    public void tapManualAcctCreateDismiss(TapManualAcctCreateDismiss tapManualAcctCreateDismiss) {
        EventProperties properties = tapManualAcctCreateDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short seed = (short) (KeyProvider.seed() ^ 0xffffd708);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (seed + seed + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctCreateDismiss(TapManualAcctCreateDismiss tapManualAcctCreateDismiss, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctCreateDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(DefaultStringDecoder.decode("", (short) (KeyProvider.seed() ^ 0xffff91ee)), properties, typewriterContext);
    }

    public void tapManualAcctCreateSaveCta(TapManualAcctCreateSaveCta tapManualAcctCreateSaveCta) {
        EventProperties properties = tapManualAcctCreateSaveCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short seed = (short) (KeyBank.seed() ^ 0xffffd24b);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            codePoints[index] = codec.fromIndex(seed + seed + seed + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctCreateSaveCta(TapManualAcctCreateSaveCta tapManualAcctCreateSaveCta, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctCreateSaveCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short seed = (short) (KeySupplier.seed() ^ 0x732d);
        short offset = (short) (KeySupplier.seed() ^ 0x771e);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            codePoints[index] = codec.fromIndex(value - (seed + index) + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctDetailDismiss(TapManualAcctDetailDismiss tapManualAcctDetailDismiss) {
        EventProperties properties = tapManualAcctDetailDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(KeyedStringDecoder.decode("",
                (short) (KeyProvider.seed() ^ 0xffffa91a), (short) (KeyProvider.seed() ^ 0xffff8c15)), properties, typewriterContext);
    }

    public void tapManualAcctDetailDismiss(TapManualAcctDetailDismiss tapManualAcctDetailDismiss, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctDetailDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short seed = (short) (KeySource.seed() ^ 0x43a3);
        short offset = (short) (KeySource.seed() ^ 0x137a);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            codePoints[index] = codec.fromIndex(seed + index + value + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctEditCta(TapManualAcctEditCta tapManualAcctEditCta) {
        EventProperties properties = tapManualAcctEditCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short seed = (short) (KeyVault.seed() ^ 0xffffe63f);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (seed ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctEditCta(TapManualAcctEditCta tapManualAcctEditCta, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctEditCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralDecoder.decode("",
                (short) (KeyRing.seed() ^ 0xfffffdfa), (short) (KeyRing.seed() ^ 0xffffd44d)), properties, typewriterContext);
    }

    public void tapManualAcctEditDismiss(TapManualAcctEditDismiss tapManualAcctEditDismiss) {
        EventProperties properties = tapManualAcctEditDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(StringUnmasker.decode("", (short) (KeyBank.seed() ^ 0xffff9a29),
                (short) (KeyBank.seed() ^ 0xffff9ff7)), properties, typewriterContext);
    }

    public void tapManualAcctEditDismiss(TapManualAcctEditDismiss tapManualAcctEditDismiss, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctEditDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short seed = (short) (KeyHolder.seed() ^ 0xffffef64);
        short step = (short) (KeyHolder.seed() ^ 0xffffcebd);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (index * step ^ seed));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctEditRmvCta(TapManualAcctEditRmvCta tapManualAcctEditRmvCta) {
        EventProperties properties = tapManualAcctEditRmvCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short seed = (short) (KeyRegistry.seed() ^ 0xfffffb5e);
        short step = (short) (KeyRegistry.seed() ^ 0xffffa0c0);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            short[] keys = KeyTable.ENTRIES;
            short key = keys[index % keys.length];
            codePoints[index] = codec.fromIndex(value - (key ^ (index * step + seed)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctEditRmvCta(TapManualAcctEditRmvCta tapManualAcctEditRmvCta, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctEditRmvCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short seed = (short) (KeySupplier.seed() ^ 0x63eb);
        short offset = (short) (KeySupplier.seed() ^ 0x22e8);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            codePoints[index] = codec.fromIndex(seed + index + value - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctEditSaveCta(TapManualAcctEditSaveCta tapManualAcctEditSaveCta) {
        EventProperties properties = tapManualAcctEditSaveCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short seed = (short) (KeyBank.seed() ^ 0xffffd8df);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            short[] keys = KeyTable.ENTRIES;
            codePoints[index] = codec.fromIndex(value - (keys[index % keys.length] ^ (seed + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctEditSaveCta(TapManualAcctEditSaveCta tapManualAcctEditSaveCta, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctEditSaveCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(DefaultStringDecoder.unscramble("", (short) (KeyHolder.seed() ^ 0xffffcb81)), properties, typewriterContext);
    }

    public void tapManualAcctRmvPopupDismiss(TapManualAcctRmvPopupDismiss tapManualAcctRmvPopupDismiss) {
        EventProperties properties = tapManualAcctRmvPopupDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.decode("", (short) (KeySource.seed() ^ 0x1e8f)), properties, typewriterContext);
    }

    public void tapManualAcctRmvPopupDismiss(TapManualAcctRmvPopupDismiss tapManualAcctRmvPopupDismiss, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctRmvPopupDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(EventNameDecoder.unscramble("", (short) (KeyProvider.seed() ^ 0xffffaebf)), properties, typewriterContext);
    }

    public void tapManualAcctRmvPopupRmvCta(TapManualAcctRmvPopupRmvCta tapManualAcctRmvPopupRmvCta) {
        EventProperties properties = tapManualAcctRmvPopupRmvCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short seed = (short) (KeyRing.seed() ^ 0xffff8181);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            codePoints[index] = codec.fromIndex(value - (seed + seed + seed + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctRmvPopupRmvCta(TapManualAcctRmvPopupRmvCta tapManualAcctRmvPopupRmvCta, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctRmvPopupRmvCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short seed = (short) (KeyRing.seed() ^ 0xffffc236);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromIndex((seed ^ index) + codec.toIndex(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctUpdateBalanceCta(TapManualAcctUpdateBalanceCta tapManualAcctUpdateBalanceCta) {
        EventProperties properties = tapManualAcctUpdateBalanceCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(TextDecoder.decode("", (short) (KeySupplier.seed() ^ 0x3fa6)), properties, typewriterContext);
    }

    public void tapManualAcctUpdateBalanceCta(TapManualAcctUpdateBalanceCta tapManualAcctUpdateBalanceCta, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctUpdateBalanceCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(DefaultStringDecoder.decode("", (short) (KeyRegistry.seed() ^ 0xffffd5ba)), properties, typewriterContext);
    }

    public void tapMarcusAccountsFeed(TapMarcusAccountsFeed tapMarcusAccountsFeed) {
        EventProperties properties = tapMarcusAccountsFeed.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(TextDecoder.unscramble("", (short) (KeyVault.seed() ^ 0xffffdfdb)), properties, typewriterContext);
    }

    public void tapMarcusAccountsFeed(TapMarcusAccountsFeed tapMarcusAccountsFeed, AnalyticsContext analyticsContext) {
        EventProperties properties = tapMarcusAccountsFeed.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(KeyedStringDecoder.reveal("",
                (short) (KeyHolder.seed() ^ 0xfffff7c2), (short) (KeyHolder.seed() ^ 0xfffff142)), properties, typewriterContext);
    }

    public void tapMarcusAccountsHomeFeed(TapMarcusAccountsHomeFeed tapMarcusAccountsHomeFeed) {
        EventProperties properties = tapMarcusAccountsHomeFeed.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(KeyedStringDecoder.decode("",
                (short) (KeyHolder.seed() ^ 0xffffab91), (short) (KeyHolder.seed() ^ 0xffffb30c)), properties, typewriterContext);
    }

    public void tapMarcusAccountsHomeFeed(TapMarcusAccountsHomeFeed tapMarcusAccountsHomeFeed, AnalyticsContext analyticsContext) {
        EventProperties properties = tapMarcusAccountsHomeFeed.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(KeyedStringDecoder.unscramble("", (short) (KeyProvider.seed() ^ 0xffffc8e3),
                (short) (KeyProvider.seed() ^ 0xffffeaa2)), properties, typewriterContext);
    }

    public void tapMarcusInvestDraftAccountsFeed(TapMarcusInvestDraftAccountsFeed tapMarcusInvestDraftAccountsFeed) {
        EventProperties properties = tapMarcusInvestDraftAccountsFeed.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short seed = (short) (KeyBank.seed() ^ 0xffff842f);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (seed ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapMarcusInvestDraftAccountsFeed(TapMarcusInvestDraftAccountsFeed tapMarcusInvestDraftAccountsFeed, AnalyticsContext analyticsContext) {
        EventProperties properties = tapMarcusInvestDraftAccountsFeed.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short seed = (short) (KeyRing.seed() ^ 0xffffa894);
        short step = (short) (KeyRing.seed() ^ 0xffffa91c);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            short[] keys = KeyTable.ENTRIES;
            short key = keys[index % keys.length];
            int mask = key ^ (seed + seed + index * step);
            codePoints[index] = codec.fromIndex(mask + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }
}
