/*
 * Wraps one non-null string as a value object: the constructor rejects null, equality and hashing
 * use only that string, and toString joins it with two decoded text pieces.
 */
package app.address;

import androidx.activity.b_2;
import app.account3.ComposeUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class NamedValue extends ComposeUtils {
	public final String text;

	public NamedValue(String text) {
		// Decode the obfuscated check message.
		short key = (short) (MersenneRandom.seed() ^ 0xffff8084);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int idx = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Java binds + tighter than ^, so each code is lowered by the table entry XOR (key +
			// idx); the table index wraps with % so any length reuses the table.
			codes[idx] = codec.transform(codec.measure(ch) - (ShortTable.values[idx % ShortTable.values.length] ^ key + idx));
			idx++;
		}
		Objects2.checkParameterNotNull(text, new String(codes, 0, idx));
		this.text = text;
	}

	/**
	 * Two instances are equal exactly when their text values are equal.
	 */
	@Override public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof NamedValue)) return false;
		NamedValue other = (NamedValue) o;
		if (!Objects2.areEqual(text, other.text)) return false;
		return true;
	}

	@Override public final int hashCode() {
		// Matches equals by hashing the same single field; text cannot be null here because the
		// constructor rejects it.
		return text.hashCode();
	}

	@Override public final String toString() {
		short offset = (short) (RandomSource2.seed() ^ 0xffffb8ec);
		short bias = (short) (RandomSource2.seed() ^ 0xffff8da7);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int idx = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			codes[idx] = codec.transform(codec.measure(ch) - (offset + idx) + bias);
			idx++;
		}
		StringBuilder sb = new StringBuilder(new String(codes, 0, idx));
		// The decoded prefix, the text and a second decoded piece are joined by b_2.n.
		return b_2.n(sb, text,
				ByteOps.decode("", (short) (SeedSourceD.seed() ^ 0xfffffd13), (short) (SeedSourceD.seed() ^ 0xffffa2ce)));
	}
}
