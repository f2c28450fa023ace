package com.selvenia.services.analytics.plan.mobiledev;

import zs.AnalyticsContext;
import zs.AnalyticsTracker;
import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.KeyProviderF;
import zs.KeyProviderG;
import zs.KeyProviderH;
import zs.KeyTable;
import zs.KeyedStringDecoder;
import zs.LiteralDecoder;
import zs.PlainStringDecoder;

public class TypewriterAnalytics {

    public AnalyticsTracker analytics;

    public void tapProfilePrivacyPrivacyNotice(TapProfilePrivacyPrivacyNotice event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderA.key() ^ 0xffffb174);
        short offset = (short) (KeyProviderA.key() ^ 0xffffe643);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromInt((key & index) + (key | index) + codec.toInt(codePoint) - offset);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfilePrivacyPrivacyPolicy(TapProfilePrivacyPrivacyPolicy event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(PlainStringDecoder.decode("",
                (short) (KeyProviderB.key() ^ 0xffffaf68)), properties, typewriterContext);
    }

    public void tapProfilePrivacyPrivacyPolicy(TapProfilePrivacyPrivacyPolicy event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderC.key() ^ 0xfffff4d4);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            int shift = key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int sum = shift ^ indexCarry;
                indexCarry = (shift & indexCarry) << 1;
                shift = sum;
            }
            codePoints[index] = codec.fromInt(shift + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfilePrivacySiteTerms(TapProfilePrivacySiteTerms event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderD.key() ^ 0x612d);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            short[] table = KeyTable.KEYS;
            short tableKey = table[index % table.length];
            int shift = (key & key) + (key | key);
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codePoints[index] = codec.fromInt((tableKey ^ shift) + value);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfilePrivacySiteTerms(TapProfilePrivacySiteTerms event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(DefaultStringDecoder.decode("", (short) (KeyProviderH.key() ^ 0xffffffc3)), properties, typewriterContext);
    }

    public void tapProfilePrivacySoftwareTerms(TapProfilePrivacySoftwareTerms event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderA.key() ^ 0xffff9f16);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            int shift = key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codePoints[index] = codec.fromInt(value - ((shift & key) + (shift | key) + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfilePrivacySoftwareTerms(TapProfilePrivacySoftwareTerms event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderC.key() ^ 0xffffa4fc);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            int mask = key ^ index;
            codePoints[index] = codec.fromInt((mask & value) + (mask | value));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileReferredHistory(TapProfileReferredHistory event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderB.key() ^ 0xffffeb02);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromInt(codec.toInt(codePoint) - (key + key + index));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileReferredHistory(TapProfileReferredHistory event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderC.key() ^ 0xffffde09);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromInt(codec.toInt(codePoint) - ((key & index) + (key | index)));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileReferredShare(TapProfileReferredShare event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffe47d)), properties, typewriterContext);
    }

    public void tapProfileReferredShare(TapProfileReferredShare event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderG.key() ^ 0xffff8d81),
                (short) (KeyProviderG.key() ^ 0xffffa224)), properties, typewriterContext);
    }

    public void tapProfileReferredShared(TapProfileReferredShared event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(ArgStringDecoder.decodeAlternate("", (short) (KeyProviderD.key() ^ 0x521b),
                (short) (KeyProviderD.key() ^ 0x5c6a)), properties, typewriterContext);
    }

    public void tapProfileReferredShared(TapProfileReferredShared event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderD.key() ^ 0x73ef);
        short offset = (short) (KeyProviderD.key() ^ 0x2031);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromInt((key & index) + (key | index) + codec.toInt(codePoint) + offset);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileReferredTerms(TapProfileReferredTerms event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(DefaultStringDecoder.decodeAlternate("", (short) (KeyProviderB.key() ^ 0xffffba87)), properties, typewriterContext);
    }

    public void tapProfileReferredTerms(TapProfileReferredTerms event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralDecoder.decode("",
                (short) (KeyProviderH.key() ^ 0xffffc044), (short) (KeyProviderH.key() ^ 0xffffa320)), properties, typewriterContext);
    }

    public void tapProfileReferredUrl(TapProfileReferredUrl event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(KeyedStringDecoder.decode("", (short) (KeyProviderG.key() ^ 0xffffd6c2),
                (short) (KeyProviderG.key() ^ 0xffff96c6)), properties, typewriterContext);
    }

    public void tapProfileReferredUrl(TapProfileReferredUrl event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralDecoder.decodeAlternate("", (short) (KeyProviderC.key() ^ 0xfffff5ce),
                (short) (KeyProviderC.key() ^ 0xffffa3a8)), properties, typewriterContext);
    }

    public void tapProfileSecurityChangePassword(TapProfileSecurityChangePassword event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.decodeTwoKeys("",
                (short) (KeyProviderD.key() ^ 0x2413), (short) (KeyProviderD.key() ^ 0x1e57)), properties, typewriterContext);
    }

    public void tapProfileSecurityChangePassword(TapProfileSecurityChangePassword event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderE.key() ^ 0x5998);
        short offset = (short) (KeyProviderE.key() ^ 0x1d80);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromInt((key & index) + (key | index) + codec.toInt(codePoint) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileSecurityFaceId(TapProfileSecurityFaceId event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(PlainStringDecoder.decode("",
                (short) (KeyProviderD.key() ^ 0x6a10)), properties, typewriterContext);
    }

    public void tapProfileSecurityFaceId(TapProfileSecurityFaceId event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(PlainStringDecoder.decodeAlternate("",
                (short) (KeyProviderA.key() ^ 0xffffad33)), properties, typewriterContext);
    }

    public void tapProfileSecurityTouchId(TapProfileSecurityTouchId event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderG.key() ^ 0xffffe403);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            short[] table = KeyTable.KEYS;
            short tableKey = table[index % table.length];
            int shift = key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int mixed = tableKey ^ (shift & index) + (shift | index);
            while (value != 0) {
                int sum = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = sum;
            }
            codePoints[index] = codec.fromInt(mixed);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileSecurityTouchId(TapProfileSecurityTouchId event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderA.key() ^ 0xffffe659);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            int shift = key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codePoints[index] = codec.fromInt(shift + value);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapPushNotifInterstitialEnable(TapPushNotifInterstitialEnable event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(KeyedStringDecoder.decodeSingleKey("",
                (short) (KeyProviderB.key() ^ 0xffffee82)), properties, typewriterContext);
    }

    public void tapPushNotifInterstitialEnable(TapPushNotifInterstitialEnable event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderG.key() ^ 0xffffcf2a);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            int mixed = key ^ index;
            while (value != 0) {
                int sum = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = sum;
            }
            codePoints[index] = codec.fromInt(mixed);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapPushNotifInterstitialSkip(TapPushNotifInterstitialSkip event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.decodeAlternate("", (short) (KeyProviderF.key() ^ 0xffff8574)), properties, typewriterContext);
    }

    public void tapPushNotifInterstitialSkip(TapPushNotifInterstitialSkip event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(PlainStringDecoder.decodeMixed("",
                (short) (KeyProviderH.key() ^ 0xffff8a91)), properties, typewriterContext);
    }

    public void tapPushNotifSystemDialogAllow(TapPushNotifSystemDialogAllow event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.decode("",
                (short) (KeyProviderC.key() ^ 0xffff9d38)), properties, typewriterContext);
    }

}
