package com.selvenia.services.analytics.plan.mobiledev;

import zs.AnalyticsContext;
import zs.AnalyticsTracker;
import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyBase;
import zs.KeyMask;
import zs.KeyOffset;
import zs.KeyPad;
import zs.KeySalt;
import zs.KeySeed;
import zs.KeyShift;
import zs.KeyTable;
import zs.LiteralDecoder;
import zs.ShortKeyDecoder;

public class TypewriterAnalytics {

    public AnalyticsTracker analytics;

    public void tapCkgRaiNewCardNotReceived(TapCkgRaiNewCardNotReceived event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        // Event name, decoded code point by code point
        short seed = (short) (KeyBank.key() ^ 0xffff9be2);
        short step = (short) (KeyBank.key() ^ 0xffffa1bf);
        int[] chars = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ seed));
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, mergedContext);
    }

    public void tapCkgRaiSubmit(TapCkgRaiSubmit event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(ArgStringDecoder.decode("", (short) (KeySeed.key() ^ 0xffffa946),
                (short) (KeySeed.key() ^ 0xffffca02)), properties, context);
    }

    public void tapCkgRaiSubmit(TapCkgRaiSubmit event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        // Event name, decoded code point by code point
        short seed = (short) (KeyBank.key() ^ 0xffffe716);
        short step = (short) (KeyBank.key() ^ 0xfffff68a);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        analytics.track(ShortKeyDecoder.decode("",
                (short) (KeyBank.key() ^ 0xffff81da)), properties, context);
    }

    public void tapConsentTermsAndPolicy(TapConsentTermsAndPolicy event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(ShortKeyDecoder.unmask("", (short) (KeyBase.key() ^ 0x5875)), properties, mergedContext);
    }

    public void tapContactUsCallSupport(TapContactUsCallSupport event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(DefaultStringDecoder.decode("", (short) (KeyShift.key() ^ 0xffffa044)), properties,
                context);
    }

    public void tapContactUsCallSupport(TapContactUsCallSupport event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(DefaultStringDecoder.unmask("", (short) (KeyBank.key() ^ 0xfffff3b0)), properties, mergedContext);
    }

    public void tapContactUsInsightsCall(TapContactUsInsightsCall event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Event name, decoded code point by code point
        short seed = (short) (KeyBase.key() ^ 0x607c);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        short seed = (short) (KeyMask.key() ^ 0x7afd);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        short seed = (short) (KeyOffset.key() ^ 0xfffff105);
        int[] chars = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        analytics.track(ShortKeyDecoder.unscramble("",
                (short) (KeyBase.key() ^ 0x5473)), properties, mergedContext);
    }

    public void tapContactUsMarcusPayCall(TapContactUsMarcusPayCall event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Event name, decoded code point by code point
        short seed = (short) (KeyBase.key() ^ 0x1216);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        short seed = (short) (KeyShift.key() ^ 0xffffdd88);
        short step = (short) (KeyShift.key() ^ 0xffffc80b);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        short seed = (short) (KeySalt.key() ^ 0xffffcd7e);
        short step = (short) (KeySalt.key() ^ 0xffffe36e);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        short seed = (short) (KeySalt.key() ^ 0xffffb9b7);
        short step = (short) (KeySalt.key() ^ 0xffffec57);
        int[] chars = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        analytics.track(DefaultStringDecoder.unscramble("", (short) (KeySeed.key() ^ 0xffffd54e)), properties, context);
    }

    public void tapContentFeed(TapContentFeed event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(LiteralDecoder.decode("", (short) (KeyShift.key() ^ 0xffff8b32),
                (short) (KeyShift.key() ^ 0xffffb400)), properties, mergedContext);
    }

    public void tapContentHomeFeed(TapContentHomeFeed event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        analytics.track(EventNameDecoder.decode("", (short) (KeyBank.key() ^ 0xffff8984),
                (short) (KeyBank.key() ^ 0xffffa121)), properties, context);
    }

    public void tapContentHomeFeed(TapContentHomeFeed event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        // Event name, decoded code point by code point
        short seed = (short) (KeySalt.key() ^ 0xffffe46b);
        short step = (short) (KeySalt.key() ^ 0xffffb0a5);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
        short seed = (short) (KeyPad.key() ^ 0xffffbfc2);
        short step = (short) (KeyPad.key() ^ 0xffffbfa4);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            chars[index] = codec.fromValue(value - (table[index % table.length] ^ index * step + seed));
            index++;
        }
        analytics.track(new String(chars, 0, index), properties, context);
    }

    public void tapEditAcctNamePopupDismiss(TapEditAcctNamePopupDismiss event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext mergedContext = TypewriterUtils.addTypewriterContext(context);
        analytics.track(LiteralDecoder.unmask("", (short) (KeyShift.key() ^ 0xffffdeda),
                (short) (KeyShift.key() ^ 0xffffa7c9)), properties, mergedContext);
    }

    public void tapGoal(TapGoal event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Event name, decoded code point by code point
        short seed = (short) (KeyMask.key() ^ 0x6a4f);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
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
        analytics.track(ShortKeyDecoder.unmask("", (short) (KeyMask.key() ^ 0x2cbf)), properties, mergedContext);
    }

    public void tapGoalsDismiss(TapGoalsDismiss event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext context = TypewriterUtils.addTypewriterContext();
        // Event name, decoded code point by code point
        short seed = (short) (KeyShift.key() ^ 0xffffa9c1);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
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
        short seed = (short) (KeyMask.key() ^ 0x10b);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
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
}
