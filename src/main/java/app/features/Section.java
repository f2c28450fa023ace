/*
 * Holds a label and a list of entries and compares and hashes by both. toString alternates three
 * generated fragments with the label and the entries list. Each fragment lowers the source
 * characters' values by an offset built from SeedProvider, SlotStore or SeedSourceD seeds and the
 * position.
 */
package app.features;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Section {

	public final String label;
	/**
	 * The entries list is raw, so equality and hashing depend on List.equals and List.hashCode and
	 * therefore on element order.
	 */
	public final List entries;

	public Section(final String label, final List entries) {
		this.label = label;
		this.entries = entries;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Section)) return false;
		final Section other = (Section) obj;
		if (!Objects2.equal(this.label, other.label)) return false;
		if (!Objects2.equal(this.entries, other.entries)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = this.label == null ? 0 : this.label.hashCode();
		result = prime * result + (this.entries == null ? 0 : this.entries.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		// Each loop decodes an obfuscated string fragment
		final short mask = (short) (SeedProvider.getSeedInt() ^ 0x6481);
		final int seed = SeedProvider.getSeedInt();
		// mask1 equals seed XOR 0x781c, since 30748 is 0x781c and each half of the expression
		// keeps the bits where seed and the constant differ.
		final short mask1 = (short) (~30748 & seed | ~seed & 0x781c);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec charCodec = CharCodec.forChar(ch);
			// Two offsets are subtracted in turn: with mask 1, mask1 2, index 3 and a value of
			// 100, toChar receives 94.
			codes[index] = charCodec.toChar(charCodec.toValue(ch) - (mask + index) - mask1);
			index++;
		}
		final StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.label);

		final short mask2 = (short) (SlotStore.getIntHashSeed() ^ 0xffff9b21);
		codes = new int["".length()];
		cursor = new CharCursor("");
		index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec charCodec = CharCodec.forChar(ch);
			final int code = charCodec.toValue(ch);
			// The offset is three times mask2 plus the position, as in the page holder's trailing
			// fragment.
			codes[index] = charCodec.toChar(code - (mask2 + mask2 + mask2 + index));
			index++;
		}
		builder.append(new String(codes, 0, index)).append(this.entries);

		final int seed1 = SeedSourceD.configValue();
		// mask3 is an XNOR of seed1 with 0x7c7d, since ~-31870 equals 0x7c7d.
		final short mask3 = (short) (~-31870 & seed1 | ~seed1 & ~0x7c7d);
		codes = new int["".length()];
		cursor = new CharCursor("");
		index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec charCodec = CharCodec.forChar(ch);
			// The position is XORed with mask3, not added: with mask3 6 and index 1 the offset is
			// 7.
			codes[index] = charCodec.toChar(charCodec.toValue(ch) - (mask3 ^ index));
			index++;
		}
		return builder.append(new String(codes, 0, index)).toString();
	}
}
