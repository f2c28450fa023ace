/*
 * Implements Keyed by wrapping a single ItemBatch. equality and the hash delegate to the batch,
 * and toString renders the batch between a prefix label and a suffix label, both decoded at call
 * time from random-source keys.
 */
package app.model38;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class ItemBatchHolder implements Keyed {
	/**
	 * May be null. equals then matches only another null batch, and hashCode yields 0.
	 */
	public final ItemBatch batch;

	public ItemBatchHolder(final ItemBatch batch) {
		this.batch = batch;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof final ItemBatchHolder that)) return false;
		if (!Objects2.areEqual(batch, that.batch)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return batch == null ? 0 : batch.hashCode();
	}

	@Override
	public final String toString() {
		// labels are decoded char by char with keys taken from the seed sources
		final short prefixKey = (short) (RandomSource2.nextInt() ^ 0xffffd525);
		final int[] prefix = new int["".length()];
		final CharCursor prefixCursor = new CharCursor("");
		int prefixLength = 0;
		while (prefixCursor.hasNext()) {
			final int ch = prefixCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// Subtracts key XOR index, so the shift changes with each position.
			prefix[prefixLength] = codec.encode(codec.decode(ch) - (prefixKey ^ prefixLength));
			prefixLength++;
		}
		// append(Object) uses the batch's own toString, or "null".
		final StringBuilder builder = new StringBuilder(new String(prefix, 0, prefixLength)).append(batch);

		final int suffixSeed = MersenneRandom.nextInt();
		// (s | c) & (~s | ~c) reduces to s XOR c.
		final short suffixKey = (short) ((suffixSeed | 0xffffb3cd) & (~suffixSeed | ~-19507));
		final int[] suffix = new int["".length()];
		final CharCursor suffixCursor = new CharCursor("");
		int suffixLength = 0;
		while (suffixCursor.hasNext()) {
			final int ch = suffixCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// The suffix adds the shift the prefix subtracted.
			suffix[suffixLength] = codec.encode((suffixKey ^ suffixLength) + codec.decode(ch));
			suffixLength++;
		}
		return builder.append(new String(suffix, 0, suffixLength)).toString();
	}
}
