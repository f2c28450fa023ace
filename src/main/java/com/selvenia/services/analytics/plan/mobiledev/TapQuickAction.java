/*
 * Builds a quick-action analytics event as a map of properties. Each builder setter works out its
 * property key when it is called, by running a literal through a key-provider-driven decoder,
 * stores its argument under that key, and returns the builder so calls can be chained. build()
 * works out two more keys and throws IllegalArgumentException if either has no value, then hands
 * the same map to a new TapQuickAction, whose toProperties() returns it. The event and the builder
 * share one map, so setter calls made on the builder after build() also change the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyMaskProvider;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeyTable;

public final class TapQuickAction extends SerializableProperties {

    /**
     * Public and not final, so callers can replace or mutate it; toProperties() returns exactly
     * this reference.
     */
    public EventProperties properties;

    /**
     * Private, so instances come only from TapQuickActionBuilder.build(), which passes the
     * builder's own map.
     */
    private TapQuickAction(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapQuickActionBuilder {

        /**
         * Each builder owns one map, filled in call order by the setters; a later setter that
         * decodes to the same key hands the value to setProperty again.
         */
        public EventProperties properties = new EventProperties();

        public TapQuickActionBuilder appRegion(String stateKey) {

            // decode the property key
            short base = (short) (KeyBank.key() ^ 0xffffae46);
            // Each short is a key-provider value XORed with a constant; the cast keeps only the
            // low 16 bits, so the 0xffff prefix of the constant does not reach the result.
            short offset = (short) (KeyBank.key() ^ 0xffffa0be);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The codec chosen for each code point maps it to an index, shifts it by offset
                // minus (base + index), and maps it back, so the shift drops by one per position:
                // with base 10 and offset 4, position 0 moves by -6 and position 1 by -7.
                decoded[index] = codec.fromIndex(codec.toIndex(codePoint) - (base + index) + offset);
                index++;
            }
            // Only the first index entries are used, because the array is sized by the literal's
            // char count, which a supplementary code point (two chars) makes larger than the code
            // point count.
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapQuickActionBuilder eventName(String stateKey) {

            // The key comes from a shared decoder that takes the literal and two shorts derived
            // from KeyProviderD.
            String eventKey = EventNameDecoder.decodePair("", (short) (KeyProviderD.key() ^ 0x567b), (short) (KeyProviderD.key() ^ 0x5a79));

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapQuickActionBuilder title(Object stateKey) {

            // decode the property key
            short base = (short) (KeyMaskProvider.key() ^ 0xffffc5c3);
            short step = (short) (KeyMaskProvider.key() ^ 0xffffc029);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Multiplication binds tighter than XOR, so the shift is (index * step) ^ base:
                // with step 3 and base 1, position 2 moves by -(6 ^ 1) = -7.
                decoded[index] = codec.fromIndex(codec.toIndex(codePoint) - (index * step ^ base));
                index++;
            }
            String eventKey = new String(decoded, 0, index);

            properties.setProperty(eventKey, stateKey);
            return this;
        }

        public TapQuickAction build() {
            String eventKey;

            // decode the first required property key
            short base = (short) (KeyBank.key() ^ 0xffffd8a2);
            short step = (short) (KeyBank.key() ^ 0xffffc5d2);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The loop uses the same per-position term as title() but adds it instead of
                // subtracting it.
                decoded[index] = codec.fromIndex(codec.toIndex(codePoint) + (index * step ^ base));
                index++;
            }
            eventKey = new String(decoded, 0, index);
            // The first required key is checked before the second one is decoded, so a builder
            // missing both reports only this first failure.
            if (properties.get(eventKey) == null) {
                // decode the error message
                short messageBase = (short) (KeyMaskProvider.key() ^ 0xffffeaa0);
                short messageStep = (short) (KeyMaskProvider.key() ^ 0xffffa311);
                int[] message = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    short[] keys = KeyTable.KEYS;
                    message[messageIndex] = codec.fromIndex(codec.toIndex(codePoint)
                            + (keys[messageIndex % keys.length] ^ (messageBase + messageBase + messageIndex * messageStep)));
                    messageIndex++;
                }
                throw new IllegalArgumentException(new String(message, 0, messageIndex));
            }

            // decode the second required property key
            short secondBase = (short) (KeyBank.key() ^ 0xffffcbd5);
            short secondOffset = (short) (KeyBank.key() ^ 0xffff992f);
            int[] secondDecoded = new int["".length()];
            CodePointIterator secondIterator = new CodePointIterator("");
            int secondIndex = 0;
            while (secondIterator.hasNext()) {
                int codePoint = secondIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Here both (secondBase + secondIndex) and secondOffset are added, so the shift
                // grows by one per position.
                secondDecoded[secondIndex] = codec.fromIndex(codec.toIndex(codePoint) + (secondBase + secondIndex) + secondOffset);
                secondIndex++;
            }
            eventKey = new String(secondDecoded, 0, secondIndex);
            // The second error message comes from DefaultStringDecoder, keyed by a
            // KeyProviderE-derived short.
            if(properties.get(eventKey) == null) throw new IllegalArgumentException(DefaultStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x5680)));

            // Reached only when both required keys have non-null values; the map is passed on
            // without being copied.
            return new TapQuickAction(properties);
        }
    }

}
