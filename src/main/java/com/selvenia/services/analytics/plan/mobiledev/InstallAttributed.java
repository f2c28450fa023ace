/*
 * Builds the property map for an install attribution event: several string fields, a Boolean
 * first-launch flag and an optional nested campaign. Each setter puts its value under a name
 * derived from a provider key XORed with constants. That name comes either from a decoder call or
 * from an inline code-point loop. build wraps the same map the builder filled. The campaign setter
 * stores a non-null Campaign as its own property map, which gives nested maps.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.KeyProviderC;
import codec.CodePointIterator;
import codec.ArgStringDecoder;
import codec.MaskProvider;
import codec.LiteralDecoder;
import codec.KeyProviderD;
import codec.KeyProviderE;
import codec.EventNameDecoder;
import codec.CodePointCodec;
import codec.EventProperties;
import codec.KeyBank;

/**
 * The constructor is private, so instances come only from the nested builder. The public field
 * exposes the shared map.
 */
public final class InstallAttributed extends SerializableProperties {
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    private InstallAttributed(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public static class InstallAttributedBuilder {
        public EventProperties properties = new EventProperties();

        public InstallAttributedBuilder afStatus(String afStatus) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderC.key() ^ 0xffff98ed);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The amount removed depends on the position through XOR. For key 9 at index 2, it
                // is 9 ^ 2 = 11.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            properties.put(new String(codePoints, 0, index), afStatus);
            return this;
        }

        public InstallAttributedBuilder afMessage(String afMessage) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderE.key() ^ 0x943);
            short offset = (short) (KeyProviderE.key() ^ 0x4802);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The two bitwise terms sum to key + index, so codeValue here is key + index + the
                // codec value. For key 2, index 1 and value 10, that is 13.
                int codeValue = (key & index) + (key | index) + codec.toValue(codePoint);
                // Adds offset the same way. With offset 4, the 13 from the example becomes 17.
                codePoints[index] = codec.fromValue((codeValue & offset) + (codeValue | offset));
                index++;
            }
            properties.put(new String(codePoints, 0, index), afMessage);
            return this;
        }

        public InstallAttributedBuilder provider(String provider) {
            properties.put(ArgStringDecoder.unmask("", (short) (KeyBank.key() ^ 0xffffab9b), (short) (KeyBank.key() ^ 0xffffb737)),
                    provider);
            return this;
        }

        public InstallAttributedBuilder installTime(String installTime) {
            properties.put(EventNameDecoder.unmask("", (short) (MaskProvider.key() ^ 0xffffcb7a), (short) (MaskProvider.key() ^ 0xffffd05b)), installTime);
            return this;
        }

        /**
         * The parameter is a boxed Boolean, so null can be passed. It goes into the map as given.
         */
        public InstallAttributedBuilder isFirstLaunch(Boolean isFirstLaunch) {
            properties.put(LiteralDecoder.unmask("", (short) (KeyProviderD.key() ^ 0x679), (short) (KeyProviderD.key() ^ 0x1257)), isFirstLaunch);
            return this;
        }

        public InstallAttributedBuilder campaign(Campaign campaign) {
            // The name is computed once before the null check, so both branches write under the
            // same name.
            String key = LiteralDecoder.unscramble("", (short) (MaskProvider.key() ^ 0xffffdf60), (short) (MaskProvider.key() ^ 0xffffebf6));
            // A non-null campaign is stored as its property map, not as the Campaign object. This
            // nests it the same way a built event exposes its own data.
            if (campaign != null) {
                properties.put(key, campaign.toProperties());
            } else {
                // A null campaign is still put under the name rather than skipped. How the map
                // treats a null value depends on EventProperties.
                properties.put(key, campaign);
            }
            return this;
        }

        /**
         * Shares the builder's map with the result, as the other builders do.
         */
        public InstallAttributed build() {
            return new InstallAttributed(properties);
        }
    }
}
