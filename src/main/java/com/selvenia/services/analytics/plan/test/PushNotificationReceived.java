/*
 * Builds a push-received event from campaign fields. Each setter derives a property key at run
 * time, stores the caller's value under it in the builder's EventProperties map, and returns the
 * builder. One setter gets its key from a decoder helper; the other three shift each code point of
 * a source string by an amount built from a 16-bit provider key and the position, each with a
 * different formula. build() validates nothing and hands the same map to the event, which
 * toProperties() then returns.
 */
package com.selvenia.services.analytics.plan.test;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.KeySource;

public final class PushNotificationReceived extends SerializableProperties {
    public EventProperties properties;

    private PushNotificationReceived(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder pushCampaignContent(String pushCampaignContent) {
            short key = (short) (KeySource.key() ^ 0xfffffb09);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the obfuscated property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // This carry loop produces key + index.
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // A second carry loop adds the value itself, using value as the carry until it
                // reaches zero, so the result is key + index + value; key 4, index 2 and value 100
                // yield 106.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.fromValue(sum);
                index++;
            }
            properties.put(new String(codePoints, 0, index), pushCampaignContent);
            return this;
        }

        public Builder pushCampaignMedium(String pushCampaignMedium) {
            properties.put(EventNameDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffad9b)), pushCampaignMedium);
            return this;
        }

        public Builder pushCampaignName(String pushCampaignName) {
            short key = (short) (KeyBank.key() ^ 0xffffed76);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the obfuscated property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The mask is key XOR position, which is then added to the value via (a & b) + (a
                // | b); key 4 and index 1 give mask 5, and value 100 becomes 105.
                int mask = key ^ index;
                codePoints[index] = codec.fromValue((mask & value) + (mask | value));
                index++;
            }
            properties.put(new String(codePoints, 0, index), pushCampaignName);
            return this;
        }

        public Builder pushCampaignSource(String pushCampaignSource) {
            short key = (short) (KeyProviderB.key() ^ 0xffffab72);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the obfuscated property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Key is doubled by adding it to itself, and the output is value - (2 * key +
                // index); key 4, index 1 and value 100 give 91.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.fromValue(value - (sum + index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), pushCampaignSource);
            return this;
        }

        public PushNotificationReceived build() {
            // The builder's map is passed by reference, so the builder and event share it.
            return new PushNotificationReceived(properties);
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
