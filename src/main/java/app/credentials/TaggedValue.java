/*
 * ValueBase subtype wrapping one FlagEvent, equal and hashed by that event alone. toString returns
 * prefix + inner + suffix: the prefix is computed per code point from two RandomSource shorts and
 * the ShortTable, and the suffix comes from CheckUtils.decodeWithKeys with two RandomSource2
 * shorts.
 */
package app.credentials;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class TaggedValue extends ValueBase {
	public final FlagEvent inner;

	public TaggedValue(final FlagEvent inner) {
		this.inner = inner;
	}

	@Override
	public final boolean equals(final Object o1) {
		if (this == o1) {
			return true;
		}
		if (!(o1 instanceof TaggedValue)) {
			return false;
		}
		final TaggedValue other = (TaggedValue) o1;
		if (!Objects2.equal(inner, other.inner)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Dereferences inner, so a null inner makes this throw NullPointerException.
		return this.inner.hashCode();
	}

	@Override
	public final String toString() {
		final int seed = RandomSource.nextInt2();
		// ~-26975 is 0x695e and -12374 equals 0xffffcfaa, so key is ~(seed ^ 0x695e) and step is
		// seed1 ^ 0xffffcfaa.
		final short key = (short) (~-26975 & seed | ~seed & ~0x695e);
		final int seed1 = RandomSource.nextInt2();
		final short step = (short) ((seed1 | 0xffffcfaa) & (~seed1 | ~-12374));
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int index = 0;
		// decodes the label prefix character by character
		while (cursor.hasNext()) {
			final int ch = cursor.nextChar();
			final CharCodec codec = CharCodec.forCode(ch);
			final int code = codec.measure(ch);
			final short mask = ShortTable.values[index % ShortTable.values.length];
			final int offset = index * step + key;
			// Subtracts offset XOR mask, where offset = index*step + key; index 2, step 3 and key
			// 1 give offset 7, and mask 2 then makes it subtract 5.
			codes[index] = codec.transform(code - (~offset & mask | ~mask & offset));
			index++;
		}
		final String prefix = new String(codes, 0, index);
		final StringBuilder builder = new StringBuilder(prefix).append(this.inner);
		final int seed2 = RandomSource2.nextInt();
		final int seed3 = RandomSource2.nextInt();
		// -12597 equals 0xffffcecb and ~-2174 is 0x87d, so the keys are seed2 ^ 0xffffcecb and
		// ~(seed3 ^ 0x87d).
		return builder.append(CheckUtils.decodeWithKeys("", (short) ((seed2 | 0xffffcecb) & (~seed2 | ~-12597)),
				(short) (~-2174 & seed3 | ~seed3 & ~0x87d))).toString();
	}
}
