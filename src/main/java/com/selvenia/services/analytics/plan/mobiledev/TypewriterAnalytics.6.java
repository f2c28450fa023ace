package com.selvenia.services.analytics.plan.mobiledev;

import shared.AnalyticsContext;
import shared.AnalyticsTracker;
import shared.CodePointCodec;
import shared.CodePointIterator;
import shared.EventNameDecoder;
import shared.EventProperties;
import shared.KeyMask;
import shared.KeyNonce;
import shared.KeyOffset;
import shared.KeyPad;
import shared.KeyPepper;
import shared.KeySalt;
import shared.KeySeed;
import shared.KeyShift;
import shared.KeyTable;
import shared.LabelDecoder;
import shared.LiteralDecoder;
import shared.NameDecoder;
import shared.StringDecoder;
import shared.TextDecoder;

public class TypewriterAnalytics {
    public AnalyticsTracker analytics;

    public void displayInvestXfrHeader(DisplayInvestXfrHeader screen, AnalyticsContext additionalContext) {
        this.analytics.track(LiteralDecoder.decode("", (short) (KeySeed.value() ^ 0xffffbbd1), (short) (KeySeed.value() ^ 0xffffd750)), screen.toProperties(), TypewriterUtils.addTypewriterContext(additionalContext));
    }

    public void displayInvestXfrInfoModal(DisplayInvestXfrInfoModal screen) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyMask.value() ^ 0xffffd71a);
        short step = (short) (KeyMask.value() ^ 0xffffea21);
        // decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            short tableKey = table[index % table.length];
            codePoints[index] = codec.fromValue(value - (tableKey ^ (index * step + key)));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayInvestXfrInfoModal(DisplayInvestXfrInfoModal screen, AnalyticsContext additionalContext) {
        this.analytics.track(LiteralDecoder.decipher("", (short) (KeySeed.value() ^ 0xffff884b), (short) (KeySeed.value() ^ 0xffffeb1a)), screen.toProperties(), TypewriterUtils.addTypewriterContext(additionalContext));
    }

    public void displayIonbInterstitial(DisplayIonbInterstitial screen) {
        this.analytics.track(StringDecoder.decode("", (short) (KeyMask.value() ^ 0xffff899e)), screen.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayIonbInterstitial(DisplayIonbInterstitial screen, AnalyticsContext additionalContext) {
        this.analytics.track(StringDecoder.decipher("", (short) (KeySalt.value() ^ 0xfffff7fe)), screen.toProperties(), TypewriterUtils.addTypewriterContext(additionalContext));
    }

    public void displayItmeDetail(DisplayItmeDetail screen) {
        this.analytics.track(TextDecoder.decode("", (short) (KeyOffset.value() ^ 0x48a4)), screen.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayItmeDetail(DisplayItmeDetail screen, AnalyticsContext additionalContext) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeyShift.value() ^ 0xffffff14);
        // decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + index + value);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanApConfirmation(DisplayLoanApConfirmation screen) {
        this.analytics.track(NameDecoder.decode("", (short) (KeySeed.value() ^ 0xffffcd51)), screen.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayLoanApConfirmation(DisplayLoanApConfirmation screen, AnalyticsContext additionalContext) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeyNonce.value() ^ 0xffff831e);
        // decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue((key ^ index) + value);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanCreatePmtAddExtAcct(DisplayLoanCreatePmtAddExtAcct screen) {
        this.analytics.track(LabelDecoder.decode("", (short) (KeyNonce.value() ^ 0xfffffb7f)), screen.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayLoanCreatePmtAddExtAcct(DisplayLoanCreatePmtAddExtAcct screen, AnalyticsContext additionalContext) {
        this.analytics.track(StringDecoder.unscramble("", (short) (KeyMask.value() ^ 0xffffd4ab)), screen.toProperties(), TypewriterUtils.addTypewriterContext(additionalContext));
    }

    public void displayLoanCreatePmtAlrdySchdled(DisplayLoanCreatePmtAlrdySchdled screen) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyOffset.value() ^ 0x3d);
        // decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + key + key + index + value);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanCreatePmtAlrdySchdled(DisplayLoanCreatePmtAlrdySchdled screen, AnalyticsContext additionalContext) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeyPepper.value() ^ 0xfffff9e6);
        short offset = (short) (KeyPepper.value() ^ 0xffff868b);
        // decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint) - (key + index);
            codePoints[index] = codec.fromValue(value + offset);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanCreatePmtConfirm(DisplayLoanCreatePmtConfirm screen) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyPepper.value() ^ 0xffffd4cf);
        short step = (short) (KeyPepper.value() ^ 0xffffbb32);
        // decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue((index * step ^ key) + value);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanCreatePmtConfirm(DisplayLoanCreatePmtConfirm screen, AnalyticsContext additionalContext) {
        this.analytics.track(EventNameDecoder.decode("", (short) (KeyPepper.value() ^ 0xffff9b78), (short) (KeyPepper.value() ^ 0xffffd36a)), screen.toProperties(), TypewriterUtils.addTypewriterContext(additionalContext));
    }

    public void displayLoanCreatePmtForm(DisplayLoanCreatePmtForm screen) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyOffset.value() ^ 0x7b09);
        // decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanCreatePmtForm(DisplayLoanCreatePmtForm screen, AnalyticsContext additionalContext) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeyMask.value() ^ 0xffff9607);
        short step = (short) (KeyMask.value() ^ 0xfffff67a);
        // decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            short tableKey = table[index % table.length];
            codePoints[index] = codec.fromValue((tableKey ^ (key + key + index * step)) + value);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanCreatePmtSelectAmt(DisplayLoanCreatePmtSelectAmt screen) {
        this.analytics.track(NameDecoder.decipher("", (short) (KeyPepper.value() ^ 0xffff98f7), (short) (KeyPepper.value() ^ 0xfffff783)), screen.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayLoanCreatePmtSelectAmt(DisplayLoanCreatePmtSelectAmt screen, AnalyticsContext additionalContext) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeySeed.value() ^ 0xffffcc21);
        short step = (short) (KeySeed.value() ^ 0xffffae5e);
        // decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanCreatePmtSelectLoan(DisplayLoanCreatePmtSelectLoan screen) {
        this.analytics.track(LabelDecoder.decipher("", (short) (KeySalt.value() ^ 0xffffa55a), (short) (KeySalt.value() ^ 0xffffcbe0)), screen.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayLoanCreatePmtSelectLoan(DisplayLoanCreatePmtSelectLoan screen, AnalyticsContext additionalContext) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeySeed.value() ^ 0xffffab7c);
        short offset = (short) (KeySeed.value() ^ 0xfffffbca);
        // decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + index + value - offset);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanCreatePmtSuccess(DisplayLoanCreatePmtSuccess screen) {
        this.analytics.track(StringDecoder.decode("", (short) (KeyPad.value() ^ 0x63d1)), screen.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayLoanCreatePmtSuccess(DisplayLoanCreatePmtSuccess screen, AnalyticsContext additionalContext) {
        this.analytics.track(StringDecoder.decipher("", (short) (KeyNonce.value() ^ 0xffff8a13)), screen.toProperties(), TypewriterUtils.addTypewriterContext(additionalContext));
    }

    public void displayLoanDisableApConfirmation(DisplayLoanDisableApConfirmation screen) {
        this.analytics.track(TextDecoder.decode("", (short) (KeyPad.value() ^ 0x3cae)), screen.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayLoanDisableApConfirmation(DisplayLoanDisableApConfirmation screen, AnalyticsContext additionalContext) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeyPad.value() ^ 0x78f1);
        // decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + index + value);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanEnrollApAddExtAcct(DisplayLoanEnrollApAddExtAcct screen) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySalt.value() ^ 0xffffaf18);
        // decode the event name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanEnrollApAddExtAcct(DisplayLoanEnrollApAddExtAcct screen, AnalyticsContext additionalContext) {
        this.analytics.track(NameDecoder.unscramble("", (short) (KeySalt.value() ^ 0xffff9bce)), screen.toProperties(), TypewriterUtils.addTypewriterContext(additionalContext));
    }
}
