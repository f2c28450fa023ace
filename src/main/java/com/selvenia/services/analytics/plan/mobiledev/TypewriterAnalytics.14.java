package com.selvenia.services.analytics.plan.mobiledev;
import support.KeyProviderA;
import support.KeyTable;
import support.KeyProviderB;
import support.KeyProviderC;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.AnalyticsContext;
import support.KeyProviderF;
import support.KeyProviderG;
import support.LiteralDecoder;
import support.KeyProviderD;
import support.KeyProviderE;
import support.EventNameDecoder;
import support.AmountStringDecoder;
import support.CodePointCodec;
import support.EventProperties;
import support.DefaultStringDecoder;
import support.KeyBank;
import support.AnalyticsTracker;

public class TypewriterAnalytics {
    public AnalyticsTracker analytics;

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
        analyticsTracker.track(ArgStringDecoder.decodeText("", (short) (KeyProviderF.key() ^ 0xffff84ee), (short) (KeyProviderF.key() ^ 33319)), properties, addTypewriterContext);
    }

    public void tapAcctDetailHoldingsTab(TapAcctDetailHoldingsTab tapAcctDetailHoldingsTab, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailHoldingsTab.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        short key = (short) (KeyProviderF.key() ^ 65325);
        short key2 = (short) (KeyProviderF.key() ^ 60198);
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
        analyticsTracker.track(DefaultStringDecoder.decodeName("", (short) (KeyProviderF.key() ^ 64014)), properties, addTypewriterContext);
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
        short key = (short) (KeyProviderF.key() ^ 0xffffecf0);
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
        analyticsTracker.track(AmountStringDecoder.decodeLabel("", (short) (KeyProviderF.key() ^ 0xfffff0f5), (short) (KeyProviderF.key() ^ 0xffffc5a0)), properties, addTypewriterContext);
    }

    public void tapAcctDetailMoreMenuOpenAccount(TapAcctDetailMoreMenuOpenAccount tapAcctDetailMoreMenuOpenAccount, AnalyticsContext analyticsContext) {
        AnalyticsTracker analyticsTracker = this.analytics;
        EventProperties properties = tapAcctDetailMoreMenuOpenAccount.toProperties();
        AnalyticsContext addTypewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
        analyticsTracker.track(AmountStringDecoder.decodeName("", (short) (KeyProviderG.key() ^ 0xfffff4b7), (short) (KeyProviderG.key() ^ 0xffffa947)), properties, addTypewriterContext);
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
        short key = (short) (KeyProviderF.key() ^ 52102);
        short key2 = (short) (KeyProviderF.key() ^ 0xffffd50c);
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
}
