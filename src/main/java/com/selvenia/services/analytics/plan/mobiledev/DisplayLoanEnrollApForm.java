/*
 * Builds an analytics event with two string properties. accountStatus derives its name with a
 * cycling KeyTable entry and a KeyBank key, while eventName uses a plain positional shift from a
 * KeyProviderA key. Both store into the one EventProperties map that build hands to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyTable;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class DisplayLoanEnrollApForm extends SerializableProperties {
    public EventProperties properties;

    private DisplayLoanEnrollApForm(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public DisplayLoanEnrollApForm build() {
            return new DisplayLoanEnrollApForm(properties);
        }

        public Builder accountStatus(String val) {
            short key = (short) (KeyBank.key() ^ 0xffffb26e);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // index % keys.length wraps the lookup, so any name length stays inside the table.
                short tableKey = keys[index % keys.length];
                // The entry is XORed with 2*key + index and the result is added: key 3, index 1
                // and entry 0 raise the value by 7.
                chars[index] = codec.fromValue((tableKey ^ (2 * key + index)) + value);
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }

        public Builder eventName(String val) {
            short key = (short) (KeyProviderA.key() ^ 0xffff9a7a);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // key + index is added to each value, so key 10 at index 3 raises it by 13.
                chars[index] = codec.fromValue(key + index + codec.toValue(codePoint));
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }
    }
}
