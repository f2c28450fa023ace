/*
 * Builds the properties map of one analytics event with two setters, each taking its property name
 * from a decoder class (ArgStringDecoder or FallbackStringDecoder) keyed by a KeyMask or KeyNonce
 * value. build() wraps the builder's own map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.ArgStringDecoder;
import internal.EventProperties;
import internal.FallbackStringDecoder;
import internal.KeyMask;
import internal.KeyNonce;

public final class DisplayCardCreatePmtConfirm extends SerializableProperties {

	public EventProperties properties;

	private DisplayCardCreatePmtConfirm(EventProperties properties) {
		this.properties = properties;
	}

	@Override
	public EventProperties toProperties() {
		return properties;
	}

	public static class DisplayCardCreatePmtConfirmBuilder {
		public EventProperties properties = new EventProperties();

		public DisplayCardCreatePmtConfirmBuilder eventName(String eventName) {
			properties.put(ArgStringDecoder.unmask("", (short) (KeyMask.get() ^ 0xffff9d99)), eventName);
			return this;
		}

		public DisplayCardCreatePmtConfirmBuilder accountId(String accountId) {
			properties.put(FallbackStringDecoder.restore("", (short) (KeyNonce.get() ^ 0xffffa2f1)), accountId);
			return this;
		}

		/**
		 * The builder's map is passed without copying.
		 */
		public DisplayCardCreatePmtConfirm build() {
			return new DisplayCardCreatePmtConfirm(properties);
		}
	}
}
