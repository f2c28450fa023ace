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
import common.KeyCatalog;
import common.KeyDirectory;
import common.KeyLedger;
import common.KeyRegistry;
import common.KeyRing;
import common.KeyRoster;
import common.KeySchedule;
import common.KeyTable;
import common.SimpleStringDecoder;

public class TypewriterAnalytics {
    public AnalyticsTracker analytics;

    public void tapCkgCCtrlResetNumInfoConfirm(TapCkgCCtrlResetNumInfoConfirm event) {
        analytics.track(DefaultStringDecoder.decode("", (short) (KeyDirectory.key() ^ 0x412a)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCCtrlResetNumInfoConfirm(TapCkgCCtrlResetNumInfoConfirm event, AnalyticsContext context) {
        analytics.track(DefaultStringDecoder.decodeAlternate("", (short) (KeySchedule.key() ^ 0xfffff636)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapCkgCCtrlResetNumInfoDismiss(TapCkgCCtrlResetNumInfoDismiss event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name
        short key = (short) (KeyCatalog.key() ^ 0x5f16);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(value - (key + key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCCtrlResetNumInfoDismiss(TapCkgCCtrlResetNumInfoDismiss event, AnalyticsContext context) {
        analytics.track(EventNameDecoder.decode("", (short) (KeyBank.key() ^ 0xffffd4d9)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapCkgCCtrlResetPin(TapCkgCCtrlResetPin event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name
        short key = (short) (KeyLedger.key() ^ 0xfffff692);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(value - (key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCCtrlResetPin(TapCkgCCtrlResetPin event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name
        short key = (short) (KeyRegistry.key() ^ 0xffffab17);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(value - (key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailActivatePhyCard(TapCkgCDetailActivatePhyCard event) {
        analytics.track(ArgStringDecoder.decode("", (short) (KeyRing.key() ^ 0xffff8111)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCDetailActivatePhyCard(TapCkgCDetailActivatePhyCard event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name
        short key = (short) (KeyRoster.key() ^ 0xffffcef6);
        short offset = (short) (KeyRoster.key() ^ 0xffffb14f);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(value - (key + index) + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailCardCtrl(TapCkgCDetailCardCtrl event) {
        analytics.track(AmountStringDecoder.decode("", (short) (KeyCatalog.key() ^ 0x2a24), (short) (KeyCatalog.key() ^ 0xa18)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCDetailCardCtrl(TapCkgCDetailCardCtrl event, AnalyticsContext context) {
        analytics.track(AmountStringDecoder.decodeAlternate("", (short) (KeyBank.key() ^ 0xffffdb99), (short) (KeyBank.key() ^ 0xffff936f)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapCkgCDetailCopyNum(TapCkgCDetailCopyNum event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name
        short key = (short) (KeySchedule.key() ^ 0xffffaa7d);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(value - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailCopyNum(TapCkgCDetailCopyNum event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name
        short key = (short) (KeyRegistry.key() ^ 0xffffe5b7);
        short offset = (short) (KeyRegistry.key() ^ 0xffff8f85);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.VALUES;
            int mask = keys[index % keys.length] ^ (key + key + index * offset);
            codePoints[index] = codec.toCodePoint(mask + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailDismiss(TapCkgCDetailDismiss event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name
        short key = (short) (KeySchedule.key() ^ 0xffffb5e1);
        short offset = (short) (KeySchedule.key() ^ 0xfffff9d9);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(value - (key + index) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailDismiss(TapCkgCDetailDismiss event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name
        short key = (short) (KeyLedger.key() ^ 0xffffcf4f);
        short offset = (short) (KeyLedger.key() ^ 0xffff9f84);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(value - ((index * offset) ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailPhyNum(TapCkgCDetailPhyNum event) {
        analytics.track(ArgStringDecoder.decodeAlternate("", (short) (KeyBank.key() ^ 0xffff995d), (short) (KeyBank.key() ^ 0xffffdf9e)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCDetailPhyNum(TapCkgCDetailPhyNum event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name
        short key = (short) (KeyLedger.key() ^ 0xffff8326);
        short offset = (short) (KeyLedger.key() ^ 0xffff9fab);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(key + index + value - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailPhyNumInfoDismiss(TapCkgCDetailPhyNumInfoDismiss event) {
        analytics.track(SimpleStringDecoder.decode("", (short) (KeySchedule.key() ^ 0xffff9342)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCDetailPhyNumInfoDismiss(TapCkgCDetailPhyNumInfoDismiss event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name
        short key = (short) (KeyLedger.key() ^ 0xffffaa17);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(key + key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailReportIssue(TapCkgCDetailReportIssue event) {
        analytics.track(DefaultStringDecoder.decode("", (short) (KeySchedule.key() ^ 0xffffcaca)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCDetailReportIssue(TapCkgCDetailReportIssue event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name
        short key = (short) (KeyRoster.key() ^ 0xffff94ac);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailRequestPhyCard(TapCkgCDetailRequestPhyCard event) {
        analytics.track(EventNameDecoder.decodeAlternate("", (short) (KeySchedule.key() ^ 0xffffc9b2)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCDetailRequestPhyCard(TapCkgCDetailRequestPhyCard event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name
        short key = (short) (KeyBank.key() ^ 0xffff82b8);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint((key ^ index) + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailShowNum(TapCkgCDetailShowNum event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name
        short key = (short) (KeyRoster.key() ^ 0xffffa923);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(value - (key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailShowNum(TapCkgCDetailShowNum event, AnalyticsContext context) {
        analytics.track(SimpleStringDecoder.decodeAlternate("", (short) (KeySchedule.key() ^ 0xffffdcba)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapCkgCDetailTrackNewCard(TapCkgCDetailTrackNewCard event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name
        short key = (short) (KeySchedule.key() ^ 0xfffff41b);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(key + key + key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }
}
