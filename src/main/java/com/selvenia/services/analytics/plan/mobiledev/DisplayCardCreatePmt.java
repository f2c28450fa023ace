/*
 * Builds the properties map of one analytics event with two setters. Each setter computes its
 * property name inline from a literal's code points, with a key from KeyBank or KeySalt. The
 * caller's value is put under that name, and build() wraps the builder's own map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.CodePointCodec;
import internal.CodePointIterator;
import internal.EventProperties;
import internal.KeyBank;
import internal.KeySalt;

public final class DisplayCardCreatePmt extends SerializableProperties {

	public EventProperties properties;

	private DisplayCardCreatePmt(EventProperties properties) {
		this.properties = properties;
	}

	@Override
	public EventProperties toProperties() {
		return properties;
	}

	public static class DisplayCardCreatePmtBuilder {
		public EventProperties properties = new EventProperties();

		public DisplayCardCreatePmtBuilder eventName(String eventName) {
			EventProperties properties = this.properties;
			short key = (short) (KeyBank.get() ^ 0xffff8690);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				// doubled is 2 * key, and the next line adds key again, so sum starts at 3 * key.
				int doubled = (key & key) + (key | key);
				int sum = (doubled & key) + (doubled | key);
				int addend = index;
				// Adds index, so the stored entry is value - (3 * key + index); for key 2, index 1
				// and value 20 that is 13.
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				decoded[index] = codec.encode(value - sum);
				index = (index & 1) + (index | 1);
			}
			properties.put(new String(decoded, 0, index), eventName);
			return this;
		}

		public DisplayCardCreatePmtBuilder accountId(String accountId) {
			EventProperties properties = this.properties;
			short key = (short) (KeySalt.get() ^ 0xfffff42e);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				// (key & index) + (key | index) is key + index, so the stored entry is key + index
				// + value.
				decoded[index] = codec.encode((key & index) + (key | index) + codec.decode(codePoint));
				// This carry loop adds 1 to index without using +.
				int carry = 1;
				while (carry != 0) {
					int partial = index ^ carry;
					carry = (index & carry) << 1;
					index = partial;
				}
			}
			properties.put(new String(decoded, 0, index), accountId);
			return this;
		}

		/**
		 * Passes the builder's map itself to the event.
		 */
		public DisplayCardCreatePmt build() {
			return new DisplayCardCreatePmt(properties);
		}
	}
}
