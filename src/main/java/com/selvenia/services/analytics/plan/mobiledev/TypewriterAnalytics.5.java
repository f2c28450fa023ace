package com.selvenia.services.analytics.plan.mobiledev;

import obfuscation.AlphaSeed;
import obfuscation.AnalyticsContext;
import obfuscation.AnalyticsTracker;
import obfuscation.BetaSeed;
import obfuscation.CodePointCodec;
import obfuscation.CodePointIterator;
import obfuscation.DeltaSeed;
import obfuscation.EpsilonSeed;
import obfuscation.EtaSeed;
import obfuscation.EventProperties;
import obfuscation.GammaSeed;
import obfuscation.IotaDecoder;
import obfuscation.KappaDecoder;
import obfuscation.KeyTable;
import obfuscation.MuDecoder;
import obfuscation.NuDecoder;
import obfuscation.OmicronDecoder;
import obfuscation.ThetaSeed;
import obfuscation.XiDecoder;
import obfuscation.ZetaSeed;

public class TypewriterAnalytics {
    public AnalyticsTracker analytics;

    public void displayImsnTxns(DisplayImsnTxns event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (AlphaSeed.seed() ^ 0x7107);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            decoded[index] = codec.toCodePoint(key + index + codec.offset(codePoint));
            index = (index & 1) + (index | 1);
        }
        analytics.trackEvent(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInsightsAcctToggleHidden(DisplayInsightsAcctToggleHidden event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (BetaSeed.seed() ^ 0xffffd77a);
        int[] decoded = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            decoded[index] = codec.toCodePoint(codec.offset(codePoint) - ((key & key) + (key | key) + key + index));
            index++;
        }
        analytics.trackEvent(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInsightsAcctToggleHidden(DisplayInsightsAcctToggleHidden event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.trackEvent(IotaDecoder.decode("",
                (short) (GammaSeed.seed() ^ 0xffff8cee)), properties, typewriterContext);
    }

    public void displayInsightsBanner(DisplayInsightsBanner event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (DeltaSeed.seed() ^ 0xfffff0dc);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        analytics.trackEvent(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInsightsBanner(DisplayInsightsBanner event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.trackEvent(KappaDecoder.decode("",
                (short) (AlphaSeed.seed() ^ 0x2d3b)), properties, typewriterContext);
    }

    public void displayInsightsCredential(DisplayInsightsCredential event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(MuDecoder.decode("",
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        analytics.trackEvent(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInsightsCredentialBroken(DisplayInsightsCredentialBroken event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(NuDecoder.decodePair("",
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        analytics.trackEvent(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInterstitialChargedoff(DisplayInterstitialChargedoff event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(XiDecoder.decode("",
                (short) (EtaSeed.seed() ^ 0x675)), properties, typewriterContext);
    }

    public void displayInterstitialChargedoff(DisplayInterstitialChargedoff event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.trackEvent(OmicronDecoder.decodePair("", (short) (ThetaSeed.seed() ^ 0xffff9fb3),
                (short) (ThetaSeed.seed() ^ 0xfffffc8b)), properties, typewriterContext);
    }

    public void displayInterstitialConsents(DisplayInterstitialConsents event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(IotaDecoder.decodePair("",
                (short) (EtaSeed.seed() ^ 0x6ce1), (short) (EtaSeed.seed() ^ 0x2aac)), properties, typewriterContext);
    }

    public void displayInterstitialConsents(DisplayInterstitialConsents event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.trackEvent(OmicronDecoder.unmaskPair("",
                (short) (EtaSeed.seed() ^ 0x681e), (short) (EtaSeed.seed() ^ 0x5c20)), properties, typewriterContext);
    }

    public void displayInterstitialGalriTia(DisplayInterstitialGalriTia event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(MuDecoder.decodePair("",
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            decoded[index] = codec.toCodePoint(key + index + codec.offset(codePoint) - shift);
            index = (index & 1) + (index | 1);
        }
        analytics.trackEvent(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInterstitialPastDue(DisplayInterstitialPastDue event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (EpsilonSeed.seed() ^ 0xffffa0b0);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.offset(codePoint);
            short[] table = KeyTable.table;
            decoded[index] = codec.toCodePoint(value - (table[index % table.length] ^ key + index));
            index++;
        }
        analytics.trackEvent(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInterstitialPastDue(DisplayInterstitialPastDue event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.trackEvent(KappaDecoder.unmask("", (short) (ZetaSeed.seed() ^ 0xffffef69)), properties, typewriterContext);
    }

    public void displayInterstitialRecovery(DisplayInterstitialRecovery event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(XiDecoder.unmask("", (short) (DeltaSeed.seed() ^ 0xffffd2b5)),
                properties, typewriterContext);
    }

    public void displayInterstitialRecovery(DisplayInterstitialRecovery event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.trackEvent(XiDecoder.reveal("", (short) (BetaSeed.seed() ^ 0xffffc70c)), properties, typewriterContext);
    }

    public void displayInterstitialServicesIssue(DisplayInterstitialServicesIssue event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(IotaDecoder.unmask("", (short) (DeltaSeed.seed() ^ 0xffffcf04)), properties, typewriterContext);
    }

    public void displayInterstitialServicesIssue(DisplayInterstitialServicesIssue event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.trackEvent(IotaDecoder.decode("",
                (short) (ZetaSeed.seed() ^ 0xfffffa13)), properties, typewriterContext);
    }

    public void displayInvestDraftAcctTracker(DisplayInvestDraftAcctTracker event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        // Decode the event name.
        short key = (short) (BetaSeed.seed() ^ 0xffffb540);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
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
        analytics.trackEvent(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInvestDraftAcctTracker(DisplayInvestDraftAcctTracker event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        // Decode the event name.
        short key = (short) (DeltaSeed.seed() ^ 0xffffff60);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            decoded[index] = codec.toCodePoint(codec.offset(codePoint) - ((key & index) + (key | index)));
            index++;
        }
        analytics.trackEvent(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInvestHoldingDetail(DisplayInvestHoldingDetail event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(MuDecoder.decode("",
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            decoded[index] = codec.toCodePoint(codec.offset(codePoint) - ((key & index) + (key | index)) + shift);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        analytics.trackEvent(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInvestObjective(DisplayInvestObjective event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(NuDecoder.decodePair("", (short) (EpsilonSeed.seed() ^ 0xffffc7a8),
                (short) (EpsilonSeed.seed() ^ 0xffffc3c5)), properties, typewriterContext);
    }

    public void displayInvestObjective(DisplayInvestObjective event, AnalyticsContext context) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
        analytics.trackEvent(NuDecoder.unmaskPair("", (short) (GammaSeed.seed() ^ 0xffff94da),
                (short) (GammaSeed.seed() ^ 0xffff9d5b)), properties, typewriterContext);
    }

    public void displayInvestPerformance(DisplayInvestPerformance event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(XiDecoder.decode("",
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
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.offset(codePoint);
            short[] table = KeyTable.table;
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
        analytics.trackEvent(new String(decoded, 0, index), properties, typewriterContext);
    }

    public void displayInvestXfrHeader(DisplayInvestXfrHeader event) {
        AnalyticsTracker analytics = this.analytics;
        EventProperties properties = event.toProperties();
        AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
        analytics.trackEvent(IotaDecoder.decodePair("", (short) (EpsilonSeed.seed() ^ 0xffffa8e8),
                (short) (EpsilonSeed.seed() ^ 0xffffe7ca)), properties, typewriterContext);
    }
}
