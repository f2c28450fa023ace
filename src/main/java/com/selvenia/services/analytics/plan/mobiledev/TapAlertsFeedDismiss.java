/*
 * Builds an alerts-feed-dismiss event as a property map. type and eventName each take two
 * nextKey() results, a key and a step, and turn them into a per-position shift that produces the
 * property name; the argument is stored under that name. build passes the builder's map itself to
 * the new event, so the two stay linked.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderF;

public final class TapAlertsFeedDismiss extends SerializableProperties {
    public EventProperties properties;

    private TapAlertsFeedDismiss(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class AlertsFeedDismissBuilder {
        public EventProperties properties = new EventProperties();

        public AlertsFeedDismissBuilder() {
        }

        public AlertsFeedDismissBuilder type(String type) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderA.nextKey() ^ 0xffffd670);
            short step = (short) (KeyProviderA.nextKey() ^ 0xffffa269);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Adds key, position and step to each value; with key 2 and step 5 at index 3, the
                // value rises by 10.
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) + step);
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

        public AlertsFeedDismissBuilder eventName(String eventName) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderF.nextKey() ^ 0xffff9f75);
            short step = (short) (KeyProviderF.nextKey() ^ 0xfffff68a);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name; additions are written as carry loops.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Multiplication binds before XOR, so offset is (index * step) ^ key; with step 2
                // and key 1 at index 3, that is 6 ^ 1 = 7.
                int offset = index * step ^ key;
                // Adds value to offset by carry propagation, consuming value. The loop ends within
                // 32 rounds because each round moves the carry left until it falls off bit 31.
                while (value != 0) {
                    int sum = offset ^ value;
                    value = (offset & value) << 1;
                    offset = sum;
                }
                codePoints[index] = codec.fromValue(offset);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            // The name is built from only the first index entries of codePoints.
            properties.put(new String(codePoints, 0, index), eventName);
            return this;
        }

        public TapAlertsFeedDismiss build() {
            return new TapAlertsFeedDismiss(properties);
        }
    }
}
