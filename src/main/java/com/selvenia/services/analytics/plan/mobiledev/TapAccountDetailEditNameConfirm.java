/*
 * Collects the properties for an analytics event confirming a name edit. The Builder's appRegion,
 * eventName and name setters each compute their key inline before storing the value. build()
 * checks three required keys. The third is tested only when the second is present, so each kind of
 * gap gets its own IllegalArgumentException message. A successful build wraps the builder's
 * EventProperties object without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AlternateStringDecoder;
import support.AmountStringDecoder;
import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyProviderD;
import support.MaskKeyProvider;
import support.SeedKeyProvider;

public final class TapAccountDetailEditNameConfirm extends SerializableProperties {
	public static class Builder {
		public EventProperties properties;

		public Builder() {
			properties = new EventProperties();
		}

		public TapAccountDetailEditNameConfirm build() {
			// Decodes the first required property key.
			short key = (short)(KeyProviderC.key() ^ 0xffff8d97);
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasMore()) {
				int codePoint = iterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// Key + key + key is summed in int, so the triple does not wrap at 16 bits. With
				// key 2, index 1 subtracts 7.
				decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
				index++;
			}
			if (properties.get(new String(decoded, 0, index)) == null) {
				throw new IllegalArgumentException(AmountStringDecoder.decodeMessage("", (short)(KeyProviderA.key() ^ 0xffff86c4), (short)(KeyProviderA.key() ^ 0xffffe5bb)));
			}

			// Decodes the second required property key.
			short secondKey = (short)(SeedKeyProvider.key() ^ 0xffff8eb1);
			int[] secondDecoded = new int["".length()];
			CodePointIterator secondIterator = new CodePointIterator("");
			int secondIndex = 0;
			while (secondIterator.hasMore()) {
				int codePoint = secondIterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// The second key adds secondKey XOR index, the inverse direction of the first
				// key's subtraction.
				secondDecoded[secondIndex] = codec.fromValue(codec.toValue(codePoint) + (secondKey ^ secondIndex));
				secondIndex++;
			}
			if (properties.get(new String(secondDecoded, 0, secondIndex)) != null) {
				// Nested inside the second key's check, so a missing second value is reported by
				// the message decoded below even if the third is also absent.
				if (properties.get(ArgStringDecoder.decode2("", (short)(KeyProviderA.key() ^ 0xffffffa8))) == null) {
					throw new IllegalArgumentException(AlternateStringDecoder.decode3("", (short)(KeyProviderA.key() ^ 0xffff8fb4)));
				}
				return new TapAccountDetailEditNameConfirm(properties);
			}

			// Decodes the error message for the missing second property.
			short messageKey = (short)(MaskKeyProvider.key() ^ 0xfffffeaf);
			int[] message = new int["".length()];
			CodePointIterator messageIterator = new CodePointIterator("");
			int messageIndex = 0;
			while (messageIterator.hasMore()) {
				int codePoint = messageIterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// Adds three times messageKey plus the index; with messageKey 2, index 0 rises by
				// 6.
				message[messageIndex] = codec.fromValue(codec.toValue(codePoint) + (messageKey + messageKey + messageKey + messageIndex));
				messageIndex++;
			}
			throw new IllegalArgumentException(new String(message, 0, messageIndex));
		}

		public TapAccountDetailEditNameConfirm.Builder appRegion(final String value) {
			// Decodes the property key code point by code point.
			short key = (short)(KeyProviderD.key() ^ 0x1f9c);
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasMore()) {
				int codePoint = iterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// Adds key plus index; with key 5, index 2 rises by 7.
				decoded[index] = codec.fromValue(codec.toValue(codePoint) + (key + index));
				index++;
			}
			properties.put(new String(decoded, 0, index), value);
			return this;
		}

		public TapAccountDetailEditNameConfirm.Builder eventName(final String value) {
			// Decodes the property key code point by code point.
			short offset = (short)(KeyProviderD.key() ^ 0x7da6);
			short step = (short)(KeyProviderD.key() ^ 0x5eb2);
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasMore()) {
				int codePoint = iterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// Adds index times step XORed with offset; with step 2 and offset 1, index 3 adds
				// 6 ^ 1 = 7.
				decoded[index] = codec.fromValue(codec.toValue(codePoint) + ((index * step) ^ offset));
				index++;
			}
			properties.put(new String(decoded, 0, index), value);
			return this;
		}

		public TapAccountDetailEditNameConfirm.Builder name(final String value) {
			// Decodes the property key code point by code point.
			short offset = (short)(KeyProviderB.key() ^ 0xffff8c9b);
			short shift = (short)(KeyProviderB.key() ^ 0xffff9a4c);
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasMore()) {
				int codePoint = iterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// The sum offset + index + value + shift is taken in int; with offset 1 and shift
				// 2, the code point at index 4 rises by 7.
				decoded[index] = codec.fromValue(offset + index + codec.toValue(codePoint) + shift);
				index++;
			}
			properties.put(new String(decoded, 0, index), value);
			return this;
		}
	}

	public EventProperties properties;

	/**
	 * Private constructor keeps the EventProperties reference itself, so later builder setter
	 * calls show up in this event.
	 */
	private TapAccountDetailEditNameConfirm(final EventProperties properties) { this.properties = properties; }

	@Override
	public EventProperties toProperties() { return properties; }
}
