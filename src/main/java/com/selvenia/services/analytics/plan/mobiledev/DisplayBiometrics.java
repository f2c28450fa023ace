/*
 * Builds the properties map of one analytics event through a builder with three setters. Two of
 * them compute their property name inline from a literal's code points and keys read from
 * KeyNonce, and one uses FallbackStringDecoder. build() hands the builder's own map to the event,
 * so later setter calls still reach it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.CodePointCodec;
import internal.CodePointIterator;
import internal.EventProperties;
import internal.FallbackStringDecoder;
import internal.KeyNonce;
import internal.KeyShift;
import internal.KeyTable;

public final class DisplayBiometrics extends SerializableProperties {

	public EventProperties properties;

	private DisplayBiometrics(EventProperties properties) {
		this.properties = properties;
	}

	@Override
	public EventProperties toProperties() {
		return properties;
	}

	public static class DisplayBiometricsBuilder {
		public EventProperties properties = new EventProperties();

		public DisplayBiometricsBuilder eventName(String eventName) {
			EventProperties properties = this.properties;
			short key = (short) (KeyNonce.get() ^ 0xffffca14);
			short multiplier = (short) (KeyNonce.get() ^ 0xffffd784);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				short[] keys = KeyTable.KEYS;
				// % wraps index so long literals cycle through the KEYS table.
				short tableKey = keys[index % keys.length];
				// sum starts at index * multiplier, and the loop adds key; the stored entry is
				// value - (tableKey XOR that sum).
				int sum = index * multiplier;
				int addend = key;
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				decoded[index] = codec.encode(value - (tableKey ^ sum));
				// A plain increment; index doubles as the count of filled entries for new String.
				index++;
			}
			properties.put(new String(decoded, 0, index), eventName);
			return this;
		}

		public DisplayBiometricsBuilder type(String type) {
			properties.put(FallbackStringDecoder.decode("", (short) (KeyShift.get() ^ 0x5e6c)), type);
			return this;
		}

		public DisplayBiometricsBuilder source(String source) {
			EventProperties properties = this.properties;
			short key = (short) (KeyNonce.get() ^ 0xffffb0bb);
			short offset = (short) (KeyNonce.get() ^ 0xffff9cea);
			// The property name is decoded at runtime.
			int[] decoded = new int["idieUV".length()];
			CodePointIterator iterator = new CodePointIterator("idieUV");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				int sum = key;
				int addend = index;
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				// After both carry loops, sum is key + index + value; offset is then subtracted
				// before re-encoding.
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				decoded[index] = codec.encode(sum - offset);
				// The carry loop adds 1 to index; for index 3, partial 2 and carry 2, then partial
				// 0 and carry 4, then partial 4 and carry 0.
				int carry = 1;
				while (carry != 0) {
					int partial = index ^ carry;
					carry = (index & carry) << 1;
					index = partial;
				}
			}
			properties.put(new String(decoded, 0, index), source);
			return this;
		}

		/**
		 * Passes the builder's map itself, not a copy.
		 */
		public DisplayBiometrics build() {
			return new DisplayBiometrics(properties);
		}
	}
}
