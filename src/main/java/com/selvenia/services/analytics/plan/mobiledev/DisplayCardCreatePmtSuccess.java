/*
 * Builds the properties map of one analytics event with two setters. eventName takes its property
 * name from DefaultStringDecoder.reveal, and accountId computes its name inline from a literal's
 * code points and two KeyMask keys. build() wraps the builder's own map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.CodePointCodec;
import internal.CodePointIterator;
import internal.DefaultStringDecoder;
import internal.EventProperties;
import internal.KeyMask;
import internal.KeySeed;

public final class DisplayCardCreatePmtSuccess extends SerializableProperties {

	public EventProperties properties;

	private DisplayCardCreatePmtSuccess(EventProperties properties) {
		this.properties = properties;
	}

	@Override
	public EventProperties toProperties() {
		return properties;
	}

	public static class DisplayCardCreatePmtSuccessBuilder {
		public EventProperties properties = new EventProperties();

		public DisplayCardCreatePmtSuccessBuilder eventName(String eventName) {
			properties.put(DefaultStringDecoder.reveal("", (short) (KeySeed.get() ^ 0xffffa8b9)), eventName);
			return this;
		}

		public DisplayCardCreatePmtSuccessBuilder accountId(String accountId) {
			EventProperties properties = this.properties;
			short key = (short) (KeyMask.get() ^ 0xffff8b1d);
			short offset = (short) (KeyMask.get() ^ 0xffffb9c3);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				int sum = key;
				int addend = index;
				// Adds index to key by the carry loop, then the next loop adds value, so sum is
				// key + index + value.
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				// offset is added last; for key 1, index 2, value 10 and offset 3 the stored entry
				// is 16.
				decoded[index] = codec.encode(sum + offset);
				// A plain increment here, and index is still the count used by new String.
				index++;
			}
			properties.put(new String(decoded, 0, index), accountId);
			return this;
		}

		/**
		 * The event holds the builder's map, so later setter calls still change it.
		 */
		public DisplayCardCreatePmtSuccess build() {
			return new DisplayCardCreatePmtSuccess(properties);
		}
	}
}
