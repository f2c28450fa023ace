/*
 * Collects the properties of one analytics event into an EventProperties map through the nested
 * fluent builder, then wraps that map in a DisplayAlertsFeed. Each setter works out a property
 * name at run time and puts the caller's value under it. The name comes either from an inline loop
 * over the code points of a literal, shifted by 16-bit keys read from the Key* holders, or from a
 * decoder class given the literal and keys. List values go through TypewriterUtils.serializeList
 * first. Setters can run in any order and all return the builder; build() passes the builder's own
 * map, so builder and event share one instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import java.util.List;

import internal.AmountStringDecoder;
import internal.ArgStringDecoder;
import internal.CodePointCodec;
import internal.CodePointIterator;
import internal.EventNameDecoder;
import internal.EventProperties;
import internal.FallbackStringDecoder;
import internal.KeyBank;
import internal.KeyMask;
import internal.KeyNonce;
import internal.KeyOffset;
import internal.KeySalt;
import internal.KeySeed;
import internal.KeyShift;
import internal.KeyTable;
import internal.LiteralDecoder;

public final class DisplayAlertsFeed extends SerializableProperties {

	/**
	 * Public and not final, so callers can read or replace the map after build; it starts as the
	 * builder's map, not a copy.
	 */
	public EventProperties properties;

	/**
	 * Private, so instances come only from DisplayAlertsFeedBuilder.build().
	 */
	private DisplayAlertsFeed(EventProperties properties) {
		this.properties = properties;
	}

	@Override
	public EventProperties toProperties() {
		// Returns the stored map itself, so changes made through the result also show up in this
		// object.
		return properties;
	}

	public static class DisplayAlertsFeedBuilder {
		/**
		 * Each builder starts with its own empty map, and every setter writes into it.
		 */
		public EventProperties properties = new EventProperties();

		public DisplayAlertsFeedBuilder eventName(String eventName) {
			EventProperties properties = this.properties;
			// The XOR runs on ints and the cast keeps the low 16 bits, so the key depends on what
			// KeyShift.get() returns at call time.
			short key = (short) (KeyShift.get() ^ 0x335a);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			// One entry is written per code point, and index counts them, which is why new String
			// uses index as the length.
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				int shift = key + index;
				// (a & b) + (a | b) equals a + b, so this stores value + key + index; for a = 5
				// and b = 3, (5 & 3) = 1 and (5 | 3) = 7, giving 8.
				decoded[index] = codec.encode((shift & value) + (shift | value));
				// The same identity with 1 gives index + 1; for index 2, (2 & 1) = 0 plus (2 | 1)
				// = 3 makes 3.
				index = (index & 1) + (index | 1);
			}
			properties.put(new String(decoded, 0, index), eventName);
			return this;
		}

		public DisplayAlertsFeedBuilder accountCount(Long accountCount) {
			// The name comes from EventNameDecoder with two keys, both derived from KeyNonce.get()
			// but XORed with different constants.
			properties.put(EventNameDecoder.decode("", (short) (KeyNonce.get() ^ 0xffffa1ae), (short) (KeyNonce.get() ^ 0xfffffaca)), accountCount);
			return this;
		}

		public DisplayAlertsFeedBuilder status(List<String> status) {
			// The value stored is whatever serializeList returns, not the caller's list.
			List serial = TypewriterUtils.serializeList(status);
			EventProperties properties = this.properties;
			short key = (short) (KeyShift.get() ^ 0x5a62);
			short offset = (short) (KeyShift.get() ^ 0x6f80);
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
				// Adds index to sum without +; XOR gives the sum without carries, AND shifted left
				// gives the carries, and the loop runs until no carry is left. For 6 + 3: partial
				// 5 and carry 4, then partial 1 and carry 8, then partial 9 and carry 0.
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				// The same carry loop adds the decoded value, so sum is key + index + value before
				// offset is added.
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				decoded[index] = codec.encode(sum + offset);
				index = (index & 1) + (index | 1);
			}
			properties.put(new String(decoded, 0, index), serial);
			return this;
		}

		public DisplayAlertsFeedBuilder progress(List<Long> progress) {
			List serial = TypewriterUtils.serializeList(progress);
			properties.put(AmountStringDecoder.decode("", (short) (KeySeed.get() ^ 0xffffab70), (short) (KeySeed.get() ^ 0xffff9b5a)), serial);
			return this;
		}

		public DisplayAlertsFeedBuilder trackerStatus(List<String> trackerStatus) {
			List serial = TypewriterUtils.serializeList(trackerStatus);
			EventProperties properties = this.properties;
			short key = (short) (KeyNonce.get() ^ 0xffff8ddc);
			short offset = (short) (KeyNonce.get() ^ 0xffffa267);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				// Subtracts key + index and then offset from the decoded value before encoding it
				// again.
				decoded[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset);
				// With carry starting at 1, this loop is index + 1; for index 1, partial 0 and
				// carry 2, then partial 2 and carry 0.
				int carry = 1;
				while (carry != 0) {
					int partial = index ^ carry;
					carry = (index & carry) << 1;
					index = partial;
				}
			}
			properties.put(new String(decoded, 0, index), serial);
			return this;
		}

		public DisplayAlertsFeedBuilder trackerProgress(List<Long> trackerProgress) {
			List serial = TypewriterUtils.serializeList(trackerProgress);
			properties.put(LiteralDecoder.restore("", (short) (KeyShift.get() ^ 0x6d0a), (short) (KeyShift.get() ^ 0x5bc3)), serial);
			return this;
		}

		public DisplayAlertsFeedBuilder id(String id) {
			EventProperties properties = this.properties;
			short key = (short) (KeySeed.get() ^ 0xffff84f0);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				// (key & key) + (key | key) is key + key, so tripled is 3 * key, and the next line
				// subtracts 3 * key + index.
				int tripled = (key & key) + (key | key) + key;
				decoded[index] = codec.encode(value - ((tripled & index) + (tripled | index)));
				index = (index & 1) + (index | 1);
			}
			properties.put(new String(decoded, 0, index), id);
			return this;
		}

		public DisplayAlertsFeedBuilder type(String type) {
			EventProperties properties = this.properties;
			short key = (short) (KeyBank.get() ^ 0xffffafff);
			short multiplier = (short) (KeyBank.get() ^ 0xffffe19b);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				// * binds tighter than ^, so the amount subtracted is (index * multiplier) XOR
				// key.
				decoded[index] = codec.encode(codec.decode(codePoint) - (index * multiplier ^ key));
				index = (index & 1) + (index | 1);
			}
			properties.put(new String(decoded, 0, index), type);
			return this;
		}

		public DisplayAlertsFeedBuilder tileId(String tileId) {
			EventProperties properties = this.properties;
			short key = (short) (KeyBank.get() ^ 0xffffeebc);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				// Here the key varies by position only through its XOR with index.
				decoded[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
				index = (index & 1) + (index | 1);
			}
			properties.put(new String(decoded, 0, index), tileId);
			return this;
		}

		public DisplayAlertsFeedBuilder name(String name) {
			properties.put(ArgStringDecoder.unmask("", (short) (KeyNonce.get() ^ 0xffffb329)), name);
			return this;
		}

		public DisplayAlertsFeedBuilder category(String category) {
			properties.put(FallbackStringDecoder.decode("", (short) (KeySeed.get() ^ 0xffff8591)), category);
			return this;
		}

		public DisplayAlertsFeedBuilder isEstimated(Boolean isEstimated) {
			EventProperties properties = this.properties;
			short key = (short) (KeySeed.get() ^ 0xffffbf44);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				int sum = key;
				// The loop adds key to itself, so sum is 2 * key, and value - (2 * key + index) is
				// stored.
				int addend = key;
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				decoded[index] = codec.encode(value - (sum + index));
				index = (index & 1) + (index | 1);
			}
			properties.put(new String(decoded, 0, index), isEstimated);
			return this;
		}

		public DisplayAlertsFeedBuilder isCollapsed(Boolean isCollapsed) {
			properties.put(EventNameDecoder.unmask("", (short) (KeyMask.get() ^ 0xffffc4c9)), isCollapsed);
			return this;
		}

		public DisplayAlertsFeedBuilder marek(String marek) {
			properties.put(FallbackStringDecoder.restore("", (short) (KeyMask.get() ^ 0xffffe730)), marek);
			return this;
		}

		public DisplayAlertsFeedBuilder customerProductArray(String customerProductArray) {
			EventProperties properties = this.properties;
			short key = (short) (KeyShift.get() ^ 0x17ca);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				short[] keys = KeyTable.KEYS;
				// % wraps index, so positions past the end of KEYS reuse its entries from the
				// start.
				short tableKey = keys[index % keys.length];
				int doubled = (key & key) + (key | key);
				// + binds tighter than ^, so this is tableKey XOR (2 * key + index); the loop
				// below then adds value to it.
				int sum = tableKey ^ (doubled & index) + (doubled | index);
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				decoded[index] = codec.encode(sum);
				index = (index & 1) + (index | 1);
			}
			properties.put(new String(decoded, 0, index), customerProductArray);
			return this;
		}

		public DisplayAlertsFeedBuilder customerId(String customerId) {
			properties.put(FallbackStringDecoder.reveal("", (short) (KeySalt.get() ^ 0xffffe8b2)), customerId);
			return this;
		}

		public DisplayAlertsFeedBuilder pageName(String pageName) {
			EventProperties properties = this.properties;
			short shift = (short) (KeySalt.get() ^ 0xffffcb9f);
			short offset = (short) (KeySalt.get() ^ 0xffffa273);
			// The property name is decoded at runtime.
			int[] decoded = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
				// shift + index is subtracted first, and the carry loop then adds offset.
				int value = codec.decode(codePoint) - ((shift & index) + (shift | index));
				int addend = offset;
				while (addend != 0) {
					int partial = value ^ addend;
					addend = (value & addend) << 1;
					value = partial;
				}
				decoded[index] = codec.encode(value);
				index = (index & 1) + (index | 1);
			}
			properties.put(new String(decoded, 0, index), pageName);
			return this;
		}

		public DisplayAlertsFeedBuilder accountId(String accountId) {
			properties.put(LiteralDecoder.decode("", (short) (KeyOffset.get() ^ 0x32c2), (short) (KeyOffset.get() ^ 0x3798)), accountId);
			return this;
		}

		public DisplayAlertsFeedBuilder accountType(String accountType) {
			properties.put(LiteralDecoder.unscramble("", (short) (KeySeed.get() ^ 0xffffc503), (short) (KeySeed.get() ^ 0xffff8dc4)), accountType);
			return this;
		}

		public DisplayAlertsFeedBuilder accountStatus(String accountStatus) {
			properties.put(ArgStringDecoder.decode("", (short) (KeyShift.get() ^ 0x54ef), (short) (KeyShift.get() ^ 0x3c9f)), accountStatus);
			return this;
		}

		/**
		 * The builder's map is passed as is, so setters called after build() still change the
		 * built event.
		 */
		public DisplayAlertsFeed build() {
			return new DisplayAlertsFeed(properties);
		}
	}
}
