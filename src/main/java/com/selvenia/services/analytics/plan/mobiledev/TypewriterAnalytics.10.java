package com.selvenia.services.analytics.plan.mobiledev;
import core.AnalyticsContext;
import core.AnalyticsTracker;
import core.CodePointCodec;
import core.CodePointIterator;
import core.EventProperties;
import core.KeySeedAlpha;
import core.KeySeedBeta;
import core.KeySeedDelta;
import core.KeySeedEpsilon;
import core.KeySeedEta;
import core.KeySeedGamma;
import core.KeySeedTheta;
import core.KeySeedZeta;
import core.KeyTable;
import core.LabelDecoder;
import core.LiteralDecoder;
import core.TextDecoder;
import core.TextUnscrambler;

public class TypewriterAnalytics {

    public AnalyticsTracker analytics;

    public void displaySigninMfaEmail(DisplaySigninMfaEmail displaySigninMfaEmail){
        EventProperties properties = displaySigninMfaEmail.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeedAlpha.seed() ^ 0xffffe2b6);
        // Restore the protected string one code point at a time
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = KeyTable.VALUES[index % KeyTable.VALUES.length];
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
                TextDecoder.decodeWithKey("", (short) (KeySeedGamma.seed() ^ 0x57f8)),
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayTransactions(DisplayTransactions displayTransactions, AnalyticsContext additionalContext){
        EventProperties properties = displayTransactions.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(additionalContext);
        analytics.track(
                LiteralDecoder.decodeWithKeys("", (short) (KeySeedBeta.seed() ^ 0x788), (short) (KeySeedBeta.seed() ^ 0x40e2)),
                properties,
                context
        );
    }

    public void displayTxnDetail(DisplayTxnDetail displayTxnDetail){
        EventProperties properties = displayTxnDetail.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(
                TextDecoder.decodeWithKeys("", (short) (KeySeedZeta.seed() ^ 0xffffadda), (short) (KeySeedZeta.seed() ^ 0xffff8c00)),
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
                LabelDecoder.decodeWithKey("", (short) (KeySeedEta.seed() ^ 0xfffffd70)),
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = KeyTable.VALUES[index % KeyTable.VALUES.length];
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
                LabelDecoder.restoreWithKey("", (short) (KeySeedEta.seed() ^ 0xffffaa1c)),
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + key + key + index + value);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

}
