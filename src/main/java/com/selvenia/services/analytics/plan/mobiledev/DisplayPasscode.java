/*
 * Holds the property map for one analytics event with four fields: state, status, attempts
 * remaining and event name. Each Builder setter computes its own key at call time, from a
 * per-code-point loop or from a decoder call, each seeded from a different key source, and puts
 * the caller's value under it. The setters can be called in any order. build() hands the builder's
 * EventProperties to the private constructor, so the event shares the map the setters filled.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyCache;
import zs.KeyMask;
import zs.KeySeed;
import zs.KeyVault;

public final class DisplayPasscode extends SerializableProperties {
    public EventProperties properties;

    private DisplayPasscode(final EventProperties eventProperties) {
        this.properties = eventProperties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder state(final java.lang.String state) {
            // decode the property key
            short key = (short) (KeyCache.key() ^ 0xffff9823);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Each output is key plus position plus the decoded input, so key 4 and decoded
                // 100 at count 2 give 106.
                codePoints[count] = codec.encode(key + count + value);
                count++;
            }
            // The String constructor uses only count entries and throws IllegalArgumentException
            // on an invalid code point.
            this.properties.put(new String(codePoints, 0, count), state);
            return this;
        }

        public Builder status(final java.lang.String status) {
            // Here the key comes from a single EventNameDecoder call rather than a loop.
            this.properties.put(EventNameDecoder.decode("", (short) (KeySeed.key() ^ 0xfffff412)), status);
            return this;
        }

        public Builder attemptsRemaining(final java.lang.Long attemptsRemaining) {
            // decode the property key
            short key = (short) (KeyVault.key() ^ 0xffff97a5);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // The key is added twice, so key 4 and decoded 100 at count 2 give 4+4+2+100 =
                // 110.
                codePoints[count] = codec.encode(key + key + count + value);
                count++;
            }
            // The boxed Long is stored exactly as passed, with no unboxing here.
            this.properties.put(new String(codePoints, 0, count), attemptsRemaining);
            return this;
        }

        public Builder eventName(final java.lang.String eventName) {
            // This key comes from DefaultStringDecoder.unscramble seeded from KeyMask.
            this.properties.put(DefaultStringDecoder.unscramble("", (short) (KeyMask.key() ^ 0xffffbe1a)), eventName);
            return this;
        }

        public DisplayPasscode build() {
            return new DisplayPasscode(this.properties);
        }

    }

}
