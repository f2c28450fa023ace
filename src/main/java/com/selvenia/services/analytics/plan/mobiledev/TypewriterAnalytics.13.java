package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.AnalyticsContext;
import support.AnalyticsTracker;
import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeySeedProvider;
import support.KeySeedSource;
import support.KeyTable;
import support.LiteralStringDecoder;
import support.PlainStringDecoder;

/**
 * Each method decodes an obfuscated string and tracks the event's properties under it,
 * together with the typewriter context.
 */
public class TypewriterAnalytics {

    public AnalyticsTracker analytics;

    public void tapAccountDetailManageLoanAp(TapAccountDetailManageLoanAp event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderD.key() ^ 0xf5f);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            short mask = KeyTable.VALUES[index % KeyTable.VALUES.length];
            codePoints[index] = codec.encode(codec.decode(codePoint) + (mask ^ (key + key + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapAccountDetailManageLoanAp(TapAccountDetailManageLoanAp event, AnalyticsContext context) {
        analytics.track(DefaultStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xfffffb8e)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapAccountDetailManageRecurring(TapAccountDetailManageRecurring event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeedSource.key() ^ 0xffffec66);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapAccountDetailManageRecurring(TapAccountDetailManageRecurring event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyBank.key() ^ 0xffffc2fb);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) + (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapAccountDetailMoreMenu(TapAccountDetailMoreMenu event) {
        analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0x7c52)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapAccountDetailMoreMenu(TapAccountDetailMoreMenu event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderC.key() ^ 0xffff95e1);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapAccountDetailSavingsActivePromo(TapAccountDetailSavingsActivePromo event) {
        analytics.track(ArgStringDecoder.decodeAlternate("", (short) (KeyProviderA.key() ^ 0xffffe335)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapAccountDetailSavingsActivePromo(TapAccountDetailSavingsActivePromo event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyBank.key() ^ 0xfffff915);
        short offset = (short) (KeyBank.key() ^ 0xffffe51c);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapAccountDetailSeeMore(TapAccountDetailSeeMore event) {
        analytics.track(AmountStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0x38f4), (short) (KeyProviderD.key() ^ 0x44fe)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapAccountDetailSeeMore(TapAccountDetailSeeMore event, AnalyticsContext context) {
        analytics.track(AmountStringDecoder.decodeAlternate("", (short) (KeySeedSource.key() ^ 0xffffdb94), (short) (KeySeedSource.key() ^ 0xffffc6fa)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapAccountDetailTooltip(TapAccountDetailTooltip event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderB.key() ^ 0xfffff154);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapAccountDetailTooltip(TapAccountDetailTooltip event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderE.key() ^ 0x1351);
        short multiplier = (short) (KeyProviderE.key() ^ 0x7d9e);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            short mask = KeyTable.VALUES[index % KeyTable.VALUES.length];
            codePoints[index] = codec.encode(codec.decode(codePoint) + (mask ^ (key + key + index * multiplier)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapAccountDetailTrackXfr(TapAccountDetailTrackXfr event) {
        analytics.track(EventNameDecoder.decodeWithKeys("", (short) (KeySeedSource.key() ^ 0xffffb5e4), (short) (KeySeedSource.key() ^ 0xffffcb01)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapAccountDetailTrackXfr(TapAccountDetailTrackXfr event, AnalyticsContext context) {
        analytics.track(LiteralStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffff8280), (short) (KeyProviderC.key() ^ 0xffffe360)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapAccountDetailTransactionDetail(TapAccountDetailTransactionDetail event) {
        analytics.track(ArgStringDecoder.decodeWithKeys("", (short) (KeySeedProvider.key() ^ 0xffffd64e), (short) (KeySeedProvider.key() ^ 0xffffcf96)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapAccountDetailTransactionDetail(TapAccountDetailTransactionDetail event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderB.key() ^ 0xffffcb44);
        short offset = (short) (KeyProviderB.key() ^ 0xffffb537);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) + (key + index) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapAccountDetailTxnList(TapAccountDetailTxnList event) {
        analytics.track(PlainStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0x1ac3)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapAccountDetailTxnList(TapAccountDetailTxnList event, AnalyticsContext context) {
        analytics.track(PlainStringDecoder.decodeAlternate("", (short) (KeyProviderA.key() ^ 0xfffff113)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapAccountsFeedHowActivityUpdates(TapAccountsFeedHowActivityUpdates event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderA.key() ^ 0xffffcdbf);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            short mask = KeyTable.VALUES[index % KeyTable.VALUES.length];
            codePoints[index] = codec.encode(codec.decode(codePoint) + (mask ^ (key + key + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapAccountsFeedHowActivityUpdates(TapAccountsFeedHowActivityUpdates event, AnalyticsContext context) {
        analytics.track(DefaultStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0xb5c)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapAccountsFeedOpenAccount(TapAccountsFeedOpenAccount event) {
        analytics.track(EventNameDecoder.decode("", (short) (KeySeedSource.key() ^ 0xffff9e49)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapAccountsFeedOpenAccount(TapAccountsFeedOpenAccount event, AnalyticsContext context) {
        analytics.track(EventNameDecoder.decodeAlternate("", (short) (KeySeedProvider.key() ^ 0xffffaf94)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapAccountsFeedTab(TapAccountsFeedTab event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderE.key() ^ 0x3db3);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapAccountsFeedTab(TapAccountsFeedTab event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderD.key() ^ 0x4cf1);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapAccountsFeedTile(TapAccountsFeedTile event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderB.key() ^ 0xffffaba8);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapAccountsFeedTile(TapAccountsFeedTile event, AnalyticsContext context) {
        analytics.track(AmountStringDecoder.decodeMixed("", (short) (KeyProviderA.key() ^ 0xffffc610), (short) (KeyProviderA.key() ^ 0xffffb3c5)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }
}
