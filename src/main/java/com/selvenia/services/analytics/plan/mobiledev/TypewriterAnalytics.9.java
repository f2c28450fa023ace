package com.selvenia.services.analytics.plan.mobiledev;

import support.AnalyticsContext;
import support.AnalyticsTracker;
import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBias;
import support.KeyMask;
import support.KeyNonce;
import support.KeyOffset;
import support.KeyPad;
import support.KeySalt;
import support.KeySeed;
import support.KeyShift;
import support.KeyTable;
import support.LabelDecoder;
import support.LiteralDecoder;
import support.TokenDecoder;

public class TypewriterAnalytics {
  public AnalyticsTracker analytics;
    public void displayQuickActions(DisplayQuickActions event,
                                       AnalyticsContext context) {
        analytics.track(EventNameDecoder.decode("", (short) (KeySeed.value() ^ 0xffffc291), (short) (KeySeed.value() ^ 0xffffa861)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySavingsActivePromo(DisplaySavingsActivePromo event) {
        analytics.track(EventNameDecoder.unmask("", (short) (KeyMask.value() ^ 0xffffd6c2), (short) (KeyMask.value() ^ 0xffff86a7)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySavingsActivePromo(DisplaySavingsActivePromo event,
                                       AnalyticsContext context) {
        analytics.track(EventNameDecoder.unscramble("", (short) (KeySeed.value() ^ 0xffffca80), (short) (KeySeed.value() ^ 0xffff96af)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySavingsExtAccts(DisplaySavingsExtAccts event) {
        analytics.track(LabelDecoder.decode("", (short) (KeySalt.value() ^ 0xffffed20)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySavingsExtAccts(DisplaySavingsExtAccts event,
                                       AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short mask = (short) (KeyMask.value() ^ 0xffffe0ee);
        short step = (short) (KeyMask.value() ^ 0xffff8ba4);
        // Decodes the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            codePoints[index] = codec.encode((keys[index % keys.length] ^ (mask + mask + index * step)) + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displaySavingsExtAcctsPending(DisplaySavingsExtAcctsPending event) {
        analytics.track(ArgStringDecoder.decode("", (short) (KeySalt.value() ^ 0xffff949c), (short) (KeySalt.value() ^ 0xffffc485)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySavingsExtAcctsPending(DisplaySavingsExtAcctsPending event,
                                       AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short mask = (short) (KeyOffset.value() ^ 0xffffc658);
        short step = (short) (KeyOffset.value() ^ 0xffffa99c);
        // Decodes the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (index * step ^ mask));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displaySavingsManageRecurring(DisplaySavingsManageRecurring event) {
        analytics.track(TokenDecoder.decode("", (short) (KeyShift.value() ^ 0xffffd695), (short) (KeyShift.value() ^ 0xffffd019)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySavingsManageRecurring(DisplaySavingsManageRecurring event,
                                       AnalyticsContext context) {
        analytics.track(LiteralDecoder.decode("", (short) (KeyShift.value() ^ 0xffffa846), (short) (KeyShift.value() ^ 0xffff8836)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySavingsTransferTracker(DisplaySavingsTransferTracker event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short offset = (short) (KeyOffset.value() ^ 0xffff8a06);
        // Decodes the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            codePoints[index] = codec.encode(value - (keys[index % keys.length] ^ (offset + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displaySavingsTransferTracker(DisplaySavingsTransferTracker event,
                                       AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short offset = (short) (KeyPad.value() ^ 0x4052);
        // Decodes the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(offset + offset + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displaySavingsXfrCancel(DisplaySavingsXfrCancel event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short offset = (short) (KeyNonce.value() ^ 0x5fba);
        // Decodes the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            codePoints[index] = codec.encode((keys[index % keys.length] ^ (offset + offset + index)) + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displaySavingsXfrCancel(DisplaySavingsXfrCancel event,
                                       AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short offset = (short) (KeyPad.value() ^ 0x5e46);
        // Decodes the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(offset + index + codec.decode(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displaySavingsXfrConfirmation(DisplaySavingsXfrConfirmation event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short offset = (short) (KeyNonce.value() ^ 0x7bb9);
        // Decodes the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (offset + offset + offset + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displaySavingsXfrConfirmation(DisplaySavingsXfrConfirmation event,
                                       AnalyticsContext context) {
        analytics.track(ArgStringDecoder.unmask("", (short) (KeyMask.value() ^ 0xffffb3e1)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySavingsXfrCreate(DisplaySavingsXfrCreate event) {
        analytics.track(TokenDecoder.unmask("", (short) (KeySalt.value() ^ 0xffff9d3d)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySavingsXfrCreate(DisplaySavingsXfrCreate event,
                                       AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short offset = (short) (KeyNonce.value() ^ 0x3d94);
        // Decodes the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (offset + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displaySavingsXfrError(DisplaySavingsXfrError event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short offset = (short) (KeyMask.value() ^ 0xffffdde3);
        // Decodes the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(offset + offset + offset + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displaySavingsXfrError(DisplaySavingsXfrError event,
                                       AnalyticsContext context) {
        analytics.track(EventNameDecoder.decode("", (short) (KeyNonce.value() ^ 0x48db), (short) (KeyNonce.value() ^ 0x4db4)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySavingsXfrSuccess(DisplaySavingsXfrSuccess event) {
        analytics.track(EventNameDecoder.unmask("", (short) (KeyShift.value() ^ 0xffffcf77), (short) (KeyShift.value() ^ 0xffffd22d)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySavingsXfrSuccess(DisplaySavingsXfrSuccess event,
                                       AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short offset = (short) (KeyPad.value() ^ 0x4304);
        short shift = (short) (KeyPad.value() ^ 0x1db4);
        // Decodes the event name one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(offset + index + value + shift);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displaySignedOut(DisplaySignedOut event) {
        analytics.track(LabelDecoder.decode("", (short) (KeyShift.value() ^ 0xfffff1bb)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySignedOut(DisplaySignedOut event,
                                       AnalyticsContext context) {
        analytics.track(LiteralDecoder.unmask("", (short) (KeyBias.value() ^ 0xffffc0a6), (short) (KeyBias.value() ^ 0xffffc52f)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySignin(DisplaySignin event) {
        analytics.track(ArgStringDecoder.decode("", (short) (KeyOffset.value() ^ 0xffffbb35), (short) (KeyOffset.value() ^ 0xffffe1b4)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySignin(DisplaySignin event,
                                       AnalyticsContext context) {
        analytics.track(LiteralDecoder.unscramble("", (short) (KeyMask.value() ^ 0xffffc4f1), (short) (KeyMask.value() ^ 0xffffc686)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySigninError(DisplaySigninError event) {
        analytics.track(TokenDecoder.decode("", (short) (KeyBias.value() ^ 0xfffff2b2), (short) (KeyBias.value() ^ 0xffff8c91)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySigninError(DisplaySigninError event,
                                       AnalyticsContext context) {
        analytics.track(LiteralDecoder.decode("", (short) (KeySalt.value() ^ 0xffffd24a), (short) (KeySalt.value() ^ 0xffffe7af)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySigninMfaChoices(DisplaySigninMfaChoices event) {
        analytics.track(DefaultStringDecoder.decode("", (short) (KeyShift.value() ^ 0xffff8349)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySigninMfaChoices(DisplaySigninMfaChoices event,
                                       AnalyticsContext context) {
        analytics.track(DefaultStringDecoder.unmask("", (short) (KeySalt.value() ^ 0xffffd195)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }
}
