package com.selvenia.services.analytics.plan.mobiledev;
import support.KeyProviderA;
import support.KeyTable;
import support.KeyProviderB;
import support.KeyProviderC;
import support.CodePointIterator;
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
                (short) (KeyProviderF.key() ^ 0xffff938e), (short) (KeyProviderF.key() ^ 0xffffa69e)), eventProperties, eventContext);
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
        short key = (short) (KeyProviderF.key() ^ 0xffffce94);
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
        short key = (short) (KeyProviderG.key() ^ 0xffffcaa6);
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
}
