/*
 * Builds an alerts-home-feed-dismiss event whose property map AlertsHomeFeedDismissBuilder fills.
 * Both setters derive a key and a step from two nextKey() calls and shift each code point of a
 * source string to form the property name. build gives the builder's own map to the new event, so
 * changes made after build are visible through toProperties.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderC;

public final class TapAlertsHomeFeedDismiss extends SerializableProperties {
    public EventProperties properties;

    private TapAlertsHomeFeedDismiss(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class AlertsHomeFeedDismissBuilder {
        public EventProperties properties = new EventProperties();

        public AlertsHomeFeedDismissBuilder() {
        }

        public AlertsHomeFeedDismissBuilder type(String type) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderC.nextKey() ^ 0xffffd931);
            short step = (short) (KeyProviderC.nextKey() ^ 0xffffa779);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Multiplication precedes XOR: the subtrahend is (index * step) ^ key, so with
                // step 3 and key 4 at index 2 it is 6 ^ 4 = 2.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            properties.put(new String(codePoints, 0, index), type);
            return this;
        }

        public AlertsHomeFeedDismissBuilder eventName(String eventName) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderA.nextKey() ^ 0xffffcacd);
            short step = (short) (KeyProviderA.nextKey() ^ 0xffffccdf);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key, position and step; with key 1 and step 2 at index 3, the value
                // drops by 6.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - step);
                // (index & 1) + (index | 1) equals index + 1: from 2 it gives 0 + 3, and from 3 it
                // gives 1 + 3.
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), eventName);
            return this;
        }

        public TapAlertsHomeFeedDismiss build() {
            return new TapAlertsHomeFeedDismiss(properties);
        }
    }
}
