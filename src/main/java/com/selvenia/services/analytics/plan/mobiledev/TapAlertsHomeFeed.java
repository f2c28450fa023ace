/*
 * Fills an alerts-home-feed event: the AlertsHomeFeedBuilder setters store their arguments under
 * computed key strings in one map, and build wraps that map, uncopied, in a TapAlertsHomeFeed.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyProviderF;
import zs.KeyProviderG;
import zs.KeyTable;

public final class TapAlertsHomeFeed extends SerializableProperties {
    public EventProperties properties;

    private TapAlertsHomeFeed(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class AlertsHomeFeedBuilder {
        public EventProperties properties = new EventProperties();

        public AlertsHomeFeedBuilder() {
        }

        public AlertsHomeFeedBuilder type(String type) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderG.nextKey() ^ 0xffffcabf);
            short step = (short) (KeyProviderG.nextKey() ^ 0xffffd249);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name using the shared key table.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // keys.length must not be zero, or the modulo below throws ArithmeticException.
                // index % keys.length cycles through the table, so with four entries, index 5
                // reads entry 1.
                short[] keys = KeyTable.KEYS;
                // Addition binds before XOR, so the table entry is XORed with 2 * key + index *
                // step, because (key & key) + (key | key) is key + key. The code point value is
                // added afterwards.
                codePoints[index] = codec.fromValue((keys[index % keys.length] ^ (key & key) + (key | key) + index * step) + value);
                index++;
            }
            properties.put(new String(codePoints, 0, index), type);
            return this;
        }

        public AlertsHomeFeedBuilder eventName(String eventName) {
            properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderF.nextKey() ^ 0xffff8ef9)), eventName);
            return this;
        }

        public TapAlertsHomeFeed build() {
            return new TapAlertsHomeFeed(properties);
        }
    }
}
