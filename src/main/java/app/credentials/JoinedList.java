/*
 * Event2 subtype holding one list, equal and hashed by that list alone. toString starts a builder
 * from a SignatureUtils string, builds a suffix one code point at a time from two seed-derived
 * shorts, then passes builder, list and suffix to StringTables.appendListAndString.
 */
package app.credentials;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class JoinedList extends Event2 {
	public final List items;

	public JoinedList(final ArrayList items) {
		this.items = items;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof JoinedList)) {
			return false;
		}
		final JoinedList other = (JoinedList) o;
		if (!Objects2.equal(items, other.items)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.items.hashCode();
	}

	@Override
	public final String toString() {
		final int seed = RandomSource2.nextInt();
		// -11100 equals 0xffffd4a4, so this short is seed ^ 0xffffd4a4.
		final StringBuilder builder = new StringBuilder(SignatureUtils.decodeString("",
				(short) ((seed | 0xffffd4a4) & (~seed | ~-11100))));
		final List items = this.items;
		final short key = (short) (RandomSource2.nextInt() ^ 0xfffffb21);
		final int seed1 = RandomSource2.nextInt();
		final short step = (short) ((seed1 | 0xffffe16e) & (~seed1 | ~-7826));
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.nextChar();
			final CharCodec codec = CharCodec.forCode(ch);
			final int code = codec.measure(ch);
			int sum = key;
			int carry = index;
			// Adds index to key without +: XOR gives the partial sum and AND shifted left gives
			// the carry, repeating until no carry is left; key 5 with index 3 steps through 6/2,
			// 4/4, 0/8, 8/0 to reach 8.
			while (carry != 0) {
				final int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			// (a & b) + (a | b) equals a + b, so total is key + index + code before step is added
			// by the next loop.
			int total = (sum & code) + (sum | code);
			int carry2 = step;
			while (carry2 != 0) {
				final int next = total ^ carry2;
				carry2 = (total & carry2) << 1;
				total = next;
			}
			codes[index] = codec.transform(total);
			index++;
		}
		return StringTables.appendListAndString(builder, items, new String(codes, 0, index));
	}
}
