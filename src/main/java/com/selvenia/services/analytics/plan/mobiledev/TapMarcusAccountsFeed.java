/*
 * Collects the properties of one analytics event: a count as a Long, plus account id, status and
 * type and an event name as Strings. Each setter derives its map key at call time, either through
 * one of several decoder classes or through an inline code point loop, from values drawn from a
 * key source. build() wraps the builder's map without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyRing;
import zs.KeySeed;
import zs.KeySource;
import zs.KeyVault;
import zs.LiteralDecoder;
import zs.StringDecoder;

public final class TapMarcusAccountsFeed extends SerializableProperties {

    public EventProperties properties;

    private TapMarcusAccountsFeed(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapMarcusAccountsFeed build() {
            return new TapMarcusAccountsFeed(properties);
        }

        public Builder accountCount(Long accountCount) {
            // accountCount is the only setter here that takes a Long; both short arguments come
            // from KeyVault, with the first draw passed first.
            properties.put(EventNameDecoder.decode("", (short) (KeyVault.nextKey() ^ 0xffffb1d0), (short) (KeyVault.nextKey() ^ 0xffffb191)), accountCount);
            return this;
        }

        public Builder accountId(String accountId) {
            properties.put(LiteralDecoder.unscramble("", (short) (KeySource.nextKey() ^ 0xca7), (short) (KeySource.nextKey() ^ 0x614)), accountId);
            return this;
        }

        public Builder accountStatus(String accountStatus) {
            // ArgStringDecoder.decode receives two shorts from KeySeed, drawn in argument order on
            // each call.
            properties.put(ArgStringDecoder.decode("", (short) (KeySeed.nextKey() ^ 0xffff8879), (short) (KeySeed.nextKey() ^ 0xffffe1ad)), accountStatus);
            return this;
        }

        public Builder accountType(String accountType) {
            // Decode the property key.
            short key = (short) (KeyRing.nextKey() ^ 0x7743);
            short shift = (short) (KeyRing.nextKey() ^ 0x6c2f);
            // Sized by UTF-16 length, which never falls short of the code point count, so index
            // stays in range and only filled slots are used.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The shift is key+index-shift, so key 9, shift 4 and index 1 raise the offset by
                // 6.
                codePoints[index] = codec.fromOffset(key + index + codec.offsetOf(codePoint) - shift);
                index++;
            }
            properties.put(new String(codePoints, 0, index), accountType);
            return this;
        }

        public Builder eventName(String eventName) {
            // eventName uses StringDecoder.unmask with a single short, unlike the two-short
            // decoders above.
            properties.put(StringDecoder.unmask("", (short) (KeySeed.nextKey() ^ 0xffffa9e1)), eventName);
            return this;
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
