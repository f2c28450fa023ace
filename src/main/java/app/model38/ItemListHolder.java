/*
 * Implements Keyed by wrapping one ItemList2. equals and hashCode delegate to it, and toString
 * places the list between a prefix label and a suffix label, each derived from a key and an offset
 * read at call time.
 */
package app.model38;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ItemListHolder implements Keyed {
	public final ItemList2 list;

	public ItemListHolder(final ItemList2 list) {
		this.list = list;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof final ItemListHolder that)) return false;
		if (!Objects2.areEqual(list, that.list)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return list == null ? 0 : list.hashCode();
	}

	@Override
	public final String toString() {
		// labels are decoded char by char with keys taken from the seed sources
		final int prefixSeed = PcgRandom.getInt();
		// Sets the bits where the seed and the constant agree, then keeps 16 bits.
		final short prefixKey = (short) (~-12044 & prefixSeed | ~prefixSeed & ~0x2f0b);
		// A second PcgRandom read, XORed with a constant, gives the offset.
		final short prefixOffset = (short) (PcgRandom.getInt() ^ 0xffffdb85);
		final int[] prefix = new int["".length()];
		final CharCursor prefixCursor = new CharCursor("");
		int prefixLength = 0;
		while (prefixCursor.hasNext()) {
			final int ch = prefixCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// Subtracts key plus index, then adds the offset; with key 4 and offset 10 at index 1,
			// a value rises by 5.
			prefix[prefixLength] = codec.encode(codec.decode(ch) - (prefixKey + prefixLength) + prefixOffset);
			prefixLength++;
		}
		// A null list is appended as "null".
		final StringBuilder builder = new StringBuilder(new String(prefix, 0, prefixLength)).append(list);

		final int suffixSeed = SeedProvider.getSeedInt();
		// Both constants equal 18165, so this is suffixSeed XOR 18165.
		final short suffixKey = (short) ((suffixSeed | 0x46f5) & (~suffixSeed | ~18165));
		final int suffixOffsetSeed = SeedProvider.getSeedInt();
		// (s & ~c) | (~s & c) with c = 29786 is s XOR c.
		final short suffixOffset = (short) (~29786 & suffixOffsetSeed | ~suffixOffsetSeed & 0x745a);
		// The literal has one char, so the loop runs once, at index 0.
		final int[] suffix = new int["&".length()];
		final CharCursor suffixCursor = new CharCursor("&");
		int suffixLength = 0;
		while (suffixCursor.hasNext()) {
			final int ch = suffixCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// At index 0 the change is key minus offset; e.g. key 7 and offset 3 raise the value
			// by 4.
			suffix[suffixLength] = codec.encode(suffixKey + suffixLength + codec.decode(ch) - suffixOffset);
			suffixLength++;
		}
		return builder.append(new String(suffix, 0, suffixLength)).toString();
	}
}
