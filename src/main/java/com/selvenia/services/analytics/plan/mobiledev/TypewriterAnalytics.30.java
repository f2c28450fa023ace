package com.selvenia.services.analytics.plan.mobiledev;

import zs.AnalyticsContext;
import zs.AnalyticsTracker;
import zs.BiasSource;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyTable;
import zs.LabelDecoder;
import zs.LiteralDecoder;
import zs.MaskSource;
import zs.NameDecoder;
import zs.OffsetSource;
import zs.PadSource;
import zs.SeedSource;
import zs.ShiftSource;
import zs.StringDecoder;
import zs.TextDecoder;
import zs.TokenDecoder;
import zs.TweakSource;

public class TypewriterAnalytics {
    public AnalyticsTracker analytics;

    public void tapItmeFeedFrequency(TapItmeFeedFrequency eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short seed = (short) (SeedSource.current() ^ 0xffffb17d);
        short step = (short) (SeedSource.current() ^ 0xffffcf6a);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        analytics.track(NameDecoder.decodeWithSeed("",
                (short) (OffsetSource.current() ^ 0xffffa09c)), properties, context);
    }

    public void tapItmeFeedFrequencyChange(TapItmeFeedFrequencyChange eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        short seed = (short) (MaskSource.current() ^ 0x79a6);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        analytics.track(LabelDecoder.decodeWithSeed("", (short) (ShiftSource.current() ^ 0xfffff127)),
                properties, context);
    }

    public void tapItmeFeedMerchant(TapItmeFeedMerchant eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(LabelDecoder.decodeWithOffset("",
                (short) (SeedSource.current() ^ 0xffff8c69)), properties, mergedContext);
    }

    public void tapItmeFeedMerchantChange(TapItmeFeedMerchantChange eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(TokenDecoder.decodeWithSeed("", (short) (BiasSource.current() ^ 0xfffffcfc)), properties, context);
    }

    public void tapItmeFeedMerchantChange(TapItmeFeedMerchantChange eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        short seed = (short) (BiasSource.current() ^ 0xffffbfb9);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        analytics.track(NameDecoder.decodeWithOffset("", (short) (SeedSource.current() ^ 0xffff8459)), properties, mergedContext);
    }

    public void tapLoanCreatePmtAddExtAcctBack(TapLoanCreatePmtAddExtAcctBack eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(TextDecoder.decodeWithSeed("",
                (short) (OffsetSource.current() ^ 0xffff8fd2)), properties, context);
    }

    public void tapLoanCreatePmtAddExtAcctBack(TapLoanCreatePmtAddExtAcctBack eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        short seed = (short) (KeyBank.current() ^ 0xffff8098);
        short shift = (short) (KeyBank.current() ^ 0xffffb0f8);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((seed & index) + (seed | index)) + shift);
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, mergedContext);
    }

    public void tapLoanCreatePmtAlrdySchdledCta(TapLoanCreatePmtAlrdySchdledCta eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(StringDecoder.decodeWithKeys("",
                (short) (MaskSource.current() ^ 0x2aaa), (short) (MaskSource.current() ^ 0x5590)), properties, context);
    }

    public void tapLoanCreatePmtAlrdySchdledCta(TapLoanCreatePmtAlrdySchdledCta eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(StringDecoder.decodeWithKeyPair("", (short) (SeedSource.current() ^ 0xffffebf7),
                (short) (SeedSource.current() ^ 0xffffff54)), properties, mergedContext);
    }

    public void tapLoanCreatePmtConfirmContinue(TapLoanCreatePmtConfirmContinue eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        short seed = (short) (KeyBank.current() ^ 0xfffff03a);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (seed ^ index));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, context);
    }

    public void tapLoanCreatePmtConfirmContinue(TapLoanCreatePmtConfirmContinue eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(LiteralDecoder.decodeWithKeys("",
                (short) (TweakSource.current() ^ 0xffffec94), (short) (TweakSource.current() ^ 0xffffc0ed)), properties, mergedContext);
    }

    public void tapLoanCreatePmtFormContinue(TapLoanCreatePmtFormContinue eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(TokenDecoder.decodeWithKeys("", (short) (PadSource.current() ^ 0x5d2f),
                (short) (PadSource.current() ^ 0x959)), properties, context);
    }

    public void tapLoanCreatePmtFormContinue(TapLoanCreatePmtFormContinue eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(LiteralDecoder.decodeWithKeyPair("", (short) (PadSource.current() ^ 0x2e22),
                (short) (PadSource.current() ^ 0x614a)), properties, mergedContext);
    }

    public void tapLoanCreatePmtSelectAmtAp(TapLoanCreatePmtSelectAmtAp eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(TextDecoder.decodeWithKeys("",
                (short) (MaskSource.current() ^ 0xfd), (short) (MaskSource.current() ^ 0x581b)), properties, context);
    }

    public void tapLoanCreatePmtSelectAmtAp(TapLoanCreatePmtSelectAmtAp eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        short seed = (short) (PadSource.current() ^ 0x70bd);
        short shift = (short) (PadSource.current() ^ 0x72a8);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        analytics.track(LabelDecoder.decodeWithSeed("",
                (short) (BiasSource.current() ^ 0xffffce71)), properties, context);
    }

    public void tapLoanCreatePmtSelectLoanBack(TapLoanCreatePmtSelectLoanBack eventData, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        short seed = (short) (SeedSource.current() ^ 0xffffbb67);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.fromValue((seed ^ index) + codec.toValue(codePoint));
            index++;
        }
        analytics.track(new String(codePoints, 0, index), properties, mergedContext);
    }

    public void tapLoanCreatePmtSuccessCta(TapLoanCreatePmtSuccessCta eventData) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = eventData.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(TextDecoder.decodeWithOffset("", (short) (SeedSource.current() ^ 0xffff9992)), properties, context);
    }
}
