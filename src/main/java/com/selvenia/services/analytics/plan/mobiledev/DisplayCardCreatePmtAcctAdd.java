/*
 * Builds the properties map of one analytics event. eventName computes its property name inline
 * from a literal's code points and a KeySalt key, and accountId gets its name from
 * EventNameDecoder.unmask. build() wraps the builder's own map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.CodePointCodec;
import internal.CodePointIterator;
import internal.EventNameDecoder;
import internal.EventProperties;
import internal.KeySalt;

public final class DisplayCardCreatePmtAcctAdd extends SerializableProperties {

	public EventProperties properties;

	private DisplayCardCreatePmtAcctAdd(EventProperties properties) {
		this.properties = properties;
	}

	@Override
	public EventProperties toProperties() {
		return properties;
	}

	public static class DisplayCardCreatePmtAcctAddBuilder {
		public EventProperties properties = new EventProperties();

		public DisplayCardCreatePmtAcctAddBuilder eventName(String eventName) {
			EventProperties properties = this.properties;
			short key = (short) (KeySalt.get() ^ 0xfffff8fa);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				// doubled is 2 * key; the next line subtracts 2 * key + index, using (a & b) + (a
				// | b) = a + b.
				int doubled = key + key;
				decoded[index] = codec.encode(value - ((doubled & index) + (doubled | index)));
				// The carry loop is index + 1; for index 2, partial 3 and carry 0 on the first
				// pass.
				int carry = 1;
				while (carry != 0) {
					int partial = index ^ carry;
					carry = (index & carry) << 1;
					index = partial;
				}
			}
			properties.put(new String(decoded, 0, index), eventName);
			return this;
		}

		public DisplayCardCreatePmtAcctAddBuilder accountId(String accountId) {
			// The key is KeySalt.get() XORed with a constant, with the result's low 16 bits kept.
			properties.put(EventNameDecoder.unmask("", (short) (KeySalt.get() ^ 0xffff8cc2)), accountId);
			return this;
		}

		/**
		 * The builder's map is shared with the event.
		 */
		public DisplayCardCreatePmtAcctAdd build() {
			return new DisplayCardCreatePmtAcctAdd(properties);
		}
	}
}
