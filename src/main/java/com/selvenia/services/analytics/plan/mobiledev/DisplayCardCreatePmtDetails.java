/*
 * Builds the properties map of one analytics event with two setters, each naming its property
 * through AmountStringDecoder with a pair of 16-bit keys from KeySeed or KeyMask. build() wraps
 * the builder's own map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.AmountStringDecoder;
import internal.EventProperties;
import internal.KeyMask;
import internal.KeySeed;

public final class DisplayCardCreatePmtDetails extends SerializableProperties {

	public EventProperties properties;

	private DisplayCardCreatePmtDetails(EventProperties properties) {
		this.properties = properties;
	}

	@Override
	public EventProperties toProperties() {
		return properties;
	}

	public static class DisplayCardCreatePmtDetailsBuilder {
		public EventProperties properties = new EventProperties();

		public DisplayCardCreatePmtDetailsBuilder eventName(String eventName) {
			properties.put(AmountStringDecoder.decode("", (short) (KeySeed.get() ^ 0xffff8106), (short) (KeySeed.get() ^ 0xffffaf8e)), eventName);
			return this;
		}

		public DisplayCardCreatePmtDetailsBuilder accountId(String accountId) {
			// Both keys come from the same KeyMask.get() value, XORed with different constants.
			properties.put(AmountStringDecoder.unscramble("", (short) (KeyMask.get() ^ 0xfffff039), (short) (KeyMask.get() ^ 0xfffff429)), accountId);
			return this;
		}

		public DisplayCardCreatePmtDetails build() {
			return new DisplayCardCreatePmtDetails(properties);
		}
	}
}
