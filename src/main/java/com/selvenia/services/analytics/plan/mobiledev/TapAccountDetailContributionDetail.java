/*
 * Collects properties for an analytics event through chained Builder setters, each writing one
 * runtime-computed key. build() requires two keys to have non-null values before it wraps the map.
 * The first required key comes from a decoder call, and the second is computed inline from a
 * shared key table. toProperties() exposes the builder's own EventProperties object rather than a
 * copy.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AlternateStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyProviderA;
import support.KeyProviderC;
import support.KeyProviderD;
import support.KeyTable;
import support.LiteralDecoder;
import support.MaskKeyProvider;
import support.SeedKeyProvider;

public final class TapAccountDetailContributionDetail extends SerializableProperties {
	public static class Builder {
		public EventProperties properties;

		public Builder() {
			properties = new EventProperties();
		}

		public TapAccountDetailContributionDetail build() {
			// The checks run in a fixed order, so when both values are missing, only the first
			// one's message is reported.
			if (properties.get(LiteralDecoder.decode2("", (short)(SeedKeyProvider.key() ^ 0xffffcd51), (short)(SeedKeyProvider.key() ^ 0xffffbb2e))) == null) {
				throw new IllegalArgumentException(AlternateStringDecoder.decode1("", (short)(MaskKeyProvider.key() ^ 0xffff8dff)));
			}

			// Decodes the required property key using the shared key table.
			short offset = (short)(KeyProviderC.key() ^ 0xffffa145);
			short step = (short)(KeyProviderC.key() ^ 0xffff9fcc);
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasMore()) {
				int codePoint = iterator.nextCodePoint();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				short[] table = KeyTable.KEYS;
				// Taking index modulo the table length wraps the lookup, so a key longer than the
				// table stays in bounds.
				short tableKey = table[index % table.length];
				// With step 2 and offset 1, the code point at index 3 is lowered by the table
				// entry XORed with 3 * 2 + 1 = 7.
				decoded[index] = codec.fromValue(codec.toValue(codePoint) - (tableKey ^ (index * step + offset)));
				index++;
			}
			// The key built from only the filled slots must map to a non-null value, or the build
			// fails.
			if (properties.get(new String(decoded, 0, index)) == null) {
				throw new IllegalArgumentException(LiteralDecoder.decode3("", (short)(KeyProviderD.key() ^ 0x13b9), (short)(KeyProviderD.key() ^ 0x39f8)));
			}

			return new TapAccountDetailContributionDetail(properties);
		}

		public TapAccountDetailContributionDetail.Builder contributionYear(final String value) {
			properties.put(AlternateStringDecoder.decode2("", (short)(KeyProviderA.key() ^ 0xffffa1a8)), value);
			return this;
		}

		public TapAccountDetailContributionDetail.Builder eventName(final String value) {
			properties.put(DefaultStringDecoder.decode2("", (short)(KeyProviderC.key() ^ 0xffffad44)), value);
			return this;
		}
	}

	public EventProperties properties;

	/**
	 * Stores the reference it is given, so the event and its builder share one map.
	 */
	private TapAccountDetailContributionDetail(final EventProperties properties) { this.properties = properties; }

	@Override
	public EventProperties toProperties() { return properties; }
}
