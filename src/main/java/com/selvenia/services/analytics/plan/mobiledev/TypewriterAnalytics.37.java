package com.selvenia.services.analytics.plan.mobiledev;

import support.AlphaKeyProvider;
import support.AnalyticsContext;
import support.AnalyticsTracker;
import support.BetaKeyProvider;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DeltaKeyProvider;
import support.EpsilonKeyProvider;
import support.EtaKeyProvider;
import support.EventNameDecoder;
import support.EventProperties;
import support.GammaKeyProvider;
import support.KeyTable;
import support.LabelDecoder;
import support.LiteralDecoder;
import support.StringDecoder;
import support.TextDecoder;
import support.ThetaKeyProvider;
import support.ZetaKeyProvider;

public class TypewriterAnalytics {

    public AnalyticsTracker analytics;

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
        tracker.track(StringDecoder.decode("",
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
        tracker.track(TextDecoder.decode("",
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
        tracker.track(LabelDecoder.decode("", (short) (AlphaKeyProvider.key() ^ 0xffffaeda),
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
        tracker.track(TextDecoder.unmask("",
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
        tracker.track(StringDecoder.unmask("",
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
        tracker.track(TextDecoder.decode("",
                (short) (DeltaKeyProvider.key() ^ 0xffffdeb3), (short) (DeltaKeyProvider.key() ^ 0xffffa12b)), properties, typewriterContext);
    }

    public void tapSavingsXfrCancelDismiss(TapSavingsXfrCancelDismiss event, AnalyticsContext context) {
        AnalyticsTracker tracker = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(LiteralDecoder.unmask("",
                (short) (DeltaKeyProvider.key() ^ 0xffff85e8), (short) (DeltaKeyProvider.key() ^ 0xffffd892)), properties, typewriterContext);
    }

}
