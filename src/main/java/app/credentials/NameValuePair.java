/*
 * Immutable name/value string pair with field-wise equality and a 31-based hash. The constructor
 * passes each argument to Objects2.checkNotNull, along with a message string it computes first,
 * and only then stores both fields. toString joins a computed prefix, the name, a computed middle
 * part, the value and a computed suffix, handing the last step to b_2.n.
 */
package app.credentials;

import androidx.activity.b_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NameValuePair {
	public final String name;
	public final String value;

	public NameValuePair(final String name, final String value) {
		final int seed = SeedSourceF.nextSeed();
		final int seed1 = SeedSourceF.nextSeed();
		// The message for name uses two SeedSourceF draws: -10148 equals 0xffffd85c and ~-5270 is
		// 0x1495, giving seed ^ 0xffffd85c and ~(seed1 ^ 0x1495).
		Objects2.checkNotNull(name,
				CheckUtils.decodeWithKeys("", (short) ((seed | 0xffffd85c) & (~seed | ~-10148)),
						(short) (~-5270 & seed1 | ~seed1 & ~0x1495)));
		final int seed2 = SeedProvider.getSeedInt();
		// 2483 is 0x9b3, so key is seed2 ^ 0x9b3.
		final short key = (short) ((seed2 | 0x9b3) & (~seed2 | ~2483));
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.nextChar();
			final CharCodec codec = CharCodec.forCode(ch);
			final int code = codec.measure(ch);
			int sum = key;
			int carry = key;
			while (carry != 0) {
				final int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			// sum is 2*key after the loop, so total is 3*key; both later lines use (a & b) + (a |
			// b) == a + b, giving 3*key + index + code, so key 1, index 2, code 65 yields 70.
			final int total = sum + key;
			final int shifted = (total & index) + (total | index);
			codes[index] = codec.transform((shifted & code) + (shifted | code));
			// The same identity makes this index + 1.
			index = (index & 1) + (index | 1);
		}
		Objects2.checkNotNull(value, new String(codes, 0, index));
		this.name = name;
		this.value = value;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof NameValuePair)) {
			return false;
		}
		final NameValuePair that = (NameValuePair) o;
		if (!Objects2.equal(name, that.name)) {
			return false;
		}
		if (!Objects2.equal(value, that.value)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The multiply and the final (a & b) + (a | b) addition wrap on int overflow; name and
		// value are dereferenced, so a null field would throw NullPointerException here.
		final int result = this.name.hashCode() * 31;
		final int valueHash = this.value.hashCode();
		return (valueHash & result) + (valueHash | result);
	}

	@Override
	public final String toString() {
		final int seed = SlotStore.getIntHashSeed();
		// ~-1015 is 0x3f6, so key is ~(seed ^ 0x3f6) cut to a short.
		final short key = (short) (~-1015 & seed | ~seed & ~0x3f6);
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.nextChar();
			final CharCodec codec = CharCodec.forCode(ch);
			int code = codec.measure(ch);
			final short mask = ShortTable.values[index % ShortTable.values.length];
			int sum = key + key;
			int carry = index;
			while (carry != 0) {
				final int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			// This is sum XOR mask, where sum is 2*key + index; the loop after it adds code by
			// carry addition.
			int total = ~sum & mask | ~mask & sum;
			while (code != 0) {
				final int next = total ^ code;
				code = (total & code) << 1;
				total = next;
			}
			codes[index] = codec.transform(total);
			int one = 1;
			while (one != 0) {
				final int next = index ^ one;
				one = (index & one) << 1;
				index = next;
			}
		}
		final String prefix = new String(codes, 0, index);
		final StringBuilder builder = new StringBuilder(prefix).append(this.name);
		final int seed1 = RandomSource.nextInt2();
		// -8304 equals 0xffffdf90 and ~-4638 is 0x121d, so key1 is seed1 ^ 0xffffdf90 and step is
		// ~(seed2 ^ 0x121d).
		final short key1 = (short) ((seed1 | 0xffffdf90) & (~seed1 | ~-8304));
		final int seed2 = RandomSource.nextInt2();
		final short step = (short) (~-4638 & seed2 | ~seed2 & ~0x121d);
		final int[] codes1 = new int["".length()];
		final CharCursor cursor1 = new CharCursor("");
		int index1 = 0;
		while (cursor1.hasNext()) {
			final int ch = cursor1.nextChar();
			final CharCodec codec = CharCodec.forCode(ch);
			int code = codec.measure(ch);
			int sum = key1;
			int carry = index1;
			while (carry != 0) {
				final int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			// Adds code onto key1 + index1, so each middle code point is key1 + index1 + code +
			// step.
			while (code != 0) {
				final int next = sum ^ code;
				code = (sum & code) << 1;
				sum = next;
			}
			codes1[index1] = codec.transform(sum + step);
			index1++;
		}
		final StringBuilder builder1 = builder.append(new String(codes1, 0, index1));
		final String value = this.value;
		final int seed3 = RandomSource2.nextInt();
		return b_2.n(builder1, value, NetProbe.decodeShifted("", (short) ((seed3 | 0xffffc441) & (~seed3 | ~-15295))));
	}
}
