/*
 * Gathers the properties of one analytics event and checks them before building. Builder setters
 * store appRegion, eventName and state values under keys computed at run time. build() checks
 * three required keys in turn and throws IllegalArgumentException for the first one whose value is
 * null. Only when all three are present does it wrap the shared EventProperties in the event
 * object. Some keys and messages come from support decoders, while others are rebuilt inline code
 * point by code point from a short key.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyProviderE;
import support.MaskKeyProvider;
import support.SeedKeyProvider;

public final class TapAccountDetailDisplayAcctNumber extends SerializableProperties {
	public static class Builder {
		public EventProperties properties;

		public Builder() {
			properties = new EventProperties();
		}

		public TapAccountDetailDisplayAcctNumber build() {
			if (properties.get(EventNameDecoder.decodeKey("", (short)(MaskKeyProvider.key() ^ 0xffffdf23))) == null) {
				throw new IllegalArgumentException(AmountStringDecoder.decodeMessage("", (short)(MaskKeyProvider.key() ^ 0xffff8ca9), (short)(MaskKeyProvider.key() ^ 0xffffc6af)));
			}

			// Decodes the second required property key.
			short key = (short)(KeyProviderC.key() ^ 0xffffc72c);
			// The array has one slot per char of the source; unused trailing slots are dropped by
			// building the String from only the first index entries.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasMore()) {
				int codePoint = iterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// Adds key XOR index to each code point: index 0 adds the key itself, and with key
				// 4, index 1 adds 4 ^ 1 = 5.
				decoded[index] = codec.fromValue(codec.toValue(codePoint) + (key ^ index));
				index++;
			}
			if (properties.get(new String(decoded, 0, index)) == null) {
				throw new IllegalArgumentException(ArgStringDecoder.decode1("", (short)(KeyProviderE.key() ^ 0x2424)));
			}

			// The test is inverted here: a present third value returns at once, so the message
			// below is decoded only when the build is about to fail.
			if (properties.get(ArgStringDecoder.decode2("", (short)(KeyProviderB.key() ^ 0xffffc7c1))) != null) {
				return new TapAccountDetailDisplayAcctNumber(properties);
			}

			// Decodes the error message for the missing third property.
			short messageKey = (short)(KeyBank.key() ^ 0xffffee5d);
			int[] message = new int["".length()];
			CodePointIterator messageIterator = new CodePointIterator("");
			int messageIndex = 0;
			while (messageIterator.hasMore()) {
				int codePoint = messageIterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// Subtracts messageKey plus the index; with messageKey 10, the code point at index
				// 2 drops by 12.
				message[messageIndex] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageIndex));
				messageIndex++;
			}
			throw new IllegalArgumentException(new String(message, 0, messageIndex));
		}

		public TapAccountDetailDisplayAcctNumber.Builder appRegion(final String value) {
			// Decodes the property key code point by code point.
			short key = (short)(MaskKeyProvider.key() ^ 0xffffce8e);
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasMore()) {
				int codePoint = iterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// Adds key plus index, computed in int; with key 3, the code point at index 4
				// rises by 7.
				decoded[index] = codec.fromValue(codec.toValue(codePoint) + (key + index));
				index++;
			}
			properties.put(new String(decoded, 0, index), value);
			return this;
		}

		public TapAccountDetailDisplayAcctNumber.Builder eventName(final String value) {
			properties.put(AmountStringDecoder.decode1("", (short)(SeedKeyProvider.key() ^ 0xfffff26e), (short)(SeedKeyProvider.key() ^ 0xffffafc6)), value);
			return this;
		}

		public TapAccountDetailDisplayAcctNumber.Builder state(final String value) {
			// State uses the same decoder as eventName but through a different method and other
			// constants, so the two keys are produced separately.
			properties.put(AmountStringDecoder.decode2("", (short)(MaskKeyProvider.key() ^ 0xffffac53), (short)(MaskKeyProvider.key() ^ 0xffff804d)), value);
			return this;
		}
	}

	public EventProperties properties;

	private TapAccountDetailDisplayAcctNumber(final EventProperties properties) { this.properties = properties; }

	@Override
	public EventProperties toProperties() { return properties; }
}
