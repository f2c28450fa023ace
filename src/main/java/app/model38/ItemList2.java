/*
 * Wraps one raw List of items, with equality and the hash taken from the list. toString frames the
 * list between an opening label and a closing label.
 */
package app.model38;

import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ItemList2 {
	/**
	 * The caller's list is kept as is, so mutating it changes this object's hash.
	 */
	public final List items;

	public ItemList2(final List items) {
		this.items = items;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof final ItemList2 that)) return false;
		if (!Objects2.areEqual(items, that.items)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return items == null ? 0 : items.hashCode();
	}

	@Override
	public final String toString() {
		final int hash = SeedSourceF.getHash();
		// The opening label's key is the complement of the hash XOR a constant, cut to 16 bits.
		final StringBuilder builder = new StringBuilder(AppBootstrap.decodeShiftedString("", (short) (~-21887 & hash | ~hash & ~0x557e)));
		final int firstSeed = MersenneRandom.nextInt();
		final int secondSeed = MersenneRandom.nextInt();
		// The closing label takes two MersenneRandom keys. StringTables receives the builder, the
		// list and that label and returns the finished String.
		return StringTables.appendListAndString(builder, items, ByteCodec.decodeString("", (short) ((firstSeed | 0xffff86f8) & (~firstSeed | ~-30984)), (short) (~-28147 & secondSeed | ~secondSeed & ~0x6df2)));
	}
}
