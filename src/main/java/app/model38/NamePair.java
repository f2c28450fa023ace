/*
 * Holds two nullable strings. equality and the hash combine both, and toString interleaves three
 * decoded labels with them. The first label and first are appended here, then the second label.
 * The builder, second and the tail label go to an external helper that returns the final String.
 */
package app.model38;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntProvider;
import app.reflect2.KeyTable;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.util3.Objects2;

public final class NamePair {
	public final String first;

	public final String second;

	public NamePair(final String first, final String second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof final NamePair that)) return false;
		if (!Objects2.areEqual(first, that.first)) return false;
		if (!Objects2.areEqual(second, that.second)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// e.g. ("a", null) gives 97*31 + 0 = 3007, and ("a", "b") gives 97*31 + 98 = 3105.
		return ((first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode()));
	}

	@Override
	public final String toString() {
		// labels are decoded char by char with keys taken from the seed sources
		final int firstSeed = PcgRandom.getInt();
		// The key is the complement of the seed XOR a constant, and the offset is the seed XOR a
		// constant.
		final short firstKey = (short) (~-6815 & firstSeed | ~firstSeed & ~0x1a9e);
		final int firstOffsetSeed = PcgRandom.getInt();
		final short firstOffset = (short) ((firstOffsetSeed | 0xffffdf13) & (~firstOffsetSeed | ~-8429));
		final int[] firstLabel = new int["".length()];
		final CharCursor firstCursor = new CharCursor("");
		int firstLength = 0;
		while (firstCursor.hasNext()) {
			final int ch = firstCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// Subtracts key plus index, then adds the offset.
			firstLabel[firstLength] = codec.encode(codec.decode(ch) - (firstKey + firstLength) + firstOffset);
			firstLength++;
		}
		final StringBuilder builder = new StringBuilder(new String(firstLabel, 0, firstLength)).append(first);

		final int secondSeed = IntProvider.getIntHashSeed();
		// Key and offset come from two IntProvider reads, the first through an identity that
		// equals XOR.
		final short secondKey = (short) ((secondSeed | 0xffffcbfb) & (~secondSeed | ~-13317));
		final short secondOffset = (short) (IntProvider.getIntHashSeed() ^ 0xffffb09f);
		final int[] secondLabel = new int["".length()];
		final CharCursor secondCursor = new CharCursor("");
		int secondLength = 0;
		while (secondCursor.hasNext()) {
			final int ch = secondCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// Adds the key and the index, less the offset.
			secondLabel[secondLength] = codec.encode(secondKey + secondLength + codec.decode(ch) - secondOffset);
			secondLength++;
		}
		// second is not appended here; it is passed to the helper below.
		builder.append(new String(secondLabel, 0, secondLength));

		final int tailSeed = MersenneRandom.nextInt();
		// tailKey and tailStep come from two MersenneRandom draws.
		final short tailKey = (short) (~-5223 & tailSeed | ~tailSeed & ~0x1466);
		final short tailStep = (short) (MersenneRandom.nextInt() ^ 0xffffc76d);
		final int[] tail = new int["".length()];
		final CharCursor tailCursor = new CharCursor("");
		int tailLength = 0;
		while (tailCursor.hasNext()) {
			final int ch = tailCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// The mask cycles through KeyTable.KEYS; with four entries, index 5 uses entry 1. An
			// empty table makes the modulo throw ArithmeticException once a character is read.
			final short mask = KeyTable.KEYS[tailLength % KeyTable.KEYS.length];
			// XORs the mask with twice the key plus index times step, then adds the result to the
			// decoded value.
			tail[tailLength] = codec.encode((mask ^ (tailKey + tailKey + tailLength * tailStep)) + codec.decode(ch));
			tailLength++;
		}
		// The builder, second and the tail label are handed to this helper, whose result is
		// returned.
		return androidx.activity.b_2.n(builder, second, new String(tail, 0, tailLength));
	}
}
