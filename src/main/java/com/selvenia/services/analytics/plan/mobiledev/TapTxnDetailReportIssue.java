/*
 * Collects event-name and region properties through a chained builder. build() returns the event,
 * which then shares the builder's map, only when two keys decoded by EventNameDecoder both give
 * non-null lookups. The first key is checked before the second, and each missing key throws
 * IllegalArgumentException with its own message: ArgStringDecoder builds it for the second key,
 * and an inline loop builds it for the first. The setters derive their keys separately from these
 * checks.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderD;
import support.KeyProviderE;
import support.MaskProvider;
import support.SeedProvider;

public final class TapTxnDetailReportIssue extends SerializableProperties {

    public EventProperties properties;

    private TapTxnDetailReportIssue(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class ReportIssueBuilder {
        public EventProperties properties = new EventProperties();

        public ReportIssueBuilder eventName(String eventName) {
            // Decode the property key code point by code point.
            short seed = (short) (MaskProvider.seed() ^ 0xffffcab4);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Adds three times the seed plus the index: seed 5 at index 2 adds 17.
                codePoints[index] = codec.toCodePoint(seed + seed + seed + index + value);
                index++;
            }
            properties.setProperty(new String(codePoints, 0, index), eventName);
            return this;
        }

        public ReportIssueBuilder appRegion(String appRegion) {
            properties.setProperty(DefaultStringDecoder.decodeMasked(
                    "",
                    (short) (KeyProviderD.seed() ^ 0x40da)), appRegion);
            return this;
        }

        public TapTxnDetailReportIssue build() {
            // The first key comes from decode() with a SeedProvider value; a null lookup skips
            // straight to the else branch.
            if (this.properties.get(EventNameDecoder.decode(
                    "",
                    (short) (SeedProvider.seed() ^ 0xffff9e95))) != null) {
                // The second key comes from decodeMasked() with a KeyBank value.
                if (this.properties.get(EventNameDecoder.decodeMasked(
                        "",
                        (short) (KeyBank.seed() ^ 0xffff9606))) != null) {
                    return new TapTxnDetailReportIssue(this.properties);
                } else {
                    // Reached only when the first key is present and the second is not.
                    throw new IllegalArgumentException(ArgStringDecoder.decode(
                            "",
                            (short) (KeyProviderD.seed() ^ 0x6c41)));
                }
            } else {
                // Decode the error message.
                short seed = (short) (KeyProviderE.seed() ^ 0x6a0b);
                int[] message = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Subtracts seed plus index: seed 3 at index 4 takes 7 from the value.
                    message[index] = codec.toCodePoint(codec.toValue(codePoint) - (seed + index));
                    index++;
                }
                // Thrown when the first lookup returns null; the second key is then never checked.
                throw new IllegalArgumentException(new String(message, 0, index));
            }
        }

    }
}
