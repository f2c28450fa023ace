package com.selvenia.services.analytics.plan.mobiledev;

import common.BaseKeyProvider;
import common.FallbackStringDecoder;
import common.KeyCatalog;
import common.KeyDirectory;
import common.KeyHolder;
import common.KeyLedger;
import common.KeyProvider;
import common.KeyRegistry;
import common.KeyRing;
import common.KeyRoster;
import common.KeySchedule;
import common.KeySupplier;
import common.MaskKeyProvider;
import common.OffsetKeyProvider;
import common.SeedKeyProvider;
import common.ShiftKeyProvider;
import common.StringUnmasker;
import common.XorKeyProvider;
import core.KeySeedAlpha;
import core.KeySeedBeta;
import core.KeySeedDelta;
import core.KeySeedEpsilon;
import core.KeySeedEta;
import core.KeySeedGamma;
import core.KeySeedTheta;
import core.KeySeedZeta;
import core.TextUnscrambler;
import internal.KeyProviderF;
import internal.KeyProviderG;
import internal.KeyedStringDecoder;
import internal.ShortKeyDecoder;
import obfuscation.AlphaSeed;
import obfuscation.BetaSeed;
import obfuscation.DeltaSeed;
import obfuscation.EpsilonSeed;
import obfuscation.EtaSeed;
import obfuscation.GammaSeed;
import obfuscation.IotaDecoder;
import obfuscation.KappaDecoder;
import obfuscation.MuDecoder;
import obfuscation.NuDecoder;
import obfuscation.OmicronDecoder;
import obfuscation.ThetaSeed;
import obfuscation.XiDecoder;
import obfuscation.ZetaSeed;
import shared.AlphaKey;
import shared.BetaKey;
import shared.BravoSeed;
import shared.CharCodec;
import shared.CharlieSeed;
import shared.Decipherer;
import shared.Decryptor;
import shared.DeltaKey;
import shared.Deobfuscator;
import shared.Descrambler;
import shared.EchoSeed;
import shared.EpsilonKey;
import shared.EtaKey;
import shared.FoxtrotSeed;
import shared.GammaKey;
import shared.GolfSeed;
import shared.HotelSeed;
import shared.KeyMask;
import shared.KeyNonce;
import shared.KeyOffset;
import shared.KeyPad;
import shared.KeyPepper;
import shared.KeySalt;
import shared.KeySaltProvider;
import shared.KeySeed;
import shared.KeyShift;
import shared.LabelDecoder;
import shared.LiteralStringDecoder;
import shared.MaskProvider;
import shared.NameDecoder;
import shared.SecondaryStringDecoder;
import shared.SeedProvider;
import shared.StringDecoder;
import shared.TextDecoder;
import shared.ThetaKey;
import shared.TokenDecoder;
import shared.Unmasker;
import shared.Unscrambler;
import shared.ZetaKey;
import support.AlphaDecoder;
import support.AlphaKeyProvider;
import support.AmountStringDecoder;
import support.AnalyticsContext;
import support.AnalyticsTracker;
import support.ArgStringDecoder;
import support.BetaDecoder;
import support.BetaKeyProvider;
import support.BiasSource;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.DeltaDecoder;
import support.DeltaKeyProvider;
import support.DualKeyDecoder;
import support.EpsilonDecoder;
import support.EpsilonKeyProvider;
import support.EtaKeyProvider;
import support.EventNameDecoder;
import support.GammaDecoder;
import support.GammaKeyProvider;
import support.KeyBank;
import support.KeyBias;
import support.KeyDecoder;
import support.KeyNameDecoder;
import support.KeyPool;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeySeedProvider;
import support.KeySeedSource;
import support.KeySource;
import support.KeyTable;
import support.KeyVault;
import support.LiteralDecoder;
import support.MessageDecoder;
import support.NonceSource;
import support.PadSource;
import support.PairKeyDecoder;
import support.PlainStringDecoder;
import support.SaltSource;
import support.SeedAlpha;
import support.SeedBeta;
import support.SeedDelta;
import support.SeedEpsilon;
import support.SeedEta;
import support.SeedGamma;
import support.SeedTheta;
import support.SeedZeta;
import support.SimpleStringDecoder;
import support.ThetaKeyProvider;
import support.XorKeySource;
import support.ZetaDecoder;
import support.ZetaKeyProvider;
import zs.AlternateKeyProvider;
import zs.AuxiliaryKeyProvider;
import zs.BaseSource;
import zs.CipherDecoder;
import zs.CompactStringDecoder;
import zs.DJm;
import zs.DualKeyStringDecoder;
import zs.EventProperties;
import zs.FuB;
import zs.KF;
import zs.KeyBase;
import zs.KeyProviderH;
import zs.KeyTweak;
import zs.MaskBase;
import zs.MaskFactor;
import zs.MaskOrigin;
import zs.MaskRoot;
import zs.MaskSalt;
import zs.MaskSeed;
import zs.MaskSource;
import zs.MaskStore;
import zs.OffsetSource;
import zs.PivotSource;
import zs.QuickBackup;
import zs.RmB;
import zs.SaltProvider;
import zs.SeedSource;
import zs.ShB;
import zs.ShiftSource;
import zs.SingleKeyStringDecoder;
import zs.SpreadSource;
import zs.TweakSource;
import zs.TwistSource;
import zs.ULB;
import zs.WJm;
import zs.bn;
import zs.clM;
import zs.eJm;
import zs.oj;
import zs.pDM;
import zs.rJm;
import zs.wJm;
import zs.wKM;
import zs.yJm;
import zs.yL;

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

    public void displayCkgCCtrlLockPhyInfo(DisplayCkgCCtrlLockPhyInfo properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(shared.ArgStringDecoder.decode("", (short) (shared.KeyProviderD.key() ^ 0x69a1)), eventProperties, context);
    }

    public void displayCkgCCtrlLockPhyInfo(DisplayCkgCCtrlLockPhyInfo properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (shared.KeySeedProvider.key() ^ 0xffff99a0);
        short salt = (short) (shared.KeySeedProvider.key() ^ 0xffffca3b);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (key + index) + salt);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCCtrlResetNumInfo(DisplayCkgCCtrlResetNumInfo properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(shared.AmountStringDecoder.decode("", (short) (shared.KeySeedProvider.key() ^ 0xffffdc6f),
                (short) (shared.KeySeedProvider.key() ^ 0xfffff2c3)), eventProperties, context);
    }

    public void displayCkgCCtrlResetNumInfo(DisplayCkgCCtrlResetNumInfo properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(shared.AmountStringDecoder.decodeShifted("", (short) (shared.KeyProviderA.key() ^ 0xffff9b0e),
                (short) (shared.KeyProviderA.key() ^ 0xffffa0eb)), eventProperties, context);
    }

    public void displayCkgCDetailPhyNumInfo(DisplayCkgCDetailPhyNumInfo properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.KeySeedProvider.key() ^ 0xffffa162);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCDetailPhyNumInfo(DisplayCkgCDetailPhyNumInfo properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralStringDecoder.decode("", (short) (shared.KeyBank.key() ^ 0xffff8c49),
                (short) (shared.KeyBank.key() ^ 0xffffbac2)), eventProperties, context);
    }

    public void displayCkgCDmgAddress(DisplayCkgCDmgAddress properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(shared.EventNameDecoder.decodeWithSalt("", (short) (shared.KeyProviderB.key() ^ 0xffff935b),
                (short) (shared.KeyProviderB.key() ^ 0xfffff0f9)), eventProperties, context);
    }

    public void displayCkgCDmgAddress(DisplayCkgCDmgAddress properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralStringDecoder.decodeShifted("", (short) (shared.KeyProviderA.key() ^ 0xffff87c0),
                (short) (shared.KeyProviderA.key() ^ 0xffff91c8)), eventProperties, context);
    }

    public void displayCkgCDmgInfo(DisplayCkgCDmgInfo properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.KeyProviderE.key() ^ 0x5cc4);
        short salt = (short) (shared.KeyProviderE.key() ^ 0x6b2b);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.forCodePoint(codePoint);
            short tableKey = shared.KeyTable.KEYS[index % shared.KeyTable.KEYS.length];
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (tableKey ^ (index * salt + key)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCDmgInfo(DisplayCkgCDmgInfo properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralStringDecoder.decodeMasked("", (short) (shared.KeyProviderD.key() ^ 0x5433),
                (short) (shared.KeyProviderD.key() ^ 0xd78)), eventProperties, context);
    }

    public void displayCkgCDmgReview(DisplayCkgCDmgReview properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySaltProvider.key() ^ 0xfffff651);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.forCodePoint(codePoint);
            short tableKey = shared.KeyTable.KEYS[index % shared.KeyTable.KEYS.length];
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (tableKey ^ (key + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCDmgReview(DisplayCkgCDmgReview properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (shared.KeyProviderE.key() ^ 0x4cd3);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(key + key + index + codec.valueOf(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCDmgSuccess(DisplayCkgCDmgSuccess properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(shared.DefaultStringDecoder.decode("", (short) (shared.KeySeedProvider.key() ^ 0xffffe2b6)), eventProperties, context);
    }

    public void displayCkgCDmgSuccess(DisplayCkgCDmgSuccess properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(shared.DefaultStringDecoder.decodeShifted("", (short) (shared.KeyProviderD.key() ^ 0x722)), eventProperties, context);
    }

    public void displayCkgCDnrAddress(DisplayCkgCDnrAddress properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(shared.EventNameDecoder.decode("", (short) (shared.KeyProviderD.key() ^ 0x6bf7)), eventProperties, context);
    }

    public void displayCkgCDnrAddress(DisplayCkgCDnrAddress properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(shared.EventNameDecoder.decodeShifted("", (short) (shared.KeyProviderB.key() ^ 0xffffd844)), eventProperties, context);
    }

    public void displayCkgCDnrInfo(DisplayCkgCDnrInfo properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(shared.ArgStringDecoder.decodeShifted("", (short) (KeySaltProvider.key() ^ 0xffffe0f4)), eventProperties, context);
    }

    public void displayCkgCDnrInfo(DisplayCkgCDnrInfo properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (shared.KeyProviderD.key() ^ 0xee2);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCDnrReview(DisplayCkgCDnrReview properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(shared.ArgStringDecoder.decode("", (short) (shared.KeyProviderE.key() ^ 0x3c89)), eventProperties, context);
    }

    public void displayCkgCDnrReview(DisplayCkgCDnrReview properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(shared.AmountStringDecoder.decodeMasked("", (short) (shared.KeyProviderA.key() ^ 0xffffa7a5),
                (short) (shared.KeyProviderA.key() ^ 0xffffc7fb)), eventProperties, context);
    }

    public void displayCkgCDnrSuccess(DisplayCkgCDnrSuccess properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.KeyProviderB.key() ^ 0xffffbeeb);
        short salt = (short) (shared.KeyProviderB.key() ^ 0xffff8887);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(((index * salt) ^ key) + codec.valueOf(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCDnrSuccess(DisplayCkgCDnrSuccess properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(shared.AmountStringDecoder.decodeShifted("", (short) (shared.KeySeedProvider.key() ^ 0xfffff9db),
                (short) (shared.KeySeedProvider.key() ^ 0xffffefbb)), eventProperties, context);
    }

    public void displayCkgCLosAddress(DisplayCkgCLosAddress properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.KeyProviderD.key() ^ 0x5e11);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCLosAddress(DisplayCkgCLosAddress properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (shared.KeyProviderB.key() ^ 0xffffe6d8);
        short salt = (short) (shared.KeyProviderB.key() ^ 0xffffc485);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.forCodePoint(codePoint);
            short tableKey = shared.KeyTable.KEYS[index % shared.KeyTable.KEYS.length];
            int mask = tableKey ^ (key + key + index * salt);
            codePoints[index] = codec.codePointOf(mask + codec.valueOf(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCLosInfo(DisplayCkgCLosInfo properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySaltProvider.key() ^ 0xffffeb2d);
        short salt = (short) (KeySaltProvider.key() ^ 0xffff9987);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - (key + index) - salt);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCLosInfo(DisplayCkgCLosInfo properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (shared.KeyProviderB.key() ^ 0xffff96b3);
        short salt = (short) (shared.KeyProviderB.key() ^ 0xffffcfbd);
        // Decode the event name one code point at a time.
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.codePointOf(codec.valueOf(codePoint) - ((index * salt) ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, context);
    }

    public void displayCkgCLosReview(DisplayCkgCLosReview properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(shared.ArgStringDecoder.decodeWithSalt("", (short) (shared.KeyProviderD.key() ^ 0x2e44),
                (short) (shared.KeyProviderD.key() ^ 0x5961)), eventProperties, context);
    }

    public void displayCkgCLosReview(DisplayCkgCLosReview properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralStringDecoder.decodeMasked("", (short) (shared.KeyProviderE.key() ^ 0x6e18),
                (short) (shared.KeyProviderE.key() ^ 0x6834)), eventProperties, context);
    }

    public void displayCkgCLosSuccess(DisplayCkgCLosSuccess properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(shared.SimpleStringDecoder.decode("", (short) (shared.KeyProviderC.key() ^ 0xffffceac)), eventProperties, context);
    }

    public void displayCkgCLosSuccess(DisplayCkgCLosSuccess properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(shared.SimpleStringDecoder.decodeShifted("", (short) (shared.KeyProviderB.key() ^ 0xffffbf2e)), eventProperties, context);
    }

    public void displayCkgCPinResetSuccess(DisplayCkgCPinResetSuccess properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(shared.DefaultStringDecoder.decode("", (short) (KeySaltProvider.key() ^ 0xffff908b)), eventProperties, context);
    }

    public void displayCkgCPinResetSuccess(DisplayCkgCPinResetSuccess properties,
            AnalyticsContext analyticsContext) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(shared.DefaultStringDecoder.decodeShifted("", (short) (shared.KeyProviderC.key() ^ 0xffff8522)), eventProperties, context);
    }

    public void displayCkgCReqAddress(DisplayCkgCReqAddress event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (AlphaKey.value() ^ 0xffffa07e);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (key + key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayCkgCReqAddress(DisplayCkgCReqAddress event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (BetaKey.value() ^ 0xffff9cf2);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode((key ^ index) + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayCkgCReqReview(DisplayCkgCReqReview event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (GammaKey.value() ^ 0xffffe04d);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayCkgCReqReview(DisplayCkgCReqReview event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(NameDecoder.decode("", (short) (DeltaKey.value() ^ 0x4ab8)), properties,
                typewriterContext);
    }

    public void displayCkgCReqSuccess(DisplayCkgCReqSuccess event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (DeltaKey.value() ^ 0x3d97);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + key + key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayCkgCReqSuccess(DisplayCkgCReqSuccess event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(LabelDecoder.decode("", (short) (EpsilonKey.value() ^ 0x2cb),
                (short) (EpsilonKey.value() ^ 0x761)), properties, typewriterContext);
    }

    public void displayCkgCSetPin(DisplayCkgCSetPin event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (DeltaKey.value() ^ 0x4fad);
        short secondKey = (short) (DeltaKey.value() ^ 0x85c);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode((index * secondKey ^ key) + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayCkgCSetPin(DisplayCkgCSetPin event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (DeltaKey.value() ^ 0x6ddd);
        short secondKey = (short) (DeltaKey.value() ^ 0x785);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + index + value + secondKey);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayContactUs(DisplayContactUs event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(TextDecoder.decode("", (short) (AlphaKey.value() ^ 0xffff9671)), properties,
                typewriterContext);
    }

    public void displayContactUs(DisplayContactUs event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (ZetaKey.value() ^ 0xffffe47a);
        short secondKey = (short) (ZetaKey.value() ^ 0xffffe59e);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] table = shared.KeyTable.values;
            short tableKey = table[index % table.length];
            codePoints[index] = codec.encode((tableKey ^ (key + key + index * secondKey)) + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayEditAcctNamePopup(DisplayEditAcctNamePopup event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (ZetaKey.value() ^ 0xffffa4eb);
        short secondKey = (short) (ZetaKey.value() ^ 0xffffa51d);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) - secondKey);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayEditAcctNamePopup(DisplayEditAcctNamePopup event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (EtaKey.value() ^ 0xffffe030);
        short secondKey = (short) (EtaKey.value() ^ 0xffffa218);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (index * secondKey ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayErrorTechnicalIssues(DisplayErrorTechnicalIssues event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(TokenDecoder.decode("", (short) (DeltaKey.value() ^ 0x686),
                (short) (DeltaKey.value() ^ 0x7b5d)), properties, typewriterContext);
    }

    public void displayErrorTechnicalIssues(DisplayErrorTechnicalIssues event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(shared.LiteralDecoder.decode("", (short) (GammaKey.value() ^ 0xffffdbf5),
                (short) (GammaKey.value() ^ 0xffffa888)), properties, typewriterContext);
    }

    public void displayExtAccts(DisplayExtAccts event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(NameDecoder.unmask("", (short) (DeltaKey.value() ^ 0x3a10)), properties,
                typewriterContext);
    }

    public void displayExtAccts(DisplayExtAccts event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(NameDecoder.unscramble("", (short) (EtaKey.value() ^ 0xffffb072)), properties,
                typewriterContext);
    }

    public void displayFloatingButton(DisplayFloatingButton event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(TextDecoder.unmask("", (short) (DeltaKey.value() ^ 0x2d0d)), properties,
                typewriterContext);
    }

    public void displayFloatingButton(DisplayFloatingButton event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (EpsilonKey.value() ^ 0x6b4f);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayGoals(DisplayGoals event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (GammaKey.value() ^ 0xffffa4e8);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (key + key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayGoals(DisplayGoals event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(StringDecoder.decode("", (short) (GammaKey.value() ^ 0xffffec8f)), properties,
                typewriterContext);
    }

    public void displayHelpAndSupport(DisplayHelpAndSupport event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (GammaKey.value() ^ 0xfffffdde);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayHelpAndSupport(DisplayHelpAndSupport event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(NameDecoder.decode("", (short) (EtaKey.value() ^ 0xffffb743)), properties,
                typewriterContext);
    }

    public void displayHomeFeed(DisplayHomeFeed event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(TokenDecoder.unmask("", (short) (BetaKey.value() ^ 0xffffb7e4)), properties,
                typewriterContext);
    }

    public void displayHomeFeed(DisplayHomeFeed event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(LabelDecoder.decode("", (short) (ThetaKey.value() ^ 0xffffa60e),
                (short) (ThetaKey.value() ^ 0xffffba71)), properties, typewriterContext);
    }

    public void displayHomeFeedTile(DisplayHomeFeedTile event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (EtaKey.value() ^ 0xfffff391);
        short secondKey = (short) (EtaKey.value() ^ 0xffffd2d2);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode((index * secondKey ^ key) + codec.decode(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayHomeFeedTile(DisplayHomeFeedTile event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (ZetaKey.value() ^ 0xffffedee);
        short secondKey = (short) (ZetaKey.value() ^ 0xffffdec7);
        // decode the event name code point by code point
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + index + value + secondKey);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayHomeHeaderImage(DisplayHomeHeaderImage event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(TextDecoder.decode("", (short) (BetaKey.value() ^ 0xffffc86f)), properties,
                typewriterContext);
    }

    public void displayHomeHeaderImage(DisplayHomeHeaderImage event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (SeedAlpha.value() ^ 0xffffa6c5);
        short step = (short) (SeedAlpha.value() ^ 0xffffc8e5);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            short mask = keys[index % keys.length];
            int offset = key + key;
            int carry = index * step;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            codes[index] = codec.fromValue((mask ^ offset) + value);
            index++;
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIcspDetail(DisplayIcspDetail event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (SeedBeta.value() ^ 0xfffffeb0);
        short step = (short) (SeedBeta.value() ^ 0xfffff6a1);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - ((key & index) + (key | index)) - step);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIcspDetail(DisplayIcspDetail event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (SeedGamma.value() ^ 0xffffbeb1);
        short step = (short) (SeedGamma.value() ^ 0xffffea30);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlAccountSelection(DisplayIlAccountSelection event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(AlphaDecoder.decodePair("",
                (short) (SeedDelta.value() ^ 0x103c), (short) (SeedDelta.value() ^ 0x5503)), properties,
                typewriterContext);
    }

    public void displayIlAccountSelection(DisplayIlAccountSelection event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (SeedDelta.value() ^ 0x74e);
        short step = (short) (SeedDelta.value() ^ 0x1e04);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codes[index] = codec.fromValue((key & index) + (key | index) + codec.toValue(codePoint) - step);
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlInstitutionLogin(DisplayIlInstitutionLogin event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(BetaDecoder.decode("", (short) (SeedEta.value() ^ 0xffffcc3e)), properties,
                typewriterContext);
    }

    public void displayIlInstitutionLogin(DisplayIlInstitutionLogin event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(BetaDecoder.decodeVariant("",
                (short) (SeedDelta.value() ^ 0x378e)), properties, typewriterContext);
    }

    public void displayIlManualLinking(DisplayIlManualLinking event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (SeedBeta.value() ^ 0xffff8b63);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            int mask = keys[index % keys.length] ^ key + key + index;
            codes[index] = codec.fromValue((mask & value) + (mask | value));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlManualLinking(DisplayIlManualLinking event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (SeedEpsilon.value() ^ 0x7a73);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key;
            int carry = index;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            codes[index] = codec.fromValue((offset & value) + (offset | value));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlSearch(DisplayIlSearch event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(GammaDecoder.decode("", (short) (SeedEpsilon.value() ^ 0x1b1f)), properties,
                typewriterContext);
    }

    public void displayIlSearch(DisplayIlSearch event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (SeedDelta.value() ^ 0x4c9a);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int mask = key ^ index;
            codes[index] = codec.fromValue((mask & value) + (mask | value));
            index++;
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlSearchInstitutionSupport(DisplayIlSearchInstitutionSupport event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (SeedZeta.value() ^ 0xffffee41);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = (key & key) + (key | key);
            codes[index] = codec.fromValue(value - ((doubled & index) + (doubled | index)));
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlSearchInstitutionSupport(DisplayIlSearchInstitutionSupport event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (SeedBeta.value() ^ 0xffffa887);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key;
            int carry = index;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            codes[index] = codec.fromValue(value - offset);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlSearchInstitutionUnavail(DisplayIlSearchInstitutionUnavail event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(AlphaDecoder.decode("",
                (short) (SeedEta.value() ^ 0xffffb19a)), properties, typewriterContext);
    }

    public void displayIlSearchInstitutionUnavail(DisplayIlSearchInstitutionUnavail event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (SeedZeta.value() ^ 0xffff80a4);
        short step = (short) (SeedZeta.value() ^ 0xffff927e);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key;
            int carry = index;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            int shifted = value - offset;
            codes[index] = codec.fromValue((shifted & step) + (shifted | step));
            index++;
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlSendInstitution(DisplayIlSendInstitution event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (SeedGamma.value() ^ 0xfffff86e);
        short step = (short) (SeedGamma.value() ^ 0xffffa007);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codes[index] = codec.fromValue((index * step ^ key) + codec.toValue(codePoint));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlSendInstitution(DisplayIlSendInstitution event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (SeedBeta.value() ^ 0xffffbbea);
        short step = (short) (SeedBeta.value() ^ 0xffff8553);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key;
            int carry = index;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            while (value != 0) {
                int partial = offset ^ value;
                value = (offset & value) << 1;
                offset = partial;
            }
            codes[index] = codec.fromValue((offset & step) + (offset | step));
            index++;
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlSuccessConfirmation(DisplayIlSuccessConfirmation event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(DeltaDecoder.decode("",
                (short) (SeedZeta.value() ^ 0xffffd09b)), properties, typewriterContext);
    }

    public void displayIlSuccessConfirmation(DisplayIlSuccessConfirmation event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (SeedAlpha.value() ^ 0xffffad5f);
        short step = (short) (SeedAlpha.value() ^ 0xffff979f);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            int mask = keys[index % keys.length] ^ key + key + index * step;
            codes[index] = codec.fromValue((mask & value) + (mask | value));
            index++;
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlUnlink(DisplayIlUnlink event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (SeedGamma.value() ^ 0xffffb233);
        short step = (short) (SeedGamma.value() ^ 0xffffe166);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - ((key & index) + (key | index)) - step);
            index++;
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlUnlink(DisplayIlUnlink event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (SeedDelta.value() ^ 0x2957);
        short step = (short) (SeedDelta.value() ^ 0x4d0b);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayImsnDetail(DisplayImsnDetail event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (SeedDelta.value() ^ 0x4d55);
        short step = (short) (SeedDelta.value() ^ 0x70d8);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            short mask = keys[index % keys.length];
            int offset = index * step;
            int carry = key;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            codes[index] = codec.fromValue(value - (mask ^ offset));
            index++;
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayImsnDetail(DisplayImsnDetail event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(EpsilonDecoder.decodePair("", (short) (SeedTheta.value() ^ 0xffff83db),
                (short) (SeedTheta.value() ^ 0xffff8280)), properties, typewriterContext);
    }

    public void displayImsnHistory(DisplayImsnHistory event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (SeedZeta.value() ^ 0xffffaf7c);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[index] = codec.fromValue(value - (keys[index % keys.length] ^ (key & index) + (key | index)));
            index++;
        }
        analytics.track(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayImsnHistory(DisplayImsnHistory event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(BetaDecoder.decodeVariant("",
                (short) (SeedEpsilon.value() ^ 0x632f)), properties, typewriterContext);
    }

    public void displayImsnTxns(DisplayImsnTxns event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(DeltaDecoder.decodeVariant("", (short) (SeedTheta.value() ^ 0xffffbb3d)), properties,
                typewriterContext);
    }

    public void displayImsnTxns(DisplayImsnTxns event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (AlphaSeed.seed() ^ 0x7107);
        int[] decoded = new int["".length()];
        obfuscation.CodePointIterator iterator = new obfuscation.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            obfuscation.CodePointCodec codec = obfuscation.CodePointCodec.of(codePoint);
            decoded[index] = codec.toCodePoint(key + index + codec.offset(codePoint));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInsightsAcctToggleHidden(DisplayInsightsAcctToggleHidden event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (BetaSeed.seed() ^ 0xffffd77a);
        int[] decoded = new int[""
                .length()];
        obfuscation.CodePointIterator iterator = new obfuscation.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            obfuscation.CodePointCodec codec = obfuscation.CodePointCodec.of(codePoint);
            decoded[index] = codec.toCodePoint(codec.offset(codePoint) - ((key & key) + (key | key) + key + index));
            index++;
        }
        analytics.track(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInsightsAcctToggleHidden(DisplayInsightsAcctToggleHidden event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(IotaDecoder.decode("",
                (short) (GammaSeed.seed() ^ 0xffff8cee)), properties, typewriterContext);
    }

    public void displayInsightsBanner(DisplayInsightsBanner event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (DeltaSeed.seed() ^ 0xfffff0dc);
        int[] decoded = new int["".length()];
        obfuscation.CodePointIterator iterator = new obfuscation.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            obfuscation.CodePointCodec codec = obfuscation.CodePointCodec.of(codePoint);
            int value = codec.offset(codePoint);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            decoded[index] = codec.toCodePoint(value - (sum + index));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInsightsBanner(DisplayInsightsBanner event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(KappaDecoder.decode("",
                (short) (AlphaSeed.seed() ^ 0x2d3b)), properties, typewriterContext);
    }

    public void displayInsightsCredential(DisplayInsightsCredential event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(MuDecoder.decode("",
                (short) (EpsilonSeed.seed() ^ 0xffffbf4a)), properties, typewriterContext);
    }

    public void displayInsightsCredential(DisplayInsightsCredential event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (ZetaSeed.seed() ^ 0xffff9661);
        short shift = (short) (ZetaSeed.seed() ^ 0xffff8abd);
        int[] decoded = new int["".length()];
        obfuscation.CodePointIterator iterator = new obfuscation.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            obfuscation.CodePointCodec codec = obfuscation.CodePointCodec.of(codePoint);
            int value = codec.offset(codePoint);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int result = value - sum;
            int shiftCarry = shift;
            while (shiftCarry != 0) {
                int partial = result ^ shiftCarry;
                shiftCarry = (result & shiftCarry) << 1;
                result = partial;
            }
            decoded[index] = codec.toCodePoint(result);
            index++;
        }
        analytics.track(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInsightsCredentialBroken(DisplayInsightsCredentialBroken event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(NuDecoder.decodePair("",
                (short) (AlphaSeed.seed() ^ 0x1988), (short) (AlphaSeed.seed() ^ 0x702)), properties, typewriterContext);
    }

    public void displayInsightsCredentialBroken(DisplayInsightsCredentialBroken event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (AlphaSeed.seed() ^ 0x3934);
        short shift = (short) (AlphaSeed.seed() ^ 0x44a4);
        int[] decoded = new int["".length()];
        obfuscation.CodePointIterator iterator = new obfuscation.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            obfuscation.CodePointCodec codec = obfuscation.CodePointCodec.of(codePoint);
            int sum = key + index + codec.offset(codePoint);
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            decoded[index] = codec.toCodePoint(sum);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInterstitialChargedoff(DisplayInterstitialChargedoff event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(XiDecoder.decode("",
                (short) (EtaSeed.seed() ^ 0x675)), properties, typewriterContext);
    }

    public void displayInterstitialChargedoff(DisplayInterstitialChargedoff event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(OmicronDecoder.decodePair("", (short) (ThetaSeed.seed() ^ 0xffff9fb3),
                (short) (ThetaSeed.seed() ^ 0xfffffc8b)), properties, typewriterContext);
    }

    public void displayInterstitialConsents(DisplayInterstitialConsents event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(IotaDecoder.decodePair("",
                (short) (EtaSeed.seed() ^ 0x6ce1), (short) (EtaSeed.seed() ^ 0x2aac)), properties, typewriterContext);
    }

    public void displayInterstitialConsents(DisplayInterstitialConsents event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(OmicronDecoder.unmaskPair("",
                (short) (EtaSeed.seed() ^ 0x681e), (short) (EtaSeed.seed() ^ 0x5c20)), properties, typewriterContext);
    }

    public void displayInterstitialGalriTia(DisplayInterstitialGalriTia event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(MuDecoder.decodePair("",
                (short) (GammaSeed.seed() ^ 0xffff94dd), (short) (GammaSeed.seed() ^ 0xffff9807)), properties, typewriterContext);
    }

    public void displayInterstitialGalriTia(DisplayInterstitialGalriTia event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (GammaSeed.seed() ^ 0xffffa68b);
        short shift = (short) (GammaSeed.seed() ^ 0xffffd5fb);
        int[] decoded = new int[""
                .length()];
        obfuscation.CodePointIterator iterator = new obfuscation.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            obfuscation.CodePointCodec codec = obfuscation.CodePointCodec.of(codePoint);
            decoded[index] = codec.toCodePoint(key + index + codec.offset(codePoint) - shift);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInterstitialPastDue(DisplayInterstitialPastDue event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (EpsilonSeed.seed() ^ 0xffffa0b0);
        int[] decoded = new int["".length()];
        obfuscation.CodePointIterator iterator = new obfuscation.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            obfuscation.CodePointCodec codec = obfuscation.CodePointCodec.of(codePoint);
            int value = codec.offset(codePoint);
            short[] table = obfuscation.KeyTable.table;
            decoded[index] = codec.toCodePoint(value - (table[index % table.length] ^ key + index));
            index++;
        }
        analytics.track(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInterstitialPastDue(DisplayInterstitialPastDue event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(KappaDecoder.unmask("", (short) (ZetaSeed.seed() ^ 0xffffef69)), properties, typewriterContext);
    }

    public void displayInterstitialRecovery(DisplayInterstitialRecovery event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(XiDecoder.unmask("", (short) (DeltaSeed.seed() ^ 0xffffd2b5)),
                properties, typewriterContext);
    }

    public void displayInterstitialRecovery(DisplayInterstitialRecovery event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(XiDecoder.reveal("", (short) (BetaSeed.seed() ^ 0xffffc70c)), properties, typewriterContext);
    }

    public void displayInterstitialServicesIssue(DisplayInterstitialServicesIssue event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(IotaDecoder.unmask("", (short) (DeltaSeed.seed() ^ 0xffffcf04)), properties, typewriterContext);
    }

    public void displayInterstitialServicesIssue(DisplayInterstitialServicesIssue event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(IotaDecoder.decode("",
                (short) (ZetaSeed.seed() ^ 0xfffffa13)), properties, typewriterContext);
    }

    public void displayInvestDraftAcctTracker(DisplayInvestDraftAcctTracker event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (BetaSeed.seed() ^ 0xffffb540);
        int[] decoded = new int["".length()];
        obfuscation.CodePointIterator iterator = new obfuscation.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            obfuscation.CodePointCodec codec = obfuscation.CodePointCodec.of(codePoint);
            int value = codec.offset(codePoint);
            int sum = key + key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            decoded[index] = codec.toCodePoint(value - sum);
            index++;
        }
        analytics.track(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInvestDraftAcctTracker(DisplayInvestDraftAcctTracker event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (DeltaSeed.seed() ^ 0xffffff60);
        int[] decoded = new int["".length()];
        obfuscation.CodePointIterator iterator = new obfuscation.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            obfuscation.CodePointCodec codec = obfuscation.CodePointCodec.of(codePoint);
            decoded[index] = codec.toCodePoint(codec.offset(codePoint) - ((key & index) + (key | index)));
            index++;
        }
        analytics.track(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInvestHoldingDetail(DisplayInvestHoldingDetail event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(MuDecoder.decode("",
                (short) (ZetaSeed.seed() ^ 0xffffc677)), properties, typewriterContext);
    }

    public void displayInvestHoldingDetail(DisplayInvestHoldingDetail event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (DeltaSeed.seed() ^ 0xffff97e6);
        short shift = (short) (DeltaSeed.seed() ^ 0xffffbd7e);
        int[] decoded = new int["".length()];
        obfuscation.CodePointIterator iterator = new obfuscation.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            obfuscation.CodePointCodec codec = obfuscation.CodePointCodec.of(codePoint);
            decoded[index] = codec.toCodePoint(codec.offset(codePoint) - ((key & index) + (key | index)) + shift);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInvestObjective(DisplayInvestObjective event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(NuDecoder.decodePair("", (short) (EpsilonSeed.seed() ^ 0xffffc7a8),
                (short) (EpsilonSeed.seed() ^ 0xffffc3c5)), properties, typewriterContext);
    }

    public void displayInvestObjective(DisplayInvestObjective event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(NuDecoder.unmaskPair("", (short) (GammaSeed.seed() ^ 0xffff94da),
                (short) (GammaSeed.seed() ^ 0xffff9d5b)), properties, typewriterContext);
    }

    public void displayInvestPerformance(DisplayInvestPerformance event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(XiDecoder.decode("",
                (short) (AlphaSeed.seed() ^ 0x5d33)), properties, typewriterContext);
    }

    public void displayInvestPerformance(DisplayInvestPerformance event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (EpsilonSeed.seed() ^ 0xfffff3ba);
        short shift = (short) (EpsilonSeed.seed() ^ 0xffff89af);
        int[] decoded = new int["".length()];
        obfuscation.CodePointIterator iterator = new obfuscation.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            obfuscation.CodePointCodec codec = obfuscation.CodePointCodec.of(codePoint);
            int value = codec.offset(codePoint);
            short[] table = obfuscation.KeyTable.table;
            short mask = table[index % table.length];
            int sum = (key & key) + (key | key);
            int carry = index * shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            decoded[index] = codec.toCodePoint((mask ^ sum) + value);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInvestXfrHeader(DisplayInvestXfrHeader event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(IotaDecoder.decodePair("", (short) (EpsilonSeed.seed() ^ 0xffffa8e8),
                (short) (EpsilonSeed.seed() ^ 0xffffe7ca)), properties, typewriterContext);
    }

    public void displayInvestXfrHeader(DisplayInvestXfrHeader screen, AnalyticsContext additionalContext) {
        this.analytics.track(shared.LiteralDecoder.decode("", (short) (KeySeed.value() ^ 0xffffbbd1), (short) (KeySeed.value() ^ 0xffffd750)), screen.toProperties(), TypewriterUtils.addTypewriterContext(additionalContext));
    }

    public void displayInvestXfrInfoModal(DisplayInvestXfrInfoModal screen) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyMask.value() ^ 0xffffd71a);
        short step = (short) (KeyMask.value() ^ 0xffffea21);
        // decode the event name
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = shared.KeyTable.values;
            short tableKey = table[index % table.length];
            codePoints[index] = codec.fromValue(value - (tableKey ^ (index * step + key)));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayInvestXfrInfoModal(DisplayInvestXfrInfoModal screen, AnalyticsContext additionalContext) {
        this.analytics.track(shared.LiteralDecoder.decipher("", (short) (KeySeed.value() ^ 0xffff884b), (short) (KeySeed.value() ^ 0xffffeb1a)), screen.toProperties(), TypewriterUtils.addTypewriterContext(additionalContext));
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
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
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
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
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
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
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
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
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
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue((index * step ^ key) + value);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanCreatePmtConfirm(DisplayLoanCreatePmtConfirm screen, AnalyticsContext additionalContext) {
        this.analytics.track(shared.EventNameDecoder.decode("", (short) (KeyPepper.value() ^ 0xffff9b78), (short) (KeyPepper.value() ^ 0xffffd36a)), screen.toProperties(), TypewriterUtils.addTypewriterContext(additionalContext));
    }

    public void displayLoanCreatePmtForm(DisplayLoanCreatePmtForm screen) {
        EventProperties properties = screen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyOffset.value() ^ 0x7b09);
        // decode the event name
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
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
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = shared.KeyTable.values;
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
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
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
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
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
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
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
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanEnrollApAddExtAcct(DisplayLoanEnrollApAddExtAcct screen, AnalyticsContext additionalContext) {
        this.analytics.track(NameDecoder.unscramble("", (short) (KeySalt.value() ^ 0xffff9bce)), screen.toProperties(), TypewriterUtils.addTypewriterContext(additionalContext));
    }

    public void displayLoanEnrollApForm(DisplayLoanEnrollApForm displayLoanEnrollApForm) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanEnrollApForm.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(internal.EventNameDecoder.decode("", (short) (internal.KeyProviderE.nextKey() ^ 0x4f22)), properties, context);
    }

    public void displayLoanEnrollApForm(DisplayLoanEnrollApForm displayLoanEnrollApForm, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanEnrollApForm.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(internal.DefaultStringDecoder.decode("", (short) (KeyProviderF.nextKey() ^ 0xffffc220)), properties, context);
    }

    public void displayLoanManageApAddExtAcct(DisplayLoanManageApAddExtAcct displayLoanManageApAddExtAcct) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanManageApAddExtAcct.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (internal.KeyProviderC.nextKey() ^ 0xfffffa3b);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = key + key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int offset = sum + index;
            codePoints[index] = codec.encode((offset & value) + (offset | value));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanManageApAddExtAcct(DisplayLoanManageApAddExtAcct displayLoanManageApAddExtAcct, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanManageApAddExtAcct.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(internal.ArgStringDecoder.decodeWithKeys("", (short) (internal.KeyProviderC.nextKey() ^ 0xffffa6f9),
                (short) (internal.KeyProviderC.nextKey() ^ 0xffffa533)), properties, context);
    }

    public void displayLoanManageApForm(DisplayLoanManageApForm displayLoanManageApForm) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanManageApForm.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(internal.ArgStringDecoder.decodeWithOffsetKeys("",
                (short) (internal.KeyProviderC.nextKey() ^ 0xffffa795), (short) (internal.KeyProviderC.nextKey() ^ 0xffffd47a)), properties, context);
    }

    public void displayLoanManageApForm(DisplayLoanManageApForm displayLoanManageApForm, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanManageApForm.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(internal.ArgStringDecoder.decodeWithMaskKeys("", (short) (internal.KeyProviderD.nextKey() ^ 0x1399),
                (short) (internal.KeyProviderD.nextKey() ^ 0x25c3)), properties, context);
    }

    public void displayLoanOtprtClaim(DisplayLoanOtprtClaim displayLoanOtprtClaim) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanOtprtClaim.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(ShortKeyDecoder.decode("",
                (short) (KeyProviderF.nextKey() ^ 0xffffadd2)), properties, context);
    }

    public void displayLoanOtprtClaim(DisplayLoanOtprtClaim displayLoanOtprtClaim, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanOtprtClaim.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (internal.KeyProviderD.nextKey() ^ 0x3ab6);
        short multiplier = (short) (internal.KeyProviderD.nextKey() ^ 0x44e0);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] table = internal.KeyTable.keys;
            short tableKey = table[index % table.length];
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int scaled = index * multiplier;
            int mask = tableKey ^ (sum & scaled) + (sum | scaled);
            while (value != 0) {
                int next = mask ^ value;
                value = (mask & value) << 1;
                mask = next;
            }
            codePoints[index] = codec.encode(mask);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanOtprtDetail(DisplayLoanOtprtDetail displayLoanOtprtDetail) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanOtprtDetail.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (internal.KeyProviderA.nextKey() ^ 0xffff8f4a);
        short secondKey = (short) (internal.KeyProviderA.nextKey() ^ 0xffffc56b);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codePoints[index] = codec.encode(value - sum - secondKey);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanOtprtDetail(DisplayLoanOtprtDetail displayLoanOtprtDetail, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanOtprtDetail.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(internal.LiteralDecoder.decodeWithKeys("", (short) (internal.KeyBank.nextKey() ^ 0xffff8a4d),
                (short) (internal.KeyBank.nextKey() ^ 0xffffe05f)), properties, context);
    }

    public void displayLoanPaymentCancel(DisplayLoanPaymentCancel displayLoanPaymentCancel) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanPaymentCancel.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (internal.KeyProviderD.nextKey() ^ 0xda7);
        short multiplier = (short) (internal.KeyProviderD.nextKey() ^ 0x4592);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] table = internal.KeyTable.keys;
            short tableKey = table[index % table.length];
            int scaled = index * multiplier;
            codePoints[index] = codec.encode(value - (tableKey ^ (scaled & key) + (scaled | key)));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanPaymentCancel(DisplayLoanPaymentCancel displayLoanPaymentCancel, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanPaymentCancel.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (internal.KeyProviderE.nextKey() ^ 0x432f);
        short secondKey = (short) (internal.KeyProviderE.nextKey() ^ 0x56a);
        // Decodes the obfuscated event name.
        int[] codePoints = new int[""
                .length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int offset = key + index;
            codePoints[index] = codec.encode((offset & value) + (offset | value) - secondKey);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLoanPmtExtAcctList(DisplayLoanPmtExtAcctList displayLoanPmtExtAcctList) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanPmtExtAcctList.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(internal.DefaultStringDecoder.decodeSecondary("",
                (short) (internal.KeyProviderB.nextKey() ^ 0xffff9d34)), properties, context);
    }

    public void displayLoanPmtExtAcctList(DisplayLoanPmtExtAcctList displayLoanPmtExtAcctList, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanPmtExtAcctList.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (internal.KeyProviderC.nextKey() ^ 0xffffcb20);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codePoints[index] = codec.encode((sum & index) + (sum | index) + value);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLockout(DisplayLockout displayLockout) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLockout.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderF.nextKey() ^ 0xffff805c);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] table = internal.KeyTable.keys;
            int mask = table[index % table.length] ^ key + key + index;
            codePoints[index] = codec.encode((mask & value) + (mask | value));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayLockout(DisplayLockout displayLockout, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLockout.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderG.nextKey() ^ 0xffff8cdf);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = key + index;
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codePoints[index] = codec.encode(sum);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayManualAcctBalanceUpdate(DisplayManualAcctBalanceUpdate displayManualAcctBalanceUpdate) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctBalanceUpdate.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(KeyedStringDecoder.decode("",
                (short) (KeyProviderF.nextKey() ^ 0xffffa69a)), properties, context);
    }

    public void displayManualAcctBalanceUpdate(DisplayManualAcctBalanceUpdate displayManualAcctBalanceUpdate, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctBalanceUpdate.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(KeyedStringDecoder.decodeSecondary("", (short) (internal.KeyProviderE.nextKey() ^ 0x373c)), properties, context);
    }

    public void displayManualAcctCreate(DisplayManualAcctCreate displayManualAcctCreate) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctCreate.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(internal.EventNameDecoder.decode("", (short) (internal.KeyProviderA.nextKey() ^ 0xfffff114)), properties, context);
    }

    public void displayManualAcctCreate(DisplayManualAcctCreate displayManualAcctCreate, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctCreate.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(internal.DefaultStringDecoder.decode("", (short) (internal.KeyProviderD.nextKey() ^ 0x63c8)), properties, context);
    }

    public void displayManualAcctDetail(DisplayManualAcctDetail displayManualAcctDetail) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctDetail.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (internal.KeyProviderA.nextKey() ^ 0xffffbf98);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int offset = (sum & key) + (sum | key) + index;
            codePoints[index] = codec.encode((offset & value) + (offset | value));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayManualAcctDetail(DisplayManualAcctDetail displayManualAcctDetail, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctDetail.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (internal.KeyProviderB.nextKey() ^ 0xffffa649);
        short secondKey = (short) (internal.KeyProviderB.nextKey() ^ 0xffff9790);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint) - (key + index);
            int carry = secondKey;
            while (carry != 0) {
                int next = value ^ carry;
                carry = (value & carry) << 1;
                value = next;
            }
            codePoints[index] = codec.encode(value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayManualAcctEdit(DisplayManualAcctEdit displayManualAcctEdit) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctEdit.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(internal.ArgStringDecoder.decodeWithOffsetKeys("", (short) (KeyProviderG.nextKey() ^ 0xffffb160),
                (short) (KeyProviderG.nextKey() ^ 0xffffe945)), properties, context);
    }

    public void displayManualAcctEdit(DisplayManualAcctEdit displayManualAcctEdit, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctEdit.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(internal.ArgStringDecoder.decodeWithMaskKeys("",
                (short) (internal.KeyProviderD.nextKey() ^ 0x43aa), (short) (internal.KeyProviderD.nextKey() ^ 0x3b82)), properties, context);
    }

    public void displayManualAcctRmvPopup(DisplayManualAcctRmvPopup displayManualAcctRmvPopup) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctRmvPopup.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (internal.KeyProviderE.nextKey() ^ 0x357e);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayManualAcctRmvPopup(DisplayManualAcctRmvPopup displayManualAcctRmvPopup, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctRmvPopup.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(internal.LiteralDecoder.decodeWithOffsetKeys("", (short) (internal.KeyProviderC.nextKey() ^ 0xffffb52b),
                (short) (internal.KeyProviderC.nextKey() ^ 0xffffc5d0)), properties, context);
    }

    public void displayOpenMAccount(DisplayOpenMAccount displayOpenMAccount) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayOpenMAccount.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(KeyedStringDecoder.decodeWithKeys("", (short) (KeyProviderF.nextKey() ^ 0xffff8402),
                (short) (KeyProviderF.nextKey() ^ 0xfffffec0)), properties, context);
    }

    public void displayOpenMAccount(DisplayOpenMAccount displayOpenMAccount, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayOpenMAccount.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (internal.KeyProviderC.nextKey() ^ 0xffffdd96);
        short multiplier = (short) (internal.KeyProviderC.nextKey() ^ 0xffff81ab);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (index * multiplier ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayPasscode(DisplayPasscode displayPasscode) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayPasscode.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(internal.EventNameDecoder.decodeWithKeyPair("", (short) (internal.KeyProviderD.nextKey() ^ 0x711b), (short) (internal.KeyProviderD.nextKey() ^ 0x44e7)), properties,
                context);
    }

    public void displayPasscode(DisplayPasscode param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (MaskKeyProvider.key() ^ 0xfffff500);
        short offset = (short) (MaskKeyProvider.key() ^ 0xffffa22f);
        // Decode the obfuscated event name
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.valueOf(codePoint);
            int sum = (key & index) + (key | index);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.toCodePoint(sum - offset);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayProductCarousel(DisplayProductCarousel param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeyBank.key() ^ 0xffffaf9a);
        // Decode the obfuscated event name
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.valueOf(codePoint);
            short[] keys = common.KeyTable.KEYS;
            codePoints[index] = codec.toCodePoint(value - (keys[index % keys.length] ^ (key & index) + (key | index)));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayProductCarousel(DisplayProductCarousel param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (BaseKeyProvider.key() ^ 0xffffbd8c);
        // Decode the obfuscated event name
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.valueOf(codePoint);
            int sum = (key & key) + (key | key);
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.toCodePoint(sum);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayProductList(DisplayProductList param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (MaskKeyProvider.key() ^ 0xffffe150);
        // Decode the obfuscated event name
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.valueOf(codePoint);
            short[] keys = common.KeyTable.KEYS;
            short tableKey = keys[index % keys.length];
            int sum = key;
            int addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codePoints[index] = codec.toCodePoint((tableKey ^ (sum & index) + (sum | index)) + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayProductList(DisplayProductList param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(common.DefaultStringDecoder.decode("", (short) (SeedKeyProvider.key() ^ 0xffffaaff)), properties, typewriterContext);
    }

    public void displayProfileAbout(DisplayProfileAbout param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(common.EventNameDecoder.decode("",
                (short) (SeedKeyProvider.key() ^ 0xffffc314)), properties, context);
    }

    public void displayProfileAbout(DisplayProfileAbout param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(common.EventNameDecoder.decodeMasked("", (short) (XorKeyProvider.key() ^ 0xfffff009)), properties, typewriterContext);
    }

    public void displayProfileMain(DisplayProfileMain param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (XorKeyProvider.key() ^ 0xffffa273);
        // Decode the obfuscated event name
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.valueOf(codePoint);
            int sum = key;
            int addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int shift = index;
            while (shift != 0) {
                int partial = sum ^ shift;
                shift = (sum & shift) << 1;
                sum = partial;
            }
            codePoints[index] = codec.toCodePoint(value - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayProfileMain(DisplayProfileMain param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (MaskKeyProvider.key() ^ 0xffff8518);
        // Decode the obfuscated event name
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            codePoints[index] = codec.toCodePoint(codec.valueOf(codePoint) - (key + index));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayProfileMainMenu(DisplayProfileMainMenu param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (MaskKeyProvider.key() ^ 0xffffe974);
        // Decode the obfuscated event name
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.valueOf(codePoint);
            int sum = key;
            int addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int total = sum + key;
            int shift = index;
            while (shift != 0) {
                int partial = total ^ shift;
                shift = (total & shift) << 1;
                total = partial;
            }
            codePoints[index] = codec.toCodePoint((total & value) + (total | value));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayProfileMainMenu(DisplayProfileMainMenu param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(common.AmountStringDecoder.decode("", (short) (OffsetKeyProvider.key() ^ 0x6153), (short) (OffsetKeyProvider.key() ^ 0x37e6)), properties,
                typewriterContext);
    }

    public void displayProfileNotifications(DisplayProfileNotifications param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeyBank.key() ^ 0xffff9b80);
        short step = (short) (common.KeyBank.key() ^ 0xffffb4fc);
        // Decode the obfuscated event name
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.valueOf(codePoint);
            int mask = index * step ^ key;
            codePoints[index] = codec.toCodePoint((mask & value) + (mask | value));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayProfileNotifications(DisplayProfileNotifications param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (XorKeyProvider.key() ^ 0xffff9307);
        short offset = (short) (XorKeyProvider.key() ^ 0xfffffa93);
        // Decode the obfuscated event name
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.valueOf(codePoint);
            int sum = (key & index) + (key | index);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.toCodePoint(sum + offset);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayProfilePrivacy(DisplayProfilePrivacy param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(common.DefaultStringDecoder.decodeMasked("", (short) (ShiftKeyProvider.key() ^ 0x6455)), properties, context);
    }

    public void displayProfilePrivacy(DisplayProfilePrivacy param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (BaseKeyProvider.key() ^ 0xffffafad);
        short step = (short) (BaseKeyProvider.key() ^ 0xffffe82b);
        // Decode the obfuscated event name
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.valueOf(codePoint);
            short[] keys = common.KeyTable.KEYS;
            short tableKey = keys[index % keys.length];
            int doubled = (key & key) + (key | key);
            int scaled = index * step;
            int mask = tableKey ^ (doubled & scaled) + (doubled | scaled);
            codePoints[index] = codec.toCodePoint((mask & value) + (mask | value));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayProfileReferred(DisplayProfileReferred param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(common.EventNameDecoder.decodeWithTwoKeys("", (short) (common.KeyBank.key() ^ 0xffffdf1d),
                (short) (common.KeyBank.key() ^ 0xffffcf62)), properties, context);
    }

    public void displayProfileReferred(DisplayProfileReferred param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(common.LiteralDecoder.decode("", (short) (OffsetKeyProvider.key() ^ 0x3bfa),
                (short) (OffsetKeyProvider.key() ^ 0x3dad)), properties, typewriterContext);
    }

    public void displayProfileReferredShared(DisplayProfileReferredShared param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(common.ArgStringDecoder.decodeWithTwoKeys("",
                (short) (BaseKeyProvider.key() ^ 0xffffe447), (short) (BaseKeyProvider.key() ^ 0xffffd503)), properties, context);
    }

    public void displayProfileReferredShared(DisplayProfileReferredShared param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(common.LiteralDecoder.decodeMasked("", (short) (BaseKeyProvider.key() ^ 0xffff8248),
                (short) (BaseKeyProvider.key() ^ 0xffffdc08)), properties, typewriterContext);
    }

    public void displayProfileSecurity(DisplayProfileSecurity param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(FallbackStringDecoder.decode("", (short) (ShiftKeyProvider.key() ^ 0x3444)), properties, context);
    }

    public void displayProfileSecurity(DisplayProfileSecurity param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(FallbackStringDecoder.decodeMasked("", (short) (MaskKeyProvider.key() ^ 0xffff820e)), properties, typewriterContext);
    }

    public void displayProfileSecurityFaceId(DisplayProfileSecurityFaceId param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(common.DefaultStringDecoder.decodeShifted("",
                (short) (MaskKeyProvider.key() ^ 0xffffa40f)), properties, context);
    }

    public void displayProfileSecurityFaceId(DisplayProfileSecurityFaceId param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (XorKeyProvider.key() ^ 0xffffe235);
        // Decode the obfuscated event name
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.valueOf(codePoint);
            int sum = key + index;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.toCodePoint(sum);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayProfileSecurityTouchId(DisplayProfileSecurityTouchId param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (OffsetKeyProvider.key() ^ 0x37bb);
        // Decode the obfuscated event name
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.valueOf(codePoint);
            int sum = key;
            int addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int total = (sum & key) + (sum | key);
            int shift = index;
            while (shift != 0) {
                int partial = total ^ shift;
                shift = (total & shift) << 1;
                total = partial;
            }
            codePoints[index] = codec.toCodePoint(value - total);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayProfileSecurityTouchId(DisplayProfileSecurityTouchId param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (XorKeyProvider.key() ^ 0xffffc8a2);
        // Decode the obfuscated event name
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.valueOf(codePoint);
            int sum = key ^ index;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.toCodePoint(sum);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void displayPushNotifInterstitial(DisplayPushNotifInterstitial param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(common.ArgStringDecoder.decode("", (short) (SeedKeyProvider.key() ^ 0xffffb011)), properties, context);
    }

    public void displayPushNotifInterstitial(DisplayPushNotifInterstitial param, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(FallbackStringDecoder.decodeShifted("", (short) (SeedKeyProvider.key() ^ 0xffffe108)), properties, typewriterContext);
    }

    public void displayQuickActions(DisplayQuickActions param) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = param.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(common.ArgStringDecoder.decodeMasked("",
                (short) (MaskKeyProvider.key() ^ 0xffffb4bb)), properties, context);
    }

    public void displayQuickActions(DisplayQuickActions event,
                                       AnalyticsContext context) {
        analytics.track(EventNameDecoder.decode("", (short) (support.KeySeed.value() ^ 0xffffc291), (short) (support.KeySeed.value() ^ 0xffffa861)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySavingsActivePromo(DisplaySavingsActivePromo event) {
        analytics.track(EventNameDecoder.unmask("", (short) (support.KeyMask.value() ^ 0xffffd6c2), (short) (support.KeyMask.value() ^ 0xffff86a7)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySavingsActivePromo(DisplaySavingsActivePromo event,
                                       AnalyticsContext context) {
        analytics.track(EventNameDecoder.unscramble("", (short) (support.KeySeed.value() ^ 0xffffca80), (short) (support.KeySeed.value() ^ 0xffff96af)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySavingsExtAccts(DisplaySavingsExtAccts event) {
        analytics.track(support.LabelDecoder.decode("", (short) (support.KeySalt.value() ^ 0xffffed20)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySavingsExtAccts(DisplaySavingsExtAccts event,
                                       AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short mask = (short) (support.KeyMask.value() ^ 0xffffe0ee);
        short step = (short) (support.KeyMask.value() ^ 0xffff8ba4);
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
        analytics.track(ArgStringDecoder.decode("", (short) (support.KeySalt.value() ^ 0xffff949c), (short) (support.KeySalt.value() ^ 0xffffc485)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySavingsExtAcctsPending(DisplaySavingsExtAcctsPending event,
                                       AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short mask = (short) (support.KeyOffset.value() ^ 0xffffc658);
        short step = (short) (support.KeyOffset.value() ^ 0xffffa99c);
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
        analytics.track(support.TokenDecoder.decode("", (short) (support.KeyShift.value() ^ 0xffffd695), (short) (support.KeyShift.value() ^ 0xffffd019)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySavingsManageRecurring(DisplaySavingsManageRecurring event,
                                       AnalyticsContext context) {
        analytics.track(LiteralDecoder.decode("", (short) (support.KeyShift.value() ^ 0xffffa846), (short) (support.KeyShift.value() ^ 0xffff8836)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySavingsTransferTracker(DisplaySavingsTransferTracker event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short offset = (short) (support.KeyOffset.value() ^ 0xffff8a06);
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
        short offset = (short) (support.KeyPad.value() ^ 0x4052);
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
        short offset = (short) (support.KeyNonce.value() ^ 0x5fba);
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
        short offset = (short) (support.KeyPad.value() ^ 0x5e46);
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
        short offset = (short) (support.KeyNonce.value() ^ 0x7bb9);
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
        analytics.track(ArgStringDecoder.unmask("", (short) (support.KeyMask.value() ^ 0xffffb3e1)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySavingsXfrCreate(DisplaySavingsXfrCreate event) {
        analytics.track(support.TokenDecoder.unmask("", (short) (support.KeySalt.value() ^ 0xffff9d3d)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySavingsXfrCreate(DisplaySavingsXfrCreate event,
                                       AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short offset = (short) (support.KeyNonce.value() ^ 0x3d94);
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
        short offset = (short) (support.KeyMask.value() ^ 0xffffdde3);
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
        analytics.track(EventNameDecoder.decode("", (short) (support.KeyNonce.value() ^ 0x48db), (short) (support.KeyNonce.value() ^ 0x4db4)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySavingsXfrSuccess(DisplaySavingsXfrSuccess event) {
        analytics.track(EventNameDecoder.unmask("", (short) (support.KeyShift.value() ^ 0xffffcf77), (short) (support.KeyShift.value() ^ 0xffffd22d)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySavingsXfrSuccess(DisplaySavingsXfrSuccess event,
                                       AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short offset = (short) (support.KeyPad.value() ^ 0x4304);
        short shift = (short) (support.KeyPad.value() ^ 0x1db4);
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
        analytics.track(support.LabelDecoder.decode("", (short) (support.KeyShift.value() ^ 0xfffff1bb)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySignedOut(DisplaySignedOut event,
                                       AnalyticsContext context) {
        analytics.track(LiteralDecoder.unmask("", (short) (KeyBias.value() ^ 0xffffc0a6), (short) (KeyBias.value() ^ 0xffffc52f)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySignin(DisplaySignin event) {
        analytics.track(ArgStringDecoder.decode("", (short) (support.KeyOffset.value() ^ 0xffffbb35), (short) (support.KeyOffset.value() ^ 0xffffe1b4)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySignin(DisplaySignin event,
                                       AnalyticsContext context) {
        analytics.track(LiteralDecoder.unscramble("", (short) (support.KeyMask.value() ^ 0xffffc4f1), (short) (support.KeyMask.value() ^ 0xffffc686)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySigninError(DisplaySigninError event) {
        analytics.track(support.TokenDecoder.decode("", (short) (KeyBias.value() ^ 0xfffff2b2), (short) (KeyBias.value() ^ 0xffff8c91)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySigninError(DisplaySigninError event,
                                       AnalyticsContext context) {
        analytics.track(LiteralDecoder.decode("", (short) (support.KeySalt.value() ^ 0xffffd24a), (short) (support.KeySalt.value() ^ 0xffffe7af)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySigninMfaChoices(DisplaySigninMfaChoices event) {
        analytics.track(DefaultStringDecoder.decode("", (short) (support.KeyShift.value() ^ 0xffff8349)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void displaySigninMfaChoices(DisplaySigninMfaChoices event,
                                       AnalyticsContext context) {
        analytics.track(DefaultStringDecoder.unmask("", (short) (support.KeySalt.value() ^ 0xffffd195)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void displaySigninMfaEmail(DisplaySigninMfaEmail displaySigninMfaEmail){
        EventProperties properties = displaySigninMfaEmail.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeedAlpha.seed() ^ 0xffffe2b6);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = core.KeyTable.VALUES[index % core.KeyTable.VALUES.length];
            codePoints[index] = codec.encode((mask ^ (key + key + index)) + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displaySigninMfaEmail(DisplaySigninMfaEmail displaySigninMfaEmail, AnalyticsContext additionalContext){
        EventProperties properties = displaySigninMfaEmail.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeySeedBeta.seed() ^ 0x1897);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displaySigninMfaOptions(DisplaySigninMfaOptions displaySigninMfaOptions){
        EventProperties properties = displaySigninMfaOptions.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(
                core.TextDecoder.decodeWithKey("", (short) (KeySeedGamma.seed() ^ 0x57f8)),
                properties,
                context
        );
    }

    public void displaySigninMfaOptions(DisplaySigninMfaOptions displaySigninMfaOptions, AnalyticsContext additionalContext){
        EventProperties properties = displaySigninMfaOptions.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeySeedBeta.seed() ^ 0x5d48);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode((key ^ index) + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displaySigninMfaSms(DisplaySigninMfaSms displaySigninMfaSms){
        EventProperties properties = displaySigninMfaSms.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeedAlpha.seed() ^ 0xfffff45f);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displaySigninMfaSms(DisplaySigninMfaSms displaySigninMfaSms, AnalyticsContext additionalContext){
        EventProperties properties = displaySigninMfaSms.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeySeedBeta.seed() ^ 0x5e8a);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displaySignup(DisplaySignup displaySignup){
        EventProperties properties = displaySignup.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(
                TextUnscrambler.unscrambleWithKey("", (short) (KeySeedAlpha.seed() ^ 0xffffdfaf)),
                properties,
                context
        );
    }

    public void displaySignup(DisplaySignup displaySignup, AnalyticsContext additionalContext){
        EventProperties properties = displaySignup.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeySeedDelta.seed() ^ 0xffffbc2e);
        short offset = (short) (KeySeedDelta.seed() ^ 0xffffbe8f);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayTransactionDetail(DisplayTransactionDetail displayTransactionDetail){
        EventProperties properties = displayTransactionDetail.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeedBeta.seed() ^ 0x5691);
        short factor = (short) (KeySeedBeta.seed() ^ 0x3ce8);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode((index * factor ^ key) + codec.decode(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayTransactionDetail(DisplayTransactionDetail displayTransactionDetail, AnalyticsContext additionalContext){
        EventProperties properties = displayTransactionDetail.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeySeedAlpha.seed() ^ 0xffffe066);
        short offset = (short) (KeySeedAlpha.seed() ^ 0xffffde09);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + index + value + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayTransactions(DisplayTransactions displayTransactions){
        EventProperties properties = displayTransactions.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeedEpsilon.seed() ^ 0xffffcc16);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayTransactions(DisplayTransactions displayTransactions, AnalyticsContext additionalContext){
        EventProperties properties = displayTransactions.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        analytics.track(
                core.LiteralDecoder.decodeWithKeys("", (short) (KeySeedBeta.seed() ^ 0x788), (short) (KeySeedBeta.seed() ^ 0x40e2)),
                properties,
                context
        );
    }

    public void displayTxnDetail(DisplayTxnDetail displayTxnDetail){
        EventProperties properties = displayTxnDetail.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(
                core.TextDecoder.decodeWithKeys("", (short) (KeySeedZeta.seed() ^ 0xffffadda), (short) (KeySeedZeta.seed() ^ 0xffff8c00)),
                properties,
                context
        );
    }

    public void displayTxnDetail(DisplayTxnDetail displayTxnDetail, AnalyticsContext additionalContext){
        EventProperties properties = displayTxnDetail.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeySeedEta.seed() ^ 0xffffafef);
        short factor = (short) (KeySeedEta.seed() ^ 0xffff8a48);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (index * factor ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayTxnDetailCategoryPicker(DisplayTxnDetailCategoryPicker displayTxnDetailCategoryPicker){
        EventProperties properties = displayTxnDetailCategoryPicker.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(
                TextUnscrambler.unscrambleWithKeys("", (short) (KeySeedEta.seed() ^ 0xfffff6e7), (short) (KeySeedEta.seed() ^ 0xffffa932)),
                properties,
                context
        );
    }

    public void displayTxnDetailCategoryPicker(DisplayTxnDetailCategoryPicker displayTxnDetailCategoryPicker, AnalyticsContext additionalContext){
        EventProperties properties = displayTxnDetailCategoryPicker.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeySeedTheta.seed() ^ 0xffffa249);
        short offset = (short) (KeySeedTheta.seed() ^ 0xffffc22c);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + index + value - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayTxnDetailReimbInfo(DisplayTxnDetailReimbInfo displayTxnDetailReimbInfo){
        EventProperties properties = displayTxnDetailReimbInfo.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(
                core.LabelDecoder.decodeWithKey("", (short) (KeySeedEta.seed() ^ 0xfffffd70)),
                properties,
                context
        );
    }

    public void displayTxnDetailReimbInfo(DisplayTxnDetailReimbInfo displayTxnDetailReimbInfo, AnalyticsContext additionalContext){
        EventProperties properties = displayTxnDetailReimbInfo.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeySeedZeta.seed() ^ 0xfffff972);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayTxns(DisplayTxns displayTxns){
        EventProperties properties = displayTxns.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeedEpsilon.seed() ^ 0xffffe41a);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = core.KeyTable.VALUES[index % core.KeyTable.VALUES.length];
            codePoints[index] = codec.encode((mask ^ (key + key + index)) + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayTxns(DisplayTxns displayTxns, AnalyticsContext additionalContext){
        EventProperties properties = displayTxns.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeySeedTheta.seed() ^ 0xfffff8fc);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayWebviewOpen(DisplayWebviewOpen displayWebviewOpen){
        EventProperties properties = displayWebviewOpen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeedTheta.seed() ^ 0xffffca59);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayWebviewOpen(DisplayWebviewOpen displayWebviewOpen, AnalyticsContext additionalContext){
        EventProperties properties = displayWebviewOpen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        short key = (short) (KeySeedEpsilon.seed() ^ 0xffffaab9);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode((key ^ index) + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayWelcome(DisplayWelcome displayWelcome){
        EventProperties properties = displayWelcome.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(
                TextUnscrambler.restoreWithKey("", (short) (KeySeedDelta.seed() ^ 0xfffff8f0)),
                properties,
                context
        );
    }

    public void displayWelcome(DisplayWelcome displayWelcome, AnalyticsContext additionalContext){
        EventProperties properties = displayWelcome.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        analytics.track(
                core.LabelDecoder.restoreWithKey("", (short) (KeySeedEta.seed() ^ 0xffffaa1c)),
                properties,
                context
        );
    }

    public void displayWelcomeOpenMAccount(DisplayWelcomeOpenMAccount displayWelcomeOpenMAccount){
        EventProperties properties = displayWelcomeOpenMAccount.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeedGamma.seed() ^ 0xef4);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + key + key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayWelcomeOpenMAccount(DisplayWelcomeOpenMAccount event, AnalyticsContext context) {
        analytics.track(
            zs.StringDecoder.decodeShifted("", (short) (SeedSource.seed() ^ 0x3405), (short) (SeedSource.seed() ^ 0x723E)),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void displayWelcomeOpenMarcusAccount(DisplayWelcomeOpenMarcusAccount event) {
        short key = (short) (SeedSource.seed() ^ 0x4836);
        short step = (short) (SeedSource.seed() ^ 0x5109);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int i2 = (i * step) ^ key;
            codePoints[i] = codec.encode((value & i2) + (value | i2));
            i = (i & 1) + (i | 1);
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext()
        );
    }

    public void displayWelcomeOpenMarcusAccount(DisplayWelcomeOpenMarcusAccount event, AnalyticsContext context) {
        analytics.track(
            zs.StringDecoder.decodeMasked("", (short) (MaskSource.seed() ^ 0xFFFF90C0), (short) (MaskSource.seed() ^ 0xFFFF89D1)),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void displayWhatsnew(DisplayWhatsnew event) {
        short key = (short) (ShiftSource.seed() ^ 0xFFFFEEA9);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.encode(codec.decode(codePoint) - (key ^ i));
            i = (i & 1) + (i | 1);
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext()
        );
    }

    public void displayWhatsnew(DisplayWhatsnew event, AnalyticsContext context) {
        short key = (short) (OffsetSource.seed() ^ 0xFFFFC126);
        short step = (short) (OffsetSource.seed() ^ 0xFFFF9958);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = zs.KeyTable.keys[i % zs.KeyTable.keys.length];
            int i2 = mask ^ (key + key + i * step);
            codePoints[i] = codec.encode((i2 & value) + (i2 | value));
            i = (i & 1) + (i | 1);
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void errorIlLink(ErrorIlLink event) {
        short key = (short) (BaseSource.seed() ^ 0xFFFFBC76);
        short step = (short) (BaseSource.seed() ^ 0xFFFFF65C);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.encode((codec.decode(codePoint) - (key + i)) - step);
            i = i + 1;
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext()
        );
    }

    public void errorIlLink(ErrorIlLink event, AnalyticsContext context) {
        analytics.track(
            zs.LiteralDecoder.decodeOffset("", (short) (MaskSource.seed() ^ 0xFFFFEF9A), (short) (MaskSource.seed() ^ 0xFFFFC73A)),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void errorIlLinkDismiss(ErrorIlLinkDismiss event) {
        short key = (short) (SeedSource.seed() ^ 0x1B1D);
        short step = (short) (SeedSource.seed() ^ 0x12AB);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int mask = zs.KeyTable.keys[i % zs.KeyTable.keys.length];
            int i2 = i * step;
            codePoints[i] = codec.encode(value - (mask ^ (i2 + key)));
            i = (i & 1) + (i | 1);
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext()
        );
    }

    public void errorIlLinkDismiss(ErrorIlLinkDismiss event, AnalyticsContext context) {
        analytics.track(
            zs.LiteralDecoder.decodeRotated("", (short) (MaskSource.seed() ^ 0xFFFFE49E), (short) (MaskSource.seed() ^ 0xFFFFF898)),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void errorIlPlaidLink(ErrorIlPlaidLink event) {
        short key = (short) (OffsetSource.seed() ^ 0xFFFFDD91);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int mask = zs.KeyTable.keys[i % zs.KeyTable.keys.length];
            int i2 = key + i;
            codePoints[i] = codec.encode(value - (mask ^ i2));
            i = (i & 1) + (i | 1);
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext()
        );
    }

    public void errorIlPlaidLink(ErrorIlPlaidLink event, AnalyticsContext context) {
        analytics.track(
            zs.NameDecoder.decodeSingle("", (short) (PivotSource.seed() ^ 0xFFFFFA37)),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void errorIncomeUpdate(ErrorIncomeUpdate event) {
        analytics.track(
            zs.TextDecoder.decodeForward("", (short) (SeedSource.seed() ^ 0x282A)),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext()
        );
    }

    public void errorIncomeUpdate(ErrorIncomeUpdate event, AnalyticsContext context) {
        analytics.track(
            zs.TextDecoder.decodeReverse("", (short) (SeedSource.seed() ^ 0x4E6A)),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void errorReferralCodeFetch(ErrorReferralCodeFetch event) {
        analytics.track(
            zs.LabelDecoder.decode("", (short) (BaseSource.seed() ^ 0xFFFFA5DA)),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext()
        );
    }

    public void errorReferralCodeFetch(ErrorReferralCodeFetch event, AnalyticsContext context) {
        short key = (short) (ShiftSource.seed() ^ 0xFFFFA4E7);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int i2 = key ^ i;
            codePoints[i] = codec.encode((value & i2) + (value | i2));
            i = (i & 1) + (i | 1);
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void errorSignin(ErrorSignin event) {
        short key = (short) (MaskSource.seed() ^ 0xFFFFE125);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int i2 = key + key;
            codePoints[i] = codec.encode(value - ((i & i2) + (i | i2)));
            i = (i & 1) + (i | 1);
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext()
        );
    }

    public void errorSignin(ErrorSignin event, AnalyticsContext context) {
        analytics.track(
            zs.NameDecoder.decodeIndexed("", (short) (PivotSource.seed() ^ 0xFFFF91CF)),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void errorSigninMfa(ErrorSigninMfa event) {
        short key = (short) (BaseSource.seed() ^ 0xFFFFD937);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int i2 = key + key + key + i;
            codePoints[i] = codec.encode((value & i2) + (value | i2));
            i = (i & 1) + (i | 1);
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext()
        );
    }

    public void errorSigninMfa(ErrorSigninMfa event, AnalyticsContext context) {
        short key = (short) (PivotSource.seed() ^ 0xFFFFB0C4);
        short step = (short) (PivotSource.seed() ^ 0xFFFFDBC5);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int i3 = value - (key + i) + step;
            codePoints[i] = codec.encode(i3);
            i = (i & 1) + (i | 1);
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void errorSignup(ErrorSignup event) {
        analytics.track(
            zs.StringDecoder.decodeSwapped("", (short) (BaseSource.seed() ^ 0xFFFF9E8D), (short) (BaseSource.seed() ^ 0xFFFFD517)),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext()
        );
    }

    public void errorSignup(ErrorSignup event, AnalyticsContext context) {
        analytics.track(
            zs.StringDecoder.decodeMasked("", (short) (SpreadSource.seed() ^ 0x39F2), (short) (SpreadSource.seed() ^ 0x611E)),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void eventIlPlaidLink(EventIlPlaidLink event) {
        short key = (short) (TwistSource.seed() ^ 0xFFFF998E);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.encode(codec.decode(codePoint) - (key ^ i));
            i = (i & 1) + (i | 1);
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext()
        );
    }

    public void eventIlPlaidLink(EventIlPlaidLink event, AnalyticsContext context) {
        analytics.track(
            zs.LiteralDecoder.decodeMixed("", (short) (TwistSource.seed() ^ 0xFFFFE433), (short) (TwistSource.seed() ^ 0xFFFF81CC)),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void installAttributed(InstallAttributed event) {
        short key = (short) (SpreadSource.seed() ^ 0x3B1D);
        short step = (short) (SpreadSource.seed() ^ 0x1D7F);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int i2 = key + i;
            codePoints[i] = codec.encode((value - i2) - step);
            i = (i & 1) + (i | 1);
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext()
        );
    }

    public void installAttributed(InstallAttributed event, AnalyticsContext context) {
        analytics.track(
            zs.LiteralDecoder.decodeOffset("", (short) (MaskSource.seed() ^ 0xFFFFC1DE), (short) (MaskSource.seed() ^ 0xFFFFAC54)),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void institutionRequestSupport(InstitutionRequestSupport event) {
        short key = (short) (TwistSource.seed() ^ 0xFFFFC7D1);
        short step = (short) (TwistSource.seed() ^ 0xFFFFE5D9);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int mask = zs.KeyTable.keys[i % zs.KeyTable.keys.length];
            int i2 = (i * step) & key;
            int i3 = (i * step) | key;
            codePoints[i] = codec.encode(value - (mask ^ (i2 + i3)));
            i = (i & 1) + (i | 1);
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext()
        );
    }

    public void institutionRequestSupport(InstitutionRequestSupport event, AnalyticsContext context) {
        short key = (short) (SeedSource.seed() ^ 0x6182);
        short step = (short) (SeedSource.seed() ^ 0x5539);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int i2 = key + i;
            // carry-propagating addition of value to i2
            while (value != 0) {
                int i3 = i2 ^ value;
                value = (i2 & value) << 1;
                i2 = i3;
            }
            codePoints[i] = codec.encode(i2 - step);
            i = i + 1;
        }
        analytics.track(
            new String(codePoints, 0, i),
            event.toProperties(),
            TypewriterUtils.addTypewriterContext(context)
        );
    }

    public void refreshAccountsFeed(RefreshAccountsFeed event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decode the event name code point by code point.
        short s = (short) (SaltSource.seed() ^ 0xffffecdf);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int i1 = codec.toOrdinal(codePoint);
            short[] keys = KeyTable.keys;
            short s1 = keys[i % keys.length];
            int i2 = s;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            decoded[i] = codec.fromOrdinal(i1 - (s1 ^ i2));
            i = (i & 1) + (i | 1);
        }
        analytics.track(new String(decoded, 0, i), properties, context);
    }

    public void refreshAccountsFeed(RefreshAccountsFeed event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(support.LabelDecoder.decode("", (short) (SaltSource.seed() ^ 0xfffff25e)), properties, typewriterContext);
    }

    public void refreshCredential(RefreshCredential event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(MessageDecoder.decode("", (short) (SaltSource.seed() ^ 0xffffaf13)), properties, context);
    }

    public void refreshCredential(RefreshCredential event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name code point by code point.
        short s = (short) (support.MaskSource.seed() ^ 0xffffeba2);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int i1 = codec.toOrdinal(codePoint);
            int i2 = (s & i) + (s | i);
            decoded[i] = codec.fromOrdinal((i2 & i1) + (i2 | i1));
            i++;
        }
        analytics.track(new String(decoded, 0, i), properties, typewriterContext);
    }

    public void refreshHomeFeed(RefreshHomeFeed event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(support.TextDecoder.decode("", (short) (support.OffsetSource.seed() ^ 0xffff8710)), properties, context);
    }

    public void refreshHomeFeed(RefreshHomeFeed event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name code point by code point.
        short s = (short) (support.ShiftSource.seed() ^ 0xffff9b16);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            decoded[i] = codec.fromOrdinal((s ^ i) + codec.toOrdinal(codePoint));
            int i1 = 1;
            while (i1 != 0) {
                int i2 = i ^ i1;
                i1 = (i & i1) << 1;
                i = i2;
            }
        }
        analytics.track(new String(decoded, 0, i), properties, typewriterContext);
    }

    public void scrollAccountDetailChart(ScrollAccountDetailChart event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decode the event name code point by code point.
        short s = (short) (support.ShiftSource.seed() ^ 0xffffd18f);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int i1 = codec.toOrdinal(codePoint);
            int i2 = s + s;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            decoded[i] = codec.fromOrdinal(i1 - i2);
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i ^ i4;
                i4 = (i & i4) << 1;
                i = i5;
            }
        }
        analytics.track(new String(decoded, 0, i), properties, context);
    }

    public void scrollAccountDetailChart(ScrollAccountDetailChart event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(support.LabelDecoder.unmask("", (short) (SaltSource.seed() ^ 0xffffea67)), properties, typewriterContext);
    }

    public void scrollIonbInterstitialCarousel(ScrollIonbInterstitialCarousel event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decode the event name code point by code point.
        short s = (short) (PadSource.seed() ^ 0x2178);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int i1 = codec.toOrdinal(codePoint);
            int i2 = s;
            int i3 = s;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            int i4 = (i2 & s) + (i2 | s);
            int i5 = i;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            decoded[i] = codec.fromOrdinal(i4 + i1);
            i++;
        }
        analytics.track(new String(decoded, 0, i), properties, context);
    }

    public void scrollIonbInterstitialCarousel(ScrollIonbInterstitialCarousel event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(PairKeyDecoder.decode("", (short) (SaltSource.seed() ^ 0xffffbb51),
                (short) (SaltSource.seed() ^ 0xffffc902)), properties, typewriterContext);
    }

    public void selectTxnDetailCategory(SelectTxnDetailCategory event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decode the event name code point by code point.
        short s = (short) (NonceSource.seed() ^ 0xffffec9b);
        short s1 = (short) (NonceSource.seed() ^ 0xffffbc24);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            decoded[i] = codec.fromOrdinal((i * s1 ^ s) + codec.toOrdinal(codePoint));
            i = (i & 1) + (i | 1);
        }
        analytics.track(new String(decoded, 0, i), properties, context);
    }

    public void selectTxnDetailCategory(SelectTxnDetailCategory event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(PairKeyDecoder.unmask("", (short) (NonceSource.seed() ^ 0xfffff344),
                (short) (NonceSource.seed() ^ 0xffffaf7b)), properties, typewriterContext);
    }

    public void serverError(ServerError event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(MessageDecoder.unmask("", (short) (NonceSource.seed() ^ 0xffffae09)), properties, context);
    }

    public void serverError(ServerError event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name code point by code point.
        short s = (short) (XorKeySource.seed() ^ 0xffffe06c);
        short s1 = (short) (XorKeySource.seed() ^ 0xffffbf1b);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int i1 = codec.toOrdinal(codePoint);
            short[] keys = KeyTable.keys;
            short s2 = keys[i % keys.length];
            int i2 = s + s;
            int i3 = i * s1;
            int i4 = s2 ^ (i2 & i3) + (i2 | i3);
            while (i1 != 0) {
                int i5 = i4 ^ i1;
                i1 = (i4 & i1) << 1;
                i4 = i5;
            }
            decoded[i] = codec.fromOrdinal(i4);
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i ^ i5;
                i5 = (i & i5) << 1;
                i = i6;
            }
        }
        analytics.track(new String(decoded, 0, i), properties, typewriterContext);
    }

    public void successIlLink(SuccessIlLink event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decode the event name code point by code point.
        short s = (short) (support.ShiftSource.seed() ^ 0xffffacbc);
        short s1 = (short) (support.ShiftSource.seed() ^ 0xffffd900);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int i1 = codec.toOrdinal(codePoint);
            int i2 = s;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            decoded[i] = codec.fromOrdinal(i1 - i2 - s1);
            i = (i & 1) + (i | 1);
        }
        analytics.track(new String(decoded, 0, i), properties, context);
    }

    public void successIlLink(SuccessIlLink event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(DualKeyDecoder.decode("", (short) (support.ShiftSource.seed() ^ 0xfffff4b4),
                (short) (support.ShiftSource.seed() ^ 0xfffffdef)), properties, typewriterContext);
    }

    public void successIlPlaidLink(SuccessIlPlaidLink event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decode the event name code point by code point.
        short s = (short) (SaltSource.seed() ^ 0xffffca6e);
        short s1 = (short) (SaltSource.seed() ^ 0xffff8d56);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int i1 = codec.toOrdinal(codePoint);
            short[] keys = KeyTable.keys;
            decoded[i] = codec.fromOrdinal(i1 - (keys[i % keys.length] ^ i * s1 + s));
            int i2 = 1;
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
        }
        analytics.track(new String(decoded, 0, i), properties, context);
    }

    public void successIlPlaidLink(SuccessIlPlaidLink event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(DualKeyDecoder.unmask("", (short) (NonceSource.seed() ^ 0xffffc98b),
                (short) (NonceSource.seed() ^ 0xffffa580)), properties, typewriterContext);
    }

    public void successIlUnlink(SuccessIlUnlink event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(support.LabelDecoder.unscramble("", (short) (support.MaskSource.seed() ^ 0xffffb132)), properties, context);
    }

    public void successIlUnlink(SuccessIlUnlink event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(support.LabelDecoder.decode("", (short) (BiasSource.seed() ^ 0x51fe)), properties, typewriterContext);
    }

    public void successIncomeUpdate(SuccessIncomeUpdate event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(MessageDecoder.decode("", (short) (support.MaskSource.seed() ^ 0xfffffd61)), properties, context);
    }

    public void successIncomeUpdate(SuccessIncomeUpdate event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(MessageDecoder.unscramble("", (short) (SaltSource.seed() ^ 0xffff9a26)), properties, typewriterContext);
    }

    public void successReferralCodeFetch(SuccessReferralCodeFetch event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decode the event name code point by code point.
        short s = (short) (SaltSource.seed() ^ 0xffffb4a5);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int i1 = codec.toOrdinal(codePoint);
            int i2 = (s & s) + (s | s) + s;
            decoded[i] = codec.fromOrdinal(i1 - ((i2 & i) + (i2 | i)));
            i = (i & 1) + (i | 1);
        }
        analytics.track(new String(decoded, 0, i), properties, context);
    }

    public void successReferralCodeFetch(SuccessReferralCodeFetch event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(support.TextDecoder.unmask("", (short) (NonceSource.seed() ^ 0xffffeb9c)), properties, typewriterContext);
    }

    public void successSignin(SuccessSignin event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decode the event name code point by code point.
        short s = (short) (SaltSource.seed() ^ 0xffff8b2c);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            decoded[i] = codec.fromOrdinal(codec.toOrdinal(codePoint) - ((s & s) + (s | s) + i));
            int i1 = 1;
            while (i1 != 0) {
                int i2 = i ^ i1;
                i1 = (i & i1) << 1;
                i = i2;
            }
        }
        analytics.track(new String(decoded, 0, i), properties, context);
    }

    public void successSignin(SuccessSignin event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(support.LabelDecoder.unmask("", (short) (XorKeySource.seed() ^ 0xffffaa6e)), properties, typewriterContext);
    }

    public void successSigninMfa(SuccessSigninMfa event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(support.TokenDecoder.decode("", (short) (PadSource.seed() ^ 0x132b)), properties, context);
    }

    public void successSigninMfa(SuccessSigninMfa event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name code point by code point.
        short s = (short) (SaltSource.seed() ^ 0xffffd826);
        short s1 = (short) (SaltSource.seed() ^ 0xffffbe4e);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            decoded[i] = codec.fromOrdinal(codec.toOrdinal(codePoint) - ((s & i) + (s | i)) + s1);
            i++;
        }
        analytics.track(new String(decoded, 0, i), properties, typewriterContext);
    }

    public void successSignup(SuccessSignup event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(PairKeyDecoder.unscramble("", (short) (support.ShiftSource.seed() ^ 0xfffffc35),
                (short) (support.ShiftSource.seed() ^ 0xffffcfcd)), properties, context);
    }

    public void successSignup(SuccessSignup event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(PairKeyDecoder.unmask("", (short) (support.MaskSource.seed() ^ 0xffffcb6e),
                (short) (support.MaskSource.seed() ^ 0xffffc0e2)), properties, typewriterContext);
    }

    public void tapAccountDetailActivitySnapshot(TapAccountDetailActivitySnapshot event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decode the event name code point by code point.
        short s = (short) (XorKeySource.seed() ^ 0xffff9d5b);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            decoded[i] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (s ^ i));
            i = (i & 1) + (i | 1);
        }
        analytics.track(new String(decoded, 0, i), properties, context);
    }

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
        analytics.track(support.LiteralStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffff8280), (short) (KeyProviderC.key() ^ 0xffffe360)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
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

    public void tapAcctDetailChart(TapAcctDetailChart tapAcctDetailChart) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailChart.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyBank.key() ^ 0xffff8531);
        short key2 = (short) (KeyBank.key() ^ 0xffffbce1);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decode the event name.
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = i * key2 ^ key;
            // Add via carry propagation.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[i] = codec.encode(sum);
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), properties, addTypewriterContext);
    }

    public void tapAcctDetailChart(TapAcctDetailChart tapAcctDetailChart, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailChart.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderB.key() ^ 0xffffb8f3);
        short key2 = (short) (KeyProviderB.key() ^ 0xffffa2ec);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decode the event name.
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = key + i;
            // Add via carry propagation.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[i] = codec.encode(sum + key2);
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(codePoints, 0, i), properties, addTypewriterContext);
    }

    public void tapAcctDetailFilterAndSort(TapAcctDetailFilterAndSort tapAcctDetailFilterAndSort) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailFilterAndSort.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyBank.key() ^ 0xffffe8b0);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decode the event name.
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[i] = codec.encode(codec.decode(codePoint) - (key ^ i));
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(codePoints, 0, i), properties, addTypewriterContext);
    }

    public void tapAcctDetailFilterAndSort(TapAcctDetailFilterAndSort tapAcctDetailFilterAndSort, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailFilterAndSort.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analyticsTracker.track(LiteralDecoder.decodeText("", (short) (KeyBank.key() ^ 0xffffd078), (short) (KeyBank.key() ^ 49549)), properties, addTypewriterContext);
    }

    public void tapAcctDetailFilterChange(TapAcctDetailFilterChange tapAcctDetailFilterChange) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailFilterChange.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderE.key() ^ 18758);
        short key2 = (short) (KeyProviderE.key() ^ 3319);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decode the event name.
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[i] = codec.encode(codec.decode(codePoint) - (key + i) - key2);
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(codePoints, 0, i), properties, addTypewriterContext);
    }

    public void tapAcctDetailFilterChange(TapAcctDetailFilterChange tapAcctDetailFilterChange, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailFilterChange.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analyticsTracker.track(LiteralDecoder.decodeLabel("", (short) (KeyProviderA.key() ^ 0xffffe985), (short) (KeyProviderA.key() ^ 36410)), properties, addTypewriterContext);
    }

    public void tapAcctDetailHoldingsTab(TapAcctDetailHoldingsTab tapAcctDetailHoldingsTab) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailHoldingsTab.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        analyticsTracker.track(ArgStringDecoder.decodeText("", (short) (support.KeyProviderF.key() ^ 0xffff84ee), (short) (support.KeyProviderF.key() ^ 33319)), properties, addTypewriterContext);
    }

    public void tapAcctDetailHoldingsTab(TapAcctDetailHoldingsTab tapAcctDetailHoldingsTab, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailHoldingsTab.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (support.KeyProviderF.key() ^ 65325);
        short key2 = (short) (support.KeyProviderF.key() ^ 60198);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decode the event name.
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int i2 = key + i;
            codePoints[i] = codec.encode((i2 & value) + (i2 | value) - key2);
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreAcctType(TapAcctDetailMoreAcctType tapAcctDetailMoreAcctType) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreAcctType.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        analyticsTracker.track(DefaultStringDecoder.decodeName("", (short) (support.KeyProviderF.key() ^ 64014)), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreAcctType(TapAcctDetailMoreAcctType tapAcctDetailMoreAcctType, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreAcctType.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderB.key() ^ 0xffffce39);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decode the event name.
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int doubled = key;
            int addend = key;
            // Add via carry propagation.
            while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
            }
            int sum = (doubled & i) + (doubled | i);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[i] = codec.encode(sum);
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(codePoints, 0, i), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreHide(TapAcctDetailMoreHide tapAcctDetailMoreHide) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreHide.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderC.key() ^ 0xffffb8ae);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decode the event name.
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            int mask = keys[i % keys.length] ^ key + key + i;
            codePoints[i] = codec.encode((mask & value) + (mask | value));
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(codePoints, 0, i), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreHide(TapAcctDetailMoreHide tapAcctDetailMoreHide, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreHide.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderC.key() ^ 0xffffb8d1);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decode the event name.
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = key + i;
            // Add via carry propagation.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[i] = codec.encode(sum);
            int step = 1;
            while (step != 0) {
                int incremented = i ^ step;
                step = (i & step) << 1;
                i = incremented;
            }
        }
        analyticsTracker.track(new String(codePoints, 0, i), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuAtmLocator(TapAcctDetailMoreMenuAtmLocator tapAcctDetailMoreMenuAtmLocator) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuAtmLocator.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (support.KeyProviderF.key() ^ 0xffffecf0);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decode the event name.
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int i2 = key + key + key;
            int i3 = i;
            // Add via carry propagation.
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            codePoints[i] = codec.encode(value - i2);
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(codePoints, 0, i), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuAtmLocator(TapAcctDetailMoreMenuAtmLocator tapAcctDetailMoreMenuAtmLocator, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuAtmLocator.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analyticsTracker.track(EventNameDecoder.decodeName("", (short) (KeyProviderE.key() ^ 11783)), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuExtAccts(TapAcctDetailMoreMenuExtAccts tapAcctDetailMoreMenuExtAccts) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuExtAccts.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        analyticsTracker.track(ArgStringDecoder.decodeName("", (short) (KeyProviderD.key() ^ 31093)), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuExtAccts(TapAcctDetailMoreMenuExtAccts tapAcctDetailMoreMenuExtAccts, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuExtAccts.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderA.key() ^ 0xfffffe85);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decode the event name.
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[i] = codec.encode(codec.decode(codePoint) - ((key & i) + (key | i)));
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(codePoints, 0, i), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuInvProfile(TapAcctDetailMoreMenuInvProfile tapAcctDetailMoreMenuInvProfile) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuInvProfile.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyBank.key() ^ 47429);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decode the event name.
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int i2 = key + key + key + i;
            codePoints[i] = codec.encode((i2 & value) + (i2 | value));
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(codePoints, 0, i), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuInvProfile(TapAcctDetailMoreMenuInvProfile tapAcctDetailMoreMenuInvProfile, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuInvProfile.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analyticsTracker.track(AmountStringDecoder.decodeText("", (short) (KeyProviderA.key() ^ 0xffffb8f9), (short) (KeyProviderA.key() ^ 0xffffedc5)), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuOpenAccount(TapAcctDetailMoreMenuOpenAccount tapAcctDetailMoreMenuOpenAccount) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuOpenAccount.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        analyticsTracker.track(AmountStringDecoder.decodeLabel("", (short) (support.KeyProviderF.key() ^ 0xfffff0f5), (short) (support.KeyProviderF.key() ^ 0xffffc5a0)), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuOpenAccount(TapAcctDetailMoreMenuOpenAccount tapAcctDetailMoreMenuOpenAccount, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuOpenAccount.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analyticsTracker.track(AmountStringDecoder.decodeName("", (short) (support.KeyProviderG.key() ^ 0xfffff4b7), (short) (support.KeyProviderG.key() ^ 0xffffa947)), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuRecurring(TapAcctDetailMoreMenuRecurring tapAcctDetailMoreMenuRecurring) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuRecurring.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyBank.key() ^ 0xffffb515);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decode the event name.
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[i] = codec.encode(codec.decode(codePoint) - (key ^ i));
            int step = 1;
            // Increment via carry propagation.
            while (step != 0) {
                int incremented = i ^ step;
                step = (i & step) << 1;
                i = incremented;
            }
        }
        analyticsTracker.track(new String(codePoints, 0, i), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuRecurring(TapAcctDetailMoreMenuRecurring tapAcctDetailMoreMenuRecurring, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuRecurring.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analyticsTracker.track(LiteralDecoder.decodeText("", (short) (KeyBank.key() ^ 37500), (short) (KeyBank.key() ^ 50438)), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuSupport(TapAcctDetailMoreMenuSupport tapAcctDetailMoreMenuSupport) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuSupport.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        analyticsTracker.track(EventNameDecoder.decodeText("", (short) (KeyProviderC.key() ^ 43808), (short) (KeyProviderC.key() ^ 0xffffa68a)), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuSupport(TapAcctDetailMoreMenuSupport tapAcctDetailMoreMenuSupport, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuSupport.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (support.KeyProviderF.key() ^ 52102);
        short key2 = (short) (support.KeyProviderF.key() ^ 0xffffd50c);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decode the event name.
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[i] = codec.encode(codec.decode(codePoint) - (i * key2 ^ key));
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(codePoints, 0, i), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuViewCard(TapAcctDetailMoreMenuViewCard tapAcctDetailMoreMenuViewCard) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuViewCard.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        analyticsTracker.track(ArgStringDecoder.decodeText("", (short) (KeyProviderE.key() ^ 4835), (short) (KeyProviderE.key() ^ 6255)), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuViewCard(TapAcctDetailMoreMenuViewCard event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (support.SeedSource.value() ^ 0x71c1);
        short offset = (short) (support.SeedSource.value() ^ 0x5a11);
        // Event names are stored encoded and decoded one code point at a time
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.valueToCodePoint(key + index + codec.codePointToValue(codePoint) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapAcctDetailMoreMenuViewDocs(TapAcctDetailMoreMenuViewDocs event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(support.TextDecoder.decode("", (short) (KeySource.value() ^ 0xffffbc8e)), properties, context);
    }

    public void tapAcctDetailMoreMenuViewDocs(TapAcctDetailMoreMenuViewDocs event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(support.TextDecoder.unmask("", (short) (support.SeedSource.value() ^ 0x23c)), properties, context);
    }

    public void tapAcctDetailSortChange(TapAcctDetailSortChange event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(support.LabelDecoder.decode("", (short) (support.OffsetSource.value() ^ 0xffffd189)), properties, context);
    }

    public void tapAcctDetailSortChange(TapAcctDetailSortChange event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (support.MaskSource.value() ^ 0xffffe5ba);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.valueToCodePoint(key + index + codec.codePointToValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapAcctDetailTransactionSearch(TapAcctDetailTransactionSearch event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (support.OffsetSource.value() ^ 0xffffe835);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.valueToCodePoint(codec.codePointToValue(codePoint) - (key + key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapAcctDetailTransactionSearch(TapAcctDetailTransactionSearch event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(support.NameDecoder.decode("", (short) (support.MaskSource.value() ^ 0xfffff77a)), properties, context);
    }

    public void tapAcctDetailTransactionsTab(TapAcctDetailTransactionsTab event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.decode("", (short) (KeySource.value() ^ 0xffffac20)), properties, context);
    }

    public void tapAcctDetailTransactionsTab(TapAcctDetailTransactionsTab event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (support.OffsetSource.value() ^ 0xffffc4bf);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.valueToCodePoint(codec.codePointToValue(codePoint) - (key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapAlertsFeed(TapAlertsFeed event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.unmask("", (short) (PadSource.value() ^ 0x57f3)), properties, context);
    }

    public void tapAlertsFeed(TapAlertsFeed event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeySource.value() ^ 0xffffe5b5);
        short offset = (short) (KeySource.value() ^ 0xffffa07d);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.valueToCodePoint(codec.codePointToValue(codePoint) - (key + index) + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapAlertsFeedDismiss(TapAlertsFeedDismiss event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(KeyNameDecoder.decode("", (short) (support.SeedSource.value() ^ 0x125d),
                (short) (support.SeedSource.value() ^ 0x3ac3)), properties, context);
    }

    public void tapAlertsFeedDismiss(TapAlertsFeedDismiss event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(KeyNameDecoder.unmask("", (short) (support.ShiftSource.value() ^ 0xffff8eb1),
                (short) (support.ShiftSource.value() ^ 0xffff9cea)), properties, context);
    }

    public void tapAlertsHomeFeed(TapAlertsHomeFeed event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (PadSource.value() ^ 0x300a);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.valueToCodePoint(codec.codePointToValue(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapAlertsHomeFeed(TapAlertsHomeFeed event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralDecoder.decode("", (short) (KeySource.value() ^ 0xffff8e53),
                (short) (KeySource.value() ^ 0xffff99bf)), properties, context);
    }

    public void tapAlertsHomeFeedDismiss(TapAlertsHomeFeedDismiss event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(support.NameDecoder.unmask("", (short) (NonceSource.value() ^ 0xffffa2bc),
                (short) (NonceSource.value() ^ 0xffffca66)), properties, context);
    }

    public void tapAlertsHomeFeedDismiss(TapAlertsHomeFeedDismiss event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralDecoder.unmask("", (short) (support.ShiftSource.value() ^ 0xffffa0b1),
                (short) (support.ShiftSource.value() ^ 0xffffff12)), properties, context);
    }

    public void tapAnnouncementInterstititalPastDueCallMarcus(TapAnnouncementInterstititalPastDueCallMarcus event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (support.SeedSource.value() ^ 0x30e);
        short step = (short) (support.SeedSource.value() ^ 0x5e57);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.codePointToValue(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[index % keys.length];
            codePoints[index] = codec.valueToCodePoint(value - (tableKey ^ (index * step + key)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapAnnouncementInterstititalPastDueCallMarcus(TapAnnouncementInterstititalPastDueCallMarcus event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralDecoder.unscramble("", (short) (NonceSource.value() ^ 0xffff9420),
                (short) (NonceSource.value() ^ 0xffffe021)), properties, context);
    }

    public void tapBalanceOverviewFeed(TapBalanceOverviewFeed event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (NonceSource.value() ^ 0xffff8ff9);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.codePointToValue(codePoint);
            short[] keys = KeyTable.keys;
            codePoints[index] = codec.valueToCodePoint(value - (keys[index % keys.length] ^ (key + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapBalanceOverviewFeed(TapBalanceOverviewFeed event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeySource.value() ^ 0xfffffb54);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.valueToCodePoint(key + key + index + codec.codePointToValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapBalanceOverviewHomeFeed(TapBalanceOverviewHomeFeed event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(support.LabelDecoder.decode("", (short) (PadSource.value() ^ 0x17ed)), properties, context);
    }

    public void tapBalanceOverviewHomeFeed(TapBalanceOverviewHomeFeed event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (support.OffsetSource.value() ^ 0xfffffbdf);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.valueToCodePoint(key + index + codec.codePointToValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapBiometricsDisable(TapBiometricsDisable event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (support.MaskSource.value() ^ 0xffffc834);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.valueToCodePoint(codec.codePointToValue(codePoint) - (key + key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapBiometricsDisable(TapBiometricsDisable event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (support.OffsetSource.value() ^ 0xffffe5c6);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.valueToCodePoint((key ^ index) + codec.codePointToValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapBiometricsEnable(TapBiometricsEnable event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (SaltSource.value() ^ 0xffffc96b);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.valueToCodePoint(codec.codePointToValue(codePoint) - (key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapBiometricsEnable(TapBiometricsEnable event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(support.TextDecoder.unscramble("", (short) (KeySource.value() ^ 0xffffdc8c)), properties, context);
    }

    public void tapCardCreateAcctAdd(TapCardCreateAcctAdd event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.unmask("", (short) (support.OffsetSource.value() ^ 0xffffab7c)), properties, context);
    }

    public void tapCardCreateAcctAdd(TapCardCreateAcctAdd payload, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (yL.UB() ^ 0xffffdd9a);
        short step = (short) (yL.UB() ^ 0xffff87ef);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG(mapper.YrG(codePoint) - (key + i) + step);
            i++;
        }
        analytics.track(new String(codes, 0, i), properties, options);
    }

    public void tapCardCreateAmountSelection(TapCardCreateAmountSelection payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        analytics.track(wJm.fB("", (short) (bn.UB() ^ 0xffffc81f),
                (short) (bn.UB() ^ 0xffffc3cd)), properties, options);
    }

    public void tapCardCreateAmountSelection(TapCardCreateAmountSelection payload,
                                             AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        analytics.track(wJm.IB("", (short) (bn.UB() ^ 0xffffa375),
                (short) (bn.UB() ^ 0xffffbfab)), properties, options);
    }

    public void tapCardCreateConfirmContinue(TapCardCreateConfirmContinue payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        analytics.track(DJm.iB("", (short) (FuB.UB() ^ 0xffffc929)), properties, options);
    }

    public void tapCardCreateConfirmContinue(TapCardCreateConfirmContinue payload,
                                             AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (oj.UB() ^ 0x2437);
        short step = (short) (oj.UB() ^ 0x5441);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            int value = mapper.YrG(codePoint);
            short[] table = KF.UB;
            short tableKey = table[i % table.length];
            int doubled = (key & key) + (key | key);
            int scaled = i * step;
            int sum = tableKey ^ (doubled & scaled) + (doubled | scaled);
            // adds value to sum by carry propagation
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[i] = mapper.TrG(sum);
            i++;
        }
        analytics.track(new String(codes, 0, i), properties, options);
    }

    public void tapCardCreatePmt(TapCardCreatePmt payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (pDM.UB() ^ 0x1d4a);
        short step = (short) (pDM.UB() ^ 0x5fe7);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG(mapper.YrG(codePoint) - ((key & i) + (key | i)) - step);
            // increments i by carry propagation
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        analytics.track(new String(codes, 0, i), properties, options);
    }

    public void tapCardCreatePmt(TapCardCreatePmt payload, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (bn.UB() ^ 0xffffbcbc);
        short step = (short) (bn.UB() ^ 0xffff9bb1);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG(mapper.YrG(codePoint) - (i * step ^ key));
            i++;
        }
        analytics.track(new String(codes, 0, i), properties, options);
    }

    public void tapCardCreatePmtConfirm(TapCardCreatePmtConfirm payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (yL.UB() ^ 0xffffa8c8);
        short step = (short) (yL.UB() ^ 0xffffc4fb);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            int value = mapper.YrG(codePoint);
            short[] table = KF.UB;
            short tableKey = table[i % table.length];
            int sum = i * step;
            int carry = key;
            // adds key to sum by carry propagation
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = mapper.TrG(value - (tableKey ^ sum));
            i++;
        }
        analytics.track(new String(codes, 0, i), properties, options);
    }

    public void tapCardCreatePmtConfirm(TapCardCreatePmtConfirm payload, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        analytics.track(eJm.ZB("", (short) (bn.UB() ^ 0xffffa5ad),
                (short) (bn.UB() ^ 0xffffe35d)), properties, options);
    }

    public void tapCdProductList(TapCdProductList payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        analytics.track(yJm.xB("", (short) (clM.UB() ^ 0xffffe191)), properties, options);
    }

    public void tapCdProductList(TapCdProductList payload, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        analytics.track(yJm.FB("", (short) (pDM.UB() ^ 0x2df1)), properties, options);
    }

    public void tapChangePasswordSubmit(TapChangePasswordSubmit payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        analytics.track(DJm.yB("",
                (short) (FuB.UB() ^ 0xffffdedc)), properties, options);
    }

    public void tapChangePasswordSubmit(TapChangePasswordSubmit payload,
                                        AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        analytics.track(DJm.JB("", (short) (pDM.UB() ^ 0x7738)), properties, options);
    }

    public void tapCkgCActCarouselContinue(TapCkgCActCarouselContinue payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        analytics.track(rJm.EB("",
                (short) (pDM.UB() ^ 0x3e6d)), properties, options);
    }

    public void tapCkgCActCarouselContinue(TapCkgCActCarouselContinue payload, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (pDM.UB() ^ 0x5f06);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG((key ^ i) + mapper.YrG(codePoint));
            i++;
        }
        analytics.track(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCActCarouselDismiss(TapCkgCActCarouselDismiss payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        analytics.track(WJm.uB("", (short) (FuB.UB() ^ 0xffffc83a)), properties, options);
    }

    public void tapCkgCActCarouselDismiss(TapCkgCActCarouselDismiss payload, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        analytics.track(yJm.UB("",
                (short) (oj.UB() ^ 0x42c2)), properties, options);
    }

    public void tapCkgCActSuccessDone(TapCkgCActSuccessDone payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (RmB.UB() ^ 0xfffff1b9);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            int value = mapper.YrG(codePoint);
            int sum = (key & key) + (key | key);
            int carry = key;
            // adds key to sum by carry propagation
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + i;
            codes[i] = mapper.TrG((shifted & value) + (shifted | value));
            // increments i by carry propagation
            int increment = 1;
            while (increment != 0) {
                int next = i ^ increment;
                increment = (i & increment) << 1;
                i = next;
            }
        }
        analytics.track(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCActSuccessDone(TapCkgCActSuccessDone payload, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (yL.UB() ^ 0xffffb25d);
        short step = (short) (yL.UB() ^ 0xffff9091);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG(mapper.YrG(codePoint) - (key + i) + step);
            // increments i by carry propagation
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        analytics.track(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCCtrlDismiss(TapCkgCCtrlDismiss payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (FuB.UB() ^ 0xffffdd71);
        short step = (short) (FuB.UB() ^ 0xffff9ebf);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG((i * step ^ key) + mapper.YrG(codePoint));
            i++;
        }
        analytics.track(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCCtrlDismiss(TapCkgCCtrlDismiss payload, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        analytics.track(wJm.IB("", (short) (ShB.UB() ^ 0xfffff0eb), (short) (ShB.UB() ^ 0xffffc0c3)),
                properties, options);
    }

    public void tapCkgCCtrlLockPhyCard(TapCkgCCtrlLockPhyCard payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        analytics.track(DJm.iB("", (short) (pDM.UB() ^ 0x5ea2)), properties,
                options);
    }

    public void tapCkgCCtrlLockPhyCard(TapCkgCCtrlLockPhyCard payload, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        analytics.track(eJm.eB("",
                (short) (RmB.UB() ^ 0xffff981a), (short) (RmB.UB() ^ 0xffffc94f)), properties, options);
    }

    public void tapCkgCCtrlLockPhyInfo(TapCkgCCtrlLockPhyInfo payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (RmB.UB() ^ 0xffffb71a);
        short step = (short) (RmB.UB() ^ 0xffffe799);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG(mapper.YrG(codePoint) - ((key & i) + (key | i)) - step);
            i++;
        }
        analytics.track(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCCtrlLockPhyInfo(TapCkgCCtrlLockPhyInfo payload, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (clM.UB() ^ 0xffff9224);
        short step = (short) (clM.UB() ^ 0xffff84a5);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG(mapper.YrG(codePoint) - (i * step ^ key));
            // increments i by carry propagation
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        analytics.track(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCCtrlLockPhyInfoDismiss(TapCkgCCtrlLockPhyInfoDismiss payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        analytics.track(WJm.QB("",
                (short) (FuB.UB() ^ 0xffff82f6), (short) (FuB.UB() ^ 0xffffaba0)), properties, options);
    }

    public void tapCkgCCtrlLockPhyInfoDismiss(TapCkgCCtrlLockPhyInfoDismiss payload,
                                              AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        analytics.track(eJm.ZB("", (short) (FuB.UB() ^ 0xffffbf02),
                (short) (FuB.UB() ^ 0xffffb117)), properties, options);
    }

    public void tapCkgCCtrlResetNum(TapCkgCCtrlResetNum payload) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (bn.UB() ^ 0xffffccd9);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            int value = mapper.YrG(codePoint);
            short[] table = KF.UB;
            codes[i] = mapper.TrG(value - (table[i % table.length] ^ key + i));
            i = (i & 1) + (i | 1);
        }
        analytics.track(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCCtrlResetNum(TapCkgCCtrlResetNum payload, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = payload.toProperties();
        AnalyticsContext options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (bn.UB() ^ 0xffffa229);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            int value = mapper.YrG(codePoint);
            int sum = key + key;
            int carry = i;
            // adds i, then value, to sum by carry propagation
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[i] = mapper.TrG(sum);
            i = (i & 1) + (i | 1);
        }
        analytics.track(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCCtrlResetNumInfoConfirm(TapCkgCCtrlResetNumInfoConfirm event) {
        analytics.track(common.DefaultStringDecoder.decode("", (short) (KeyDirectory.key() ^ 0x412a)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCCtrlResetNumInfoConfirm(TapCkgCCtrlResetNumInfoConfirm event, AnalyticsContext context) {
        analytics.track(common.DefaultStringDecoder.decodeAlternate("", (short) (KeySchedule.key() ^ 0xfffff636)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapCkgCCtrlResetNumInfoDismiss(TapCkgCCtrlResetNumInfoDismiss event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name
        short key = (short) (KeyCatalog.key() ^ 0x5f16);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(value - (key + key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCCtrlResetNumInfoDismiss(TapCkgCCtrlResetNumInfoDismiss event, AnalyticsContext context) {
        analytics.track(common.EventNameDecoder.decode("", (short) (common.KeyBank.key() ^ 0xffffd4d9)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapCkgCCtrlResetPin(TapCkgCCtrlResetPin event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name
        short key = (short) (KeyLedger.key() ^ 0xfffff692);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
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
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(value - (key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailActivatePhyCard(TapCkgCDetailActivatePhyCard event) {
        analytics.track(common.ArgStringDecoder.decode("", (short) (KeyRing.key() ^ 0xffff8111)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCDetailActivatePhyCard(TapCkgCDetailActivatePhyCard event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name
        short key = (short) (KeyRoster.key() ^ 0xffffcef6);
        short offset = (short) (KeyRoster.key() ^ 0xffffb14f);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(value - (key + index) + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailCardCtrl(TapCkgCDetailCardCtrl event) {
        analytics.track(common.AmountStringDecoder.decode("", (short) (KeyCatalog.key() ^ 0x2a24), (short) (KeyCatalog.key() ^ 0xa18)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCDetailCardCtrl(TapCkgCDetailCardCtrl event, AnalyticsContext context) {
        analytics.track(common.AmountStringDecoder.decodeAlternate("", (short) (common.KeyBank.key() ^ 0xffffdb99), (short) (common.KeyBank.key() ^ 0xffff936f)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapCkgCDetailCopyNum(TapCkgCDetailCopyNum event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name
        short key = (short) (KeySchedule.key() ^ 0xffffaa7d);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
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
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = common.KeyTable.VALUES;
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
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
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
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(value - ((index * offset) ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailPhyNum(TapCkgCDetailPhyNum event) {
        analytics.track(common.ArgStringDecoder.decodeAlternate("", (short) (common.KeyBank.key() ^ 0xffff995d), (short) (common.KeyBank.key() ^ 0xffffdf9e)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCDetailPhyNum(TapCkgCDetailPhyNum event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name
        short key = (short) (KeyLedger.key() ^ 0xffff8326);
        short offset = (short) (KeyLedger.key() ^ 0xffff9fab);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(key + index + value - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailPhyNumInfoDismiss(TapCkgCDetailPhyNumInfoDismiss event) {
        analytics.track(common.SimpleStringDecoder.decode("", (short) (KeySchedule.key() ^ 0xffff9342)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCDetailPhyNumInfoDismiss(TapCkgCDetailPhyNumInfoDismiss event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name
        short key = (short) (KeyLedger.key() ^ 0xffffaa17);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(key + key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailReportIssue(TapCkgCDetailReportIssue event) {
        analytics.track(common.DefaultStringDecoder.decode("", (short) (KeySchedule.key() ^ 0xffffcaca)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCDetailReportIssue(TapCkgCDetailReportIssue event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name
        short key = (short) (KeyRoster.key() ^ 0xffff94ac);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailRequestPhyCard(TapCkgCDetailRequestPhyCard event) {
        analytics.track(common.EventNameDecoder.decodeAlternate("", (short) (KeySchedule.key() ^ 0xffffc9b2)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapCkgCDetailRequestPhyCard(TapCkgCDetailRequestPhyCard event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name
        short key = (short) (common.KeyBank.key() ^ 0xffff82b8);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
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
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(value - (key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailShowNum(TapCkgCDetailShowNum event, AnalyticsContext context) {
        analytics.track(common.SimpleStringDecoder.decodeAlternate("", (short) (KeySchedule.key() ^ 0xffffdcba)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapCkgCDetailTrackNewCard(TapCkgCDetailTrackNewCard event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name
        short key = (short) (KeySchedule.key() ^ 0xfffff41b);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.toCodePoint(key + key + key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapCkgCDetailTrackNewCard(TapCkgCDetailTrackNewCard properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (shared.AlphaSeed.get() ^ 0x3894);
        short offset = (short) (shared.AlphaSeed.get() ^ 0x2497);
        int[] codes = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        // decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codes[index] = codec.fromValue(value - (key + index) + offset);
            index++;
        }
        client.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapCkgCDmgAddressAdd(TapCkgCDmgAddressAdd properties) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (BravoSeed.get() ^ 0x63ff);
        short step = (short) (BravoSeed.get() ^ 0x49f3);
        int[] codes = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        // decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int mask = index * step ^ key;
            codes[index] = codec.fromValue(mask + value);
            index++;
        }
        client.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapCkgCDmgAddressAdd(TapCkgCDmgAddressAdd properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        client.track(Unmasker.unmask("", (short) (CharlieSeed.get() ^ 0xffffd193), (short) (CharlieSeed.get() ^ 0xffff8535)), eventProperties, eventContext);
    }

    public void tapCkgCDmgAddressContinue(TapCkgCDmgAddressContinue properties) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        client.track(Descrambler.descramble("", (short) (shared.DeltaSeed.get() ^ 0xffff99cb)), eventProperties, eventContext);
    }

    public void tapCkgCDmgAddressContinue(TapCkgCDmgAddressContinue properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (EchoSeed.get() ^ 0xffff9f5c);
        short step = (short) (EchoSeed.get() ^ 0xfffffe78);
        int[] codes = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        // decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = shared.KeyTable.KEY;
            short tableKey = table[index % table.length];
            int sum = key + key + index * step;
            int mixed = tableKey ^ sum;
            codes[index] = codec.fromValue(mixed + value);
            index++;
        }
        client.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapCkgCDmgAddressEdit(TapCkgCDmgAddressEdit properties) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        client.track(Decipherer.decipherPair("", (short) (BravoSeed.get() ^ 0x1bab), (short) (BravoSeed.get() ^ 0x4af6)), eventProperties, eventContext);
    }

    public void tapCkgCDmgAddressEdit(TapCkgCDmgAddressEdit properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (FoxtrotSeed.get() ^ 0xffffac7e);
        short step = (short) (FoxtrotSeed.get() ^ 0xffff962c);
        int[] codes = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        // decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
            index++;
        }
        client.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapCkgCDmgInfoContinue(TapCkgCDmgInfoContinue properties) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        client.track(Decryptor.decryptPair("", (short) (shared.DeltaSeed.get() ^ 0xffffbb69), (short) (shared.DeltaSeed.get() ^ 0xffff9268)), eventProperties, eventContext);
    }

    public void tapCkgCDmgInfoContinue(TapCkgCDmgInfoContinue properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (BravoSeed.get() ^ 0x4321);
        short offset = (short) (BravoSeed.get() ^ 0x5f18);
        int[] codes = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        // decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
            index++;
        }
        client.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapCkgCDmgInfoDismiss(TapCkgCDmgInfoDismiss properties) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        client.track(Deobfuscator.deobfuscate("", (short) (shared.DeltaSeed.get() ^ 0xfffffeb8)), eventProperties, eventContext);
    }

    public void tapCkgCDmgInfoDismiss(TapCkgCDmgInfoDismiss properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        client.track(Deobfuscator.restore("", (short) (shared.DeltaSeed.get() ^ 0xffffcfc4)), eventProperties, eventContext);
    }

    public void tapCkgCDmgReviewConfirm(TapCkgCDmgReviewConfirm properties) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.AlphaSeed.get() ^ 0x4619);
        int[] codes = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        // decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = shared.KeyTable.KEY;
            short tableKey = table[index % table.length];
            int doubled = key + key;
            codes[index] = codec.fromValue((tableKey ^ doubled + index) + value);
            index++;
        }
        client.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapCkgCDmgReviewConfirm(TapCkgCDmgReviewConfirm properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (GolfSeed.get() ^ 0xffffafc3);
        int[] codes = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        // decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codes[index] = codec.fromValue(key + index + value);
            index++;
        }
        client.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapCkgCDmgReviewDismiss(TapCkgCDmgReviewDismiss properties) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.DeltaSeed.get() ^ 0xffffad62);
        int[] codes = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        // decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int tripled = key + key + key;
            codes[index] = codec.fromValue(value - (tripled + index));
            index++;
        }
        client.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapCkgCDmgReviewDismiss(TapCkgCDmgReviewDismiss properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        client.track(Decipherer.decipher("", (short) (shared.DeltaSeed.get() ^ 0xffffc6ce)), eventProperties, eventContext);
    }

    public void tapCkgCDmgSuccessDone(TapCkgCDmgSuccessDone properties) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.AlphaSeed.get() ^ 0x3a0d);
        int[] codes = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        // decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = key + key;
            codes[index] = codec.fromValue(value - (doubled + index));
            index++;
        }
        client.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapCkgCDmgSuccessDone(TapCkgCDmgSuccessDone properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        client.track(Deobfuscator.recover("", (short) (EchoSeed.get() ^ 0xfffff9bb)), eventProperties, eventContext);
    }

    public void tapCkgCDmgSuccessTrack(TapCkgCDmgSuccessTrack properties) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        client.track(Decryptor.decrypt("", (short) (GolfSeed.get() ^ 0xffff8cfc)), eventProperties, eventContext);
    }

    public void tapCkgCDmgSuccessTrack(TapCkgCDmgSuccessTrack properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (shared.AlphaSeed.get() ^ 0x685f);
        short offset = (short) (shared.AlphaSeed.get() ^ 0x7dc1);
        int[] codes = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        // decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + offset);
            index++;
        }
        client.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapCkgCDnrAddressAdd(TapCkgCDnrAddressAdd properties) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        client.track(Unmasker.reveal("", (short) (shared.DeltaSeed.get() ^ 0xffff8251), (short) (shared.DeltaSeed.get() ^ 0xffff8976)), eventProperties, eventContext);
    }

    public void tapCkgCDnrAddressAdd(TapCkgCDnrAddressAdd properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        client.track(Unmasker.unmask("", (short) (GolfSeed.get() ^ 0xffffe8b9), (short) (GolfSeed.get() ^ 0xffffa286)), eventProperties, eventContext);
    }

    public void tapCkgCDnrAddressContinue(TapCkgCDnrAddressContinue properties) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (GolfSeed.get() ^ 0xfffffe24);
        int[] codes = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        // decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        client.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapCkgCDnrAddressContinue(TapCkgCDnrAddressContinue properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (GolfSeed.get() ^ 0xffffedfd);
        short step = (short) (GolfSeed.get() ^ 0xffff8313);
        int[] codes = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        // decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = shared.KeyTable.KEY;
            codes[index] = codec.fromValue((table[index % table.length] ^ key + key + index * step) + value);
            index++;
        }
        client.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapCkgCDnrAddressEdit(TapCkgCDnrAddressEdit properties) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        client.track(Decipherer.decipherPair("", (short) (HotelSeed.get() ^ 0xffff8e87), (short) (HotelSeed.get() ^ 0xffffea8a)), eventProperties, eventContext);
    }

    public void tapCkgCDnrAddressEdit(TapCkgCDnrAddressEdit properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        client.track(Unscrambler.unscramble("", (short) (BravoSeed.get() ^ 0x48cb), (short) (BravoSeed.get() ^ 0x7d69)), eventProperties, eventContext);
    }

    public void tapCkgCDnrInfoContinue(TapCkgCDnrInfoContinue properties) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        client.track(Decryptor.decryptPair("", (short) (BravoSeed.get() ^ 0x64f8), (short) (BravoSeed.get() ^ 0x713f)), eventProperties, eventContext);
    }

    public void tapCkgCDnrInfoContinue(TapCkgCDnrInfoContinue properties, AnalyticsContext context) {
        AnalyticsTracker client = analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        client.track(Unscrambler.untangle("", (short) (shared.DeltaSeed.get() ^ 0xffff8229), (short) (shared.DeltaSeed.get() ^ 0xffffb3e8)), eventProperties, eventContext);
    }

    // Block tapCkgCDnrInfoDismiss

    public void tapCkgCDnrInfoDismiss(final TapCkgCDnrInfoDismiss properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (internal.SeedKeyProvider.key() ^ 0xffffd722);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = internal.KeyTable.keys;
            short tableKey = keys[index % keys.length];
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.fromValue(value - (tableKey ^ sum));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    public void tapCkgCDnrInfoDismiss(final TapCkgCDnrInfoDismiss properties, final AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (internal.SeedKeyProvider.key() ^ 0xffffa236);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    // Block tapCkgCDnrReviewConfirm

    public void tapCkgCDnrReviewConfirm(final TapCkgCDnrReviewConfirm properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (internal.KeyProviderB.key() ^ 0xffffdff7);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = internal.KeyTable.keys;
            short tableKey = keys[index % keys.length];
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mask = tableKey ^ sum + index;
            codePoints[index] = codec.fromValue((mask & value) + (mask | value));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    public void tapCkgCDnrReviewConfirm(final TapCkgCDnrReviewConfirm properties, final AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (internal.KeyProviderA.key() ^ 0xffff8b90);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key + index;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.fromValue(sum);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    // Block tapCkgCDnrReviewDismiss

    public void tapCkgCDnrReviewDismiss(final TapCkgCDnrReviewDismiss properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (internal.KeyProviderA.key() ^ 0xfffff0dc);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key + key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.fromValue(value - sum);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    public void tapCkgCDnrReviewDismiss(final TapCkgCDnrReviewDismiss properties, final AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(internal.EventNameDecoder.decode("",
                (short) (internal.KeyProviderB.key() ^ 0xffff965d)), eventProperties, typewriterContext);
    }

    // Block tapCkgCDnrSuccessDone

    public void tapCkgCDnrSuccessDone(final TapCkgCDnrSuccessDone properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (internal.SeedKeyProvider.key() ^ 0xffffa195);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((key & key) + (key | key) + index));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    public void tapCkgCDnrSuccessDone(final TapCkgCDnrSuccessDone properties, final AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (internal.KeyBank.key() ^ 0xffff919e);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.fromValue(value - sum);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    // Block tapCkgCDnrSuccessTrack

    public void tapCkgCDnrSuccessTrack(final TapCkgCDnrSuccessTrack properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(internal.ArgStringDecoder.decode("",
                (short) (internal.KeyProviderD.key() ^ 0x367e)), eventProperties, typewriterContext);
    }

    public void tapCkgCDnrSuccessTrack(final TapCkgCDnrSuccessTrack properties, final AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (internal.KeyProviderE.key() ^ 0x783e);
        short offset = (short) (internal.KeyProviderE.key() ^ 0x3c8);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint) - (key + index);
            int carry = offset;
            while (carry != 0) {
                int partial = value ^ carry;
                carry = (value & carry) << 1;
                value = partial;
            }
            codePoints[index] = codec.fromValue(value);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    // Block tapCkgCLosAddressAdd

    public void tapCkgCLosAddressAdd(final TapCkgCLosAddressAdd properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (internal.MaskKeyProvider.key() ^ 0xffffa197);
        short offset = (short) (internal.MaskKeyProvider.key() ^ 0xffff8af7);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = index * offset ^ key;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.fromValue(sum);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    public void tapCkgCLosAddressAdd(final TapCkgCLosAddressAdd properties, final AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (internal.KeyProviderC.key() ^ 0xffffb7f2);
        short offset = (short) (internal.KeyProviderC.key() ^ 0xffff8fa7);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            int value = key + index + codec.toValue(codePoint);
            int carry = offset;
            while (carry != 0) {
                int partial = value ^ carry;
                carry = (value & carry) << 1;
                value = partial;
            }
            codePoints[index] = codec.fromValue(value);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    // Block tapCkgCLosAddressContinue

    public void tapCkgCLosAddressContinue(final TapCkgCLosAddressContinue properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(internal.DefaultStringDecoder.decode("", (short) (internal.MaskKeyProvider.key() ^ 0xffff85b6)), eventProperties, typewriterContext);
    }

    public void tapCkgCLosAddressContinue(final TapCkgCLosAddressContinue properties, final AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (internal.KeyBank.key() ^ 0xffffaaa9);
        short offset = (short) (internal.KeyBank.key() ^ 0xffffc006);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = internal.KeyTable.keys;
            short tableKey = keys[index % keys.length];
            int sum = (key & key) + (key | key);
            int carry = index * offset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mask = tableKey ^ sum;
            codePoints[index] = codec.fromValue((mask & value) + (mask | value));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    // Block tapCkgCLosAddressEdit

    public void tapCkgCLosAddressEdit(final TapCkgCLosAddressEdit properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (internal.KeyProviderE.key() ^ 0x6f1e);
        short offset = (short) (internal.KeyProviderE.key() ^ 0xf7e);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.fromValue(value - sum - offset);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    public void tapCkgCLosAddressEdit(final TapCkgCLosAddressEdit properties, final AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(internal.LiteralDecoder.decode("", (short) (internal.KeyProviderE.key() ^ 0xea9),
                (short) (internal.KeyProviderE.key() ^ 0x6c80)), eventProperties, typewriterContext);
    }

    // Block tapCkgCLosInfoContinue

    public void tapCkgCLosInfoContinue(final TapCkgCLosInfoContinue properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(internal.ArgStringDecoder.decode("", (short) (internal.KeyProviderA.key() ^ 0xfffff153),
                (short) (internal.KeyProviderA.key() ^ 0xffffd3a2)), eventProperties, typewriterContext);
    }

    public void tapCkgCLosInfoContinue(final TapCkgCLosInfoContinue properties, final AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (internal.KeyProviderB.key() ^ 0xffffeb76);
        short offset = (short) (internal.KeyProviderB.key() ^ 0xffffb8e1);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.fromValue(sum - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    // Block tapCkgCLosInfoDismiss

    public void tapCkgCLosInfoDismiss(final TapCkgCLosInfoDismiss properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(KeyedStringDecoder.decode("",
                (short) (internal.KeyProviderA.key() ^ 0xffff9a77)), eventProperties, typewriterContext);
    }

    public void tapCkgCLosInfoDismiss(final TapCkgCLosInfoDismiss properties, final AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (internal.KeyBank.key() ^ 0xffffaafe);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mask = (sum & index) + (sum | index);
            codePoints[index] = codec.fromValue((mask & value) + (mask | value));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    // Block tapCkgCLosReviewConfirm

    public void tapCkgCLosReviewConfirm(final TapCkgCLosReviewConfirm properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(internal.DefaultStringDecoder.unmask("", (short) (internal.KeyProviderE.key() ^ 0x44a1)), eventProperties, typewriterContext);
    }

    public void tapCkgCLosReviewConfirm(final TapCkgCLosReviewConfirm properties, final AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (internal.MaskKeyProvider.key() ^ 0xffffeb1c);
        int[] codePoints = new int["".length()];
        internal.CodePointIterator iterator = new internal.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            internal.CodePointCodec codec = internal.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = (key & index) + (key | index);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.fromValue(sum);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
    }

    // Block tapCkgCLosReviewDismiss

    public void tapCkgCLosReviewDismiss(final TapCkgCLosReviewDismiss properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(internal.EventNameDecoder.unmask("", (short) (internal.KeyBank.key() ^ 0xffff9582)), eventProperties, typewriterContext);
    }

    public void tapCkgCLosReviewDismiss(TapCkgCLosReviewDismiss tapCkgCLosReviewDismiss, AnalyticsContext analyticsContext) {
        analytics.track(
                zs.EventNameDecoder.decode("", (short) (zs.KeyBank.seed() ^ 0xffffa340)),
                tapCkgCLosReviewDismiss.toProperties(),
                TypewriterUtils.addTypewriterContext(analyticsContext)
        );
    }

    public void tapCkgCLosSuccessDone(TapCkgCLosSuccessDone tapCkgCLosSuccessDone) {
        EventProperties properties = tapCkgCLosSuccessDone.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderD.seed() ^ 0x4856);
        // Decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator codePointIterator = new zs.CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + i));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCLosSuccessDone(TapCkgCLosSuccessDone tapCkgCLosSuccessDone, AnalyticsContext analyticsContext) {
        analytics.track(
                zs.DefaultStringDecoder.decode("", (short) (zs.KeyBank.seed() ^ 0xffffdef6)),
                tapCkgCLosSuccessDone.toProperties(),
                TypewriterUtils.addTypewriterContext(analyticsContext)
        );
    }

    public void tapCkgCLosSuccessTrack(TapCkgCLosSuccessTrack tapCkgCLosSuccessTrack) {
        EventProperties properties = tapCkgCLosSuccessTrack.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderF.seed() ^ 0xffffe029);
        // Decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator codePointIterator = new zs.CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(key + key + key + i + codec.toIndex(codePoint));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCLosSuccessTrack(TapCkgCLosSuccessTrack tapCkgCLosSuccessTrack, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCLosSuccessTrack.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyProviderC.seed() ^ 0xfffff556);
        short offset = (short) (zs.KeyProviderC.seed() ^ 0xffffce2f);
        // Decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator codePointIterator = new zs.CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - (key + i) + offset);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCPinResetSuccessDone(TapCkgCPinResetSuccessDone tapCkgCPinResetSuccessDone) {
        analytics.track(
                DualKeyStringDecoder.decode("", (short) (zs.KeyProviderA.seed() ^ 0xffffd88d), (short) (zs.KeyProviderA.seed() ^ 0xffffd672)),
                tapCkgCPinResetSuccessDone.toProperties(),
                TypewriterUtils.addTypewriterContext()
        );
    }

    public void tapCkgCPinResetSuccessDone(TapCkgCPinResetSuccessDone tapCkgCPinResetSuccessDone, AnalyticsContext analyticsContext) {
        analytics.track(
                DualKeyStringDecoder.decodeLabel("", (short) (zs.KeyBank.seed() ^ 0xffffe67c), (short) (zs.KeyBank.seed() ^ 0xffffca61)),
                tapCkgCPinResetSuccessDone.toProperties(),
                TypewriterUtils.addTypewriterContext(analyticsContext)
        );
    }

    public void tapCkgCReqAddressAdd(TapCkgCReqAddressAdd tapCkgCReqAddressAdd) {
        EventProperties properties = tapCkgCReqAddressAdd.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderA.seed() ^ 0xfffff4b7);
        // Decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator codePointIterator = new zs.CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ i));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqAddressAdd(TapCkgCReqAddressAdd tapCkgCReqAddressAdd, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCReqAddressAdd.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyProviderE.seed() ^ 0x7f2f);
        short factor = (short) (zs.KeyProviderE.seed() ^ 0x32e5);
        // Decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator codePointIterator = new zs.CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            short[] keys = zs.KeyTable.KEYS;
            short mask = keys[i % keys.length];
            codePoints[i] = codec.fromIndex((mask ^ (key + key + i * factor)) + index);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqAddressContinue(TapCkgCReqAddressContinue tapCkgCReqAddressContinue) {
        EventProperties properties = tapCkgCReqAddressContinue.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderG.seed() ^ 0xffffd332);
        short offset = (short) (zs.KeyProviderG.seed() ^ 0xffff93db);
        // Decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator codePointIterator = new zs.CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - (key + i) - offset);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqAddressContinue(TapCkgCReqAddressContinue tapCkgCReqAddressContinue, AnalyticsContext analyticsContext) {
        analytics.track(
                zs.LiteralDecoder.decode("", (short) (zs.KeyBank.seed() ^ 0xffff811e), (short) (zs.KeyBank.seed() ^ 0xffffb0c4)),
                tapCkgCReqAddressContinue.toProperties(),
                TypewriterUtils.addTypewriterContext(analyticsContext)
        );
    }

    public void tapCkgCReqAddressEdit(TapCkgCReqAddressEdit tapCkgCReqAddressEdit) {
        EventProperties properties = tapCkgCReqAddressEdit.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyBank.seed() ^ 0xffff9962);
        short factor = (short) (zs.KeyBank.seed() ^ 0xfffff941);
        // Decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator codePointIterator = new zs.CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            short[] keys = zs.KeyTable.KEYS;
            short mask = keys[i % keys.length];
            codePoints[i] = codec.fromIndex(index - (mask ^ (i * factor + key)));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqAddressEdit(TapCkgCReqAddressEdit tapCkgCReqAddressEdit, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCReqAddressEdit.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyProviderD.seed() ^ 0x20b5);
        short offset = (short) (zs.KeyProviderD.seed() ^ 0x30cd);
        // Decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator codePointIterator = new zs.CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex((key + i) + codec.toIndex(codePoint) - offset);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqReviewConfirm(TapCkgCReqReviewConfirm tapCkgCReqReviewConfirm) {
        analytics.track(
                zs.DefaultStringDecoder.decodeLabel("", (short) (zs.KeyProviderB.seed() ^ 0xffffd5b9)),
                tapCkgCReqReviewConfirm.toProperties(),
                TypewriterUtils.addTypewriterContext()
        );
    }

    public void tapCkgCReqReviewConfirm(TapCkgCReqReviewConfirm tapCkgCReqReviewConfirm, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCReqReviewConfirm.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyProviderA.seed() ^ 0xffff9324);
        // Decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator codePointIterator = new zs.CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(key + key + i + codec.toIndex(codePoint));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqReviewDismiss(TapCkgCReqReviewDismiss tapCkgCReqReviewDismiss) {
        analytics.track(
                zs.KeyedStringDecoder.decode("", (short) (zs.KeyProviderG.seed() ^ 0xffffee70)),
                tapCkgCReqReviewDismiss.toProperties(),
                TypewriterUtils.addTypewriterContext()
        );
    }

    public void tapCkgCReqReviewDismiss(TapCkgCReqReviewDismiss tapCkgCReqReviewDismiss, AnalyticsContext analyticsContext) {
        analytics.track(
                zs.KeyedStringDecoder.decodeLabel("", (short) (zs.KeyProviderG.seed() ^ 0xffffb35a)),
                tapCkgCReqReviewDismiss.toProperties(),
                TypewriterUtils.addTypewriterContext(analyticsContext)
        );
    }

    public void tapCkgCReqSuccessDone(TapCkgCReqSuccessDone tapCkgCReqSuccessDone) {
        analytics.track(
                zs.EventNameDecoder.decodeLabel("", (short) (zs.KeyProviderB.seed() ^ 0xffffcbb4)),
                tapCkgCReqSuccessDone.toProperties(),
                TypewriterUtils.addTypewriterContext()
        );
    }

    public void tapCkgCReqSuccessDone(TapCkgCReqSuccessDone tapCkgCReqSuccessDone, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCReqSuccessDone.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyProviderB.seed() ^ 0xffffdac8);
        // Decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator codePointIterator = new zs.CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex((key ^ i) + codec.toIndex(codePoint));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCReqSuccessTrack(TapCkgCReqSuccessTrack tapCkgCReqSuccessTrack) {
        analytics.track(
                QuickBackup.decode("", (short) (zs.KeyProviderC.seed() ^ 0xffff929f)),
                tapCkgCReqSuccessTrack.toProperties(),
                TypewriterUtils.addTypewriterContext()
        );
    }

    public void tapCkgCReqSuccessTrack(TapCkgCReqSuccessTrack tapCkgCReqSuccessTrack, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCReqSuccessTrack.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyProviderD.seed() ^ 0x57fc);
        // Decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator codePointIterator = new zs.CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - (key + i));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCSetPinDismiss(TapCkgCSetPinDismiss tapCkgCSetPinDismiss) {
        EventProperties properties = tapCkgCSetPinDismiss.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderG.seed() ^ 0xfffff2fc);
        // Decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator codePointIterator = new zs.CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(key + key + key + i + codec.toIndex(codePoint));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCSetPinDismiss(TapCkgCSetPinDismiss tapCkgCSetPinDismiss, AnalyticsContext analyticsContext) {
        EventProperties properties = tapCkgCSetPinDismiss.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyProviderB.seed() ^ 0xffffb82e);
        short offset = (short) (zs.KeyProviderB.seed() ^ 0xffffda57);
        // Decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator codePointIterator = new zs.CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - (key + i) + offset);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapCkgCTrackerActivate(TapCkgCTrackerActivate tapCkgCTrackerActivate) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgCTrackerActivate.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderB.seed() ^ 0xffffffbd);
        short salt = (short) (zs.KeyProviderB.seed() ^ 0xffff94a9);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode((index * salt ^ key) + codec.decode(codePoint));
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, context);
    }

    public void tapCkgCTrackerActivate(TapCkgCTrackerActivate tapCkgCTrackerActivate,
            AnalyticsContext context) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgCTrackerActivate.toProperties();
        AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeyProviderD.seed() ^ 0x3446);
        short salt = (short) (zs.KeyProviderD.seed() ^ 0x158e);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(key + index + codec.decode(codePoint) + salt);
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, internalContext);
    }

    public void tapCkgCTrackerConfirm(TapCkgCTrackerConfirm tapCkgCTrackerConfirm) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgCTrackerConfirm.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderB.seed() ^ 0xffffa463);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, context);
    }

    public void tapCkgCTrackerConfirm(TapCkgCTrackerConfirm tapCkgCTrackerConfirm,
            AnalyticsContext context) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgCTrackerConfirm.toProperties();
        AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeyProviderD.seed() ^ 0x6aab);
        short salt = (short) (zs.KeyProviderD.seed() ^ 0xbb0);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            short[] keys = zs.KeyTable.KEYS;
            codePoints[index] = codec.encode(
                    (keys[index % keys.length] ^ (key + key + index * salt)) + codec.decode(codePoint));
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, internalContext);
    }

    public void tapCkgCTrackerDismiss(TapCkgCTrackerDismiss tapCkgCTrackerDismiss) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgCTrackerDismiss.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        String event = zs.EventNameDecoder.decode("",
                (short) (zs.KeyBank.seed() ^ 0xffff9b5c), (short) (zs.KeyBank.seed() ^ 0xffffbb24));
        instance.track(event, props, context);
    }

    public void tapCkgCTrackerDismiss(TapCkgCTrackerDismiss tapCkgCTrackerDismiss,
            AnalyticsContext context) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgCTrackerDismiss.toProperties();
        AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
        String event = zs.LiteralDecoder.decode("",
                (short) (zs.KeyProviderA.seed() ^ 0xfffff55c), (short) (zs.KeyProviderA.seed() ^ 0xffff9104));
        instance.track(event, props, internalContext);
    }

    public void tapCkgCTrackerReportIssue(TapCkgCTrackerReportIssue tapCkgCTrackerReportIssue) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgCTrackerReportIssue.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        String event = zs.ArgStringDecoder.decode("", (short) (zs.KeyProviderF.seed() ^ 0xffffe0dd),
                (short) (zs.KeyProviderF.seed() ^ 0xffffd886));
        instance.track(event, props, context);
    }

    public void tapCkgCTrackerReportIssue(TapCkgCTrackerReportIssue tapCkgCTrackerReportIssue,
            AnalyticsContext context) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgCTrackerReportIssue.toProperties();
        AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeyProviderD.seed() ^ 0xeb7);
        short salt = (short) (zs.KeyProviderD.seed() ^ 0x1bdc);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(key + index + codec.decode(codePoint) - salt);
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, internalContext);
    }

    public void tapCkgCTrackerRequestAgain(TapCkgCTrackerRequestAgain tapCkgCTrackerRequestAgain) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgCTrackerRequestAgain.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyBank.seed() ^ 0xffffc17a);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            short[] keys = zs.KeyTable.KEYS;
            codePoints[index] = codec.encode(
                    codec.decode(codePoint) - (keys[index % keys.length] ^ (key + index)));
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, context);
    }

    public void tapCkgCTrackerRequestAgain(TapCkgCTrackerRequestAgain tapCkgCTrackerRequestAgain,
            AnalyticsContext context) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgCTrackerRequestAgain.toProperties();
        AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
        String event = zs.DefaultStringDecoder.decode("",
                (short) (zs.KeyProviderD.seed() ^ 0x2260));
        instance.track(event, props, internalContext);
    }

    public void tapCkgRaiCardDamaged(TapCkgRaiCardDamaged tapCkgRaiCardDamaged) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgRaiCardDamaged.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderC.seed() ^ 0xffff8c2d);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            short[] keys = zs.KeyTable.KEYS;
            codePoints[index] = codec.encode(
                    (keys[index % keys.length] ^ (key + key + index)) + codec.decode(codePoint));
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, context);
    }

    public void tapCkgRaiCardDamaged(TapCkgRaiCardDamaged tapCkgRaiCardDamaged,
            AnalyticsContext context) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgRaiCardDamaged.toProperties();
        AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeyProviderC.seed() ^ 0xffffa9e4);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(key + index + codec.decode(codePoint));
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, internalContext);
    }

    public void tapCkgRaiCardDamagedLostStolen(
            TapCkgRaiCardDamagedLostStolen tapCkgRaiCardDamagedLostStolen) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgRaiCardDamagedLostStolen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderC.seed() ^ 0xfffff947);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index));
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, context);
    }

    public void tapCkgRaiCardDamagedLostStolen(
            TapCkgRaiCardDamagedLostStolen tapCkgRaiCardDamagedLostStolen, AnalyticsContext context) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgRaiCardDamagedLostStolen.toProperties();
        AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeyProviderE.seed() ^ 0x2bdd);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode((key ^ index) + codec.decode(codePoint));
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, internalContext);
    }

    public void tapCkgRaiCardLostStolen(TapCkgRaiCardLostStolen tapCkgRaiCardLostStolen) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgRaiCardLostStolen.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyBank.seed() ^ 0xffff8f07);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, context);
    }

    public void tapCkgRaiCardLostStolen(TapCkgRaiCardLostStolen tapCkgRaiCardLostStolen,
            AnalyticsContext context) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgRaiCardLostStolen.toProperties();
        AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
        String event = zs.DefaultStringDecoder.decodeSecondary("",
                (short) (zs.KeyProviderA.seed() ^ 0xfffff06d));
        instance.track(event, props, internalContext);
    }

    public void tapCkgRaiDismiss(TapCkgRaiDismiss tapCkgRaiDismiss) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgRaiDismiss.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        String event = zs.ArgStringDecoder.decodeSecondary("",
                (short) (zs.KeyProviderB.seed() ^ 0xffffc43f));
        instance.track(event, props, context);
    }

    public void tapCkgRaiDismiss(TapCkgRaiDismiss tapCkgRaiDismiss, AnalyticsContext context) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgRaiDismiss.toProperties();
        AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeyProviderE.seed() ^ 0x7e58);
        short salt = (short) (zs.KeyProviderE.seed() ^ 0x790);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) + salt);
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, internalContext);
    }

    public void tapCkgRaiDisputeTxn(TapCkgRaiDisputeTxn tapCkgRaiDisputeTxn) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgRaiDisputeTxn.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        String event = zs.AmountStringDecoder.decode("", (short) (zs.KeyBank.seed() ^ 0xffffa528),
                (short) (zs.KeyBank.seed() ^ 0xffffd5fb));
        instance.track(event, props, context);
    }

    public void tapCkgRaiDisputeTxn(TapCkgRaiDisputeTxn tapCkgRaiDisputeTxn,
            AnalyticsContext context) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgRaiDisputeTxn.toProperties();
        AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
        String event = zs.AmountStringDecoder.decodeSecondary("",
                (short) (zs.KeyProviderE.seed() ^ 0x1c45), (short) (zs.KeyProviderE.seed() ^ 0x1efe));
        instance.track(event, props, internalContext);
    }

    public void tapCkgRaiLockCard(TapCkgRaiLockCard tapCkgRaiLockCard) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgRaiLockCard.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderF.seed() ^ 0xffff82e3);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, context);
    }

    public void tapCkgRaiLockCard(TapCkgRaiLockCard tapCkgRaiLockCard, AnalyticsContext context) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgRaiLockCard.toProperties();
        AnalyticsContext internalContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeyProviderD.seed() ^ 0x1bf2);
        short salt = (short) (zs.KeyProviderD.seed() ^ 0x7a1b);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            short[] keys = zs.KeyTable.KEYS;
            codePoints[index] = codec.encode(
                    (keys[index % keys.length] ^ (key + key + index * salt)) + codec.decode(codePoint));
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, internalContext);
    }

    public void tapCkgRaiNewCardNotReceived(TapCkgRaiNewCardNotReceived tapCkgRaiNewCardNotReceived) {
        AnalyticsTracker instance = analytics;
        EventProperties props = tapCkgRaiNewCardNotReceived.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderC.seed() ^ 0xffffc9cb);
        short salt = (short) (zs.KeyProviderC.seed() ^ 0xffffce87);
        // decode the event name
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) - salt);
            index++;
        }
        String event = new String(codePoints, 0, index);
        instance.track(event, props, context);
    }

    public void tapCkgRaiNewCardNotReceived(TapCkgRaiNewCardNotReceived event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        // Event name, decoded code point by code point
        short seed = (short) (zs.KeyBank.key() ^ 0xffff9be2);
        short step = (short) (zs.KeyBank.key() ^ 0xffffa1bf);
        int[] chars = new int[""
                .length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ seed));
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, mergedContext);
    }

    public void tapCkgRaiSubmit(TapCkgRaiSubmit event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.ArgStringDecoder.decode("", (short) (zs.KeySeed.key() ^ 0xffffa946),
                (short) (zs.KeySeed.key() ^ 0xffffca02)), properties, context);
    }

    public void tapCkgRaiSubmit(TapCkgRaiSubmit event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        // Event name, decoded code point by code point
        short seed = (short) (zs.KeyBank.key() ^ 0xffffe716);
        short step = (short) (zs.KeyBank.key() ^ 0xfffff68a);
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            chars[index] = codec.fromValue((seed & index) + (seed | index) + codec.toValue(codePoint) - step);
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        analytics.track(new String(chars, 0, index), properties, mergedContext);
    }

    public void tapConsentTermsAndPolicy(TapConsentTermsAndPolicy event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.ShortKeyDecoder.decode("",
                (short) (zs.KeyBank.key() ^ 0xffff81da)), properties, context);
    }

    public void tapConsentTermsAndPolicy(TapConsentTermsAndPolicy event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.ShortKeyDecoder.unmask("", (short) (KeyBase.key() ^ 0x5875)), properties, mergedContext);
    }

    public void tapContactUsCallSupport(TapContactUsCallSupport event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.DefaultStringDecoder.decode("", (short) (zs.KeyShift.key() ^ 0xffffa044)), properties,
                context);
    }

    public void tapContactUsCallSupport(TapContactUsCallSupport event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.DefaultStringDecoder.unmask("", (short) (zs.KeyBank.key() ^ 0xfffff3b0)), properties, mergedContext);
    }

    public void tapContactUsInsightsCall(TapContactUsInsightsCall event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Event name, decoded code point by code point
        short seed = (short) (KeyBase.key() ^ 0x607c);
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = (seed & seed) + (seed | seed);
            int carry = seed;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            chars[index] = codec.fromValue(value - ((offset & index) + (offset | index)));
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        analytics.track(new String(chars, 0, index), properties, context);
    }

    public void tapContactUsInsightsCall(TapContactUsInsightsCall event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        // Event name, decoded code point by code point
        short seed = (short) (zs.KeyMask.key() ^ 0x7afd);
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int total = seed ^ index;
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            chars[index] = codec.fromValue(total);
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, mergedContext);
    }

    public void tapContactUsLendingCall(TapContactUsLendingCall event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Event name, decoded code point by code point
        short seed = (short) (zs.KeyOffset.key() ^ 0xfffff105);
        int[] chars = new int[""
                .length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = seed + seed;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            chars[index] = codec.fromValue(value - offset);
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        analytics.track(new String(chars, 0, index), properties, context);
    }

    public void tapContactUsLendingCall(TapContactUsLendingCall event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.ShortKeyDecoder.unscramble("",
                (short) (KeyBase.key() ^ 0x5473)), properties, mergedContext);
    }

    public void tapContactUsMarcusPayCall(TapContactUsMarcusPayCall event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Event name, decoded code point by code point
        short seed = (short) (KeyBase.key() ^ 0x1216);
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = seed;
            int carry = seed;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            chars[index] = codec.fromValue(offset + seed + index + value);
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, context);
    }

    public void tapContactUsMarcusPayCall(TapContactUsMarcusPayCall event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        // Event name, decoded code point by code point
        short seed = (short) (zs.KeyShift.key() ^ 0xffffdd88);
        short step = (short) (zs.KeyShift.key() ^ 0xffffc80b);
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint) - ((seed & index) + (seed | index));
            chars[index] = codec.fromValue((value & step) + (value | step));
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        analytics.track(new String(chars, 0, index), properties, mergedContext);
    }

    public void tapContactUsSavingsCall(TapContactUsSavingsCall event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Event name, decoded code point by code point
        short seed = (short) (zs.KeySalt.key() ^ 0xffffcd7e);
        short step = (short) (zs.KeySalt.key() ^ 0xffffe36e);
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = index * step ^ seed;
            chars[index] = codec.fromValue((offset & value) + (offset | value));
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, context);
    }

    public void tapContactUsSavingsCall(TapContactUsSavingsCall event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        // Event name, decoded code point by code point
        short seed = (short) (zs.KeySalt.key() ^ 0xffffb9b7);
        short step = (short) (zs.KeySalt.key() ^ 0xffffec57);
        int[] chars = new int[""
                .length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = seed;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int total = (offset & value) + (offset | value);
            int remaining = step;
            while (remaining != 0) {
                int sum = total ^ remaining;
                remaining = (total & remaining) << 1;
                total = sum;
            }
            chars[index] = codec.fromValue(total);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(chars, 0, index), properties, mergedContext);
    }

    public void tapContentFeed(TapContentFeed event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.DefaultStringDecoder.unscramble("", (short) (zs.KeySeed.key() ^ 0xffffd54e)), properties, context);
    }

    public void tapContentFeed(TapContentFeed event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.LiteralDecoder.decode("", (short) (zs.KeyShift.key() ^ 0xffff8b32),
                (short) (zs.KeyShift.key() ^ 0xffffb400)), properties, mergedContext);
    }

    public void tapContentHomeFeed(TapContentHomeFeed event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.EventNameDecoder.decode("", (short) (zs.KeyBank.key() ^ 0xffff8984),
                (short) (zs.KeyBank.key() ^ 0xffffa121)), properties, context);
    }

    public void tapContentHomeFeed(TapContentHomeFeed event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        // Event name, decoded code point by code point
        short seed = (short) (zs.KeySalt.key() ^ 0xffffe46b);
        short step = (short) (zs.KeySalt.key() ^ 0xffffb0a5);
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ seed));
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        analytics.track(new String(chars, 0, index), properties, mergedContext);
    }

    public void tapEditAcctNamePopupDismiss(TapEditAcctNamePopupDismiss event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Event name, decoded code point by code point
        short seed = (short) (zs.KeyPad.key() ^ 0xffffbfc2);
        short step = (short) (zs.KeyPad.key() ^ 0xffffbfa4);
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = zs.KeyTable.values;
            chars[index] = codec.fromValue(value - (table[index % table.length] ^ index * step + seed));
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, context);
    }

    public void tapEditAcctNamePopupDismiss(TapEditAcctNamePopupDismiss event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.LiteralDecoder.unmask("", (short) (zs.KeyShift.key() ^ 0xffffdeda),
                (short) (zs.KeyShift.key() ^ 0xffffa7c9)), properties, mergedContext);
    }

    public void tapGoal(TapGoal event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Event name, decoded code point by code point
        short seed = (short) (zs.KeyMask.key() ^ 0x6a4f);
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = zs.KeyTable.values;
            short mask = table[index % table.length];
            int offset = seed;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            chars[index] = codec.fromValue(value - (mask ^ offset));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(chars, 0, index), properties, context);
    }

    public void tapGoal(TapGoal event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.ShortKeyDecoder.unmask("", (short) (zs.KeyMask.key() ^ 0x2cbf)), properties, mergedContext);
    }

    public void tapGoalsDismiss(TapGoalsDismiss event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Event name, decoded code point by code point
        short seed = (short) (zs.KeyShift.key() ^ 0xffffa9c1);
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = zs.KeyTable.values;
            short mask = table[index % table.length];
            int offset = seed;
            int carry = seed;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int mixed = mask ^ (offset & index) + (offset | index);
            chars[index] = codec.fromValue((mixed & value) + (mixed | value));
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        analytics.track(new String(chars, 0, index), properties, context);
    }

    public void tapGoalsDismiss(TapGoalsDismiss event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        // Event name, decoded code point by code point
        short seed = (short) (zs.KeyMask.key() ^ 0x10b);
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = seed;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            chars[index] = codec.fromValue((offset & value) + (offset | value));
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        analytics.track(new String(chars, 0, index), properties, mergedContext);
    }

    public void tapGoalsProductList(TapGoalsProductList properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (KeyProviderE.key() ^ 0x6f0c);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = (sum & key) + (sum | key);
            int addend = index;
            while (addend != 0) {
                int partial = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = partial;
            }
            codes[index] = codec.fromValue(value - offset);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codes, 0, index), eventProperties, context);
    }


    public void tapGoalsProductList(TapGoalsProductList properties,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(EventNameDecoder.decode("",
                (short) (KeyProviderB.key() ^ 0xfffff185)), eventProperties, eventContext);
    }

    public void tapHelpAndSupportAllTopics(TapHelpAndSupportAllTopics properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (KeyProviderA.key() ^ 0xffff923d);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - ((key & key) + (key | key) + index));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codes, 0, index), eventProperties, context);
    }


    public void tapHelpAndSupportAllTopics(TapHelpAndSupportAllTopics properties,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        // Decodes the event name.
        short key = (short) (KeyBank.key() ^ 0xffff834f);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapHelpAndSupportCallMarcus(TapHelpAndSupportCallMarcus properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (KeyProviderB.key() ^ 0xffffb4ec);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = key + key;
            int sum = (doubled & key) + (doubled | key) + index;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum);
            index++;
        }
        analytics.track(new String(codes, 0, index), eventProperties, context);
    }


    public void tapHelpAndSupportCallMarcus(TapHelpAndSupportCallMarcus properties,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(AmountStringDecoder.decode("",
                (short) (KeyBank.key() ^ 0xffffb2f0), (short) (KeyBank.key() ^ 0xfffff0d4)), eventProperties, eventContext);
    }

    public void tapHelpAndSupportFaqSection(TapHelpAndSupportFaqSection properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (KeyProviderA.key() ^ 0xffffda92);
        short secondKey = (short) (KeyProviderA.key() ^ 0xffffa1ab);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue((index * secondKey ^ key) + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codes, 0, index), eventProperties, context);
    }


    public void tapHelpAndSupportFaqSection(TapHelpAndSupportFaqSection properties,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        // Decodes the event name.
        short key = (short) (KeyProviderD.key() ^ 0xecb);
        short secondKey = (short) (KeyProviderD.key() ^ 0x2aba);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = (key & index) + (key | index);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum + secondKey);
            index++;
        }
        analytics.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapHelpAndSupportTopFaqsClose(TapHelpAndSupportTopFaqsClose properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (KeyProviderC.key() ^ 0xffffbbdb);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codes, 0, index), eventProperties, context);
    }


    public void tapHelpAndSupportTopFaqsClose(TapHelpAndSupportTopFaqsClose properties,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        // Decodes the event name.
        short key = (short) (KeyProviderD.key() ^ 0xd06);
        short secondKey = (short) (KeyProviderD.key() ^ 0x184d);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.VALUES;
            codes[index] = codec.fromValue((table[index % table.length] ^ key + key + index * secondKey) + value);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapHelpAndSupportTopFaqsOpen(TapHelpAndSupportTopFaqsOpen properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (KeyProviderD.key() ^ 0x21b2);
        short secondKey = (short) (KeyProviderD.key() ^ 0x2636);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(value - sum - secondKey);
            index++;
        }
        analytics.track(new String(codes, 0, index), eventProperties, context);
    }


    public void tapHelpAndSupportTopFaqsOpen(TapHelpAndSupportTopFaqsOpen properties,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(LiteralDecoder.decode("",
                (short) (support.KeyProviderF.key() ^ 0xffff938e), (short) (support.KeyProviderF.key() ^ 0xffffa69e)), eventProperties, eventContext);
    }

    public void tapIaboutlinkingDismiss(TapIaboutlinkingDismiss properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (KeyProviderD.key() ^ 0x21c);
        short secondKey = (short) (KeyProviderD.key() ^ 0x1ddb);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.VALUES;
            short mask = table[index % table.length];
            int product = index * secondKey;
            codes[index] = codec.fromValue(value - (mask ^ (product & key) + (product | key)));
            index++;
        }
        analytics.track(new String(codes, 0, index), eventProperties, context);
    }


    public void tapIaboutlinkingDismiss(TapIaboutlinkingDismiss properties,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        // Decodes the event name.
        short key = (short) (KeyBank.key() ^ 0xffffc788);
        short secondKey = (short) (KeyBank.key() ^ 0xffff956d);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shifted = key + index;
            codes[index] = codec.fromValue((shifted & value) + (shifted | value) - secondKey);
            index++;
        }
        analytics.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapIaboutlinkingLink(TapIaboutlinkingLink properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (KeyProviderD.key() ^ 0x650);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.VALUES;
            codes[index] = codec.fromValue(value - (table[index % table.length] ^ (key & index) + (key | index)));
            index++;
        }
        analytics.track(new String(codes, 0, index), eventProperties, context);
    }


    public void tapIaboutlinkingLink(TapIaboutlinkingLink properties,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        // Decodes the event name.
        short key = (short) (support.KeyProviderF.key() ^ 0xffffce94);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = (sum & index) + (sum | index);
            while (value != 0) {
                int partial = offset ^ value;
                value = (offset & value) << 1;
                offset = partial;
            }
            codes[index] = codec.fromValue(offset);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapIcspDetailCategory(TapIcspDetailCategory properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (KeyBank.key() ^ 0xffffe544);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.VALUES;
            short mask = table[index % table.length];
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int mixed = mask ^ sum;
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            codes[index] = codec.fromValue(mixed);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codes, 0, index), eventProperties, context);
    }


    public void tapIcspDetailCategory(TapIcspDetailCategory properties,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        // Decodes the event name.
        short key = (short) (KeyProviderA.key() ^ 0xfffff03b);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum + value);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapIcspDetailFrequency(TapIcspDetailFrequency properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (KeyProviderC.key() ^ 0xffffa815);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key + key + key;
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(value - sum);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codes, 0, index), eventProperties, context);
    }


    public void tapIcspDetailFrequency(TapIcspDetailFrequency properties,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        // Decodes the event name.
        short key = (short) (support.KeyProviderG.key() ^ 0xffffcaa6);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codes, 0, index), eventProperties, eventContext);
    }

    public void tapIcspDetailFrequencyChange(TapIcspDetailFrequencyChange properties) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (KeyProviderE.key() ^ 0x38c3);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key + key;
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(value - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        analytics.track(new String(codes, 0, index), eventProperties, context);
    }


    public void tapIcspDetailFrequencyChange(TapIcspDetailFrequencyChange properties,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(DefaultStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x5805)), eventProperties, eventContext);
    }

    public void tapIcspDetailRecurringToggle(final TapIcspDetailRecurringToggle anEvent) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
        String str = zs.ArgStringDecoder.decode("", (short) (zs.KeyProviderF.seed() ^ 0xffff938e));
        analytics.track(str, __properties, __context);
    }

    public void tapIcspDetailRecurringToggle(final TapIcspDetailRecurringToggle anEvent,
                                                                                      final AnalyticsContext aContext) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
        short base = (short) (zs.KeyProviderA.seed() ^ 0xffff9850);
        short offset = (short) (zs.KeyProviderA.seed() ^ 0xffffd2cc);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = base;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.encode(value - sum + offset);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIcspFeed(final TapIcspFeed anEvent) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
        String str = zs.AmountStringDecoder.decode("", (short) (zs.KeyProviderE.seed() ^ 0x60d1), (short) (zs.KeyProviderE.seed() ^ 0x4f81));
        analytics.track(str, __properties, __context);
    }

    public void tapIcspFeed(final TapIcspFeed anEvent,
                                                    final AnalyticsContext aContext) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
        short base = (short) (zs.KeyProviderA.seed() ^ 0xffff9b88);
        short offset = (short) (zs.KeyProviderA.seed() ^ 0xffffa98c);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = base;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.encode(sum + value + offset);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIcspFeedCategory(final TapIcspFeedCategory anEvent) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
        short base = (short) (zs.KeyProviderE.seed() ^ 0x4e57);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            chars[index] = codec.encode(codec.decode(codePoint) - (base ^ index));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIcspFeedCategory(final TapIcspFeedCategory anEvent,
                                                                    final AnalyticsContext aContext) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
        short base = (short) (zs.KeyProviderF.seed() ^ 0xffffcf59);
        short offset = (short) (zs.KeyProviderF.seed() ^ 0xffff8af9);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] table = zs.KeyTable.keys;
            short mask = table[index % table.length];
            int doubled = (base & base) + (base | base);
            int scaled = index * offset;
            int key = mask ^ (doubled & scaled) + (doubled | scaled);
            while (value != 0) {
                int partial = key ^ value;
                value = (key & value) << 1;
                key = partial;
            }
            chars[index] = codec.encode(key);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIcspFeedFrequency(final TapIcspFeedFrequency anEvent) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
        short base = (short) (zs.KeyProviderF.seed() ^ 0xffff9729);
        short offset = (short) (zs.KeyProviderF.seed() ^ 0xffffdc7b);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            chars[index] = codec.encode(codec.decode(codePoint) - ((base & index) + (base | index)) - offset);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIcspFeedFrequency(final TapIcspFeedFrequency anEvent,
                                                                      final AnalyticsContext aContext) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
        short base = (short) (zs.KeyProviderE.seed() ^ 0x540a);
        short offset = (short) (zs.KeyProviderE.seed() ^ 0x50d3);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            chars[index] = codec.encode(codec.decode(codePoint) - (index * offset ^ base));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIcspFeedFrequencyChange(final TapIcspFeedFrequencyChange anEvent) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
        String str = zs.ArgStringDecoder.decodeWithKeys("", (short) (zs.KeyProviderG.seed() ^ 0xffffe7b7), (short) (zs.KeyProviderG.seed() ^ 0xffffdb86));
        analytics.track(str, __properties, __context);
    }

    public void tapIcspFeedFrequencyChange(final TapIcspFeedFrequencyChange anEvent,
                                                                                  final AnalyticsContext aContext) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
        String str = zs.LiteralDecoder.decode("", (short) (zs.KeyProviderD.seed() ^ 0x1d74), (short) (zs.KeyProviderD.seed() ^ 0x1a62));
        analytics.track(str, __properties, __context);
    }

    public void tapIcspFeedRecurringToggle(final TapIcspFeedRecurringToggle anEvent) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
        short base = (short) (zs.KeyProviderD.seed() ^ 0x79b3);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] table = zs.KeyTable.keys;
            chars[index] = codec.encode(value - (table[index % table.length] ^ base + index));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIcspFeedRecurringToggle(final TapIcspFeedRecurringToggle anEvent,
                                                                                  final AnalyticsContext aContext) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
        short base = (short) (zs.KeyProviderA.seed() ^ 0xffff8785);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = base + base;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.encode((sum & value) + (sum | value));
            index++;
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIcstFeed(final TapIcstFeed anEvent) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
        short base = (short) (zs.KeyBank.seed() ^ 0xffffc8d4);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] table = zs.KeyTable.keys;
            short mask = table[index % table.length];
            int doubled = (base & base) + (base | base);
            int key = mask ^ (doubled & index) + (doubled | index);
            while (value != 0) {
                int partial = key ^ value;
                value = (key & value) << 1;
                key = partial;
            }
            chars[index] = codec.encode(key);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIcstFeed(final TapIcstFeed anEvent,
                                                    final AnalyticsContext aContext) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
        String str = zs.DefaultStringDecoder.decode("", (short) (zs.KeyProviderB.seed() ^ 0xffff90d1));
        analytics.track(str, __properties, __context);
    }

    public void tapIlAccountSelectionCta(final TapIlAccountSelectionCta anEvent) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
        short base = (short) (zs.KeyProviderB.seed() ^ 0xffff91a1);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = base;
            int carry = base;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.encode(value - ((sum & base) + (sum | base) + index));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIlAccountSelectionCta(final TapIlAccountSelectionCta anEvent,
                                                                              final AnalyticsContext aContext) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
        short base = (short) (zs.KeyProviderD.seed() ^ 0x64f4);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int key = base ^ index;
            chars[index] = codec.encode((key & value) + (key | value));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIlAccountSelectionDismiss(final TapIlAccountSelectionDismiss anEvent) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
        String str = zs.ArgStringDecoder.decodeAlt("", (short) (zs.KeyProviderC.seed() ^ 0xffff8ff1));
        analytics.track(str, __properties, __context);
    }

    public void tapIlAccountSelectionDismiss(final TapIlAccountSelectionDismiss anEvent,
                                                                                      final AnalyticsContext aContext) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
        String str = zs.ShortKeyDecoder.decode("", (short) (zs.KeyProviderD.seed() ^ 0x1266));
        analytics.track(str, __properties, __context);
    }

    public void tapIlAccountSelectionDismissCancel(final TapIlAccountSelectionDismissCancel anEvent) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
        short base = (short) (zs.KeyProviderE.seed() ^ 0x31df);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int key = base + base + base + index;
            while (value != 0) {
                int partial = key ^ value;
                value = (key & value) << 1;
                key = partial;
            }
            chars[index] = codec.encode(key);
            index++;
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIlAccountSelectionDismissCancel(final TapIlAccountSelectionDismissCancel anEvent,
                                                                                                  final AnalyticsContext aContext) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
        String str = zs.AmountStringDecoder.decodeAlt("", (short) (zs.KeyProviderG.seed() ^ 0xffffe242), (short) (zs.KeyProviderG.seed() ^ 0xffffb7d9));
        analytics.track(str, __properties, __context);
    }

    public void tapIlAccountSelectionDismissConfirm(final TapIlAccountSelectionDismissConfirm anEvent) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
        short base = (short) (zs.KeyProviderD.seed() ^ 0x4007);
        short offset = (short) (zs.KeyProviderD.seed() ^ 0x208d);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int key = index * offset ^ base;
            while (value != 0) {
                int partial = key ^ value;
                value = (key & value) << 1;
                key = partial;
            }
            chars[index] = codec.encode(key);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIlAccountSelectionDismissConfirm(final TapIlAccountSelectionDismissConfirm anEvent,
                                                                                                    final AnalyticsContext aContext) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
        String str = zs.AmountStringDecoder.decodeExtended("", (short) (zs.KeyProviderF.seed() ^ 0xfffff88d), (short) (zs.KeyProviderF.seed() ^ 0xffffd068));
        analytics.track(str, __properties, __context);
    }

    public void tapIlAccountSelectionSelect(final TapIlAccountSelectionSelect anEvent) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
        String str = zs.DefaultStringDecoder.decodeAlt("", (short) (zs.KeyBank.seed() ^ 0xffffc447));
        analytics.track(str, __properties, __context);
    }

    public void tapIlAccountSelectionSelect(final TapIlAccountSelectionSelect anEvent,
                                                                                    final AnalyticsContext aContext) {
        EventProperties __properties = anEvent.toProperties();
        AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
        short base = (short) (zs.KeyProviderA.seed() ^ 0xffffa0b2);
        short offset = (short) (zs.KeyProviderA.seed() ^ 0xffff892c);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] table = zs.KeyTable.keys;
            short mask = table[index % table.length];
            int sum = base;
            int carry = base;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.encode((mask ^ sum + index * offset) + value);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.track(new String(chars, 0, index), __properties, __context);
    }

    public void tapIlInstitution(TapIlInstitution properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (support.KeySeed.seed() ^ 0xffffada1);
        short offset = (short) (support.KeySeed.seed() ^ 0xffff902d);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlInstitution(TapIlInstitution properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(LiteralDecoder.decode("", (short) (KeyPool.seed() ^ 0x7b6), (short) (KeyPool.seed() ^ 0x3c0d)),
                eventProperties, eventContext);
    }

    public void tapIlManualLinkingCta(TapIlManualLinkingCta properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyVault.seed() ^ 0xffff9aaf);
        short step = (short) (KeyVault.seed() ^ 0xffff86b5);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[index % keys.length];
            codePoints[index] = codec.fromValue(value - (tableKey ^ (index * step + key)));
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlManualLinkingCta(TapIlManualLinkingCta properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeySource.seed() ^ 0xffff919b);
        short offset = (short) (KeySource.seed() ^ 0xffffb79f);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSearchIaboutlinking(TapIlSearchIaboutlinking properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyVault.seed() ^ 0xffffb16d);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codePoints[index] = codec.fromValue(value - (keys[index % keys.length] ^ (key + index)));
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSearchIaboutlinking(TapIlSearchIaboutlinking properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyBank.seed() ^ 0xffff8ace);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + key + index + value);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSearchSearch(TapIlSearchSearch properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyBank.seed() ^ 0xffffac50);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codePoints[index] = codec.fromValue((keys[index % keys.length] ^ (key + key + index)) + value);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSearchSearch(TapIlSearchSearch properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (support.KeyLedger.seed() ^ 0xffff8c05);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + index + value);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSearchSendInstitution(TapIlSearchSendInstitution properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (support.KeyLedger.seed() ^ 0xfffff2ba);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(value - (key + key + key + index));
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSearchSendInstitution(TapIlSearchSendInstitution properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(EventNameDecoder.decode("",
                (short) (KeySource.seed() ^ 0xffff8741)), eventProperties, eventContext);
    }

    public void tapIlSendInstitutionCta(TapIlSendInstitutionCta properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        tracker.track(ArgStringDecoder.decode("", (short) (support.KeyLedger.seed() ^ 0xffffe558)), eventProperties, eventContext);
    }

    public void tapIlSendInstitutionCta(TapIlSendInstitutionCta properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(DefaultStringDecoder.decode("",
                (short) (KeyBank.seed() ^ 0xffffa62e)), eventProperties, eventContext);
    }

    public void tapIlSendInstitutionDismiss(TapIlSendInstitutionDismiss properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyPool.seed() ^ 0x8c);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + key + key + index + value);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSendInstitutionDismiss(TapIlSendInstitutionDismiss properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(AmountStringDecoder.decode("",
                (short) (KeyBank.seed() ^ 0xffffb579), (short) (KeyBank.seed() ^ 0xffffd638)), eventProperties, eventContext);
    }

    public void tapIlSendInstitutionLearnMore(TapIlSendInstitutionLearnMore properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySource.seed() ^ 0xffff9eea);
        short step = (short) (KeySource.seed() ^ 0xffff9a5e);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue((index * step ^ key) + codec.toValue(codePoint));
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSendInstitutionLearnMore(TapIlSendInstitutionLearnMore properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(AmountStringDecoder.unscramble("", (short) (support.KeyRing.seed() ^ 0x29fd),
                (short) (support.KeyRing.seed() ^ 0x4050)), eventProperties, eventContext);
    }

    public void tapIlSuccessConfirmationCallout(TapIlSuccessConfirmationCallout properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySource.seed() ^ 0xffffc0a8);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSuccessConfirmationCallout(TapIlSuccessConfirmationCallout properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (support.KeySeed.seed() ^ 0xffffb4a0);
        short step = (short) (support.KeySeed.seed() ^ 0xffffaa21);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[index % keys.length];
            codePoints[index] = codec.fromValue((tableKey ^ (key + key + index * step)) + value);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSuccessConfirmationConfirm(TapIlSuccessConfirmationConfirm properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyVault.seed() ^ 0xffffaf07);
        short offset = (short) (KeyVault.seed() ^ 0xffffcb48);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(value - (key + index) - offset);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSuccessConfirmationConfirm(TapIlSuccessConfirmationConfirm properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(LiteralDecoder.decode("",
                (short) (support.KeyLedger.seed() ^ 0xffff8f8c), (short) (support.KeyLedger.seed() ^ 0xfffffc88)), eventProperties, eventContext);
    }

    public void tapIlUnlinkConfirm(TapIlUnlinkConfirm properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        tracker.track(ArgStringDecoder.unscramble("", (short) (KeyPool.seed() ^ 0x51fd),
                (short) (KeyPool.seed() ^ 0x2f32)), eventProperties, eventContext);
    }

    public void tapIlUnlinkConfirm(TapIlUnlinkConfirm properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (support.KeySeed.seed() ^ 0xffffd0b8);
        short offset = (short) (support.KeySeed.seed() ^ 0xffffe221);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + index + value - offset);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlUnlinkDismiss(TapIlUnlinkDismiss properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        tracker.track(DefaultStringDecoder.unscramble("", (short) (KeyBank.seed() ^ 0xffffa573)), eventProperties, eventContext);
    }

    public void tapIlUnlinkDismiss(TapIlUnlinkDismiss properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(DefaultStringDecoder.unmask("", (short) (support.KeySeed.seed() ^ 0xffffa5d7)), eventProperties, eventContext);
    }

    public void tapIltrFeed(TapIltrFeed properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeySeed.get() ^ 0x7dc3);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = zs.KeyTable.KEYS;
            short mask = keys[i % keys.length];
            codePoints[i] = codec.fromValue((mask ^ (key + key + i)) + value);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapIltrFeed(TapIltrFeed properties, AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.NameDecoder.decode("", (short) (zs.KeySalt.get() ^ 0xffff963d)),
                eventProperties, eventContext);
    }

    public void tapImsnDetailChart(TapImsnDetailChart properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.LabelDecoder.decode("", (short) (zs.KeyMask.get() ^ 0x3bf6)),
                eventProperties, eventContext);
    }

    public void tapImsnDetailChart(TapImsnDetailChart properties, AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeyMask.get() ^ 0x62dd);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            codePoints[i] = codec.fromValue((key ^ i) + codec.toValue(codePoint));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapImsnDetailEditIncome(
            TapImsnDetailEditIncome properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.TextDecoder.decode("", (short) (zs.KeyMask.get() ^ 0x33ae)),
                eventProperties, eventContext);
    }

    public void tapImsnDetailEditIncome(
            TapImsnDetailEditIncome properties, AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeySeed.get() ^ 0x3666);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (key + i));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapImsnDetailEditIncomeConfirm(
            TapImsnDetailEditIncomeConfirm properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyShift.get() ^ 0xfffff374);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[i] = codec.fromValue(key + key + key + i + value);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapImsnDetailEditIncomeConfirm(
            TapImsnDetailEditIncomeConfirm properties, AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.TokenDecoder.decode("", (short) (zs.KeyOffset.get() ^ 0xffff8c6a),
                (short) (zs.KeyOffset.get() ^ 0xffffa450)), eventProperties, eventContext);
    }

    public void tapImsnDetailXfrsList(
            TapImsnDetailXfrsList properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeySeed.get() ^ 0x474c);
        short factor = (short) (zs.KeySeed.get() ^ 0x55d);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[i] = codec.fromValue(((i * factor) ^ key) + value);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapImsnDetailXfrsList(
            TapImsnDetailXfrsList properties, AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeyPad.get() ^ 0xffffcb84);
        short offset = (short) (zs.KeyPad.get() ^ 0xffffa704);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[i] = codec.fromValue((key + i) + value + offset);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapImsnDetailXfrsSelect(
            TapImsnDetailXfrsSelect properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyNonce.get() ^ 0xffff960b);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (key ^ i));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapImsnDetailXfrsSelect(
            TapImsnDetailXfrsSelect properties, AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(CipherDecoder.decode("", (short) (zs.KeyOffset.get() ^ 0xffff83c0),
                (short) (zs.KeyOffset.get() ^ 0xffffec20)), eventProperties, eventContext);
    }

    public void tapImsnEditIncome(TapImsnEditIncome properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.LabelDecoder.decodeWithKeys("", (short) (zs.KeySalt.get() ^ 0xffffb5b9),
                (short) (zs.KeySalt.get() ^ 0xffff9557)), eventProperties, eventContext);
    }

    public void tapImsnEditIncome(TapImsnEditIncome properties, AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(CipherDecoder.unmask("", (short) (zs.KeyPad.get() ^ 0xffffce27),
                (short) (zs.KeyPad.get() ^ 0xffffd477)), eventProperties, eventContext);
    }

    public void tapImsnEditIncomeConfirm(
            TapImsnEditIncomeConfirm properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.TextDecoder.decodeWithKeys("", (short) (zs.KeyOffset.get() ^ 0xffff9830),
                (short) (zs.KeyOffset.get() ^ 0xffff8ffa)), eventProperties, eventContext);
    }

    public void tapImsnEditIncomeConfirm(
            TapImsnEditIncomeConfirm properties, AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeyShift.get() ^ 0xffffbf9a);
        short offset = (short) (zs.KeyShift.get() ^ 0xffffb951);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[i] = codec.fromValue(key + i + value - offset);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapImsnFeed(TapImsnFeed properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.LiteralDecoder.decode("", (short) (zs.KeyShift.get() ^ 0xffffa245)),
                eventProperties, eventContext);
    }

    public void tapImsnFeed(TapImsnFeed properties, AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeySalt.get() ^ 0xffff80de);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[i] = codec.fromValue(key + key + i + value);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapImsnHistoryMonth(TapImsnHistoryMonth properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.NameDecoder.unmask("", (short) (zs.KeySeed.get() ^ 0xd58)),
                eventProperties, eventContext);
    }

    public void tapImsnHistoryMonth(TapImsnHistoryMonth properties, AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeyPad.get() ^ 0xffff811f);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[i] = codec.fromValue(key + i + value);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapImsnHistoryYear(TapImsnHistoryYear properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.LabelDecoder.decode("", (short) (zs.KeyShift.get() ^ 0xffff8bbc)),
                eventProperties, eventContext);
    }

    public void tapImsnHistoryYear(TapImsnHistoryYear properties, AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.LabelDecoder.unmask("", (short) (zs.KeyOffset.get() ^ 0xffffd7c0)),
                eventProperties, eventContext);
    }

    public void tapImsnTileChart(TapImsnTileChart properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.TextDecoder.decode("", (short) (zs.KeyShift.get() ^ 0xffffec77)),
                eventProperties, eventContext);
    }

    public void tapImsnTileChart(TapImsnTileChart properties, AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (zs.KeySeed.get() ^ 0x23a3);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (key + i));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapImsnTileChartTooltip(TapImsnTileChartTooltip properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyPad.get() ^ 0xffffd594);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[i] = codec.fromValue(key + key + key + i + value);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapImsnTileChartTooltip(TapImsnTileChartTooltip properties,
            AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyTweak.get() ^ 0xffffd58e);
        short offset = (short) (KeyTweak.get() ^ 0xffffd7c5);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint) - (key + i);
            codePoints[i] = codec.fromValue(value + offset);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapInsightsAcctToggleHiddenConfirm(
            TapInsightsAcctToggleHiddenConfirm properties) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyPad.get() ^ 0xffff8ef6);
        short factor = (short) (zs.KeyPad.get() ^ 0xffffb26d);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[i] = codec.fromValue(((i * factor) ^ key) + value);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), eventProperties, eventContext);
    }

    public void tapInsightsAcctToggleHiddenConfirm(
            TapInsightsAcctToggleHiddenConfirm properties, AnalyticsContext context) {
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.TokenDecoder.unmask("", (short) (zs.KeyNonce.get() ^ 0xffff96f9),
                (short) (zs.KeyNonce.get() ^ 0xffff84c8)), eventProperties, eventContext);
    }

    public void tapInsightsAcctToggleHiddenDismiss(TapInsightsAcctToggleHiddenDismiss tapInsightsAcctToggleHiddenDismiss) {
        analytics.track(shared.DefaultStringDecoder.decodeKeyed("", (short) (shared.KeyProviderD.provideKey() ^ 0x1366)), tapInsightsAcctToggleHiddenDismiss.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapInsightsAcctToggleHiddenDismiss(TapInsightsAcctToggleHiddenDismiss tapInsightsAcctToggleHiddenDismiss, AnalyticsContext analyticsContext) {
        analytics.track(shared.LiteralDecoder.decodeKeyedPair("", (short) (shared.KeyProviderB.provideKey() ^ 0xffff8026), (short) (shared.KeyProviderB.provideKey() ^ 0xffffdd72)), tapInsightsAcctToggleHiddenDismiss.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsAcctTypeNew(TapInsightsAcctTypeNew tapInsightsAcctTypeNew) {
        EventProperties properties = tapInsightsAcctTypeNew.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (MaskProvider.provideKey() ^ 0xfffff9f6);
        short offset = (short) (MaskProvider.provideKey() ^ 0xffff9729);
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsAcctTypeNew(TapInsightsAcctTypeNew tapInsightsAcctTypeNew, AnalyticsContext analyticsContext) {
        EventProperties properties = tapInsightsAcctTypeNew.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (shared.KeyBank.provideKey() ^ 0xfffffbd7);
        short multiplier = (short) (shared.KeyBank.provideKey() ^ 0xffff8192);
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (index * multiplier ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsBanner(TapInsightsBanner tapInsightsBanner) {
        EventProperties properties = tapInsightsBanner.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.KeyBank.provideKey() ^ 0xffffef75);
        short multiplier = (short) (shared.KeyBank.provideKey() ^ 0xffffe818);
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = shared.KeyTable.keys;
            short mask = keys[index % keys.length];
            codePoints[index] = codec.encode(value - (mask ^ (index * multiplier + key)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsBanner(TapInsightsBanner tapInsightsBanner, AnalyticsContext analyticsContext) {
        analytics.track(shared.LiteralDecoder.decodeKeyedPairAlt("", (short) (shared.KeyProviderA.provideKey() ^ 0xffffe6e4), (short) (shared.KeyProviderA.provideKey() ^ 0xffffb6bb)), tapInsightsBanner.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsCredentialAcctHidden(TapInsightsCredentialAcctHidden tapInsightsCredentialAcctHidden) {
        EventProperties properties = tapInsightsCredentialAcctHidden.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.KeyProviderA.provideKey() ^ 0xffff810c);
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = shared.KeyTable.keys;
            codePoints[index] = codec.encode(value - (keys[index % keys.length] ^ (key + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsCredentialAcctHidden(TapInsightsCredentialAcctHidden tapInsightsCredentialAcctHidden, AnalyticsContext analyticsContext) {
        analytics.track(SecondaryStringDecoder.decodeKeyed("", (short) (shared.KeyBank.provideKey() ^ 0xfffff30d)), tapInsightsCredentialAcctHidden.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsCredentialAcctName(TapInsightsCredentialAcctName tapInsightsCredentialAcctName) {
        analytics.track(shared.DefaultStringDecoder.decodeKeyedSecond("", (short) (shared.KeyBank.provideKey() ^ 0xffffd31f)), tapInsightsCredentialAcctName.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapInsightsCredentialAcctName(TapInsightsCredentialAcctName tapInsightsCredentialAcctName, AnalyticsContext analyticsContext) {
        analytics.track(shared.DefaultStringDecoder.decodeKeyedAlt("", (short) (shared.KeyProviderE.provideKey() ^ 0x161d)), tapInsightsCredentialAcctName.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsCredentialAcctType(TapInsightsCredentialAcctType tapInsightsCredentialAcctType) {
        EventProperties properties = tapInsightsCredentialAcctType.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.KeyProviderE.provideKey() ^ 0x6c69);
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (key + key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsCredentialAcctType(TapInsightsCredentialAcctType tapInsightsCredentialAcctType, AnalyticsContext analyticsContext) {
        analytics.track(shared.EventNameDecoder.decodeKeyed("", (short) (SeedProvider.provideKey() ^ 0xffffb873)), tapInsightsCredentialAcctType.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsCredentialBrokenDismiss(TapInsightsCredentialBrokenDismiss tapInsightsCredentialBrokenDismiss) {
        analytics.track(shared.ArgStringDecoder.decodeKeyed("", (short) (shared.KeyProviderC.provideKey() ^ 0xffffff3d)), tapInsightsCredentialBrokenDismiss.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapInsightsCredentialBrokenDismiss(TapInsightsCredentialBrokenDismiss tapInsightsCredentialBrokenDismiss, AnalyticsContext analyticsContext) {
        analytics.track(SecondaryStringDecoder.decodeKeyedAlt("", (short) (shared.KeyProviderD.provideKey() ^ 0x2a00)), tapInsightsCredentialBrokenDismiss.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsCredentialBrokenRelink(TapInsightsCredentialBrokenRelink tapInsightsCredentialBrokenRelink) {
        EventProperties properties = tapInsightsCredentialBrokenRelink.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.KeyProviderC.provideKey() ^ 0xffffe195);
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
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
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint) - (key + index);
            codePoints[index] = codec.encode(value + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsCredentialBrokenUnlink(TapInsightsCredentialBrokenUnlink tapInsightsCredentialBrokenUnlink) {
        analytics.track(shared.AmountStringDecoder.decodeKeyedPair("", (short) (shared.KeyProviderA.provideKey() ^ 0xffffc6ab), (short) (shared.KeyProviderA.provideKey() ^ 0xfffffaee)), tapInsightsCredentialBrokenUnlink.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapInsightsCredentialBrokenUnlink(TapInsightsCredentialBrokenUnlink tapInsightsCredentialBrokenUnlink, AnalyticsContext analyticsContext) {
        analytics.track(shared.AmountStringDecoder.decodeKeyedPairAlt("", (short) (SeedProvider.provideKey() ^ 0xffff8d56), (short) (SeedProvider.provideKey() ^ 0xffff95fc)), tapInsightsCredentialBrokenUnlink.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsCredentialUnlink(TapInsightsCredentialUnlink tapInsightsCredentialUnlink) {
        EventProperties properties = tapInsightsCredentialUnlink.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.KeyBank.provideKey() ^ 0xffff815e);
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsCredentialUnlink(TapInsightsCredentialUnlink tapInsightsCredentialUnlink, AnalyticsContext analyticsContext) {
        analytics.track(shared.LiteralDecoder.decodeKeyedPair("", (short) (MaskProvider.provideKey() ^ 0xffffc6c0), (short) (MaskProvider.provideKey() ^ 0xffffdcc6)), tapInsightsCredentialUnlink.toProperties(), TypewriterUtils.addTypewriterContext(analyticsContext));
    }

    public void tapInsightsExtAcct(TapInsightsExtAcct tapInsightsExtAcct) {
        EventProperties properties = tapInsightsExtAcct.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.KeyProviderB.provideKey() ^ 0xffff9a19);
        short offset = (short) (shared.KeyProviderB.provideKey() ^ 0xffff8a05);
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsExtAcct(TapInsightsExtAcct tapInsightsExtAcct, AnalyticsContext analyticsContext) {
        EventProperties properties = tapInsightsExtAcct.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (shared.KeyBank.provideKey() ^ 0xffffbb1f);
        short multiplier = (short) (shared.KeyBank.provideKey() ^ 0xffffa279);
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (index * multiplier ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInsightsExtAcctsAdd(TapInsightsExtAcctsAdd tapInsightsExtAcctsAdd) {
        analytics.track(shared.ArgStringDecoder.decodeKeyedPair("", (short) (MaskProvider.provideKey() ^ 0xfffff1a7), (short) (MaskProvider.provideKey() ^ 0xffff9e18)), tapInsightsExtAcctsAdd.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapInsightsExtAcctsAdd(TapInsightsExtAcctsAdd tapInsightsExtAcctsAdd, AnalyticsContext analyticsContext) {
        EventProperties properties = tapInsightsExtAcctsAdd.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (shared.KeyProviderD.provideKey() ^ 0x7d5f);
        short offset = (short) (shared.KeyProviderD.provideKey() ^ 0x39);
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + index + value - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInterstitalGalriTiaCta(TapInterstitalGalriTiaCta tapInterstitalGalriTiaCta) {
        EventProperties properties = tapInterstitalGalriTiaCta.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (shared.KeyProviderB.provideKey() ^ 0xffffa71b);
        int[] codePoints = new int["".length()];
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = shared.KeyTable.keys;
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
        shared.CodePointIterator iterator = new shared.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            shared.CodePointCodec codec = shared.CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInterstitialChargedoffCallMarcus(
        TapInterstitialChargedoffCallMarcus tapInterstitialChargedoffCallMarcus) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialChargedoffCallMarcus.toProperties();
      AnalyticsContext context = TypewriterUtils.addTypewriterContext();
      short key = (short) (support.AlphaSeed.seed() ^ 0x6d2b);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decode the event name.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        short[] keys = KeyTable.KEYS;
        short tableKey = keys[index % keys.length];
        int offset = (key & key) + (key | key);
        int carry = index;
        while (carry != 0) {
          int sum = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = sum;
        }
        codePoints[index] = codec.fromValue((tableKey ^ offset) + value);
        index = (index & 1) + (index | 1);
      }
      analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInterstitialChargedoffCallMarcus(
        TapInterstitialChargedoffCallMarcus tapInterstitialChargedoffCallMarcus,
        AnalyticsContext context) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialChargedoffCallMarcus.toProperties();
      AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
      short key = (short) (support.BetaSeed.seed() ^ 0xffffe01a);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decode the event name.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        int sum = key + index;
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        codePoints[index] = codec.fromValue(sum);
        index++;
      }
      analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapInterstitialChargedoffDismiss(
        TapInterstitialChargedoffDismiss tapInterstitialChargedoffDismiss) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialChargedoffDismiss.toProperties();
      AnalyticsContext context = TypewriterUtils.addTypewriterContext();
      analytics.track(
          AlphaDecoder.decode("", (short) (support.GammaSeed.seed() ^ 0xffffd3c5)), properties, context);
    }

    public void tapInterstitialChargedoffDismiss(
        TapInterstitialChargedoffDismiss tapInterstitialChargedoffDismiss,
        AnalyticsContext context) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialChargedoffDismiss.toProperties();
      AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
      short key = (short) (support.DeltaSeed.seed() ^ 0xffffef6f);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decode the event name.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        int mask = key ^ index;
        codePoints[index] = codec.fromValue((mask & value) + (mask | value));
        index++;
      }
      analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapInterstitialChargedoffMakePayment(
        TapInterstitialChargedoffMakePayment tapInterstitialChargedoffMakePayment) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialChargedoffMakePayment.toProperties();
      AnalyticsContext context = TypewriterUtils.addTypewriterContext();
      analytics.track(
          BetaDecoder.decode("", (short) (support.EpsilonSeed.seed() ^ 0xffffa9d9)), properties, context);
    }

    public void tapInterstitialChargedoffMakePayment(
        TapInterstitialChargedoffMakePayment tapInterstitialChargedoffMakePayment,
        AnalyticsContext context) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialChargedoffMakePayment.toProperties();
      AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
      analytics.track(
          GammaDecoder.decode("", (short) (support.ZetaSeed.seed() ^ 0x5468)),
          properties,
          typewriterContext);
    }

    public void tapInterstitialConsentsCta(
        TapInterstitialConsentsCta tapInterstitialConsentsCta) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialConsentsCta.toProperties();
      AnalyticsContext context = TypewriterUtils.addTypewriterContext();
      analytics.track(
          BetaDecoder.decodeIndexed("", (short) (support.GammaSeed.seed() ^ 0xffffec3c)),
          properties,
          context);
    }

    public void tapInterstitialConsentsCta(
        TapInterstitialConsentsCta tapInterstitialConsentsCta, AnalyticsContext context) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialConsentsCta.toProperties();
      AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
      analytics.track(
          DeltaDecoder.decodeWithStep(
              "", (short) (support.EtaSeed.seed() ^ 0xffffcc66), (short) (support.EtaSeed.seed() ^ 0xfffff30b)),
          properties,
          typewriterContext);
    }

    public void tapInterstitialPastDueCallMarcus(
        TapInterstitialPastDueCallMarcus tapInterstitialPastDueCallMarcus) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialPastDueCallMarcus.toProperties();
      AnalyticsContext context = TypewriterUtils.addTypewriterContext();
      short key = (short) (support.ZetaSeed.seed() ^ 0x2827);
      short step = (short) (support.ZetaSeed.seed() ^ 0x310b);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decode the event name.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        int mask = index * step ^ key;
        codePoints[index] = codec.fromValue((mask & value) + (mask | value));
        index++;
      }
      analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInterstitialPastDueCallMarcus(
        TapInterstitialPastDueCallMarcus tapInterstitialPastDueCallMarcus,
        AnalyticsContext context) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialPastDueCallMarcus.toProperties();
      AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
      short key = (short) (support.GammaSeed.seed() ^ 0xffffc44f);
      short step = (short) (support.GammaSeed.seed() ^ 0xffffee06);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decode the event name.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        int offset = key;
        int carry = index;
        while (carry != 0) {
          int sum = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = sum;
        }
        int sum = offset + value;
        int addend = step;
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        codePoints[index] = codec.fromValue(sum);
        index++;
      }
      analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapInterstitialPastDueDismiss(
        TapInterstitialPastDueDismiss tapInterstitialPastDueDismiss) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialPastDueDismiss.toProperties();
      AnalyticsContext context = TypewriterUtils.addTypewriterContext();
      short key = (short) (support.ThetaSeed.seed() ^ 0xffffc372);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decode the event name.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
        int carry = 1;
        while (carry != 0) {
          int sum = index ^ carry;
          carry = (index & carry) << 1;
          index = sum;
        }
      }
      analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInterstitialPastDueDismiss(
        TapInterstitialPastDueDismiss tapInterstitialPastDueDismiss,
        AnalyticsContext context) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialPastDueDismiss.toProperties();
      AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
      short key = (short) (support.BetaSeed.seed() ^ 0xffffbb2a);
      short step = (short) (support.BetaSeed.seed() ^ 0xffffb520);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decode the event name.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        short[] keys = KeyTable.KEYS;
        int mask = keys[index % keys.length] ^ (key & key) + (key | key) + index * step;
        codePoints[index] = codec.fromValue((mask & value) + (mask | value));
        index = (index & 1) + (index | 1);
      }
      analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapInterstitialPastDueMakePayment(
        TapInterstitialPastDueMakePayment tapInterstitialPastDueMakePayment) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialPastDueMakePayment.toProperties();
      AnalyticsContext context = TypewriterUtils.addTypewriterContext();
      analytics.track(
          AlphaDecoder.decodeWithStep(
              "", (short) (support.ZetaSeed.seed() ^ 0x6bdb), (short) (support.ZetaSeed.seed() ^ 0x10a7)),
          properties,
          context);
    }

    public void tapInterstitialPastDueMakePayment(
        TapInterstitialPastDueMakePayment tapInterstitialPastDueMakePayment,
        AnalyticsContext context) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialPastDueMakePayment.toProperties();
      AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
      short key = (short) (support.DeltaSeed.seed() ^ 0xffffdde4);
      short step = (short) (support.DeltaSeed.seed() ^ 0xffff882f);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decode the event name.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
        int carry = 1;
        while (carry != 0) {
          int sum = index ^ carry;
          carry = (index & carry) << 1;
          index = sum;
        }
      }
      analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapInterstitialRecoveryDismiss(
        TapInterstitialRecoveryDismiss tapInterstitialRecoveryDismiss) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialRecoveryDismiss.toProperties();
      AnalyticsContext context = TypewriterUtils.addTypewriterContext();
      analytics.track(
          BetaDecoder.decodeWithStep(
              "", (short) (support.DeltaSeed.seed() ^ 0xffffb6bd), (short) (support.DeltaSeed.seed() ^ 0xffffad68)),
          properties,
          context);
    }

    public void tapInterstitialRecoveryDismiss(
        TapInterstitialRecoveryDismiss tapInterstitialRecoveryDismiss,
        AnalyticsContext context) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialRecoveryDismiss.toProperties();
      AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
      analytics.track(
          EpsilonDecoder.decodeWithStep(
              "",
              (short) (support.EpsilonSeed.seed() ^ 0xffffff84),
              (short) (support.EpsilonSeed.seed() ^ 0xffffa898)),
          properties,
          typewriterContext);
    }

    public void tapInterstitialServicesIssueDismiss(
        TapInterstitialServicesIssueDismiss tapInterstitialServicesIssueDismiss) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialServicesIssueDismiss.toProperties();
      AnalyticsContext context = TypewriterUtils.addTypewriterContext();
      short key = (short) (support.ZetaSeed.seed() ^ 0x56fe);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decode the event name.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        short[] keys = KeyTable.KEYS;
        codePoints[index] = codec.fromValue(value - (keys[index % keys.length] ^ key + index));
        index = (index & 1) + (index | 1);
      }
      analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInterstitialServicesIssueDismiss(
        TapInterstitialServicesIssueDismiss tapInterstitialServicesIssueDismiss,
        AnalyticsContext context) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInterstitialServicesIssueDismiss.toProperties();
      AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
      short key = (short) (support.DeltaSeed.seed() ^ 0xffff9706);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decode the event name.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        int sum = key + key;
        int carry = index;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        codePoints[index] = codec.fromValue(sum);
        index++;
      }
      analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapInvestHoldingDetailArrow(TapInvestHoldingDetailArrow tapInvestHoldingDetailArrow) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInvestHoldingDetailArrow.toProperties();
      AnalyticsContext context = TypewriterUtils.addTypewriterContext();
      short key = (short) (support.BetaSeed.seed() ^ 0xffffba20);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decode the event name.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        short[] keys = KeyTable.KEYS;
        short tableKey = keys[index % keys.length];
        int doubled = key;
        int carry = key;
        while (carry != 0) {
          int sum = doubled ^ carry;
          carry = (doubled & carry) << 1;
          doubled = sum;
        }
        int sum = tableKey ^ (doubled & index) + (doubled | index);
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        codePoints[index] = codec.fromValue(sum);
        int increment = 1;
        while (increment != 0) {
          int next = index ^ increment;
          increment = (index & increment) << 1;
          index = next;
        }
      }
      analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInvestHoldingDetailArrow(
        TapInvestHoldingDetailArrow tapInvestHoldingDetailArrow, AnalyticsContext context) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInvestHoldingDetailArrow.toProperties();
      AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
      analytics.track(
          ZetaDecoder.decode("", (short) (support.EtaSeed.seed() ^ 0xffffd76f)),
          properties,
          typewriterContext);
    }

    public void tapInvestHoldingDetailChart(TapInvestHoldingDetailChart tapInvestHoldingDetailChart) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInvestHoldingDetailChart.toProperties();
      AnalyticsContext context = TypewriterUtils.addTypewriterContext();
      short key = (short) (support.AlphaSeed.seed() ^ 0x17f4);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decode the event name.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        int doubled = key;
        int carry = key;
        while (carry != 0) {
          int sum = doubled ^ carry;
          carry = (doubled & carry) << 1;
          doubled = sum;
        }
        int offset = (doubled & key) + (doubled | key);
        int addend = index;
        while (addend != 0) {
          int sum = offset ^ addend;
          addend = (offset & addend) << 1;
          offset = sum;
        }
        codePoints[index] = codec.fromValue(value - offset);
        int increment = 1;
        while (increment != 0) {
          int next = index ^ increment;
          increment = (index & increment) << 1;
          index = next;
        }
      }
      analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapInvestHoldingDetailChart(
        TapInvestHoldingDetailChart tapInvestHoldingDetailChart, AnalyticsContext context) {
      AnalyticsTracker analytics = this.analytics;
      EventProperties properties = tapInvestHoldingDetailChart.toProperties();
      AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
      short key = (short) (support.EpsilonSeed.seed() ^ 0xffffd35d);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decode the event name.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        int mask = key ^ index;
        codePoints[index] = codec.fromValue((mask & value) + (mask | value));
        index = (index & 1) + (index | 1);
      }
      analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapInvestHoldingDetailProspectus(TapInvestHoldingDetailProspectus event) {
        analytics.track(zs.ArgStringDecoder.decode("", (short) (AuxiliaryKeyProvider.seed() ^ 0xffffa9f7)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapInvestHoldingDetailProspectus(TapInvestHoldingDetailProspectus event, AnalyticsContext context) {
        analytics.track(SingleKeyStringDecoder.decode("", (short) (zs.KeyProviderC.seed() ^ 0xffffe352)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapInvestObjectiveChangePortfolio(TapInvestObjectiveChangePortfolio event) {
        analytics.track(zs.ArgStringDecoder.decodeMasked("", (short) (AlternateKeyProvider.seed() ^ 0xffffbc48)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapInvestObjectiveChangePortfolio(TapInvestObjectiveChangePortfolio event, AnalyticsContext context) {
        analytics.track(zs.AmountStringDecoder.decode("", (short) (zs.KeyProviderE.seed() ^ 0xe35), (short) (zs.KeyProviderE.seed() ^ 0x56b0)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapInvestObjectiveChangeStrategy(TapInvestObjectiveChangeStrategy event) {
        analytics.track(zs.AmountStringDecoder.decodeMasked("", (short) (AlternateKeyProvider.seed() ^ 0xffffe576), (short) (AlternateKeyProvider.seed() ^ 0xffff888e)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapInvestObjectiveChangeStrategy(TapInvestObjectiveChangeStrategy event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short shift = (short) (zs.KeyProviderE.seed() ^ 0x168c);
        short offset = (short) (zs.KeyProviderE.seed() ^ 0x2618);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            chars[index] = codec.encode(shift + index + codec.decode(codePoint) + offset);
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, typewriterContext);
    }

    public void tapInvestPerformancePeriod(TapInvestPerformancePeriod event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short shift = (short) (zs.KeyBank.seed() ^ 0xffffece1);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            chars[index] = codec.encode(codec.decode(codePoint) - (shift ^ index));
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, typewriterContext);
    }

    public void tapInvestPerformancePeriod(TapInvestPerformancePeriod event, AnalyticsContext context) {
        analytics.track(zs.LiteralDecoder.decode("", (short) (AuxiliaryKeyProvider.seed() ^ 0xffffb057), (short) (AuxiliaryKeyProvider.seed() ^ 0xffff959b)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapInvestXfrCreate(TapInvestXfrCreate event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short shift = (short) (zs.KeyProviderC.seed() ^ 0xffff97d9);
        short offset = (short) (zs.KeyProviderC.seed() ^ 0xffffd220);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            chars[index] = codec.encode(codec.decode(codePoint) - (shift + index) - offset);
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, typewriterContext);
    }

    public void tapInvestXfrCreate(TapInvestXfrCreate event, AnalyticsContext context) {
        analytics.track(zs.LiteralDecoder.decodeMasked("", (short) (zs.KeyProviderC.seed() ^ 0xffffd526), (short) (zs.KeyProviderC.seed() ^ 0xffffb527)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapIonbFeed(TapIonbFeed event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short shift = (short) (zs.KeyProviderA.seed() ^ 0xffff80f1);
        short step = (short) (zs.KeyProviderA.seed() ^ 0xffffb800);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            short[] keys = zs.KeyTable.KEYS;
            short key = keys[index % keys.length];
            chars[index] = codec.encode(codec.decode(codePoint) - (key ^ (index * step + shift)));
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, typewriterContext);
    }

    public void tapIonbFeed(TapIonbFeed event, AnalyticsContext context) {
        analytics.track(zs.LiteralDecoder.decodeShifted("", (short) (zs.KeyProviderA.seed() ^ 0xfffffb6c), (short) (zs.KeyProviderA.seed() ^ 0xffffc4fd)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapIonbFeedDismiss(TapIonbFeedDismiss event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short shift = (short) (zs.KeyProviderD.seed() ^ 0x2eee);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            short[] keys = zs.KeyTable.KEYS;
            short key = keys[index % keys.length];
            chars[index] = codec.encode(codec.decode(codePoint) - (key ^ (shift + index)));
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, typewriterContext);
    }

    public void tapIonbFeedDismiss(TapIonbFeedDismiss event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short shift = (short) (zs.KeyProviderE.seed() ^ 0x146e);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            chars[index] = codec.encode(shift + shift + index + codec.decode(codePoint));
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, typewriterContext);
    }

    public void tapIonbInterstitialCta(TapIonbInterstitialCta event) {
        analytics.track(zs.DefaultStringDecoder.decode("", (short) (zs.KeyProviderB.seed() ^ 0xffffefcb)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapIonbInterstitialCta(TapIonbInterstitialCta event, AnalyticsContext context) {
        analytics.track(zs.DefaultStringDecoder.decodeMasked("", (short) (zs.KeyProviderC.seed() ^ 0xfffff210)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapIonbInterstitialDismiss(TapIonbInterstitialDismiss event) {
        analytics.track(zs.EventNameDecoder.decode("", (short) (zs.KeyProviderD.seed() ^ 0x5d1)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapIonbInterstitialDismiss(TapIonbInterstitialDismiss event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short shift = (short) (zs.KeyProviderD.seed() ^ 0x5a89);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            chars[index] = codec.encode((shift ^ index) + codec.decode(codePoint));
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, typewriterContext);
    }

    public void tapItmeDetailFrequency(TapItmeDetailFrequency event) {
        analytics.track(zs.ArgStringDecoder.decode("", (short) (zs.KeyProviderE.seed() ^ 0x1255)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapItmeDetailFrequency(TapItmeDetailFrequency event, AnalyticsContext context) {
        analytics.track(SingleKeyStringDecoder.decode("", (short) (AuxiliaryKeyProvider.seed() ^ 0xffff90a4)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapItmeDetailFrequencyChange(TapItmeDetailFrequencyChange event) {
        analytics.track(zs.ArgStringDecoder.decodeMasked("", (short) (zs.KeyProviderD.seed() ^ 0x1486)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapItmeDetailFrequencyChange(TapItmeDetailFrequencyChange event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short shift = (short) (AlternateKeyProvider.seed() ^ 0xffffda45);
        short offset = (short) (AlternateKeyProvider.seed() ^ 0xffffa716);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            chars[index] = codec.encode(codec.decode(codePoint) - (shift + index) + offset);
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, typewriterContext);
    }

    public void tapItmeDetailMerchant(TapItmeDetailMerchant event) {
        analytics.track(zs.AmountStringDecoder.decodeMasked("", (short) (AuxiliaryKeyProvider.seed() ^ 0xffff9c24), (short) (AuxiliaryKeyProvider.seed() ^ 0xffff9aa8)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapItmeDetailMerchant(TapItmeDetailMerchant event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short shift = (short) (zs.KeyProviderA.seed() ^ 0xffffba7e);
        short offset = (short) (zs.KeyProviderA.seed() ^ 0xffff88db);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            chars[index] = codec.encode(shift + index + codec.decode(codePoint) + offset);
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, typewriterContext);
    }

    public void tapItmeDetailMerchantChange(TapItmeDetailMerchantChange event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short shift = (short) (AlternateKeyProvider.seed() ^ 0xfffffbb6);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            chars[index] = codec.encode(codec.decode(codePoint) - (shift ^ index));
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, typewriterContext);
    }

    public void tapItmeDetailMerchantChange(TapItmeDetailMerchantChange event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short shift = (short) (AuxiliaryKeyProvider.seed() ^ 0xffffbc6d);
        short step = (short) (AuxiliaryKeyProvider.seed() ^ 0xffff9b12);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            short[] keys = zs.KeyTable.KEYS;
            short key = keys[index % keys.length];
            chars[index] = codec.encode((key ^ (shift + shift + index * step)) + codec.decode(codePoint));
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, typewriterContext);
    }

    public void tapItmeFeed(TapItmeFeed event) {
        analytics.track(zs.EventNameDecoder.decodeMasked("", (short) (zs.KeyProviderD.seed() ^ 0x148f), (short) (zs.KeyProviderD.seed() ^ 0x256b)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapItmeFeed(TapItmeFeed event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short shift = (short) (zs.KeyProviderC.seed() ^ 0xfffffc3e);
        short step = (short) (zs.KeyProviderC.seed() ^ 0xffffc1d1);
        // decode the event name
        int[] chars = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            chars[index] = codec.encode(codec.decode(codePoint) - ((index * step) ^ shift));
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, typewriterContext);
    }

    public void tapItmeFeedFrequency(TapItmeFeedFrequency eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short seed = (short) (SeedSource.current() ^ 0xffffb17d);
        short step = (short) (SeedSource.current() ^ 0xffffcf6a);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = zs.KeyTable.KEYS;
            short key = keys[index % keys.length];
            int offset = index * step;
            int carry = seed;
            // offset += seed, done with carry propagation
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codePoints[index] = codec.fromValue(value - (key ^ offset));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapItmeFeedFrequency(TapItmeFeedFrequency eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        short seed = (short) (MaskSource.current() ^ 0x1091);
        short shift = (short) (MaskSource.current() ^ 0x6cbc);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = seed + index;
            codePoints[index] = codec.fromValue((offset & value) + (offset | value) - shift);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, mergedContext);
    }

    public void tapItmeFeedFrequencyChange(TapItmeFeedFrequencyChange eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.NameDecoder.decodeWithSeed("",
                (short) (OffsetSource.current() ^ 0xffffa09c)), properties, context);
    }

    public void tapItmeFeedFrequencyChange(TapItmeFeedFrequencyChange eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        short seed = (short) (MaskSource.current() ^ 0x79a6);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = (seed & seed) + (seed | seed) + index;
            codePoints[index] = codec.fromValue((offset & value) + (offset | value));
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, mergedContext);
    }

    public void tapItmeFeedMerchant(TapItmeFeedMerchant eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.LabelDecoder.decodeWithSeed("", (short) (ShiftSource.current() ^ 0xfffff127)),
                properties, context);
    }

    public void tapItmeFeedMerchant(TapItmeFeedMerchant eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.LabelDecoder.decodeWithOffset("",
                (short) (SeedSource.current() ^ 0xffff8c69)), properties, mergedContext);
    }

    public void tapItmeFeedMerchantChange(TapItmeFeedMerchantChange eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.TokenDecoder.decodeWithSeed("", (short) (zs.BiasSource.current() ^ 0xfffffcfc)), properties, context);
    }

    public void tapItmeFeedMerchantChange(TapItmeFeedMerchantChange eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        short seed = (short) (zs.BiasSource.current() ^ 0xffffbfb9);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = seed ^ index;
            codePoints[index] = codec.fromValue((offset & value) + (offset | value));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, mergedContext);
    }

    public void tapLoanCreatePmtAddExtAcctAdd(TapLoanCreatePmtAddExtAcctAdd eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short seed = (short) (SeedSource.current() ^ 0xffffdf36);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = seed;
            int carry = seed;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int sum = offset ^ indexCarry;
                indexCarry = (offset & indexCarry) << 1;
                offset = sum;
            }
            codePoints[index] = codec.fromValue(value - offset);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapLoanCreatePmtAddExtAcctAdd(TapLoanCreatePmtAddExtAcctAdd eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.NameDecoder.decodeWithOffset("", (short) (SeedSource.current() ^ 0xffff8459)), properties, mergedContext);
    }

    public void tapLoanCreatePmtAddExtAcctBack(TapLoanCreatePmtAddExtAcctBack eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.TextDecoder.decodeWithSeed("",
                (short) (OffsetSource.current() ^ 0xffff8fd2)), properties, context);
    }

    public void tapLoanCreatePmtAddExtAcctBack(TapLoanCreatePmtAddExtAcctBack eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        short seed = (short) (zs.KeyBank.current() ^ 0xffff8098);
        short shift = (short) (zs.KeyBank.current() ^ 0xffffb0f8);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((seed & index) + (seed | index)) + shift);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, mergedContext);
    }

    public void tapLoanCreatePmtAlrdySchdledCta(TapLoanCreatePmtAlrdySchdledCta eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.StringDecoder.decodeWithKeys("",
                (short) (MaskSource.current() ^ 0x2aaa), (short) (MaskSource.current() ^ 0x5590)), properties, context);
    }

    public void tapLoanCreatePmtAlrdySchdledCta(TapLoanCreatePmtAlrdySchdledCta eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.StringDecoder.decodeWithKeyPair("", (short) (SeedSource.current() ^ 0xffffebf7),
                (short) (SeedSource.current() ^ 0xffffff54)), properties, mergedContext);
    }

    public void tapLoanCreatePmtConfirmContinue(TapLoanCreatePmtConfirmContinue eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short seed = (short) (zs.KeyBank.current() ^ 0xfffff03a);
        int[] codePoints = new int[""
                .length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (seed ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapLoanCreatePmtConfirmContinue(TapLoanCreatePmtConfirmContinue eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.LiteralDecoder.decodeWithKeys("",
                (short) (TweakSource.current() ^ 0xffffec94), (short) (TweakSource.current() ^ 0xffffc0ed)), properties, mergedContext);
    }

    public void tapLoanCreatePmtFormContinue(TapLoanCreatePmtFormContinue eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.TokenDecoder.decodeWithKeys("", (short) (zs.PadSource.current() ^ 0x5d2f),
                (short) (zs.PadSource.current() ^ 0x959)), properties, context);
    }

    public void tapLoanCreatePmtFormContinue(TapLoanCreatePmtFormContinue eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.LiteralDecoder.decodeWithKeyPair("", (short) (zs.PadSource.current() ^ 0x2e22),
                (short) (zs.PadSource.current() ^ 0x614a)), properties, mergedContext);
    }

    public void tapLoanCreatePmtSelectAmtAp(TapLoanCreatePmtSelectAmtAp eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.TextDecoder.decodeWithKeys("",
                (short) (MaskSource.current() ^ 0xfd), (short) (MaskSource.current() ^ 0x581b)), properties, context);
    }

    public void tapLoanCreatePmtSelectAmtAp(TapLoanCreatePmtSelectAmtAp eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        short seed = (short) (zs.PadSource.current() ^ 0x70bd);
        short shift = (short) (zs.PadSource.current() ^ 0x72a8);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = seed + index;
            while (value != 0) {
                int sum = offset ^ value;
                value = (offset & value) << 1;
                offset = sum;
            }
            codePoints[index] = codec.fromValue(offset - shift);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, mergedContext);
    }

    public void tapLoanCreatePmtSelectAmtContinue(TapLoanCreatePmtSelectAmtContinue eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short seed = (short) (OffsetSource.current() ^ 0xffffcf3d);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = zs.KeyTable.KEYS;
            codePoints[index] = codec.fromValue(value - (keys[index % keys.length] ^ seed + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapLoanCreatePmtSelectAmtContinue(TapLoanCreatePmtSelectAmtContinue eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        short seed = (short) (OffsetSource.current() ^ 0xffffc66c);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = seed + seed;
            codePoints[index] = codec.fromValue((offset & index) + (offset | index) + value);
            // index += 1, done with carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        analytics.track(new String(codePoints, 0, index), properties, mergedContext);
    }

    public void tapLoanCreatePmtSelectLoanBack(TapLoanCreatePmtSelectLoanBack eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.LabelDecoder.decodeWithSeed("",
                (short) (zs.BiasSource.current() ^ 0xffffce71)), properties, context);
    }

    public void tapLoanCreatePmtSelectLoanBack(TapLoanCreatePmtSelectLoanBack eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        short seed = (short) (SeedSource.current() ^ 0xffffbb67);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = seed;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            while (value != 0) {
                int sum = offset ^ value;
                value = (offset & value) << 1;
                offset = sum;
            }
            codePoints[index] = codec.fromValue(offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, mergedContext);
    }

    public void tapLoanCreatePmtSelectLoanContinue(TapLoanCreatePmtSelectLoanContinue eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short seed = (short) (TweakSource.current() ^ 0xffffb0ec);
        int[] codePoints = new int[""
                .length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = seed;
            int carry = seed;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int offset = doubled + seed;
            int indexCarry = index;
            while (indexCarry != 0) {
                int sum = offset ^ indexCarry;
                indexCarry = (offset & indexCarry) << 1;
                offset = sum;
            }
            codePoints[index] = codec.fromValue(value - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapLoanCreatePmtSelectLoanContinue(TapLoanCreatePmtSelectLoanContinue eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        short seed = (short) (ShiftSource.current() ^ 0xffff9824);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue((seed ^ index) + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, mergedContext);
    }

    public void tapLoanCreatePmtSuccessCta(TapLoanCreatePmtSuccessCta eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.TextDecoder.decodeWithOffset("", (short) (SeedSource.current() ^ 0xffff9992)), properties, context);
    }

    public void tapLoanCreatePmtSuccessCta(TapLoanCreatePmtSuccessCta event, AnalyticsContext context) {
        this.analytics.track(support.ShortKeyDecoder.decode("", (short) (KeyProviderD.nextKey() ^ 17102)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapLoanDisableApConfirmationDisable(TapLoanDisableApConfirmationDisable event) {
        this.analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderE.nextKey() ^ 27512)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanDisableApConfirmationDisable(TapLoanDisableApConfirmationDisable event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderB.nextKey() ^ -14847);
        short offset = (short) (KeyProviderB.nextKey() ^ -21528);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) - (key + i) + offset);
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanDisableApConfirmationDismiss(TapLoanDisableApConfirmationDismiss event) {
        this.analytics.track(AmountStringDecoder.decode("", (short) (KeyBank.nextKey() ^ -18156), (short) (KeyBank.nextKey() ^ -7248)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanDisableApConfirmationDismiss(TapLoanDisableApConfirmationDismiss event, AnalyticsContext context) {
        this.analytics.track(AmountStringDecoder.decodeName("", (short) (KeyProviderB.nextKey() ^ -28504), (short) (KeyProviderB.nextKey() ^ -23265)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapLoanEnrollApAddExtAcctAdd(TapLoanEnrollApAddExtAcctAdd event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderC.nextKey() ^ -16852);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) - (key ^ i));
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanEnrollApAddExtAcctAdd(TapLoanEnrollApAddExtAcctAdd event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderD.nextKey() ^ 31269);
        short step = (short) (KeyProviderD.nextKey() ^ 542);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            short[] keys = KeyTable.KEYS;
            int shift = keys[i % keys.length] ^ (key + key + i * step);
            codePoints[i] = codec.decode(codec.encode(next) + shift);
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanEnrollApAddExtAcctBack(TapLoanEnrollApAddExtAcctBack event) {
        this.analytics.track(EventNameDecoder.decode("", (short) (KeyBank.nextKey() ^ -10888), (short) (KeyBank.nextKey() ^ -28132)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanEnrollApAddExtAcctBack(TapLoanEnrollApAddExtAcctBack event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderE.nextKey() ^ 12123);
        short step = (short) (KeyProviderE.nextKey() ^ 19071);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) - (i * step ^ key));
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanEnrollApFormAuthorize(TapLoanEnrollApFormAuthorize event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderA.nextKey() ^ -13326);
        short step = (short) (KeyProviderA.nextKey() ^ -1031);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[i % keys.length];
            codePoints[i] = codec.decode(codec.encode(next) - (tableKey ^ (i * step + key)));
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanEnrollApFormAuthorize(TapLoanEnrollApFormAuthorize event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderD.nextKey() ^ 11577);
        short offset = (short) (KeyProviderD.nextKey() ^ 3193);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) + (key + i) - offset);
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanEnrollApFormChangeDueDate(TapLoanEnrollApFormChangeDueDate event) {
        this.analytics.track(support.ShortKeyDecoder.decodeName("", (short) (KeyProviderB.nextKey() ^ -4076)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanEnrollApFormChangeDueDate(TapLoanEnrollApFormChangeDueDate event, AnalyticsContext context) {
        this.analytics.track(support.ShortKeyDecoder.decodeLabel("", (short) (KeyProviderA.nextKey() ^ -24397)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapLoanManageApAddExtAcctAdd(TapLoanManageApAddExtAcctAdd event) {
        this.analytics.track(DefaultStringDecoder.decode("", (short) (KeyProviderC.nextKey() ^ -8205)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanManageApAddExtAcctAdd(TapLoanManageApAddExtAcctAdd event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderC.nextKey() ^ -24394);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) + (key + i));
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanManageApAddExtAcctBack(TapLoanManageApAddExtAcctBack event) {
        this.analytics.track(EventNameDecoder.decodeName("", (short) (support.KeyProviderG.nextKey() ^ -30994)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanManageApAddExtAcctBack(TapLoanManageApAddExtAcctBack event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short nextKey = (short) (support.KeyProviderF.nextKey() ^ -3487);
        int[] codePoints = new int["".length()];
        int i = 0;
        CodePointIterator codePointIterator = new CodePointIterator("");
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            int encode = codec.encode(next);
            codePoints[i] = codec.decode(encode + (nextKey ^ i));
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanManageApFormAuthorize(TapLoanManageApFormAuthorize event) {
        this.analytics.track(ArgStringDecoder.decodeName("", (short) (KeyProviderE.nextKey() ^ 16023)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanManageApFormAuthorize(TapLoanManageApFormAuthorize event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyProviderC.nextKey() ^ -15047);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) - (key + i));
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanManageApFormChangeDueDate(TapLoanManageApFormChangeDueDate event) {
        this.analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderE.nextKey() ^ 16831)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanManageApFormChangeDueDate(TapLoanManageApFormChangeDueDate event, AnalyticsContext context) {
        this.analytics.track(AmountStringDecoder.decodeLabel("", (short) (KeyBank.nextKey() ^ -27830), (short) (KeyBank.nextKey() ^ -8631)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapLoanManageApFormDisable(TapLoanManageApFormDisable event) {
        this.analytics.track(AmountStringDecoder.decode("", (short) (KeyProviderD.nextKey() ^ 10300), (short) (KeyProviderD.nextKey() ^ 2003)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanManageApFormDisable(TapLoanManageApFormDisable event, AnalyticsContext context) {
        this.analytics.track(AmountStringDecoder.decodeName("", (short) (support.KeyProviderF.nextKey() ^ -12815), (short) (support.KeyProviderF.nextKey() ^ -31847)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapLoanOtprtClaim(TapLoanOtprtClaim event) {
        this.analytics.track(DefaultStringDecoder.decodeName("", (short) (KeyProviderC.nextKey() ^ -19077)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapLoanOtprtClaim(TapLoanOtprtClaim event, AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyBank.nextKey() ^ -29789);
        short step = (short) (KeyBank.nextKey() ^ -30389);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[i % keys.length];
            int shift = tableKey ^ (key + key + i * step);
            codePoints[i] = codec.decode(codec.encode(next) + shift);
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanOtprtClaimCall(TapLoanOtprtClaimCall event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties eventProperties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderA.nextKey() ^ -11222);
        short offset = (short) (KeyProviderA.nextKey() ^ -12906);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Decodes the event name one code point at a time
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.next();
            CodePointCodec codec = CodePointCodec.of(next);
            codePoints[i] = codec.decode(codec.encode(next) - (key + i) - offset);
            i++;
        }
        analyticsTracker.track(new String(codePoints, 0, i), eventProperties, addTypewriterContext);
    }

    public void tapLoanOtprtClaimCall(TapLoanOtprtClaimCall event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (MaskSource.mask() ^ 0xffffd1b0);
        short step = (short) (MaskSource.mask() ^ 0xffffc1a1);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, eventContext);
    }

    public void tapLoanOtprtClaimDismiss(TapLoanOtprtClaimDismiss event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.PairKeyDecoder.decode("", (short) (MaskOrigin.mask() ^ 0xfffffabe),
                (short) (MaskOrigin.mask() ^ 0xfffffc26)), properties, eventContext);
    }

    public void tapLoanOtprtClaimDismiss(TapLoanOtprtClaimDismiss event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.LiteralDecoder.decode("", (short) (MaskStore.mask() ^ 0xffffecc0),
                (short) (MaskStore.mask() ^ 0xffff87a1)), properties, eventContext);
    }

    public void tapLoanOtprtLearnMore(TapLoanOtprtLearnMore event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.DefaultStringDecoder.decode("", (short) (MaskOrigin.mask() ^ 0xfffffaed)),
                properties, eventContext);
    }

    public void tapLoanOtprtLearnMore(TapLoanOtprtLearnMore event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.DefaultStringDecoder.decodeVariant("", (short) (MaskFactor.mask() ^ 0xffffcd19)),
                properties, eventContext);
    }

    public void tapLoanOtprtProgressView(TapLoanOtprtProgressView event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.EventNameDecoder.decode("", (short) (MaskSource.mask() ^ 0xffff91df)),
                properties, eventContext);
    }

    public void tapLoanOtprtProgressView(TapLoanOtprtProgressView event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (MaskSeed.mask() ^ 0xffff8e4c);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, eventContext);
    }

    public void tapLoanPaymentCancelCancel(TapLoanPaymentCancelCancel event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (MaskRoot.mask() ^ 0x89e);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int offset = key + key + key;
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, eventContext);
    }

    public void tapLoanPaymentCancelCancel(TapLoanPaymentCancelCancel event,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.ShortKeyDecoder.decode("", (short) (MaskStore.mask() ^ 0xfffff675)),
                properties, eventContext);
    }

    public void tapLoanPmtExtAcctListAcct(TapLoanPmtExtAcctListAcct event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (MaskSource.mask() ^ 0xffff9fe6);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int offset = key + key + index;
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, eventContext);
    }

    public void tapLoanPmtExtAcctListAcct(TapLoanPmtExtAcctListAcct event,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (MaskFactor.mask() ^ 0xffffd34c);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int offset = key + index;
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, eventContext);
    }

    public void tapLoanPmtExtAcctListAdd(TapLoanPmtExtAcctListAdd event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (MaskFactor.mask() ^ 0xffffbc33);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int offset = key + key + key + index;
            codePoints[index] = codec.fromValue(offset + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, eventContext);
    }

    public void tapLoanPmtExtAcctListAdd(TapLoanPmtExtAcctListAdd event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.ArgStringDecoder.decode("", (short) (MaskSalt.mask() ^ 0x1e47),
                (short) (MaskSalt.mask() ^ 0x7b03)), properties, eventContext);
    }

    public void tapMAccountsHomeFeedMakePmt(TapMAccountsHomeFeedMakePmt event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.ArgStringDecoder.decodeVariant("", (short) (MaskRoot.mask() ^ 0x7f8),
                (short) (MaskRoot.mask() ^ 0x36d4)), properties, eventContext);
    }

    public void tapMAccountsHomeFeedMakePmt(TapMAccountsHomeFeedMakePmt event,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.ArgStringDecoder.decodeExtended("", (short) (MaskSalt.mask() ^ 0x6b61),
                (short) (MaskSalt.mask() ^ 0x37b9)), properties, eventContext);
    }

    public void tapMAccountsHomeFeedMakeXfr(TapMAccountsHomeFeedMakeXfr event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (MaskFactor.mask() ^ 0xffff862f);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, eventContext);
    }

    public void tapMAccountsHomeFeedMakeXfr(TapMAccountsHomeFeedMakeXfr event,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.LiteralDecoder.decodeVariant("", (short) (MaskBase.mask() ^ 0xffffde50),
                (short) (MaskBase.mask() ^ 0xffff8fbd)), properties, eventContext);
    }

    public void tapMAccountsHomeFeedSeeMore(TapMAccountsHomeFeedSeeMore event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (MaskSalt.mask() ^ 0x5aa3);
        short shift = (short) (MaskSalt.mask() ^ 0x7862);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - shift);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, eventContext);
    }

    public void tapMAccountsHomeFeedSeeMore(TapMAccountsHomeFeedSeeMore event,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.LiteralDecoder.decodeExtended("", (short) (MaskStore.mask() ^ 0xffffe6bf),
                (short) (MaskStore.mask() ^ 0xffffdcfa)), properties, eventContext);
    }

    public void tapManualAccountCreateCta(TapManualAccountCreateCta event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (MaskStore.mask() ^ 0xffffe98a);
        short step = (short) (MaskStore.mask() ^ 0xffffba76);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            short[] table = zs.KeyTable.values;
            short tableKey = table[index % table.length];
            int offset = index * step + key;
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (tableKey ^ offset));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, eventContext);
    }

    public void tapManualAccountCreateCta(TapManualAccountCreateCta event,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.LiteralDecoder.decode("", (short) (MaskSeed.mask() ^ 0xffffd614),
                (short) (MaskSeed.mask() ^ 0xffffa233)), properties, eventContext);
    }

    public void tapManualAcctBalanceTxn(TapManualAcctBalanceTxn event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (MaskStore.mask() ^ 0xffffed3c);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            short[] table = zs.KeyTable.values;
            codePoints[index] = codec.fromValue(
                    codec.toValue(codePoint) - (table[index % table.length] ^ (key + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, eventContext);
    }

    public void tapManualAcctBalanceTxn(TapManualAcctBalanceTxn event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (MaskOrigin.mask() ^ 0xffffaea4);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int offset = key + key + index;
            codePoints[index] = codec.fromValue(offset + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, eventContext);
    }

    public void tapManualAcctBalanceUpdateDismiss(TapManualAcctBalanceUpdateDismiss event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.EventNameDecoder.decode("", (short) (MaskSeed.mask() ^ 0xffffe264)),
                properties, eventContext);
    }

    public void tapManualAcctBalanceUpdateDismiss(TapManualAcctBalanceUpdateDismiss event,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (MaskFactor.mask() ^ 0xffffacb9);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, eventContext);
    }

    public void tapManualAcctBalanceUpdateSaveCta(TapManualAcctBalanceUpdateSaveCta event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.ShortKeyDecoder.decodeVariant("", (short) (MaskBase.mask() ^ 0xffffd260)),
                properties, eventContext);
    }

    public void tapManualAcctBalanceUpdateSaveCta(TapManualAcctBalanceUpdateSaveCta event,
            AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(zs.ShortKeyDecoder.decode("", (short) (MaskRoot.mask() ^ 0x1c61)),
                properties, eventContext);
    }

    public void tapManualAcctCreateDismiss(TapManualAcctCreateDismiss tapManualAcctCreateDismiss) {
        EventProperties properties = tapManualAcctCreateDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short seed = (short) (KeyProvider.seed() ^ 0xffffd708);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (seed + seed + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctCreateDismiss(TapManualAcctCreateDismiss tapManualAcctCreateDismiss, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctCreateDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(common.DefaultStringDecoder.decode("", (short) (KeyProvider.seed() ^ 0xffff91ee)), properties, typewriterContext);
    }

    public void tapManualAcctCreateSaveCta(TapManualAcctCreateSaveCta tapManualAcctCreateSaveCta) {
        EventProperties properties = tapManualAcctCreateSaveCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short seed = (short) (common.KeyBank.seed() ^ 0xffffd24b);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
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
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            codePoints[index] = codec.fromIndex(value - (seed + index) + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctDetailDismiss(TapManualAcctDetailDismiss tapManualAcctDetailDismiss) {
        EventProperties properties = tapManualAcctDetailDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(common.KeyedStringDecoder.decode("",
                (short) (KeyProvider.seed() ^ 0xffffa91a), (short) (KeyProvider.seed() ^ 0xffff8c15)), properties, typewriterContext);
    }

    public void tapManualAcctDetailDismiss(TapManualAcctDetailDismiss tapManualAcctDetailDismiss, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctDetailDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short seed = (short) (common.KeySource.seed() ^ 0x43a3);
        short offset = (short) (common.KeySource.seed() ^ 0x137a);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            codePoints[index] = codec.fromIndex(seed + index + value + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctEditCta(TapManualAcctEditCta tapManualAcctEditCta) {
        EventProperties properties = tapManualAcctEditCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short seed = (short) (common.KeyVault.seed() ^ 0xffffe63f);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (seed ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctEditCta(TapManualAcctEditCta tapManualAcctEditCta, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctEditCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(common.LiteralDecoder.decode("",
                (short) (KeyRing.seed() ^ 0xfffffdfa), (short) (KeyRing.seed() ^ 0xffffd44d)), properties, typewriterContext);
    }

    public void tapManualAcctEditDismiss(TapManualAcctEditDismiss tapManualAcctEditDismiss) {
        EventProperties properties = tapManualAcctEditDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(StringUnmasker.decode("", (short) (common.KeyBank.seed() ^ 0xffff9a29),
                (short) (common.KeyBank.seed() ^ 0xffff9ff7)), properties, typewriterContext);
    }

    public void tapManualAcctEditDismiss(TapManualAcctEditDismiss tapManualAcctEditDismiss, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctEditDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short seed = (short) (KeyHolder.seed() ^ 0xffffef64);
        short step = (short) (KeyHolder.seed() ^ 0xffffcebd);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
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
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            short[] keys = common.KeyTable.ENTRIES;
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
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            codePoints[index] = codec.fromIndex(seed + index + value - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctEditSaveCta(TapManualAcctEditSaveCta tapManualAcctEditSaveCta) {
        EventProperties properties = tapManualAcctEditSaveCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short seed = (short) (common.KeyBank.seed() ^ 0xffffd8df);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            short[] keys = common.KeyTable.ENTRIES;
            codePoints[index] = codec.fromIndex(value - (keys[index % keys.length] ^ (seed + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctEditSaveCta(TapManualAcctEditSaveCta tapManualAcctEditSaveCta, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctEditSaveCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(common.DefaultStringDecoder.unscramble("", (short) (KeyHolder.seed() ^ 0xffffcb81)), properties, typewriterContext);
    }

    public void tapManualAcctRmvPopupDismiss(TapManualAcctRmvPopupDismiss tapManualAcctRmvPopupDismiss) {
        EventProperties properties = tapManualAcctRmvPopupDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(common.EventNameDecoder.decode("", (short) (common.KeySource.seed() ^ 0x1e8f)), properties, typewriterContext);
    }

    public void tapManualAcctRmvPopupDismiss(TapManualAcctRmvPopupDismiss tapManualAcctRmvPopupDismiss, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctRmvPopupDismiss.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(common.EventNameDecoder.unscramble("", (short) (KeyProvider.seed() ^ 0xffffaebf)), properties, typewriterContext);
    }

    public void tapManualAcctRmvPopupRmvCta(TapManualAcctRmvPopupRmvCta tapManualAcctRmvPopupRmvCta) {
        EventProperties properties = tapManualAcctRmvPopupRmvCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short seed = (short) (KeyRing.seed() ^ 0xffff8181);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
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
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromIndex((seed ^ index) + codec.toIndex(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapManualAcctUpdateBalanceCta(TapManualAcctUpdateBalanceCta tapManualAcctUpdateBalanceCta) {
        EventProperties properties = tapManualAcctUpdateBalanceCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(common.TextDecoder.decode("", (short) (KeySupplier.seed() ^ 0x3fa6)), properties, typewriterContext);
    }

    public void tapManualAcctUpdateBalanceCta(TapManualAcctUpdateBalanceCta tapManualAcctUpdateBalanceCta, AnalyticsContext analyticsContext) {
        EventProperties properties = tapManualAcctUpdateBalanceCta.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(common.DefaultStringDecoder.decode("", (short) (KeyRegistry.seed() ^ 0xffffd5ba)), properties, typewriterContext);
    }

    public void tapMarcusAccountsFeed(TapMarcusAccountsFeed tapMarcusAccountsFeed) {
        EventProperties properties = tapMarcusAccountsFeed.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(common.TextDecoder.unscramble("", (short) (common.KeyVault.seed() ^ 0xffffdfdb)), properties, typewriterContext);
    }

    public void tapMarcusAccountsFeed(TapMarcusAccountsFeed tapMarcusAccountsFeed, AnalyticsContext analyticsContext) {
        EventProperties properties = tapMarcusAccountsFeed.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(common.KeyedStringDecoder.reveal("",
                (short) (KeyHolder.seed() ^ 0xfffff7c2), (short) (KeyHolder.seed() ^ 0xfffff142)), properties, typewriterContext);
    }

    public void tapMarcusAccountsHomeFeed(TapMarcusAccountsHomeFeed tapMarcusAccountsHomeFeed) {
        EventProperties properties = tapMarcusAccountsHomeFeed.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(common.KeyedStringDecoder.decode("",
                (short) (KeyHolder.seed() ^ 0xffffab91), (short) (KeyHolder.seed() ^ 0xffffb30c)), properties, typewriterContext);
    }

    public void tapMarcusAccountsHomeFeed(TapMarcusAccountsHomeFeed tapMarcusAccountsHomeFeed, AnalyticsContext analyticsContext) {
        EventProperties properties = tapMarcusAccountsHomeFeed.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(common.KeyedStringDecoder.unscramble("", (short) (KeyProvider.seed() ^ 0xffffc8e3),
                (short) (KeyProvider.seed() ^ 0xffffeaa2)), properties, typewriterContext);
    }

    public void tapMarcusInvestDraftAccountsFeed(TapMarcusInvestDraftAccountsFeed tapMarcusInvestDraftAccountsFeed) {
        EventProperties properties = tapMarcusInvestDraftAccountsFeed.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short seed = (short) (common.KeyBank.seed() ^ 0xffff842f);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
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
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            short[] keys = common.KeyTable.ENTRIES;
            short key = keys[index % keys.length];
            int mask = key ^ (seed + seed + index * step);
            codePoints[index] = codec.fromIndex(mask + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapNetWorthFeed(TapNetWorthFeed event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderC.key() ^ 0xfffff845);
        short shift = (short) (zs.KeyProviderC.key() ^ 0xffffce6a);
        // Decode the obfuscated event name.
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (key + i) - shift);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapNetWorthFeed(TapNetWorthFeed event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.LiteralDecoder.decode("", (short) (zs.KeyBank.key() ^ 0xffff91a5), (short) (zs.KeyBank.key() ^ 0xffff8c19)),
                properties, context);
    }

    public void tapNetWorthTileBlocTooltipTab(TapNetWorthTileBlocTooltipTab event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.ArgStringDecoder.decode("", (short) (zs.KeyProviderC.key() ^ 0xffffc175), (short) (zs.KeyProviderC.key() ^ 0xffffe5e7)),
                properties, context);
    }

    public void tapNetWorthTileBlocTooltipTab(TapNetWorthTileBlocTooltipTab event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.LiteralDecoder.decodeSecondary("", (short) (zs.KeyBank.key() ^ 0xffffc9a4), (short) (zs.KeyBank.key() ^ 0xffffd5a0)),
                properties, context);
    }

    public void tapNetWorthTileSeeBreakdown(TapNetWorthTileSeeBreakdown event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(CompactStringDecoder.decode("", (short) (SaltProvider.key() ^ 0xffff9f18)), properties, context);
    }

    public void tapNetWorthTileSeeBreakdown(TapNetWorthTileSeeBreakdown event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(CompactStringDecoder.decodeSecondary("", (short) (zs.KeyProviderB.key() ^ 0xffffeb94)), properties, context);
    }

    public void tapNetWorthTileSeeLess(TapNetWorthTileSeeLess event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.SeedProvider.key() ^ 0xffffe55b);
        // Decode the obfuscated event name.
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = zs.KeyTable.VALUES;
            short tableKey = keys[i % keys.length];
            int mask = tableKey ^ (key + key + i);
            codePoints[i] = codec.fromValue(mask + value);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapNetWorthTileSeeLess(TapNetWorthTileSeeLess event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.DefaultStringDecoder.decode("", (short) (zs.KeyBank.key() ^ 0xffffaabd)), properties, context);
    }

    public void tapOnboardingSignup(TapOnboardingSignup event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderD.key() ^ 0x49c3);
        // Decode the obfuscated event name.
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key + key + key;
            codePoints[i] = codec.fromValue(value - (offset + i));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapOnboardingSignup(TapOnboardingSignup event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.EventNameDecoder.decode("", (short) (zs.KeyProviderA.key() ^ 0xffffa5c6)), properties, context);
    }

    public void tapOpenMAccountLoan(TapOpenMAccountLoan event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderC.key() ^ 0xffffd57f);
        // Decode the obfuscated event name.
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key + key + i;
            codePoints[i] = codec.fromValue(value - offset);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapOpenMAccountLoan(TapOpenMAccountLoan event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(CompactStringDecoder.decodeTertiary("", (short) (zs.KeyProviderB.key() ^ 0xffffd6be)), properties, context);
    }

    public void tapOpenMAccountSavings(TapOpenMAccountSavings event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.ArgStringDecoder.decodeSingleKey("", (short) (zs.KeyProviderB.key() ^ 0xffffc0d8)), properties, context);
    }

    public void tapOpenMAccountSavings(TapOpenMAccountSavings event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.AmountStringDecoder.decode("", (short) (zs.KeyProviderA.key() ^ 0xffffc559), (short) (zs.KeyProviderA.key() ^ 0xffffd8fe)),
                properties, context);
    }

    public void tapProduct(TapProduct event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (SaltProvider.key() ^ 0xffffab15);
        short factor = (short) (SaltProvider.key() ^ 0xffff9128);
        // Decode the obfuscated event name.
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int mask = i * factor ^ key;
            codePoints[i] = codec.fromValue(mask + value);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapProduct(TapProduct event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyProviderB.key() ^ 0xffffc0e0);
        short shift = (short) (zs.KeyProviderB.key() ^ 0xffffdc94);
        // Decode the obfuscated event name.
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[i] = codec.fromValue(key + i + value + shift);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapProductCarouselDismiss(TapProductCarouselDismiss event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.DefaultStringDecoder.decodeSecondary("", (short) (zs.SeedProvider.key() ^ 0xffffc8ae)), properties, context);
    }

    public void tapProductCarouselDismiss(TapProductCarouselDismiss event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.LiteralDecoder.decodeTertiary("", (short) (zs.KeyProviderD.key() ^ 0x415), (short) (zs.KeyProviderD.key() ^ 0x45)),
                properties, context);
    }

    public void tapProductCarouselLink(TapProductCarouselLink event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.SeedProvider.key() ^ 0xffff8a7d);
        short shift = (short) (zs.SeedProvider.key() ^ 0xffff865a);
        // Decode the obfuscated event name.
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key + i;
            codePoints[i] = codec.fromValue(value - offset - shift);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapProductCarouselLink(TapProductCarouselLink event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.LiteralDecoder.decode("", (short) (SaltProvider.key() ^ 0xffffa9ae), (short) (SaltProvider.key() ^ 0xffffeafd)),
                properties, context);
    }

    public void tapProductCarouselTooltip(TapProductCarouselTooltip event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderB.key() ^ 0xffffaffc);
        short factor = (short) (zs.KeyProviderB.key() ^ 0xfffff767);
        // Decode the obfuscated event name.
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = zs.KeyTable.VALUES;
            short tableKey = keys[i % keys.length];
            int product = i * factor;
            codePoints[i] = codec.fromValue(value - (tableKey ^ (product + key)));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapProductCarouselTooltip(TapProductCarouselTooltip event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.LiteralDecoder.decodeSecondary("", (short) (zs.KeyProviderE.key() ^ 0x54a6), (short) (zs.KeyProviderE.key() ^ 0x42bb)),
                properties, context);
    }

    public void tapProductCarouselTooltipDismiss(TapProductCarouselTooltipDismiss event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.SeedProvider.key() ^ 0xffff8b4b);
        // Decode the obfuscated event name.
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = zs.KeyTable.VALUES;
            short tableKey = keys[i % keys.length];
            int offset = key + i;
            codePoints[i] = codec.fromValue(value - (tableKey ^ offset));
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapProductCarouselTooltipDismiss(TapProductCarouselTooltipDismiss event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(CompactStringDecoder.decodeSecondary("", (short) (SaltProvider.key() ^ 0xffffff88)), properties, context);
    }

    public void tapProductListDismiss(TapProductListDismiss event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderC.key() ^ 0xffff9211);
        // Decode the obfuscated event name.
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = zs.KeyTable.VALUES;
            short tableKey = keys[i % keys.length];
            int mask = tableKey ^ (key + key + i);
            codePoints[i] = codec.fromValue(mask + value);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapProductListDismiss(TapProductListDismiss event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.DefaultStringDecoder.decode("", (short) (zs.SeedProvider.key() ^ 0xffffd6aa)), properties, context);
    }

    public void tapProfileAboutEdit(TapProfileAboutEdit event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.EventNameDecoder.decodeSecondary("", (short) (zs.KeyProviderA.key() ^ 0xffffbe1d)), properties, context);
    }

    public void tapProfileAboutEdit(TapProfileAboutEdit event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyBank.key() ^ 0xffffde6a);
        // Decode the obfuscated event name.
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int mask = key ^ i;
            codePoints[i] = codec.fromValue(mask + value);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapProfileMainAbout(TapProfileMainAbout event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderE.key() ^ 0x567c);
        // Decode the obfuscated event name.
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key + key + i;
            codePoints[i] = codec.fromValue(value - offset);
            i++;
        }
        analytics.track(new String(codePoints, 0, i), properties, context);
    }

    public void tapProfileMainAbout(TapProfileMainAbout event, AnalyticsContext analyticsContext) {
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(CompactStringDecoder.decodeTertiary("", (short) (zs.KeyProviderD.key() ^ 0x4fe0)), properties, context);
    }

    public void tapProfileMainBeneficiaries(TapProfileMainBeneficiaries event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (core.KeyProviderD.getKey() ^ 0x254c);
        // Decode the obfuscated string code point by code point.
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + key + key + index + value);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileMainBeneficiaries(TapProfileMainBeneficiaries event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (core.KeyProviderC.getKey() ^ 0xffff903e);
        short offset = (short) (core.KeyProviderC.getKey() ^ 0xffffd22c);
        // Decode the obfuscated string code point by code point.
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(value - (key + index) + offset);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileMainDocuments(TapProfileMainDocuments event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (core.KeyProviderB.getKey() ^ 0xffffc05d);
        short step = (short) (core.KeyProviderB.getKey() ^ 0xffff9092);
        // Decode the obfuscated string code point by code point.
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(((index * step) ^ key) + value);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileMainDocuments(TapProfileMainDocuments event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        this.analytics.track(core.AmountStringDecoder.decode("", (short) (core.KeyProviderA.getKey() ^ 0xffff8fb2),
                (short) (core.KeyProviderA.getKey() ^ 0xffffbc4f)), properties, typewriterContext);
    }

    public void tapProfileMainExternalAccounts(TapProfileMainExternalAccounts event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        this.analytics.track(core.DefaultStringDecoder.decode("",
                (short) (core.KeyProviderC.getKey() ^ 0xffffa1ac)), properties, typewriterContext);
    }

    public void tapProfileMainExternalAccounts(TapProfileMainExternalAccounts event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (core.KeyBank.getKey() ^ 0xffffe3a9);
        short step = (short) (core.KeyBank.getKey() ^ 0xffffe82c);
        // Decode the obfuscated string code point by code point.
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = core.KeyTable.VALUES;
            short tableValue = table[index % table.length];
            codePoints[index] = codec.fromValue((tableValue ^ (key + key + index * step)) + value);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileMainHelpAndSupport(TapProfileMainHelpAndSupport event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (core.KeyProviderC.getKey() ^ 0xffffd99e);
        short offset = (short) (core.KeyProviderC.getKey() ^ 0xfffff14e);
        // Decode the obfuscated string code point by code point.
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(value - (key + index) - offset);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileMainHelpAndSupport(TapProfileMainHelpAndSupport event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        this.analytics.track(core.LiteralDecoder.decode("", (short) (core.KeyProviderF.getKey() ^ 0xffff965a),
                (short) (core.KeyProviderF.getKey() ^ 0xffffb545)), properties, typewriterContext);
    }

    public void tapProfileMainMarcusWebCta(TapProfileMainMarcusWebCta event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        this.analytics.track(core.ArgStringDecoder.decode("",
                (short) (core.KeyProviderC.getKey() ^ 0xffff9785), (short) (core.KeyProviderC.getKey() ^ 0xffff9153)),
                properties, typewriterContext);
    }

    public void tapProfileMainMarcusWebCta(TapProfileMainMarcusWebCta event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        this.analytics.track(core.LiteralDecoder.decodeText("",
                (short) (core.KeyProviderE.getKey() ^ 0x1ead), (short) (core.KeyProviderE.getKey() ^ 0x5e76)),
                properties, typewriterContext);
    }

    public void tapProfileMainMenuLogOut(TapProfileMainMenuLogOut event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (core.KeyProviderB.getKey() ^ 0xffffc2f4);
        // Decode the obfuscated string code point by code point.
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = core.KeyTable.VALUES;
            short tableValue = table[index % table.length];
            codePoints[index] = codec.fromValue(value - (tableValue ^ (key + index)));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileMainMenuLogOut(TapProfileMainMenuLogOut event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        this.analytics.track(core.SimpleStringDecoder.decode("", (short) (core.KeyProviderC.getKey() ^ 0xffffefbf)),
                properties, typewriterContext);
    }

    public void tapProfileMainNotifications(TapProfileMainNotifications event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (core.KeyProviderC.getKey() ^ 0xffffe36b);
        // Decode the obfuscated string code point by code point.
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = core.KeyTable.VALUES;
            short tableValue = table[index % table.length];
            codePoints[index] = codec.fromValue((tableValue ^ (key + key + index)) + value);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileMainNotifications(TapProfileMainNotifications event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        this.analytics.track(core.DefaultStringDecoder.decodeText("",
                (short) (core.KeyProviderD.getKey() ^ 0x574e)), properties, typewriterContext);
    }

    public void tapProfileMainPrivacy(TapProfileMainPrivacy event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        this.analytics.track(core.EventNameDecoder.decode("", (short) (core.KeyBank.getKey() ^ 0xffffd979)),
                properties, typewriterContext);
    }

    public void tapProfileMainPrivacy(TapProfileMainPrivacy event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        this.analytics.track(core.EventNameDecoder.decodeText("",
                (short) (core.KeyProviderD.getKey() ^ 0x1c46)), properties, typewriterContext);
    }

    public void tapProfileMainReferred(TapProfileMainReferred event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        this.analytics.track(core.ArgStringDecoder.decodeText("", (short) (core.KeyProviderC.getKey() ^ 0xffff8cb3)),
                properties, typewriterContext);
    }

    public void tapProfileMainReferred(TapProfileMainReferred event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (core.KeyProviderC.getKey() ^ 0xffff8697);
        // Decode the obfuscated string code point by code point.
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileMainSecurity(TapProfileMainSecurity event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        this.analytics.track(core.ArgStringDecoder.decodeString("", (short) (core.KeyProviderG.getKey() ^ 0xffff9209)),
                properties, typewriterContext);
    }

    public void tapProfileMainSecurity(TapProfileMainSecurity event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        this.analytics.track(core.AmountStringDecoder.decodeText("", (short) (core.KeyProviderG.getKey() ^ 0xffffa053),
                (short) (core.KeyProviderG.getKey() ^ 0xffffe3cb)), properties, typewriterContext);
    }

    public void tapProfileMainSignout(TapProfileMainSignout event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        this.analytics.track(core.AmountStringDecoder.decodeString("", (short) (core.KeyProviderD.getKey() ^ 0x375b),
                (short) (core.KeyProviderD.getKey() ^ 0x2d7b)), properties, typewriterContext);
    }

    public void tapProfileMainSignout(TapProfileMainSignout event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (core.KeyProviderG.getKey() ^ 0xffffd600);
        short offset = (short) (core.KeyProviderG.getKey() ^ 0xffffdcd3);
        // Decode the obfuscated string code point by code point.
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = key + index + codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(value + offset);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileMainSocialCta(TapProfileMainSocialCta event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        this.analytics.track(core.DefaultStringDecoder.decode("",
                (short) (core.KeyProviderG.getKey() ^ 0xffff9f81)), properties, typewriterContext);
    }

    public void tapProfileMainSocialCta(TapProfileMainSocialCta event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (core.KeyProviderD.getKey() ^ 0x3fdf);
        short step = (short) (core.KeyProviderD.getKey() ^ 0xc60);
        // Decode the obfuscated string code point by code point.
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = core.KeyTable.VALUES;
            short tableValue = table[index % table.length];
            codePoints[index] = codec.fromValue((tableValue ^ (key + key + index * step)) + value);
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileNotificationsPushNotif(TapProfileNotificationsPushNotif event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        this.analytics.track(core.EventNameDecoder.decodeString("", (short) (core.KeyProviderE.getKey() ^ 0x5074),
                (short) (core.KeyProviderE.getKey() ^ 0x34bd)), properties, typewriterContext);
    }

    public void tapProfileNotificationsPushNotif(TapProfileNotificationsPushNotif event,
            AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        this.analytics.track(core.LiteralDecoder.decode("",
                (short) (core.KeyProviderB.getKey() ^ 0xffffa892), (short) (core.KeyProviderB.getKey() ^ 0xffffa94b)),
                properties, typewriterContext);
    }

    public void tapProfilePrivacyPrivacyNotice(TapProfilePrivacyPrivacyNotice event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (core.KeyProviderE.getKey() ^ 0x2897);
        short step = (short) (core.KeyProviderE.getKey() ^ 0x7942);
        // Decode the obfuscated string code point by code point.
        int[] codePoints = new int["".length()];
        core.CodePointIterator iterator = new core.CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            core.CodePointCodec codec = core.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = core.KeyTable.VALUES;
            short tableValue = table[index % table.length];
            codePoints[index] = codec.fromValue(value - (tableValue ^ (index * step + key)));
            index++;
        }
        this.analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfilePrivacyPrivacyNotice(TapProfilePrivacyPrivacyNotice event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyProviderA.key() ^ 0xffffb174);
        short offset = (short) (zs.KeyProviderA.key() ^ 0xffffe643);
        int[] codePoints = new int[""
                .length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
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
        analytics.track(zs.PlainStringDecoder.decode("",
                (short) (zs.KeyProviderB.key() ^ 0xffffaf68)), properties, typewriterContext);
    }

    public void tapProfilePrivacyPrivacyPolicy(TapProfilePrivacyPrivacyPolicy event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyProviderC.key() ^ 0xfffff4d4);
        int[] codePoints = new int[""
                .length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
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
        short key = (short) (zs.KeyProviderD.key() ^ 0x612d);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            short[] table = zs.KeyTable.KEYS;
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
        analytics.track(zs.DefaultStringDecoder.decode("", (short) (KeyProviderH.key() ^ 0xffffffc3)), properties, typewriterContext);
    }

    public void tapProfilePrivacySoftwareTerms(TapProfilePrivacySoftwareTerms event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderA.key() ^ 0xffff9f16);
        int[] codePoints = new int[""
                .length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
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
        short key = (short) (zs.KeyProviderC.key() ^ 0xffffa4fc);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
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
        short key = (short) (zs.KeyProviderB.key() ^ 0xffffeb02);
        int[] codePoints = new int[""
                .length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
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
        short key = (short) (zs.KeyProviderC.key() ^ 0xffffde09);
        int[] codePoints = new int[""
                .length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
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
        analytics.track(zs.EventNameDecoder.decode("", (short) (zs.KeyProviderA.key() ^ 0xffffe47d)), properties, typewriterContext);
    }

    public void tapProfileReferredShare(TapProfileReferredShare event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.ArgStringDecoder.decode("", (short) (zs.KeyProviderG.key() ^ 0xffff8d81),
                (short) (zs.KeyProviderG.key() ^ 0xffffa224)), properties, typewriterContext);
    }

    public void tapProfileReferredShared(TapProfileReferredShared event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.ArgStringDecoder.decodeAlternate("", (short) (zs.KeyProviderD.key() ^ 0x521b),
                (short) (zs.KeyProviderD.key() ^ 0x5c6a)), properties, typewriterContext);
    }

    public void tapProfileReferredShared(TapProfileReferredShared event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyProviderD.key() ^ 0x73ef);
        short offset = (short) (zs.KeyProviderD.key() ^ 0x2031);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromInt((key & index) + (key | index) + codec.toInt(codePoint) + offset);
            index = (index & 1) + (index | 1);
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileReferredTerms(TapProfileReferredTerms event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.DefaultStringDecoder.decodeAlternate("", (short) (zs.KeyProviderB.key() ^ 0xffffba87)), properties, typewriterContext);
    }

    public void tapProfileReferredTerms(TapProfileReferredTerms event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.LiteralDecoder.decode("",
                (short) (KeyProviderH.key() ^ 0xffffc044), (short) (KeyProviderH.key() ^ 0xffffa320)), properties, typewriterContext);
    }

    public void tapProfileReferredUrl(TapProfileReferredUrl event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.KeyedStringDecoder.decode("", (short) (zs.KeyProviderG.key() ^ 0xffffd6c2),
                (short) (zs.KeyProviderG.key() ^ 0xffff96c6)), properties, typewriterContext);
    }

    public void tapProfileReferredUrl(TapProfileReferredUrl event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.LiteralDecoder.decodeAlternate("", (short) (zs.KeyProviderC.key() ^ 0xfffff5ce),
                (short) (zs.KeyProviderC.key() ^ 0xffffa3a8)), properties, typewriterContext);
    }

    public void tapProfileSecurityChangePassword(TapProfileSecurityChangePassword event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.EventNameDecoder.decodeTwoKeys("",
                (short) (zs.KeyProviderD.key() ^ 0x2413), (short) (zs.KeyProviderD.key() ^ 0x1e57)), properties, typewriterContext);
    }

    public void tapProfileSecurityChangePassword(TapProfileSecurityChangePassword event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyProviderE.key() ^ 0x5998);
        short offset = (short) (zs.KeyProviderE.key() ^ 0x1d80);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromInt((key & index) + (key | index) + codec.toInt(codePoint) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapProfileSecurityFaceId(TapProfileSecurityFaceId event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.PlainStringDecoder.decode("",
                (short) (zs.KeyProviderD.key() ^ 0x6a10)), properties, typewriterContext);
    }

    public void tapProfileSecurityFaceId(TapProfileSecurityFaceId event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.PlainStringDecoder.decodeAlternate("",
                (short) (zs.KeyProviderA.key() ^ 0xffffad33)), properties, typewriterContext);
    }

    public void tapProfileSecurityTouchId(TapProfileSecurityTouchId event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (zs.KeyProviderG.key() ^ 0xffffe403);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            short[] table = zs.KeyTable.KEYS;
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
        short key = (short) (zs.KeyProviderA.key() ^ 0xffffe659);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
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
        analytics.track(zs.KeyedStringDecoder.decodeSingleKey("",
                (short) (zs.KeyProviderB.key() ^ 0xffffee82)), properties, typewriterContext);
    }

    public void tapPushNotifInterstitialEnable(TapPushNotifInterstitialEnable event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (zs.KeyProviderG.key() ^ 0xffffcf2a);
        int[] codePoints = new int["".length()];
        zs.CodePointIterator iterator = new zs.CodePointIterator("");
        int index = 0;
        // Decode the event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            zs.CodePointCodec codec = zs.CodePointCodec.of(codePoint);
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
        analytics.track(zs.EventNameDecoder.decodeAlternate("", (short) (zs.KeyProviderF.key() ^ 0xffff8574)), properties, typewriterContext);
    }

    public void tapPushNotifInterstitialSkip(TapPushNotifInterstitialSkip event, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(zs.PlainStringDecoder.decodeMixed("",
                (short) (KeyProviderH.key() ^ 0xffff8a91)), properties, typewriterContext);
    }

    public void tapPushNotifSystemDialogAllow(TapPushNotifSystemDialogAllow event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(zs.EventNameDecoder.decode("",
                (short) (zs.KeyProviderC.key() ^ 0xffff9d38)), properties, typewriterContext);
    }

    public void tapPushNotifSystemDialogAllow(TapPushNotifSystemDialogAllow event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (BetaKeyProvider.key() ^ 0xffffdfd2);
        short shift = (short) (BetaKeyProvider.key() ^ 0xffffa50a);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((key & index) + (key | index)) + shift);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapPushNotifSystemDialogDeny(TapPushNotifSystemDialogDeny event) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        tracker.track(support.StringDecoder.decode("",
                (short) (ZetaKeyProvider.key() ^ 0x4135), (short) (ZetaKeyProvider.key() ^ 0x50d9)), properties, typewriterContext);
    }

    public void tapPushNotifSystemDialogDeny(TapPushNotifSystemDialogDeny event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (AlphaKeyProvider.key() ^ 0xffff8ae6);
        short shift = (short) (AlphaKeyProvider.key() ^ 0xffffb43e);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue((key & index) + (key | index) + codec.toValue(codePoint) + shift);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapQuickAction(TapQuickAction event) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (GammaKeyProvider.key() ^ 0xffff9d6e);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index = (index & 1) + (index | 1);
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapQuickAction(TapQuickAction event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(LiteralDecoder.decode("", (short) (EtaKeyProvider.key() ^ 0x28ed),
                (short) (EtaKeyProvider.key() ^ 0x23e)), properties, typewriterContext);
    }

    public void tapSavingsActivePromoViewDetails(TapSavingsActivePromoViewDetails event) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        tracker.track(support.TextDecoder.decode("",
                (short) (EtaKeyProvider.key() ^ 0x1fe), (short) (EtaKeyProvider.key() ^ 0x78ff)), properties, typewriterContext);
    }

    public void tapSavingsActivePromoViewDetails(TapSavingsActivePromoViewDetails event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (ZetaKeyProvider.key() ^ 0xfc9);
        short shift = (short) (ZetaKeyProvider.key() ^ 0x6a22);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * shift ^ key));
            index++;
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSavingsExtAcctsAdd(TapSavingsExtAcctsAdd event) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        tracker.track(support.LabelDecoder.decode("", (short) (AlphaKeyProvider.key() ^ 0xffffaeda),
                (short) (AlphaKeyProvider.key() ^ 0xffffa0e8)), properties, typewriterContext);
    }

    public void tapSavingsExtAcctsAdd(TapSavingsExtAcctsAdd event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (EtaKeyProvider.key() ^ 0x41b5);
        short shift = (short) (EtaKeyProvider.key() ^ 0x742c);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codePoints[index] = codec.fromValue((offset & value) + (offset | value) - shift);
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSavingsExtAcctsManage(TapSavingsExtAcctsManage event) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (ZetaKeyProvider.key() ^ 0x2656);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[index % keys.length];
            int offset = key;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codePoints[index] = codec.fromValue(value - (tableKey ^ offset));
            index = (index & 1) + (index | 1);
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSavingsExtAcctsManage(TapSavingsExtAcctsManage event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (EpsilonKeyProvider.key() ^ 0xffffe94a);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = (key & key) + (key | key) + index;
            codePoints[index] = codec.fromValue((offset & value) + (offset | value));
            index = (index & 1) + (index | 1);
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSavingsExtAcctsRemove(TapSavingsExtAcctsRemove event) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        tracker.track(EventNameDecoder.decode("",
                (short) (DeltaKeyProvider.key() ^ 0xffffeff0)), properties, typewriterContext);
    }

    public void tapSavingsExtAcctsRemove(TapSavingsExtAcctsRemove event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (EtaKeyProvider.key() ^ 0x16c5);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key + index;
            codePoints[index] = codec.fromValue((offset & value) + (offset | value));
            index++;
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSavingsExtAcctsVerify(TapSavingsExtAcctsVerify event) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        tracker.track(support.TextDecoder.unmask("",
                (short) (AlphaKeyProvider.key() ^ 0xfffffbf2)), properties, typewriterContext);
    }

    public void tapSavingsExtAcctsVerify(TapSavingsExtAcctsVerify event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (BetaKeyProvider.key() ^ 0xffff8a2f);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key ^ index;
            codePoints[index] = codec.fromValue((offset & value) + (offset | value));
            index = (index & 1) + (index | 1);
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSavingsManageRecurringAdd(TapSavingsManageRecurringAdd event) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (BetaKeyProvider.key() ^ 0xffffa23f);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key;
            int carry = key;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codePoints[index] = codec.fromValue(value - (offset + index));
            index = (index & 1) + (index | 1);
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSavingsManageRecurringAdd(TapSavingsManageRecurringAdd event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (ThetaKeyProvider.key() ^ 0xffffc504);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((key & index) + (key | index)));
            index = (index & 1) + (index | 1);
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSavingsManageRecurringCancel(TapSavingsManageRecurringCancel event) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (GammaKeyProvider.key() ^ 0xffffafec);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = (key & key) + (key | key) + key + index;
            codePoints[index] = codec.fromValue((offset & value) + (offset | value));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSavingsManageRecurringCancel(TapSavingsManageRecurringCancel event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(support.StringDecoder.unmask("",
                (short) (EtaKeyProvider.key() ^ 0x3acb), (short) (EtaKeyProvider.key() ^ 0x5f1b)), properties, typewriterContext);
    }

    public void tapSavingsManageRecurringMakeXfr(TapSavingsManageRecurringMakeXfr event) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (EtaKeyProvider.key() ^ 0x1ef5);
        short shift = (short) (EtaKeyProvider.key() ^ 0x3955);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue((index * shift ^ key) + codec.toValue(codePoint));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSavingsManageRecurringMakeXfr(TapSavingsManageRecurringMakeXfr event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (EpsilonKeyProvider.key() ^ 0xffffb850);
        short shift = (short) (EpsilonKeyProvider.key() ^ 0xffffa6d0);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int total = (key & index) + (key | index) + codec.toValue(codePoint);
            int carry = shift;
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            codePoints[index] = codec.fromValue(total);
            index = (index & 1) + (index | 1);
        }
        tracker.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSavingsXfrCancelCancel(TapSavingsXfrCancelCancel event) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        tracker.track(EventNameDecoder.unmask("",
                (short) (EpsilonKeyProvider.key() ^ 0xffffe5d5)), properties, typewriterContext);
    }

    public void tapSavingsXfrCancelCancel(TapSavingsXfrCancelCancel event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(LiteralDecoder.decode("",
                (short) (BetaKeyProvider.key() ^ 0xffff9c24), (short) (BetaKeyProvider.key() ^ 0xffffc5c7)), properties, typewriterContext);
    }

    public void tapSavingsXfrCancelDismiss(TapSavingsXfrCancelDismiss event) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        tracker.track(support.TextDecoder.decode("",
                (short) (DeltaKeyProvider.key() ^ 0xffffdeb3), (short) (DeltaKeyProvider.key() ^ 0xffffa12b)), properties, typewriterContext);
    }

    public void tapSavingsXfrCancelDismiss(TapSavingsXfrCancelDismiss event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(LiteralDecoder.unmask("",
                (short) (DeltaKeyProvider.key() ^ 0xffff85e8), (short) (DeltaKeyProvider.key() ^ 0xffffd892)), properties, typewriterContext);
    }

    public void tapSavingsXfrConfirmationContinue(final TapSavingsXfrConfirmationContinue event) {
        analytics.track(common.ArgStringDecoder.decode("", (short) (common.KeyProviderC.seed() ^ 0xffff9c16), (short) (common.KeyProviderC.seed() ^ 0xffffc468)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapSavingsXfrConfirmationContinue(final TapSavingsXfrConfirmationContinue event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (common.KeyProviderD.seed() ^ 0x6531);
        short key2 = (short) (common.KeyProviderD.seed() ^ 0x81a);
        int[] iArr = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = key;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = codec.fromValue((i2 & value) + (i2 | value) - key2);
            i++;
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSavingsXfrConfirmationEftLink(final TapSavingsXfrConfirmationEftLink event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeyBank.seed() ^ 0xffffdc63);
        int[] iArr = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = common.KeyTable.VALUES[i % common.KeyTable.VALUES.length];
            int i2 = key;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = codec.fromValue(value - (tableKey ^ i2));
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i ^ i4;
                i4 = (i & i4) << 1;
                i = i5;
            }
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSavingsXfrConfirmationEftLink(final TapSavingsXfrConfirmationEftLink event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (common.KeyProviderA.seed() ^ 0xffff8e0e);
        int[] iArr = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = key;
            int i3 = key;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            int i4 = (i2 & i) + (i2 | i);
            while (value != 0) {
                int i5 = i4 ^ value;
                value = (i4 & value) << 1;
                i4 = i5;
            }
            iArr[i] = codec.fromValue(i4);
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i ^ i5;
                i5 = (i & i5) << 1;
                i = i6;
            }
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSavingsXfrCreateContinue(final TapSavingsXfrCreateContinue event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeySource.seed() ^ 0xfffff113);
        int[] iArr = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = common.KeyTable.VALUES[i % common.KeyTable.VALUES.length];
            int i2 = (key & key) + (key | key);
            int i3 = tableKey ^ (i2 & i) + (i2 | i);
            while (value != 0) {
                int i4 = i3 ^ value;
                value = (i3 & value) << 1;
                i3 = i4;
            }
            iArr[i] = codec.fromValue(i3);
            i++;
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSavingsXfrCreateContinue(final TapSavingsXfrCreateContinue event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        analyticsTracker.track(common.DefaultStringDecoder.decode("", (short) (common.KeyBank.seed() ^ 0xffffdbb3)), properties, addTypewriterContext);
    }

    public void tapSavingsXfrSuccessCta(final TapSavingsXfrSuccessCta event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySupplier.seed() ^ 0xffff92cc);
        int[] iArr = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = key + key + key;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = codec.fromValue(value - i2);
            i++;
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSavingsXfrSuccessCta(final TapSavingsXfrSuccessCta event, final AnalyticsContext context) {
        analytics.track(common.EventNameDecoder.decode("", (short) (common.KeyProviderD.seed() ^ 0x1d17)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapSavingsXfrSuccessTrackXfr(final TapSavingsXfrSuccessTrackXfr event) {
        analytics.track(common.ArgStringDecoder.decodeString("", (short) (common.KeyProviderE.seed() ^ 0x7e3d)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapSavingsXfrSuccessTrackXfr(final TapSavingsXfrSuccessTrackXfr event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (common.KeyProviderE.seed() ^ 0x2fc3);
        int[] iArr = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            iArr[i] = codec.fromValue(codec.toValue(codePoint) - (key + i));
            i++;
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapServicesIssueFeed(final TapServicesIssueFeed event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeySource.seed() ^ 0xfffff69a);
        int[] iArr = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = ((key & key) + (key | key)) + key;
            int i3 = (i2 & i) + (i2 | i);
            iArr[i] = codec.fromValue((i3 & value) + (i3 | value));
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapServicesIssueFeed(final TapServicesIssueFeed event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        analyticsTracker.track(common.AmountStringDecoder.decode("", (short) (common.KeyProviderA.seed() ^ 0xffffbb50), (short) (common.KeyProviderA.seed() ^ 0xffffcef1)), properties, addTypewriterContext);
    }

    public void tapSigninBack(final TapSigninBack event) {
        analytics.track(common.AmountStringDecoder.decodeString("", (short) (KeySupplier.seed() ^ 0xffff9067), (short) (KeySupplier.seed() ^ 0xffff86ad)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapSigninBack(final TapSigninBack event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeySupplier.seed() ^ 0xffffaa3e);
        short key2 = (short) (KeySupplier.seed() ^ 0xffffd5da);
        int[] iArr = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = (key & i) + (key | i);
            while (value != 0) {
                int i3 = i2 ^ value;
                value = (i2 & value) << 1;
                i2 = i3;
            }
            iArr[i] = codec.fromValue(i2 + key2);
            i++;
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSigninBiometrics(final TapSigninBiometrics event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        analyticsTracker.track(common.DefaultStringDecoder.decodeString("", (short) (common.KeyProviderC.seed() ^ 0xffffab92)), properties, addTypewriterContext);
    }

    public void tapSigninBiometrics(final TapSigninBiometrics event, final AnalyticsContext context) {
        analytics.track(common.LiteralDecoder.decode("", (short) (common.KeyProviderC.seed() ^ 0xffff96e5), (short) (common.KeyProviderC.seed() ^ 0xffffcf44)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapSigninErrorCancel(final TapSigninErrorCancel event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeyProviderA.seed() ^ 0xffffd63c);
        short key2 = (short) (common.KeyProviderA.seed() ^ 0xffff8105);
        int[] iArr = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            iArr[i] = codec.fromValue(codec.toValue(codePoint) - (key + i) - key2);
            int i1 = 1;
            while (i1 != 0) {
                int i2 = i ^ i1;
                i1 = (i & i1) << 1;
                i = i2;
            }
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSigninErrorCancel(final TapSigninErrorCancel event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeySupplier.seed() ^ 0xffffe5ea);
        short key2 = (short) (KeySupplier.seed() ^ 0xffffbfc9);
        int[] iArr = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            iArr[i] = codec.fromValue(codec.toValue(codePoint) - (i * key2 ^ key));
            int i1 = 1;
            while (i1 != 0) {
                int i2 = i ^ i1;
                i1 = (i & i1) << 1;
                i = i2;
            }
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSigninErrorCreateReset(final TapSigninErrorCreateReset event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        analyticsTracker.track(common.ArgStringDecoder.decode("", (short) (common.KeyProviderC.seed() ^ 0xffffff91), (short) (common.KeyProviderC.seed() ^ 0xffffbf5e)), properties, addTypewriterContext);
    }

    public void tapSigninErrorCreateReset(final TapSigninErrorCreateReset event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        analyticsTracker.track(common.LiteralDecoder.decodeString("", (short) (common.KeyProviderD.seed() ^ 0x5a09), (short) (common.KeyProviderD.seed() ^ 0xb57)), properties, addTypewriterContext);
    }

    public void tapSigninErrorDismiss(final TapSigninErrorDismiss event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        analyticsTracker.track(common.PlainStringDecoder.decode("", (short) (common.KeySource.seed() ^ 0xffff9548)), properties, addTypewriterContext);
    }

    public void tapSigninErrorDismiss(final TapSigninErrorDismiss event, final AnalyticsContext context) {
        analytics.track(common.PlainStringDecoder.decodeString("", (short) (KeySupplier.seed() ^ 0xffffcb62)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapSigninMfaChoicesBack(final TapSigninMfaChoicesBack event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeyProviderE.seed() ^ 0x2880);
        int[] iArr = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            iArr[i] = codec.fromValue((key + key + i ^ common.KeyTable.VALUES[i % common.KeyTable.VALUES.length]) + value);
            i++;
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSigninMfaChoicesBack(final TapSigninMfaChoicesBack event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (common.KeyProviderA.seed() ^ 0xffff9907);
        int[] iArr = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = (key & i) + (key | i);
            while (value != 0) {
                int i3 = i2 ^ value;
                value = (i2 & value) << 1;
                i2 = i3;
            }
            iArr[i] = codec.fromValue(i2);
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSigninMfaChoicesSelectChoice(final TapSigninMfaChoicesSelectChoice event) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeyProviderC.seed() ^ 0xffffabcf);
        int[] iArr = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int i2 = key;
            int i3 = key;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            int i4 = key;
            while (i4 != 0) {
                int i5 = i2 ^ i4;
                i4 = (i2 & i4) << 1;
                i2 = i5;
            }
            int i5 = i;
            while (i5 != 0) {
                int i6 = i2 ^ i5;
                i5 = (i2 & i5) << 1;
                i2 = i6;
            }
            iArr[i] = codec.fromValue(value - i2);
            i = (i & 1) + (i | 1);
        }
        analyticsTracker.track(new String(iArr, 0, i), properties, addTypewriterContext);
    }

    public void tapSigninMfaChoicesSelectChoice(final TapSigninMfaChoicesSelectChoice event, final AnalyticsContext context) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(context);
        analyticsTracker.track(common.EventNameDecoder.decode("", (short) (KeySupplier.seed() ^ 0xffffa239)), properties, addTypewriterContext);
    }

    public void tapSigninSubmit(TapSigninSubmit typewriterEvent, AnalyticsContext context) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (common.KeyBank.key() ^ 0xffff9930);
        short offset = (short) (common.KeyBank.key() ^ 0xffff916f);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSigninTerms(TapSigninTerms typewriterEvent) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(common.StringDecoder.decode("", (short) (common.KeySource.key() ^ 0xfffff3e9)), properties,
                typewriterContext);
    }

    public void tapSigninTerms(TapSigninTerms typewriterEvent, AnalyticsContext context) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(common.StringDecoder.decodeText("", (short) (common.KeyBank.key() ^ 0xfffff9ca)), properties,
                typewriterContext);
    }

    public void tapSignupBack(TapSignupBack typewriterEvent) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeySeed.key() ^ 0xffffa65e);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            short[] masks = common.KeyTable.KEYS;
            short mask = masks[index % masks.length];
            codePoints[index] = codec.fromValue((mask ^ (key + key + index)) + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSignupBack(TapSignupBack typewriterEvent, AnalyticsContext context) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (common.KeyProviderE.key() ^ 0x6703);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSignupPrivacyPolicy(TapSignupPrivacyPolicy typewriterEvent) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeyProviderA.key() ^ 0xffff921a);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSignupPrivacyPolicy(TapSignupPrivacyPolicy typewriterEvent,
            AnalyticsContext context) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(common.EventNameDecoder.decode("", (short) (common.KeyBank.key() ^ 0xffffdc98)), properties,
                typewriterContext);
    }

    public void tapSignupSignin(TapSignupSignin typewriterEvent) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeyProviderC.key() ^ 0xffffe6b1);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSignupSignin(TapSignupSignin typewriterEvent, AnalyticsContext context) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(common.StringDecoder.decodeName("", (short) (common.KeySource.key() ^ 0xffffcc53)),
                properties, typewriterContext);
    }

    public void tapSignupSubmit(TapSignupSubmit typewriterEvent) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeyProviderA.key() ^ 0xffffb7cd);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapSignupSubmit(TapSignupSubmit typewriterEvent, AnalyticsContext context) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (common.KeyProviderA.key() ^ 0xffffeeee);
        short offset = (short) (common.KeyProviderA.key() ^ 0xffff901a);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapTabBar(TapTabBar typewriterEvent) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeyProviderA.key() ^ 0xffffd264);
        short step = (short) (common.KeyProviderA.key() ^ 0xffff9670);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue((index * step ^ key) + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapTabBar(TapTabBar typewriterEvent, AnalyticsContext context) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(common.AmountStringDecoder.decode("", (short) (common.KeyProviderD.key() ^ 0x3b0f),
                (short) (common.KeyProviderD.key() ^ 0x3195)), properties, typewriterContext);
    }

    public void tapTopbannerServicesIssue(TapTopbannerServicesIssue typewriterEvent) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeyProviderA.key() ^ 0xffff8b29);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapTopbannerServicesIssue(TapTopbannerServicesIssue typewriterEvent,
            AnalyticsContext context) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (common.KeyProviderA.key() ^ 0xfffff96f);
        short step = (short) (common.KeyProviderA.key() ^ 0xffffd6a1);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            short[] masks = common.KeyTable.KEYS;
            codePoints[index] = codec.fromValue(
                    (masks[index % masks.length] ^ (key + key + index * step)) + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapTransactionDetail(TapTransactionDetail typewriterEvent) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeyProviderE.key() ^ 0x39e9);
        short offset = (short) (common.KeyProviderE.key() ^ 0xec);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapTransactionDetail(TapTransactionDetail typewriterEvent,
            AnalyticsContext context) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (common.KeyProviderC.key() ^ 0xffffe330);
        short step = (short) (common.KeyProviderC.key() ^ 0xffffeb28);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapTransactionDetailCancelLoanPmt(
            TapTransactionDetailCancelLoanPmt typewriterEvent) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(common.ArgStringDecoder.decode("", (short) (common.KeyProviderA.key() ^ 0xffffac28),
                (short) (common.KeyProviderA.key() ^ 0xffffdfe6)), properties, typewriterContext);
    }

    public void tapTransactionDetailCancelLoanPmt(
            TapTransactionDetailCancelLoanPmt typewriterEvent, AnalyticsContext context) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (common.KeyProviderB.key() ^ 0xffffe8d6);
        short offset = (short) (common.KeyProviderB.key() ^ 0xffffc89f);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapTransactionDetailCancelSavXfr(
            TapTransactionDetailCancelSavXfr typewriterEvent) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (common.KeyProviderD.key() ^ 0x6347);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            short[] masks = common.KeyTable.KEYS;
            short mask = masks[index % masks.length];
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ (key + index)));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapTransactionDetailCancelSavXfr(
            TapTransactionDetailCancelSavXfr typewriterEvent, AnalyticsContext context) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (common.KeyProviderA.key() ^ 0xffffdd5a);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapTransactionDetailManageLoanAp(
            TapTransactionDetailManageLoanAp typewriterEvent) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(common.DefaultStringDecoder.decode("", (short) (common.KeySource.key() ^ 0xffffa218)),
                properties, typewriterContext);
    }

    public void tapTransactionDetailManageLoanAp(
            TapTransactionDetailManageLoanAp typewriterEvent, AnalyticsContext context) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (common.KeyProviderA.key() ^ 0xffffdfda);
        int[] codePoints = new int["".length()];
        common.CodePointIterator iterator = new common.CodePointIterator("");
        int index = 0;
        // Decode the event name.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            common.CodePointCodec codec = common.CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, typewriterContext);
    }

    public void tapTransactionDetailTrackSavingsXfr(
            TapTransactionDetailTrackSavingsXfr typewriterEvent) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.track(common.EventNameDecoder.decodeName("", (short) (common.KeyBank.key() ^ 0xffffcc0f)),
                properties, typewriterContext);
    }

    public void tapTransactionDetailTrackSavingsXfr(
            TapTransactionDetailTrackSavingsXfr typewriterEvent, AnalyticsContext context) {
        EventProperties properties = typewriterEvent.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(common.EventNameDecoder.decode("", (short) (common.KeySeed.key() ^ 0xffff9b92)), properties,
                typewriterContext);
    }

    public void tapTransactionsSearchSearch(TapTransactionsSearchSearch event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (support.KeySeed.value() ^ 0xffffb236);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTransactionsSearchSearch(TapTransactionsSearchSearch event, AnalyticsContext mergedContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
        // Decodes the event name.
        short key = (short) (support.KeyMask.value() ^ 0xffffe590);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTxnDetail(TapTxnDetail event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(support.NameDecoder.decode("", (short) (support.KeyMask.value() ^ 0xffffcdd2)), properties, context);
    }

    public void tapTxnDetail(TapTxnDetail event, AnalyticsContext mergedContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
        analytics.track(support.TextDecoder.decode("", (short) (support.KeyShift.value() ^ 0xffff9855),
                (short) (support.KeyShift.value() ^ 0xffff9594)), properties, context);
    }

    public void tapTxnDetailCategory(TapTxnDetailCategory event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (support.KeySalt.value() ^ 0x4fa4);
        short factor = (short) (support.KeySalt.value() ^ 0x5a2f);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode((index * factor ^ key) + codec.decode(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTxnDetailCategory(TapTxnDetailCategory event, AnalyticsContext mergedContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
        // Decodes the event name.
        short key = (short) (support.KeyOffset.value() ^ 0xffffbfd6);
        short offset = (short) (support.KeyOffset.value() ^ 0xffff8952);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(key + index + codec.decode(codePoint) + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTxnDetailCategoryChange(TapTxnDetailCategoryChange event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (support.KeyShift.value() ^ 0xffffac59);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTxnDetailCategoryChange(TapTxnDetailCategoryChange event, AnalyticsContext mergedContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
        analytics.track(support.LabelDecoder.decode("", (short) (support.KeySalt.value() ^ 0x3ada),
                (short) (support.KeySalt.value() ^ 0x2576)), properties, context);
    }

    public void tapTxnDetailExcludeToggle(TapTxnDetailExcludeToggle event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.decode("", (short) (support.KeyMask.value() ^ 0xffffc122),
                (short) (support.KeyMask.value() ^ 0xffffb072)), properties, context);
    }

    public void tapTxnDetailExcludeToggle(TapTxnDetailExcludeToggle event,
            AnalyticsContext mergedContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
        analytics.track(support.LabelDecoder.unscramble("", (short) (support.KeyMask.value() ^ 0xffffe95d),
                (short) (support.KeyMask.value() ^ 0xffffeaff)), properties, context);
    }

    public void tapTxnDetailExcludeToggleConfirm(TapTxnDetailExcludeToggleConfirm event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (support.KeyPad.value() ^ 0xffffaf42);
        short factor = (short) (support.KeyPad.value() ^ 0xffffd2bf);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            short[] keys = KeyTable.VALUES;
            codePoints[index] = codec.encode(codec.decode(codePoint) - (keys[index % keys.length] ^ index * factor + key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTxnDetailExcludeToggleConfirm(TapTxnDetailExcludeToggleConfirm event,
            AnalyticsContext mergedContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
        // Decodes the event name.
        short key = (short) (support.KeyMask.value() ^ 0xffffdbef);
        short offset = (short) (support.KeyMask.value() ^ 0xffff9a5c);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(key + index + codec.decode(codePoint) - offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTxnDetailRecurringToggle(TapTxnDetailRecurringToggle event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(KeyDecoder.decode("", (short) (support.KeySeed.value() ^ 0xffff95ad)), properties, context);
    }

    public void tapTxnDetailRecurringToggle(TapTxnDetailRecurringToggle event,
            AnalyticsContext mergedContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
        analytics.track(KeyDecoder.unscramble("", (short) (support.KeyTweak.value() ^ 0xffffd65c)), properties, context);
    }

    public void tapTxnDetailRecurringToggleConfirm(TapTxnDetailRecurringToggleConfirm event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(LiteralDecoder.decode("", (short) (support.KeySalt.value() ^ 0x51d9)), properties, context);
    }

    public void tapTxnDetailRecurringToggleConfirm(TapTxnDetailRecurringToggleConfirm event,
            AnalyticsContext mergedContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
        analytics.track(LiteralDecoder.unscramble("", (short) (support.KeyShift.value() ^ 0xffffc65d)), properties, context);
    }

    public void tapTxnDetailReimbTooltip(TapTxnDetailReimbTooltip event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (support.KeyOffset.value() ^ 0xffffb921);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTxnDetailReimbTooltip(TapTxnDetailReimbTooltip event,
            AnalyticsContext mergedContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
        // Decodes the event name.
        short key = (short) (KeyBias.value() ^ 0x19c6);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode((key ^ index) + codec.decode(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTxnDetailReportIssue(TapTxnDetailReportIssue event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (support.KeyTweak.value() ^ 0xffffe10f);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTxnDetailReportIssue(TapTxnDetailReportIssue event,
            AnalyticsContext mergedContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
        analytics.track(KeyDecoder.unmask("", (short) (support.KeyPad.value() ^ 0xffffeaac)), properties, context);
    }

    public void tapTxnsFilterAndSort(TapTxnsFilterAndSort event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (support.KeySeed.value() ^ 0xffffc66e);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTxnsFilterAndSort(TapTxnsFilterAndSort event,
            AnalyticsContext mergedContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
        // Decodes the event name.
        short key = (short) (support.KeyShift.value() ^ 0xffffb579);
        short offset = (short) (support.KeyShift.value() ^ 0xffff9813);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTxnsFilterChange(TapTxnsFilterChange event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(support.TextDecoder.unscramble("", (short) (support.KeyShift.value() ^ 0xffffc0d8),
                (short) (support.KeyShift.value() ^ 0xffffc81d)), properties, context);
    }

    public void tapTxnsFilterChange(TapTxnsFilterChange event,
            AnalyticsContext mergedContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
        // Decodes the event name.
        short key = (short) (support.KeySalt.value() ^ 0x1193);
        short offset = (short) (support.KeySalt.value() ^ 0x2d6d);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(key + index + codec.decode(codePoint) + offset);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTxnsSearchSearch(TapTxnsSearchSearch event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Decodes the event name.
        short key = (short) (support.KeyTweak.value() ^ 0xffffcdfe);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapTxnsSearchSearch(TapTxnsSearchSearch event,
            AnalyticsContext mergedContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(mergedContext);
        analytics.track(support.LabelDecoder.decode("", (short) (support.KeyShift.value() ^ 0xffff8e6b),
                (short) (support.KeyShift.value() ^ 0xffffd949)), properties, context);
    }

    public void tapTxnsSort(TapTxnsSort event) {
        this.analytics.track(EventNameDecoder.decode("", (short) (support.KeySeed.seed() ^ 0xffffbaa2), (short) (support.KeySeed.seed() ^ 0xffffebc7)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapTxnsSort(TapTxnsSort event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (support.KeyShift.seed() ^ 0xffffb879);
        short step = (short) (support.KeyShift.seed() ^ 0xffff89e2);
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
        this.analytics.track(ArgStringDecoder.decode("", (short) (support.KeySeed.seed() ^ 0xffff9621), (short) (support.KeySeed.seed() ^ 0xffffe643)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapTxnsSortChange(TapTxnsSortChange event, AnalyticsContext context) {
        this.analytics.track(LiteralDecoder.decode("", (short) (support.KeyOffset.seed() ^ 0xffffff07), (short) (support.KeyOffset.seed() ^ 0xffffbb30)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapWebviewClose(TapWebviewClose event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (support.KeyMask.seed() ^ 0xffffdc3d);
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
        this.analytics.track(support.FallbackStringDecoder.decode("", (short) (KeyBias.seed() ^ 0x14d0)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapWelcomeOpenMAccount(TapWelcomeOpenMAccount event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (support.KeyBase.seed() ^ 0x184a);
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
        this.analytics.track(DefaultStringDecoder.decode("", (short) (support.KeyBase.seed() ^ 0x4088)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapWelcomeOpenMAccountLoan(TapWelcomeOpenMAccountLoan event) {
        this.analytics.track(EventNameDecoder.unmask("", (short) (support.KeySalt.seed() ^ 0xffffa232)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapWelcomeOpenMAccountLoan(final TapWelcomeOpenMAccountLoan event, AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (support.KeySeed.seed() ^ 0xffffe86b);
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
        this.analytics.track(ArgStringDecoder.unmask("", (short) (support.KeyMask.seed() ^ 0xfffff3f2)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapWelcomeOpenMAccountSavings(TapWelcomeOpenMAccountSavings event, final AnalyticsContext context) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (support.KeyBase.seed() ^ 0x208e);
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
        short key = (short) (support.KeyOffset.seed() ^ 0xffffde37);
        short shift = (short) (support.KeyOffset.seed() ^ 0xffff80ad);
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
        short key = (short) (support.KeyMask.seed() ^ 0xffff9611);
        short step = (short) (support.KeyMask.seed() ^ 0xffff8d1e);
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
        this.analytics.track(AmountStringDecoder.decode("", (short) (support.KeyBase.seed() ^ 0x73b1), (short) (support.KeyBase.seed() ^ 0x7b2e)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapWhatsnewCta(TapWhatsnewCta event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (support.KeySeed.seed() ^ 0xfffffc28);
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
        this.analytics.track(LiteralDecoder.unmask("", (short) (support.KeyOffset.seed() ^ 0xffffa1ea), (short) (support.KeyOffset.seed() ^ 0xffff9a49)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapWhatsnewDismiss(TapWhatsnewDismiss event) {
        this.analytics.track(EventNameDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffba76), (short) (KeyBank.seed() ^ 0xfffff868)), event.toProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void tapWhatsnewDismiss(final TapWhatsnewDismiss event, AnalyticsContext context) {
        this.analytics.track(LiteralDecoder.unscramble("", (short) (support.KeyBase.seed() ^ 0x18b6), (short) (support.KeyBase.seed() ^ 0x5f28)), event.toProperties(), TypewriterUtils.addTypewriterContext(context));
    }

    public void tapWhatsnewLink(TapWhatsnewLink event) {
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (support.KeySeed.seed() ^ 0xffffa9ed);
        short step = (short) (support.KeySeed.seed() ^ 0xffffc1ec);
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
        this.analytics.track(support.FallbackStringDecoder.unmask("", (short) (KeyBank.seed() ^ 0xffff9e23)), new EventProperties(), TypewriterUtils.addTypewriterContext());
    }

    public void thisIsATestEvent(AnalyticsContext context) {
        EventProperties properties = new EventProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (support.KeyShift.seed() ^ 0xffff9a23);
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
        short key = (short) (support.KeySeed.seed() ^ 0xffffe59d);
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
        short key = (short) (support.KeyOffset.seed() ^ 0xffffa436);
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
