package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.AnalyticsContext;
import support.AnalyticsTracker;
import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeySeedProvider;
import support.KeyTable;
import support.LiteralDecoder;
import support.SimpleStringDecoder;

public class TypewriterAnalytics {

    public AnalyticsTracker analytics;

    public void displayAccountDetail(final DisplayAccountDetail displayAccountDetail) {
        // Decode the name one code point at a time.
        short key = (short) (KeyBank.next() ^ 0xffffd87f);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), displayAccountDetail.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayAccountDetail(final DisplayAccountDetail displayAccountDetail, final AnalyticsContext analyticsContext) {
        // Decode the name one code point at a time.
        short key = (short) (KeyProviderD.next() ^ 0x7393);
        short step = (short) (KeyProviderD.next() ^ 0x3fad);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            short[] keys = KeyTable.VALUES;
            short mask = keys[index % keys.length];
            codePoints[index] = codec.fromValue((mask ^ (key + key + index * step)) + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), displayAccountDetail.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayAccountsFeed(final DisplayAccountsFeed displayAccountsFeed) {
        analytics.track(EventNameDecoder.decode("", (short) (KeyBank.next() ^ 0xffff979d), (short) (KeyBank.next() ^ 0xffff844a)), displayAccountsFeed.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayAccountsFeed(final DisplayAccountsFeed displayAccountsFeed, final AnalyticsContext analyticsContext) {
        analytics.track(LiteralDecoder.decode("", (short) (KeyProviderA.next() ^ 0xffff9ea4), (short) (KeyProviderA.next() ^ 0xffffd763)), displayAccountsFeed.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayAccountsFeedOpenAccount(final DisplayAccountsFeedOpenAccount displayAccountsFeedOpenAccount) {
        analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderD.next() ^ 0x3f26), (short) (KeyProviderD.next() ^ 0x31c9)), displayAccountsFeedOpenAccount.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayAccountsFeedOpenAccount(final DisplayAccountsFeedOpenAccount displayAccountsFeedOpenAccount, final AnalyticsContext analyticsContext) {
        analytics.track(LiteralDecoder.decodeAlternate("", (short) (KeyProviderC.next() ^ 0xffff8fae), (short) (KeyProviderC.next() ^ 0xffffd93f)), displayAccountsFeedOpenAccount.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayAccountsFeedTile(final DisplayAccountsFeedTile displayAccountsFeedTile) {
        // Decode the name one code point at a time.
        short key = (short) (KeyProviderD.next() ^ 0x71fc);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            short[] keys = KeyTable.VALUES;
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (keys[index % keys.length] ^ (key + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), displayAccountsFeedTile.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayAccountsFeedTile(final DisplayAccountsFeedTile displayAccountsFeedTile, final AnalyticsContext analyticsContext) {
        analytics.track(SimpleStringDecoder.decode("", (short) (KeySeedProvider.next() ^ 0xfffff756)), displayAccountsFeedTile.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayAlertsFeed(final DisplayAlertsFeed displayAlertsFeed) {
        analytics.track(DefaultStringDecoder.decode("", (short) (KeyProviderD.next() ^ 0x7dac)), displayAlertsFeed.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayAlertsFeed(final DisplayAlertsFeed displayAlertsFeed, final AnalyticsContext analyticsContext) {
        analytics.track(DefaultStringDecoder.decodeAlternate("", (short) (KeyProviderA.next() ^ 0xffffa0d9)), displayAlertsFeed.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayBiometrics(final DisplayBiometrics displayBiometrics) {
        analytics.track(EventNameDecoder.decodeSingle("", (short) (KeyProviderA.next() ^ 0xffffb4b0)), displayBiometrics.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayBiometrics(final DisplayBiometrics displayBiometrics, final AnalyticsContext analyticsContext) {
        // Decode the name one code point at a time.
        short key = (short) (KeyProviderC.next() ^ 0xffffe4e9);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), displayBiometrics.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayCardCreateAmountSelection(final DisplayCardCreateAmountSelection displayCardCreateAmountSelection) {
        analytics.track(ArgStringDecoder.decodeSingle("", (short) (KeyProviderC.next() ^ 0xffffb4f1)), displayCardCreateAmountSelection.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayCardCreateAmountSelection(final DisplayCardCreateAmountSelection displayCardCreateAmountSelection, final AnalyticsContext analyticsContext) {
        analytics.track(SimpleStringDecoder.decodeAlternate("", (short) (KeyProviderB.next() ^ 0xffff9dd0)), displayCardCreateAmountSelection.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayCardCreatePmt(final DisplayCardCreatePmt displayCardCreatePmt) {
        // Decode the name one code point at a time.
        short key = (short) (KeyProviderE.next() ^ 0x5f0b);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), displayCardCreatePmt.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayCardCreatePmt(final DisplayCardCreatePmt displayCardCreatePmt, final AnalyticsContext analyticsContext) {
        analytics.track(AmountStringDecoder.decode("", (short) (KeyProviderC.next() ^ 0xffff9530), (short) (KeyProviderC.next() ^ 0xffffbcf6)), displayCardCreatePmt.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayCardCreatePmtAcctAdd(final DisplayCardCreatePmtAcctAdd displayCardCreatePmtAcctAdd) {
        // Decode the name one code point at a time.
        short key = (short) (KeyProviderB.next() ^ 0xffffc1ea);
        short step = (short) (KeyProviderB.next() ^ 0xffffe54c);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(((index * step) ^ key) + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), displayCardCreatePmtAcctAdd.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayCardCreatePmtAcctAdd(final DisplayCardCreatePmtAcctAdd displayCardCreatePmtAcctAdd, final AnalyticsContext analyticsContext) {
        // Decode the name one code point at a time.
        short key = (short) (KeyProviderB.next() ^ 0xffff8936);
        short step = (short) (KeyProviderB.next() ^ 0xffffe35c);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) + step);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), displayCardCreatePmtAcctAdd.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayCardCreatePmtConfirm(final DisplayCardCreatePmtConfirm displayCardCreatePmtConfirm) {
        analytics.track(DefaultStringDecoder.decodeVariant("", (short) (KeyProviderA.next() ^ 0xffffc2a2)), displayCardCreatePmtConfirm.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayCardCreatePmtConfirm(final DisplayCardCreatePmtConfirm displayCardCreatePmtConfirm, final AnalyticsContext analyticsContext) {
        analytics.track(LiteralDecoder.decodeVariant("", (short) (KeyProviderD.next() ^ 0x5084), (short) (KeyProviderD.next() ^ 0x6904)), displayCardCreatePmtConfirm.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayCardCreatePmtDetails(final DisplayCardCreatePmtDetails displayCardCreatePmtDetails) {
        analytics.track(EventNameDecoder.decode("", (short) (KeyProviderD.next() ^ 0x113f), (short) (KeyProviderD.next() ^ 0x27c6)), displayCardCreatePmtDetails.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayCardCreatePmtDetails(final DisplayCardCreatePmtDetails displayCardCreatePmtDetails, final AnalyticsContext analyticsContext) {
        analytics.track(LiteralDecoder.decode("", (short) (KeyProviderA.next() ^ 0xffffc3ca), (short) (KeyProviderA.next() ^ 0xffff81b2)), displayCardCreatePmtDetails.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayCardCreatePmtSuccess(final DisplayCardCreatePmtSuccess displayCardCreatePmtSuccess) {
        analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderE.next() ^ 0x206f), (short) (KeyProviderE.next() ^ 0x7ae9)), displayCardCreatePmtSuccess.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayCardCreatePmtSuccess(final DisplayCardCreatePmtSuccess displayCardCreatePmtSuccess, final AnalyticsContext analyticsContext) {
        analytics.track(LiteralDecoder.decodeAlternate("", (short) (KeyBank.next() ^ 0xffffa369), (short) (KeyBank.next() ^ 0xffffaad3)), displayCardCreatePmtSuccess.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayChangePassword(final DisplayChangePassword displayChangePassword) {
        analytics.track(SimpleStringDecoder.decodeVariant("", (short) (KeyProviderC.next() ^ 0xffff880c)), displayChangePassword.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayChangePassword(final DisplayChangePassword displayChangePassword, final AnalyticsContext analyticsContext) {
        analytics.track(SimpleStringDecoder.decode("", (short) (KeyProviderD.next() ^ 0x1106)), displayChangePassword.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayCkgCActCarousel(final DisplayCkgCActCarousel displayCkgCActCarousel) {
        analytics.track(DefaultStringDecoder.decode("", (short) (KeyBank.next() ^ 0xffffbe2e)), displayCkgCActCarousel.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayCkgCActCarousel(final DisplayCkgCActCarousel displayCkgCActCarousel, final AnalyticsContext analyticsContext) {
        analytics.track(DefaultStringDecoder.decodeAlternate("", (short) (KeyProviderA.next() ^ 0xffffea97)), displayCkgCActCarousel.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayCkgCActSuccess(final DisplayCkgCActSuccess displayCkgCActSuccess) {
        analytics.track(EventNameDecoder.decodeSingle("", (short) (KeyProviderE.next() ^ 0x59e2)), displayCkgCActSuccess.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayCkgCActSuccess(final DisplayCkgCActSuccess displayCkgCActSuccess, final AnalyticsContext analyticsContext) {
        // Decode the name one code point at a time.
        short key = (short) (KeyProviderE.next() ^ 0x6471);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), displayCkgCActSuccess.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void displayCkgCCtrl(final DisplayCkgCCtrl displayCkgCCtrl) {
        // Decode the name one code point at a time.
        short key = (short) (KeyProviderD.next() ^ 0x3b1d);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), displayCkgCCtrl.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displayCkgCCtrl(final DisplayCkgCCtrl displayCkgCCtrl, final AnalyticsContext analyticsContext) {
        analytics.track(SimpleStringDecoder.decodeAlternate("", (short) (KeyProviderC.next() ^ 0xfffffca3)), displayCkgCCtrl.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

}
