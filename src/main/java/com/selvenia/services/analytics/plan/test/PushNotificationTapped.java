/*
 * Builds a push-tapped event whose setters each compute a property key, put the caller's value
 * under it in the builder's EventProperties map, and return the builder for chaining. Four setters
 * get their keys from decoder helpers fed one or two 16-bit keys derived from provider values. The
 * source setter computes its key inline with carry-loop additions. build() applies no checks and
 * gives the event the builder's own map.
 */
package com.selvenia.services.analytics.plan.test;

import zs.ArgStringDecoder;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.KeyProviderE;
import zs.SimpleStringDecoder;

public final class PushNotificationTapped extends SerializableProperties {
    public EventProperties properties;

    private PushNotificationTapped(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder action(String action) {
            properties.put(SimpleStringDecoder.unscramble("", (short) (KeyProviderE.key() ^ 0x170e)), action);
            return this;
        }

        public Builder pushCampaignContent(String pushCampaignContent) {
            properties.put(ArgStringDecoder.unscramble("", (short) (KeyProviderA.key() ^ 0xffffe43c)), pushCampaignContent);
            return this;
        }

        public Builder pushCampaignMedium(String pushCampaignMedium) {
            properties.put(AmountStringDecoder.unscramble("", (short) (KeyProviderB.key() ^ 0xffffdf48),
                    (short) (KeyProviderB.key() ^ 0xffff8fd6)), pushCampaignMedium);
            return this;
        }

        public Builder pushCampaignName(String pushCampaignName) {
            properties.put(AmountStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffa8b7),
                    (short) (KeyProviderC.key() ^ 0xffffe055)), pushCampaignName);
            return this;
        }

        public Builder pushCampaignSource(String pushCampaignSource) {
            // Both keys come from one provider value XORed with different constants.
            short firstKey = (short) (KeyProviderB.key() ^ 0xffffb117);
            short secondKey = (short) (KeyProviderB.key() ^ 0xffffcbe3);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the obfuscated property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Three chained carry loops add index, then the value, then secondKey to firstKey,
                // so each output is firstKey + index + value + secondKey; firstKey 4, index 1,
                // value 100 and secondKey 2 give 107.
                int sum = firstKey;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Here value serves as the carry and ends at zero.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                int secondCarry = secondKey;
                while (secondCarry != 0) {
                    int partial = sum ^ secondCarry;
                    secondCarry = (sum & secondCarry) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.fromValue(sum);
                int increment = 1;
                // Adds one to index with the same carry technique; index also sets how many array
                // slots form the final string.
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            properties.put(new String(codePoints, 0, index), pushCampaignSource);
            return this;
        }

        public PushNotificationTapped build() {
            // No field is required, and the map is shared with the builder, not copied.
            return new PushNotificationTapped(properties);
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
