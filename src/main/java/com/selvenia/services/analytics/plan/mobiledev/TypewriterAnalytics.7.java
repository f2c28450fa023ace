package com.selvenia.services.analytics.plan.mobiledev;

import internal.AnalyticsContext;
import internal.AnalyticsTracker;
import internal.ArgStringDecoder;
import internal.CodePointCodec;
import internal.CodePointIterator;
import internal.DefaultStringDecoder;
import internal.EventNameDecoder;
import internal.EventProperties;
import internal.KeyBank;
import internal.KeyProviderA;
import internal.KeyProviderB;
import internal.KeyProviderC;
import internal.KeyProviderD;
import internal.KeyProviderE;
import internal.KeyProviderF;
import internal.KeyProviderG;
import internal.KeyTable;
import internal.KeyedStringDecoder;
import internal.LiteralDecoder;
import internal.ShortKeyDecoder;

public class TypewriterAnalytics {

    // Tracker the events are sent to.
    public AnalyticsTracker analytics;

    public void displayLoanEnrollApForm(DisplayLoanEnrollApForm displayLoanEnrollApForm) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanEnrollApForm.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.decode("", (short) (KeyProviderE.nextKey() ^ 0x4f22)), properties, context);
    }

    public void displayLoanEnrollApForm(DisplayLoanEnrollApForm displayLoanEnrollApForm, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanEnrollApForm.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(DefaultStringDecoder.decode("", (short) (KeyProviderF.nextKey() ^ 0xffffc220)), properties, context);
    }

    public void displayLoanManageApAddExtAcct(DisplayLoanManageApAddExtAcct displayLoanManageApAddExtAcct) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanManageApAddExtAcct.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderC.nextKey() ^ 0xfffffa3b);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        analytics.track(ArgStringDecoder.decodeWithKeys("", (short) (KeyProviderC.nextKey() ^ 0xffffa6f9),
                (short) (KeyProviderC.nextKey() ^ 0xffffa533)), properties, context);
    }

    public void displayLoanManageApForm(DisplayLoanManageApForm displayLoanManageApForm) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanManageApForm.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(ArgStringDecoder.decodeWithOffsetKeys("",
                (short) (KeyProviderC.nextKey() ^ 0xffffa795), (short) (KeyProviderC.nextKey() ^ 0xffffd47a)), properties, context);
    }

    public void displayLoanManageApForm(DisplayLoanManageApForm displayLoanManageApForm, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanManageApForm.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(ArgStringDecoder.decodeWithMaskKeys("", (short) (KeyProviderD.nextKey() ^ 0x1399),
                (short) (KeyProviderD.nextKey() ^ 0x25c3)), properties, context);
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
        short key = (short) (KeyProviderD.nextKey() ^ 0x3ab6);
        short multiplier = (short) (KeyProviderD.nextKey() ^ 0x44e0);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] table = KeyTable.keys;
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
        short key = (short) (KeyProviderA.nextKey() ^ 0xffff8f4a);
        short secondKey = (short) (KeyProviderA.nextKey() ^ 0xffffc56b);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        analytics.track(LiteralDecoder.decodeWithKeys("", (short) (KeyBank.nextKey() ^ 0xffff8a4d),
                (short) (KeyBank.nextKey() ^ 0xffffe05f)), properties, context);
    }

    public void displayLoanPaymentCancel(DisplayLoanPaymentCancel displayLoanPaymentCancel) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanPaymentCancel.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderD.nextKey() ^ 0xda7);
        short multiplier = (short) (KeyProviderD.nextKey() ^ 0x4592);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] table = KeyTable.keys;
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
        short key = (short) (KeyProviderE.nextKey() ^ 0x432f);
        short secondKey = (short) (KeyProviderE.nextKey() ^ 0x56a);
        // Decodes the obfuscated event name.
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        analytics.track(DefaultStringDecoder.decodeSecondary("",
                (short) (KeyProviderB.nextKey() ^ 0xffff9d34)), properties, context);
    }

    public void displayLoanPmtExtAcctList(DisplayLoanPmtExtAcctList displayLoanPmtExtAcctList, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayLoanPmtExtAcctList.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderC.nextKey() ^ 0xffffcb20);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] table = KeyTable.keys;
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        analytics.track(KeyedStringDecoder.decodeSecondary("", (short) (KeyProviderE.nextKey() ^ 0x373c)), properties, context);
    }

    public void displayManualAcctCreate(DisplayManualAcctCreate displayManualAcctCreate) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctCreate.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.decode("", (short) (KeyProviderA.nextKey() ^ 0xfffff114)), properties, context);
    }

    public void displayManualAcctCreate(DisplayManualAcctCreate displayManualAcctCreate, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctCreate.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(DefaultStringDecoder.decode("", (short) (KeyProviderD.nextKey() ^ 0x63c8)), properties, context);
    }

    public void displayManualAcctDetail(DisplayManualAcctDetail displayManualAcctDetail) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctDetail.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderA.nextKey() ^ 0xffffbf98);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        short key = (short) (KeyProviderB.nextKey() ^ 0xffffa649);
        short secondKey = (short) (KeyProviderB.nextKey() ^ 0xffff9790);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        analytics.track(ArgStringDecoder.decodeWithOffsetKeys("", (short) (KeyProviderG.nextKey() ^ 0xffffb160),
                (short) (KeyProviderG.nextKey() ^ 0xffffe945)), properties, context);
    }

    public void displayManualAcctEdit(DisplayManualAcctEdit displayManualAcctEdit, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctEdit.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(ArgStringDecoder.decodeWithMaskKeys("",
                (short) (KeyProviderD.nextKey() ^ 0x43aa), (short) (KeyProviderD.nextKey() ^ 0x3b82)), properties, context);
    }

    public void displayManualAcctRmvPopup(DisplayManualAcctRmvPopup displayManualAcctRmvPopup) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctRmvPopup.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyProviderE.nextKey() ^ 0x357e);
        // Decodes the obfuscated event name.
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

    public void displayManualAcctRmvPopup(DisplayManualAcctRmvPopup displayManualAcctRmvPopup, AnalyticsContext analyticsContext) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayManualAcctRmvPopup.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext(analyticsContext);
        analytics.track(LiteralDecoder.decodeWithOffsetKeys("", (short) (KeyProviderC.nextKey() ^ 0xffffb52b),
                (short) (KeyProviderC.nextKey() ^ 0xffffc5d0)), properties, context);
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
        short key = (short) (KeyProviderC.nextKey() ^ 0xffffdd96);
        short multiplier = (short) (KeyProviderC.nextKey() ^ 0xffff81ab);
        // Decodes the obfuscated event name.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (index * multiplier ^ key));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void displayPasscode(DisplayPasscode displayPasscode) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = displayPasscode.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.decodeWithKeyPair("", (short) (KeyProviderD.nextKey() ^ 0x711b), (short) (KeyProviderD.nextKey() ^ 0x44e7)), properties,
                context);
    }
}
