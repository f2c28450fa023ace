/*
 * ClientRegistry subtype holding one list, with equality and hash taken from that list alone;
 * toString surrounds the list with a prefix and a suffix string, each built from keys derived from
 * RandomSource2 draws.
 */
package app.credentials;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class ItemList extends ClientRegistry {
	/**
	 * Stored by reference from the constructor, so later changes the caller makes to that
	 * ArrayList show up here and in hashCode.
	 */
	public final List items;

	public ItemList(final ArrayList items) {
		this.items = items;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ItemList)) {
			return false;
		}
		final ItemList other = (ItemList) o;
		if (!Objects2.equal(items, other.items)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Dereferences the list, so a null list makes this throw NullPointerException.
		return this.items.hashCode();
	}

	@Override
	public final String toString() {
		final int seed = RandomSource2.nextInt();
		final int seed1 = RandomSource2.nextInt();
		// ~-751 is 0x2ee, so the first key is ~(seed ^ 0x2ee); the second is seed1 ^ 0xffffb13d,
		// since -20163 equals that constant.
		final StringBuilder builder = new StringBuilder(ByteStreams.decodeStringWithKey("",
				(short) (~-751 & seed | ~seed & ~0x2ee),
				(short) ((seed1 | 0xffffb13d) & (~seed1 | ~-20163))));
		final List items = this.items;
		final int seed2 = RandomSource2.nextInt();
		return StringTables.appendListAndString(builder, items,
				AppBootstrap.decodeString("", (short) ((seed2 | 0xffffe9fb) & (~seed2 | ~-5637))));
	}
}
