/*
 * Builds the payload of a user-traits update event. The Builder gathers values into one
 * EventProperties object, and each setter stores its argument under a key decoded at runtime, some
 * through decoder helpers and some through inline per-code-point loops, a few of which mix in
 * KeyTable.VALUES by index. build() checks nothing and passes the builder's own properties object
 * to the private constructor, so the event and the builder share it and setter calls made after
 * build() change the built event too.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.BaseKeyProvider;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyTable;
import support.LabelDecoder;
import support.LiteralDecoder;
import support.MaskKeyProvider;
import support.NoiseKeyProvider;
import support.OffsetKeyProvider;
import support.PadKeyProvider;
import support.PropertyNameDecoder;
import support.SaltKeyProvider;
import support.ShiftKeyProvider;

/**
 * Extending SerializableProperties lets TypewriterUtils.serializeList replace an instance with the
 * result of its toProperties().
 */
public final class UserTraitsDidUpdate extends SerializableProperties  {
    public EventProperties properties;
    
    private UserTraitsDidUpdate(EventProperties properties) {
        this.properties = properties;
    }
    
    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        /**
         * Inline decoding here subtracts keys[index % keys.length] ^ (key + index); the modulo
         * cycles through the table, so with a table of 4 entries index 5 would use keys[1].
         */
        public Builder firstName(String first_name) {
            short key = (short) (BaseKeyProvider.key() ^ 0xffffab84);
            // decode the property key code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.VALUES;
                codePoints[index] = codec.fromValue(value - (keys[index % keys.length] ^ (key + index)));
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), first_name);
            return this;
        }

        public Builder customerType(String customer_type) {
            this.properties.set(EventNameDecoder.unscramble("", (short) (NoiseKeyProvider.key() ^ 0x5992), (short) (NoiseKeyProvider.key() ^ 0x2efa)), customer_type);
            return this;
        }

        public Builder loanStatus(String loan_status) {
            short key = (short) (MaskKeyProvider.key() ^ 0xffffa6c9);
            // decode the property key code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The shift is twice the key plus the position, so it rises by one at each code
                // point.
                codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), loan_status);
            return this;
        }

        public Builder attributionData(AttributionData attribution_data) {
            String attributionData = LabelDecoder.decode("", (short) (BaseKeyProvider.key() ^ 0xffffd9b7), (short) (BaseKeyProvider.key() ^ 0xffffeeda));
            // A null attribution_data is stored as null instead of being skipped; a non-null one
            // is stored as its toProperties() result, not as the object itself.
            if (attribution_data != null)
                this.properties.set(attributionData, attribution_data.toProperties());
            else
                this.properties.set(attributionData, attribution_data);
            return this;
        }

        public Builder appVersion(String app_version) {
            short key = (short) (PadKeyProvider.key() ^ 0xffffddb8);
            short step = (short) (PadKeyProvider.key() ^ 0xffffbac4);
            // decode the property key code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Multiplication binds tighter than ^, so the shift is (index * step) ^ key: at
                // index 0 it is just key, and at index 2 it is (2 * step) ^ key.
                codePoints[index] = codec.fromValue((index * step ^ key) + value);
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), app_version);
            return this;
        }

        public Builder deviceModel(String device_model) {
            this.properties.set(LiteralDecoder.decode("", (short) (PadKeyProvider.key() ^ 0xffffe3ae), (short) (PadKeyProvider.key() ^ 0xffffc449)), device_model);
            return this;
        }

        public Builder eventName(String event_name) {
            this.properties.set(LiteralDecoder.unscramble("", (short) (SaltKeyProvider.key() ^ 0xffffcc91), (short) (SaltKeyProvider.key() ^ 0xfffffbe6)), event_name);
            return this;
        }

        public Builder locale(String locale) {
            this.properties.set(PropertyNameDecoder.unmask("", (short) (OffsetKeyProvider.key() ^ 0x31c1)), locale);
            return this;
        }

        public Builder bundleId(String bundle_id) {
            short key = (short) (MaskKeyProvider.key() ^ 0xffff8738);
            short step = (short) (MaskKeyProvider.key() ^ 0xffffebf9);
            // decode the property key code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.VALUES;
                // The table entry for this position is XORed with 2 * key + index * step, and the
                // result is added to the code point value.
                codePoints[index] = codec.fromValue((keys[index % keys.length] ^ (key + key + index * step)) + value);
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), bundle_id);
            return this;
        }

        public Builder deviceName(String device_name) {
            this.properties.set(ArgStringDecoder.unscramble("", (short) (BaseKeyProvider.key() ^ 0xffff979f), (short) (BaseKeyProvider.key() ^ 0xfffffe1a)), device_name);
            return this;
        }

        public Builder os(String os) {
            short key = (short) (ShiftKeyProvider.key() ^ 0xffff9bd7);
            // decode the property key code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The shift is key + index, the simplest of this builder's inline decodings.
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), os);
            return this;
        }

        public Builder buildNumber(String build_number) {
            this.properties.set(PropertyNameDecoder.decode("", (short) (MaskKeyProvider.key() ^ 0xffffac93)), build_number);
            return this;
        }

        /**
         * Required values are not enforced: a trait that was never set simply has no key in the
         * properties.
         */
        public UserTraitsDidUpdate build() {
            return new UserTraitsDidUpdate(this.properties);
        }
    }
}
