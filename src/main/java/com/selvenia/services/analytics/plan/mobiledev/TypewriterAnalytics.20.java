package com.selvenia.services.analytics.plan.mobiledev;

import zs.AnalyticsContext;
import zs.AnalyticsTracker;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.DualKeyStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.KeyProviderF;
import zs.KeyProviderG;
import zs.KeyTable;
import zs.KeyedStringDecoder;
import zs.LiteralDecoder;
import zs.QuickBackup;

public class TypewriterAnalytics {

    public AnalyticsTracker analytics;

    public void tapCkgCLosReviewDismiss(TapCkgCLosReviewDismiss tapCkgCLosReviewDismiss, AnalyticsContext analyticsContext) {
        analytics.track(
                EventNameDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffa340)),
                tapCkgCLosReviewDismiss.toProperties(),
                TypewriterUtils.addTypewriterContext(analyticsContext)
        );
    }

    public void tapCkgCLosSuccessDone(TapCkgCLosSuccessDone tapCkgCLosSuccessDone) {
        EventProperties properties = tapCkgCLosSuccessDone.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderD.seed() ^ 0x4856);
        // Decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + i));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCLosSuccessDone(TapCkgCLosSuccessDone tapCkgCLosSuccessDone, AnalyticsContext analyticsContext) {
        analytics.track(
                DefaultStringDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffdef6)),
                tapCkgCLosSuccessDone.toProperties(),
                TypewriterUtils.addTypewriterContext(analyticsContext)
        );
    }

    public void tapCkgCLosSuccessTrack(TapCkgCLosSuccessTrack tapCkgCLosSuccessTrack) {
        EventProperties properties = tapCkgCLosSuccessTrack.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderF.seed() ^ 0xffffe029);
        // Decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(key + key + key + i + codec.toIndex(codePoint));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCLosSuccessTrack(TapCkgCLosSuccessTrack tapCkgCLosSuccessTrack, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCLosSuccessTrack.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderC.seed() ^ 0xfffff556);
        short offset = (short) (KeyProviderC.seed() ^ 0xffffce2f);
        // Decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - (key + i) + offset);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCPinResetSuccessDone(TapCkgCPinResetSuccessDone tapCkgCPinResetSuccessDone) {
        analytics.track(
                DualKeyStringDecoder.decode("", (short) (KeyProviderA.seed() ^ 0xffffd88d), (short) (KeyProviderA.seed() ^ 0xffffd672)),
                tapCkgCPinResetSuccessDone.toProperties(),
                TypewriterUtils.addTypewriterContext()
        );
    }

    public void tapCkgCPinResetSuccessDone(TapCkgCPinResetSuccessDone tapCkgCPinResetSuccessDone, AnalyticsContext analyticsContext) {
        analytics.track(
                DualKeyStringDecoder.decodeLabel("", (short) (KeyBank.seed() ^ 0xffffe67c), (short) (KeyBank.seed() ^ 0xffffca61)),
                tapCkgCPinResetSuccessDone.toProperties(),
                TypewriterUtils.addTypewriterContext(analyticsContext)
        );
    }

    public void tapCkgCReqAddressAdd(TapCkgCReqAddressAdd tapCkgCReqAddressAdd) {
        EventProperties properties = tapCkgCReqAddressAdd.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderA.seed() ^ 0xfffff4b7);
        // Decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ i));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqAddressAdd(TapCkgCReqAddressAdd tapCkgCReqAddressAdd, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCReqAddressAdd.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderE.seed() ^ 0x7f2f);
        short factor = (short) (KeyProviderE.seed() ^ 0x32e5);
        // Decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            short[] keys = KeyTable.KEYS;
            short mask = keys[i % keys.length];
            codePoints[i] = codec.fromIndex((mask ^ (key + key + i * factor)) + index);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqAddressContinue(TapCkgCReqAddressContinue tapCkgCReqAddressContinue) {
        EventProperties properties = tapCkgCReqAddressContinue.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderG.seed() ^ 0xffffd332);
        short offset = (short) (KeyProviderG.seed() ^ 0xffff93db);
        // Decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - (key + i) - offset);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqAddressContinue(TapCkgCReqAddressContinue tapCkgCReqAddressContinue, AnalyticsContext analyticsContext) {
        analytics.track(
                LiteralDecoder.decode("", (short) (KeyBank.seed() ^ 0xffff811e), (short) (KeyBank.seed() ^ 0xffffb0c4)),
                tapCkgCReqAddressContinue.toProperties(),
                TypewriterUtils.addTypewriterContext(analyticsContext)
        );
    }

    public void tapCkgCReqAddressEdit(TapCkgCReqAddressEdit tapCkgCReqAddressEdit) {
        EventProperties properties = tapCkgCReqAddressEdit.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyBank.seed() ^ 0xffff9962);
        short factor = (short) (KeyBank.seed() ^ 0xfffff941);
        // Decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            short[] keys = KeyTable.KEYS;
            short mask = keys[i % keys.length];
            codePoints[i] = codec.fromIndex(index - (mask ^ (i * factor + key)));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqAddressEdit(TapCkgCReqAddressEdit tapCkgCReqAddressEdit, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCReqAddressEdit.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderD.seed() ^ 0x20b5);
        short offset = (short) (KeyProviderD.seed() ^ 0x30cd);
        // Decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex((key + i) + codec.toIndex(codePoint) - offset);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqReviewConfirm(TapCkgCReqReviewConfirm tapCkgCReqReviewConfirm) {
        analytics.track(
                DefaultStringDecoder.decodeLabel("", (short) (KeyProviderB.seed() ^ 0xffffd5b9)),
                tapCkgCReqReviewConfirm.toProperties(),
                TypewriterUtils.addTypewriterContext()
        );
    }

    public void tapCkgCReqReviewConfirm(TapCkgCReqReviewConfirm tapCkgCReqReviewConfirm, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCReqReviewConfirm.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderA.seed() ^ 0xffff9324);
        // Decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(key + key + i + codec.toIndex(codePoint));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqReviewDismiss(TapCkgCReqReviewDismiss tapCkgCReqReviewDismiss) {
        analytics.track(
                KeyedStringDecoder.decode("", (short) (KeyProviderG.seed() ^ 0xffffee70)),
                tapCkgCReqReviewDismiss.toProperties(),
                TypewriterUtils.addTypewriterContext()
        );
    }

    public void tapCkgCReqReviewDismiss(TapCkgCReqReviewDismiss tapCkgCReqReviewDismiss, AnalyticsContext analyticsContext) {
        analytics.track(
                KeyedStringDecoder.decodeLabel("", (short) (KeyProviderG.seed() ^ 0xffffb35a)),
                tapCkgCReqReviewDismiss.toProperties(),
                TypewriterUtils.addTypewriterContext(analyticsContext)
        );
    }

    public void tapCkgCReqSuccessDone(TapCkgCReqSuccessDone tapCkgCReqSuccessDone) {
        analytics.track(
                EventNameDecoder.decodeLabel("", (short) (KeyProviderB.seed() ^ 0xffffcbb4)),
                tapCkgCReqSuccessDone.toProperties(),
                TypewriterUtils.addTypewriterContext()
        );
    }

    public void tapCkgCReqSuccessDone(TapCkgCReqSuccessDone tapCkgCReqSuccessDone, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCReqSuccessDone.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderB.seed() ^ 0xffffdac8);
        // Decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex((key ^ i) + codec.toIndex(codePoint));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqSuccessTrack(TapCkgCReqSuccessTrack tapCkgCReqSuccessTrack) {
        analytics.track(
                QuickBackup.decode("", (short) (KeyProviderC.seed() ^ 0xffff929f)),
                tapCkgCReqSuccessTrack.toProperties(),
                TypewriterUtils.addTypewriterContext()
        );
    }

    public void tapCkgCReqSuccessTrack(TapCkgCReqSuccessTrack tapCkgCReqSuccessTrack, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCReqSuccessTrack.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderD.seed() ^ 0x57fc);
        // Decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - (key + i));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCSetPinDismiss(TapCkgCSetPinDismiss tapCkgCSetPinDismiss) {
        EventProperties properties = tapCkgCSetPinDismiss.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderG.seed() ^ 0xfffff2fc);
        // Decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(key + key + key + i + codec.toIndex(codePoint));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCSetPinDismiss(TapCkgCSetPinDismiss tapCkgCSetPinDismiss, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCSetPinDismiss.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderB.seed() ^ 0xffffb82e);
        short offset = (short) (KeyProviderB.seed() ^ 0xffffda57);
        // Decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - (key + i) + offset);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }
}
