/*
 * Wraps a list as a Value whose equality and hash come only from that list. toString builds a
 * header from a literal and appends the items and a second string through StringTables.
 */
package app.items4;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

import java.util.ArrayList;
import java.util.List;

public final class ItemList extends Value {
	public final List items;

	public ItemList(ArrayList list) {
		// The reference is stored as given, so later changes to the caller's list show through
		// items and change hashCode.
		this.items = list;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ItemList)) return false;
		// Only the wrapped lists are compared, through Objects2.areEqual.
		return Objects2.areEqual(this.items, ((ItemList) o).items);
	}

	@Override
	public final int hashCode() {
		// Equal lists give equal hashes, which matches equals. A null list throws
		// NullPointerException here.
		return this.items.hashCode();
	}

	@Override
	public final String toString() {
		int seed = SeedProvider.getSeedInt();
		short key = (short) ((seed | 0x66ab) & (~seed | ~26283));
		int[] codePoints = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		// Decodes the header text one code point at a time.
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.measure(ch);
			// This is key plus the position, by the AND/OR identity. The carry loop then adds the
			// measured value.
			int sum = (key & index) + (key | index);
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			codePoints[index] = codec.transform(sum);
			index = (index & 1) + (index | 1);
		}
		String header = new String(codePoints, 0, index);
		// The header starts the builder, and StringTables appends the items and a separately
		// derived trailing string.
		return StringTables.appendListAndString(new StringBuilder(header), this.items,
				LibraryLocator.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffea0c)));
	}
}
