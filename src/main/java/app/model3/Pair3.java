/*
 * Holds two Profile values as a ProfileSelection, alongside the Blank singleton of the same parent
 * type. equals compares first with first and second with second, and hashCode treats a null
 * element as 0, so a pair with missing profiles can still be hashed. toString renders first and
 * second between a decoded prefix, separator and suffix.
 */
package app.model3;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Pair3 extends ProfileSelection {
	public final Profile first;
	public final Profile second;

	public Pair3(Profile first, Profile second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Pair3)) {
			return false;
		}
		Pair3 other = (Pair3) obj;
		// Element order matters: first is only compared with other.first and second only with
		// other.second.
		return Objects2.equal(first, other.first) && Objects2.equal(second, other.second);
	}

	@Override
	public int hashCode() {
		int h = 0;
		h = h * 31 + (first == null ? 0 : first.hashCode());
		// Starting from 0, the result is first.hashCode() * 31 + second.hashCode(); e.g. hashes 2
		// and 5 give 67, while swapping them gives 157.
		h = h * 31 + (second == null ? 0 : second.hashCode());
		return h;
	}

	@Override
	public String toString() {
		short prefixSeed = (short) (PcgRandom.getInt() ^ 0xffffcba7);
		int[] prefixCodes = new int["".length()];
		CharCursor prefixCursor = new CharCursor("");
		int prefixLength = 0;
		while (prefixCursor.hasNext()) {
			int ch = prefixCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Prefix codes are shifted by prefixSeed XOR position rather than a sum, so the shift
			// does not grow steadily with position.
			prefixCodes[prefixLength] = codec.fromCode((prefixSeed ^ prefixLength) + codec.toCode(ch));
			prefixLength++;
		}
		StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(first);

		short separatorSeed = (short) (SeedSourceF.getSeed() ^ 0xffffe501);
		int[] separatorCodes = new int["".length()];
		CharCursor separatorCursor = new CharCursor("");
		int separatorLength = 0;
		while (separatorCursor.hasNext()) {
			int ch = separatorCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// Separator codes are shifted up by separatorSeed + position.
			separatorCodes[separatorLength] = codec.fromCode(separatorSeed + separatorLength + code);
			separatorLength++;
		}
		return builder.append(new String(separatorCodes, 0, separatorLength))
				.append(second)
				.append(LibraryLocator.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xfffff524)))
				.toString();
	}
}
