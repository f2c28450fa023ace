/*
 * Holds a title, author, URL and a list of items, with equality and hashing over all four fields.
 * toString alternates generated fragments with title, author and URL, adds one more fragment, then
 * hands the builder, the item list and a final fragment to StringTables.appendWithSuffix, whose
 * result it returns. Each fragment shifts the source characters by an offset from helper-supplied
 * seeds, the position and sometimes a ShortTable entry.
 */
package app.features;

import java.util.List;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class Listing {

	public final String title;
	public final String author;
	public final String url;
	/**
	 * The list is a raw List, and equals and hashCode rely on List.equals and List.hashCode, which
	 * by the List contract depend on element order.
	 */
	public final List items;

	public Listing(final String title, final String author, final String url, final List items) {
		this.title = title;
		this.author = author;
		this.url = url;
		this.items = items;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Listing)) return false;
		final Listing other = (Listing) obj;
		if (!Objects2.equal(this.title, other.title)) return false;
		if (!Objects2.equal(this.author, other.author)) return false;
		if (!Objects2.equal(this.url, other.url)) return false;
		if (!Objects2.equal(this.items, other.items)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = this.title == null ? 0 : this.title.hashCode();
		result = prime * result + (this.author == null ? 0 : this.author.hashCode());
		result = prime * result + (this.url == null ? 0 : this.url.hashCode());
		// Fields fold in with multiplier 31 in the order title, author, url, items; each null
		// field adds 0.
		result = prime * result + (this.items == null ? 0 : this.items.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		// Each loop decodes an obfuscated string fragment
		final int seed = MersenneRandom.nextInt();
		// The mask is an XNOR of seed with 0x1c73, since ~-7284 equals 0x1c73, then truncated to a
		// short.
		final short mask = (short) (~-7284 & seed | ~seed & ~0x1c73);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec charCodec = CharCodec.forChar(ch);
			final int code = charCodec.toValue(ch);
			final short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
			// Each value is lowered by a ShortTable entry XORed with the mask plus the position,
			// the table index wrapping by modulo.
			codes[index] = charCodec.toChar(code - (tableValue ^ (mask + index)));
			index++;
		}
		final StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.title);

		final int seed1 = RandomSource2.nextInt();
		// mask1 reduces to seed1 XOR 0xffffc255, and mask2 is an XNOR of seed2 with 0x15b2,
		// because ~-15787 and ~-5555 complement those constants.
		final short mask1 = (short) ((seed1 | 0xffffc255) & (~seed1 | ~-15787));
		final int seed2 = RandomSource2.nextInt();
		final short mask2 = (short) (~-5555 & seed2 | ~seed2 & ~0x15b2);
		codes = new int["".length()];
		cursor = new CharCursor("");
		index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec charCodec = CharCodec.forChar(ch);
			final int value = charCodec.toValue(ch) - (mask1 + index);
			// The net offset is mask2 minus mask1 minus the position: with mask1 3, mask2 10,
			// index 2 and a value of 100, toChar receives 105.
			codes[index] = charCodec.toChar(value + mask2);
			index++;
		}
		builder.append(new String(codes, 0, index)).append(this.author);

		final int seed3 = RandomSource2.nextInt();
		// The first short is seed3 XOR 0xffff912f, since ~-28369 complements it; the second uses a
		// fresh RandomSource2 value.
		builder.append(ByteOps.decodeChars("", (short) ((seed3 | 0xffff912f) & (~seed3 | ~-28369)), (short) (RandomSource2.nextInt() ^ 0xffffbb18))).append(this.url);

		final int seed4 = SlotStore.getIntHashSeed();
		// mask4 is an XNOR of seed4 with 0x455c, and mask5 comes from a second getIntHashSeed
		// call.
		final short mask4 = (short) (~-17757 & seed4 | ~seed4 & ~0x455c);
		final short mask5 = (short) (SlotStore.getIntHashSeed() ^ 0xffff974b);
		codes = new int["".length()];
		cursor = new CharCursor("");
		index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec charCodec = CharCodec.forChar(ch);
			final int code = charCodec.toValue(ch);
			final short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
			// The position is multiplied by mask5, so the offset steps by mask5 per character
			// instead of by 1, before the ShortTable XOR.
			final int mixed = tableValue ^ (mask4 + mask4 + index * mask5);
			codes[index] = charCodec.toChar(mixed + code);
			index++;
		}
		builder.append(new String(codes, 0, index));

		final int seed5 = SeedSourceD.configValue();
		// This reduces to seed5 XOR 0xffff9d06, since ~-25338 complements that constant.
		final short mask6 = (short) ((seed5 | 0xffff9d06) & (~seed5 | ~-25338));
		codes = new int["".length()];
		cursor = new CharCursor("");
		index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec charCodec = CharCodec.forChar(ch);
			codes[index] = charCodec.toChar(charCodec.toValue(ch) - (mask6 + index));
			index++;
		}
		// This fragment is not appended here; it is passed as the suffix argument with the builder
		// and items.
		return StringTables.appendWithSuffix(builder, this.items, new String(codes, 0, index));
	}
}
