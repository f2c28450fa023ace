/*
 * Builds the properties map of one analytics event with two setters. eventName gets its property
 * name from DefaultStringDecoder, and accountId computes its name inline from a literal's code
 * points and a key read from KeyBank. build() wraps the builder's own map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.CodePointCodec;
import internal.CodePointIterator;
import internal.DefaultStringDecoder;
import internal.EventProperties;
import internal.KeyBank;
import internal.KeyBase;

public final class DisplayCardCreateAmountSelection extends SerializableProperties {

	public EventProperties properties;

	private DisplayCardCreateAmountSelection(EventProperties properties) {
		this.properties = properties;
	}

	@Override
	public EventProperties toProperties() {
		return properties;
	}

	public static class DisplayCardCreateAmountSelectionBuilder {
		public EventProperties properties = new EventProperties();

		public DisplayCardCreateAmountSelectionBuilder eventName(String eventName) {
			properties.put(DefaultStringDecoder.decode("", (short) (KeyBase.get() ^ 0xffff83c4)), eventName);
			return this;
		}

		public DisplayCardCreateAmountSelectionBuilder accountId(String accountId) {
			EventProperties properties = this.properties;
			short key = (short) (KeyBank.get() ^ 0xffffaafb);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				int sum = key;
				int addend = key;
				// Carry-style addition of key to itself, leaving sum equal to 2 * key.
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				// Stores 2 * key + index + value; for key 4, index 1 and value 10 that is 19.
				decoded[index] = codec.encode(sum + index + value);
				// (index & 1) + (index | 1) is index + 1.
				index = (index & 1) + (index | 1);
			}
			properties.put(new String(decoded, 0, index), accountId);
			return this;
		}

		/**
		 * The event and the builder share one map.
		 */
		public DisplayCardCreateAmountSelection build() {
			return new DisplayCardCreateAmountSelection(properties);
		}
	}
}
