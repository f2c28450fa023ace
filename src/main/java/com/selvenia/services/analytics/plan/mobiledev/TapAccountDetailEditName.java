/*
 * Assembles an analytics event about editing a name. The Builder's appRegion, eventName and name
 * setters each place one value under a runtime-computed key. build() requires three keys and
 * checks them in order, returning the event only when the third is also present. When a value is
 * missing, it throws IllegalArgumentException with a message from a decoder or, for the third key,
 * one rebuilt inline with a shared key table. The event object keeps the builder's EventProperties
 * instance and returns it from toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AlternateStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyTable;
import support.LiteralDecoder;
import support.SeedKeyProvider;

public final class TapAccountDetailEditName extends SerializableProperties {
	public static class Builder {
		public EventProperties properties;

		public Builder() {
			properties = new EventProperties();
		}

		public TapAccountDetailEditName build() {
			if (properties.get(LiteralDecoder.decode1("", (short)(SeedKeyProvider.key() ^ 0xffffb2ae), (short)(SeedKeyProvider.key() ^ 0xffff97b0))) == null) {
				throw new IllegalArgumentException(AlternateStringDecoder.decode1("", (short)(KeyBank.key() ^ 0xffffefb7)));
			}

			if (properties.get(EventNameDecoder.decode1("", (short)(KeyProviderA.key() ^ 0xffffd7f3), (short)(KeyProviderA.key() ^ 0xffffb26f))) == null) {
				throw new IllegalArgumentException(LiteralDecoder.decode3("", (short)(KeyProviderB.key() ^ 0xfffffff7), (short)(KeyProviderB.key() ^ 0xffffca5d)));
			}

			// Decodes the third required property key.
			short offset = (short)(KeyBank.key() ^ 0xffff82ca);
			short step = (short)(KeyBank.key() ^ 0xffff9ea3);
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasMore()) {
				int codePoint = iterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// The subtracted amount is index times step XORed with offset. With step 3 and
				// offset 1, index 2 gives 6 ^ 1 = 7.
				decoded[index] = codec.fromValue(codec.toValue(codePoint) - ((index * step) ^ offset));
				index++;
			}
			// Reached only after the first two keys passed, so a successful build means all three
			// values are non-null.
			if (properties.get(new String(decoded, 0, index)) != null) {
				return new TapAccountDetailEditName(properties);
			}

			// Decodes the error message for the missing third property.
			short messageOffset = (short)(KeyProviderC.key() ^ 0xffffe75b);
			short messageStep = (short)(KeyProviderC.key() ^ 0xffff9c68);
			int[] message = new int["".length()];
			CodePointIterator messageIterator = new CodePointIterator("");
			int messageIndex = 0;
			while (messageIterator.hasMore()) {
				int codePoint = messageIterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				short[] table = KeyTable.KEYS;
				// Indexing by messageIndex modulo the table length keeps lookups inside
				// KeyTable.KEYS for any message length.
				short tableKey = table[messageIndex % table.length];
				// Each code point drops by the table entry XORed with messageIndex * messageStep +
				// messageOffset, all computed in int.
				message[messageIndex] = codec.fromValue(codec.toValue(codePoint) - (tableKey ^ (messageIndex * messageStep + messageOffset)));
				messageIndex++;
			}
			throw new IllegalArgumentException(new String(message, 0, messageIndex));
		}

		public TapAccountDetailEditName.Builder appRegion(final String value) {
			// Decodes the property key code point by code point.
			short key = (short)(KeyProviderB.key() ^ 0xffffded2);
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasMore()) {
				int codePoint = iterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// Subtracts key XOR index; with key 6, index 3 subtracts 6 ^ 3 = 5.
				decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
				index++;
			}
			properties.put(new String(decoded, 0, index), value);
			return this;
		}

		public TapAccountDetailEditName.Builder eventName(final String value) {
			properties.put(AlternateStringDecoder.decode2("", (short)(KeyProviderB.key() ^ 0xffff8fb6)), value);
			return this;
		}

		public TapAccountDetailEditName.Builder name(final String value) {
			// Name is not among build()'s checks, so the event builds whether or not this setter
			// was called.
			properties.put(DefaultStringDecoder.decode2("", (short)(KeyProviderC.key() ^ 0xffffdc3b)), value);
			return this;
		}
	}

	public EventProperties properties;

	private TapAccountDetailEditName(final EventProperties properties) { this.properties = properties; }

	@Override
	public EventProperties toProperties() { return properties; }
}
