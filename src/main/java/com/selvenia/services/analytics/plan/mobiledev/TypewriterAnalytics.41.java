package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyOffset;
import support.KeyTable;
import support.KeyShift;
import support.KeySalt;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.AnalyticsContext;
import support.KeyMask;
import support.KeySeed;
import support.LiteralDecoder;
import support.KeyBias;
import support.KeyBase;
import support.EventNameDecoder;
import support.AmountStringDecoder;
import support.CodePointCodec;
import support.EventProperties;
import support.FallbackStringDecoder;
import support.KeyBank;
import support.AnalyticsTracker;

public class TypewriterAnalytics {

    public AnalyticsTracker analytics;

    public void tapTxnsSort(TapTxnsSort event) {
        this.analytics.track(EventNameDecoder.decode("", (short) (KeySeed.seed() ^ 0xffffbaa2), (short) (KeySeed.seed() ^ 0xffffebc7)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapTxnsSort(TapTxnsSort event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyShift.seed() ^ 0xffffb879);
        short step = (short) (KeyShift.seed() ^ 0xffff89e2);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapTxnsSortChange(TapTxnsSortChange event) {
        this.analytics.track(ArgStringDecoder.decode("", (short) (KeySeed.seed() ^ 0xffff9621), (short) (KeySeed.seed() ^ 0xffffe643)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapTxnsSortChange(TapTxnsSortChange event, AnalyticsContext context) {
        this.analytics.track(LiteralDecoder.decode("", (short) (KeyOffset.seed() ^ 0xffffff07), (short) (KeyOffset.seed() ^ 0xffffbb30)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapWebviewClose(TapWebviewClose event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyMask.seed() ^ 0xffffdc3d);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            short[] table = KeyTable.VALUES;
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (table[index % table.length] ^ (key + index)));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapWebviewClose(TapWebviewClose event, AnalyticsContext context) {
        this.analytics.track(FallbackStringDecoder.decode("", (short) (KeyBias.seed() ^ 0x14d0)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapWelcomeOpenMAccount(TapWelcomeOpenMAccount event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyBase.seed() ^ 0x184a);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            short[] table = KeyTable.VALUES;
            codePoints[index] = codec.fromValue((table[index % table.length] ^ (key + key + index)) + codec.toValue(codePoint));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapWelcomeOpenMAccount(TapWelcomeOpenMAccount event, AnalyticsContext context) {
        this.analytics.track(DefaultStringDecoder.decode("", (short) (KeyBase.seed() ^ 0x4088)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapWelcomeOpenMAccountLoan(TapWelcomeOpenMAccountLoan event) {
        this.analytics.track(EventNameDecoder.unmask("", (short) (KeySalt.seed() ^ 0xffffa232)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapWelcomeOpenMAccountLoan(final TapWelcomeOpenMAccountLoan event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeySeed.seed() ^ 0xffffe86b);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapWelcomeOpenMAccountSavings(TapWelcomeOpenMAccountSavings event) {
        this.analytics.track(ArgStringDecoder.unmask("", (short) (KeyMask.seed() ^ 0xfffff3f2)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapWelcomeOpenMAccountSavings(TapWelcomeOpenMAccountSavings event, final AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyBase.seed() ^ 0x208e);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapWelcomeSignin(TapWelcomeSignin event) {
        this.analytics.track(ArgStringDecoder.unscramble("", (short) (KeyBank.seed() ^ 0xffff8b9d)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapWelcomeSignin(final TapWelcomeSignin event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyOffset.seed() ^ 0xffffde37);
        short shift = (short) (KeyOffset.seed() ^ 0xffff80ad);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + shift);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapWelcomeSignup(TapWelcomeSignup event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyMask.seed() ^ 0xffff9611);
        short step = (short) (KeyMask.seed() ^ 0xffff8d1e);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue((index * step ^ key) + codec.toValue(codePoint));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapWelcomeSignup(final TapWelcomeSignup event, final AnalyticsContext context) {
        this.analytics.track(AmountStringDecoder.decode("", (short) (KeyBase.seed() ^ 0x73b1), (short) (KeyBase.seed() ^ 0x7b2e)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapWhatsnewCta(TapWhatsnewCta event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeed.seed() ^ 0xfffffc28);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapWhatsnewCta(TapWhatsnewCta event, AnalyticsContext context) {
        this.analytics.track(LiteralDecoder.unmask("", (short) (KeyOffset.seed() ^ 0xffffa1ea), (short) (KeyOffset.seed() ^ 0xffff9a49)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapWhatsnewDismiss(TapWhatsnewDismiss event) {
        this.analytics.track(EventNameDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffba76), (short) (KeyBank.seed() ^ 0xfffff868)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapWhatsnewDismiss(final TapWhatsnewDismiss event, AnalyticsContext context) {
        this.analytics.track(LiteralDecoder.unscramble("", (short) (KeyBase.seed() ^ 0x18b6), (short) (KeyBase.seed() ^ 0x5f28)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapWhatsnewLink(TapWhatsnewLink event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeed.seed() ^ 0xffffa9ed);
        short step = (short) (KeySeed.seed() ^ 0xffffc1ec);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            short[] table = KeyTable.VALUES;
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (table[index % table.length] ^ (index * step + key)));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapWhatsnewLink(final TapWhatsnewLink event, final AnalyticsContext context) {
        this.analytics.track(LiteralDecoder.decode("", (short) (KeyBank.seed() ^ 0xffff81ab), (short) (KeyBank.seed() ^ 0xffffe847)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void thisIsATestEvent() {
        this.analytics.track(FallbackStringDecoder.unmask("", (short) (KeyBank.seed() ^ 0xffff9e23)), new EventProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void thisIsATestEvent(AnalyticsContext context) {
        EventProperties properties = new EventProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyShift.seed() ^ 0xffff9a23);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void userTraitsDidUpdate(UserTraitsDidUpdate event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeed.seed() ^ 0xffffe59d);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            short[] table = KeyTable.VALUES;
            codePoints[index] = codec.fromValue((table[index % table.length] ^ (key + key + index)) + codec.toValue(codePoint));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void userTraitsDidUpdate(UserTraitsDidUpdate event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyOffset.seed() ^ 0xffffa436);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }
}
