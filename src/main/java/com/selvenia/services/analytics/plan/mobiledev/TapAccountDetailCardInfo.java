/*
 * Builds the property set for one analytics event. The nested Builder's setters each store a value
 * under a key that is computed at run time. build() checks that two required keys hold non-null
 * values. The resulting object returns the same EventProperties instance through toProperties().
 * Setters may run in any order, but build() fails unless both required values were set before it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyProviderE;
import support.LiteralDecoder;
import support.MaskKeyProvider;
import support.SeedKeyProvider;

public final class TapAccountDetailCardInfo extends SerializableProperties {
	public static class Builder {
		/**
		 * Filled by the setters and handed unchanged to the built object, so setter calls made
		 * after build() also change an event already built.
		 */
		public EventProperties properties;

		public Builder() {
			properties = new EventProperties();
		}

		public TapAccountDetailCardInfo build() {
			// Each key and message comes from a decoder call whose short arguments are the low 16
			// bits of a provider key XORed with a constant. A missing or null value stops the
			// build with an IllegalArgumentException.
			if (properties.get(AmountStringDecoder.decode1("", (short)(MaskKeyProvider.key() ^ 0xffff8a0e), (short)(MaskKeyProvider.key() ^ 0xffff91ae))) == null) {
				throw new IllegalArgumentException(LiteralDecoder.decode1("", (short)(KeyProviderB.key() ^ 0xffffabce), (short)(KeyProviderB.key() ^ 0xffff88c8)));
			}

			if (properties.get(AmountStringDecoder.decode2("", (short)(KeyProviderC.key() ^ 0xffff95aa), (short)(KeyProviderC.key() ^ 0xffffe237))) == null) {
				throw new IllegalArgumentException(DefaultStringDecoder.decode1("", (short)(KeyProviderE.key() ^ 0x3a5d)));
			}

			return new TapAccountDetailCardInfo(properties);
		}

		public TapAccountDetailCardInfo.Builder appRegion(final String value) {
			// Decodes the property key code point by code point.
			short offset = (short)(SeedKeyProvider.key() ^ 0xffff951d);
			short shift = (short)(SeedKeyProvider.key() ^ 0xffffd628);
			// Sized by the source's char count, which is never less than its code point count;
			// only the first index slots become the key string.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasMore()) {
				int codePoint = iterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				// The index-dependent part is worked out in int, so it does not wrap at 16 bits.
				// With offset 5 and shift 1, the code point at index 2 drops by 5 + 2 - 1 = 6.
				decoded[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index) + shift);
				index++;
			}
			properties.put(new String(decoded, 0, index), value);
			return this;
		}

		public TapAccountDetailCardInfo.Builder eventName(final String value) {
			properties.put(EventNameDecoder.decode1("", (short)(SeedKeyProvider.key() ^ 0xffff9682), (short)(SeedKeyProvider.key() ^ 0xffff8981)), value);
			return this;
		}
	}

	public EventProperties properties;

	/**
	 * Private, so instances come only from Builder.build(), after its checks have passed.
	 */
	private TapAccountDetailCardInfo(final EventProperties properties) { this.properties = properties; }

	@Override
	public EventProperties toProperties() { return properties; }
}
