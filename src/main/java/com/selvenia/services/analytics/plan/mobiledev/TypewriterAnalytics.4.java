package com.selvenia.services.analytics.plan.mobiledev;

import support.AlphaDecoder;
import support.AnalyticsContext;
import support.AnalyticsTracker;
import support.BetaDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DeltaDecoder;
import support.EpsilonDecoder;
import support.EventProperties;
import support.GammaDecoder;
import support.KeyTable;
import support.SeedAlpha;
import support.SeedBeta;
import support.SeedDelta;
import support.SeedEpsilon;
import support.SeedEta;
import support.SeedGamma;
import support.SeedTheta;
import support.SeedZeta;

public class TypewriterAnalytics {
    public AnalyticsTracker analytics;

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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlAccountSelection(DisplayIlAccountSelection event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(AlphaDecoder.decodePair("",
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlInstitutionLogin(DisplayIlInstitutionLogin event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(BetaDecoder.decode("", (short) (SeedEta.value() ^ 0xffffcc3e)), properties,
                typewriterContext);
    }

    public void displayIlInstitutionLogin(DisplayIlInstitutionLogin event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.trackEvent(BetaDecoder.decodeVariant("",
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlSearch(DisplayIlSearch event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(GammaDecoder.decode("", (short) (SeedEpsilon.value() ^ 0x1b1f)), properties,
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlSearchInstitutionUnavail(DisplayIlSearchInstitutionUnavail event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(AlphaDecoder.decode("",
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayIlSuccessConfirmation(DisplayIlSuccessConfirmation event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(DeltaDecoder.decode("",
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayImsnDetail(DisplayImsnDetail event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.trackEvent(EpsilonDecoder.decodePair("", (short) (SeedTheta.value() ^ 0xffff83db),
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
        analytics.trackEvent(new String(codes, 0, index), properties, typewriterContext);
    }

    public void displayImsnHistory(DisplayImsnHistory event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.trackEvent(BetaDecoder.decodeVariant("",
                (short) (SeedEpsilon.value() ^ 0x632f)), properties, typewriterContext);
    }

    public void displayImsnTxns(DisplayImsnTxns event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(DeltaDecoder.decodeVariant("", (short) (SeedTheta.value() ^ 0xffffbb3d)), properties,
                typewriterContext);
    }
}
