/*
 * Collects the properties of one analytics event: an account count as a Long and account id,
 * account identifier, account type and event name as Strings. Three setters derive their map keys
 * with an inline loop that moves each code point of a source string within its CodePointCodec,
 * each with its own key source and formula; the other two call DefaultStringDecoder. build()
 * passes the builder's map to the event as is.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyCache;
import zs.KeyRing;
import zs.KeySource;
import zs.KeyTable;
import zs.KeyVault;

public final class TapMarcusAccountsHomeFeed extends SerializableProperties {

    public EventProperties properties;

    private TapMarcusAccountsHomeFeed(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapMarcusAccountsHomeFeed build() {
            // build() can be called more than once, and each result holds the same EventProperties
            // instance.
            return new TapMarcusAccountsHomeFeed(properties);
        }

        public Builder accountCount(Long accountCount) {
            // Decode the property key.
            short key = (short) (KeySource.nextKey() ^ 0x2121);
            // The UTF-16 length bounds the code point count, so the array always has room and the
            // String is built only from slots 0 to index-1.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Adds key+key+index, so key 3 at index 2 raises the offset by 8.
                codePoints[index] = codec.fromOffset(key + key + index + codec.offsetOf(codePoint));
                index++;
            }
            properties.put(new String(codePoints, 0, index), accountCount);
            return this;
        }

        public Builder accountId(String accountId) {
            // accountId and accountIdentifier use decode and unscramble, each with a different key
            // source, so their map keys are derived independently.
            properties.put(DefaultStringDecoder.decode("", (short) (KeyRing.nextKey() ^ 0x2338)), accountId);
            return this;
        }

        public Builder accountIdentifier(String accountIdentifier) {
            properties.put(DefaultStringDecoder.unscramble("", (short) (KeyVault.nextKey() ^ 0xffffb56e)), accountIdentifier);
            return this;
        }

        public Builder accountType(String accountType) {
            // Decode the property key.
            short key = (short) (KeyCache.nextKey() ^ 0xffffd62f);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key+key+key+index, so key 3 at index 1 lowers the offset by 10.
                codePoints[index] = codec.fromOffset(codec.offsetOf(codePoint) - (key + key + key + index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), accountType);
            return this;
        }

        public Builder eventName(String eventName) {
            // Decode the property key.
            short key = (short) (KeyTable.nextKey() ^ 0xffff87ec);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Adds key XOR index, so key 7 at index 2 raises the offset by 5.
                codePoints[index] = codec.fromOffset((key ^ index) + codec.offsetOf(codePoint));
                index++;
            }
            properties.put(new String(codePoints, 0, index), eventName);
            return this;
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
