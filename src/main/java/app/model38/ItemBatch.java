/*
 * Wraps one raw List of entries. equality and the hash defer entirely to that list, and toString
 * frames it between a prefix label and a closing label computed at call time.
 */
package app.model38;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ClassNames;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ItemBatch {
	/**
	 * Raw List holding the caller's reference, so later changes to that list show up in equals,
	 * hashCode and toString.
	 */
	public final List entries;

	public ItemBatch(final List entries) {
		this.entries = entries;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof final ItemBatch that)) return false;
		if (!Objects2.areEqual(entries, that.entries)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// A null list hashes to 0, matching equals, which treats two null lists as equal.
		return entries == null ? 0 : entries.hashCode();
	}

	@Override
	public final String toString() {
		final int prefixSeed = SeedProvider.getSeedInt();
		final int prefixOffsetSeed = SeedProvider.getSeedInt();
		// The prefix label uses two SeedProvider keys, each equal to its seed XOR a constant and
		// cut to 16 bits.
		final StringBuilder builder = new StringBuilder(ClassNames.decodeWith("", (short) ((prefixSeed | 0x6dc6) & (~prefixSeed | ~28102)), (short) ((prefixOffsetSeed | 0x2e4d) & (~prefixOffsetSeed | ~11853))));

		// the closing label is decoded char by char with keys taken from the seed source
		final int suffixSeed = PcgRandom.getInt();
		final short suffixKey = (short) (~-15301 & suffixSeed | ~suffixSeed & ~0x3bc4);
		final short suffixOffset = (short) (PcgRandom.getInt() ^ 0xffff8f53);
		final int[] suffix = new int["".length()];
		final CharCursor suffixCursor = new CharCursor("");
		int suffixLength = 0;
		while (suffixCursor.hasNext()) {
			final int ch = suffixCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// Adds the key and the index, then subtracts the offset; e.g. key 5 and offset 2 at
			// index 1 add 4.
			suffix[suffixLength] = codec.encode(suffixKey + suffixLength + codec.decode(ch) - suffixOffset);
			suffixLength++;
		}
		// Rendering the entries and the closing label is left to StringTables, and its String is
		// returned directly.
		return StringTables.appendListAndString(builder, entries, new String(suffix, 0, suffixLength));
	}
}
