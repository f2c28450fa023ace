/*
 * Immutable host and path pair, compared and hashed on both strings. The constructor builds a
 * separate message for each argument and passes it, with the argument, to Objects2.checkNotNull,
 * then calls super and stores the fields. The constructor's first loop and toString's separator
 * loop mix an entry of ShortTable.table into each character's shift, cycling through the table by
 * index modulo its length. toString joins a decoded prefix, the host and a decoded separator, then
 * hands the builder, the path and a decoded suffix to b_2.n.
 */
package app.savings.details;

import androidx.activity.b_2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Tuple extends BaseValue {

	public final String host;

	public final String path;

	public Tuple(String host, String path) {
		int seed = SeedSourceF.getValue();
		short key = (short) ((seed | 0xfffffa75) & (~seed | ~-1419));

		// decode the masked message for the first check
		int[] codePoints = new int["".length()];
		CharCursor iter = new CharCursor("");
		int index;
		// (index & 1) + (index | 1) is index + 1, a plain increment.
		for (index = 0; iter.hasNext(); index = (index & 1) + (index | 1)) {
			int c = iter.nextChar();
			CharCodec codec = CharCodec.forCode(c);
			int temp = codec.measure(c);
			// The modulo keeps the lookup inside the table however long the text runs; index 5 on
			// a 4-entry table reads entry 1.
			short table = ShortTable.table[index % ShortTable.table.length];
			int num = (key & index) + (key | index);
			// num is key + index, and the code point is shifted down by num XOR the table entry;
			// num 6 with entry 3 subtracts 5.
			codePoints[index] = codec.transform(temp - (~num & table | ~table & num));
		}
		Objects2.checkNotNull(host, new String(codePoints, 0, index));

		short key1 = (short) (SeedSourceD.getValue() ^ 0xfffffa20);
		int seed1 = SeedSourceD.getValue();
		short key2 = (short) ((seed1 | 0xffffeab3) & (~seed1 | ~-5453));

		// decode the masked message for the second check
		int[] codePoints_1 = new int["".length()];
		CharCursor iter_1 = new CharCursor("");
		int iValue;
		for (iValue = 0; iter_1.hasNext(); iValue = (iValue & 1) + (iValue | 1)) {
			int c = iter_1.nextChar();
			CharCodec codec = CharCodec.forCode(c);
			// This shift subtracts key1 + iValue and adds key2, so it drops by one for each
			// position.
			codePoints_1[iValue] = codec.transform(codec.measure(c) - (key1 + iValue) + key2);
		}
		Objects2.checkNotNull(path, new String(codePoints_1, 0, iValue));
		super();

		this.host = host;
		this.path = path;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Tuple)) {
			return false;
		}
		Tuple address = (Tuple) o;
		if (!Objects2.areEqual(host, address.host)) {
			return false;
		}
		if (!Objects2.areEqual(path, address.path)) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Computes 31 * host hash + path hash, with both fields dereferenced directly.
		int result = 31 * host.hashCode();
		return result + path.hashCode();
	}

	@Override
	public final String toString() {
		int seed;
		int seed1;
		StringBuilder stringBuilder = new StringBuilder(ByteOps.decodeChars("",
				(short) (~-16856 & (seed = PcgRandom.getInt()) | ~seed & ~0x41d7),
				(short) (((seed1 = PcgRandom.getInt()) | 0xffff97e6) & (~seed1 | ~-26650)))).append(host);
		int seed2 = SlotStore.getIntHashSeed();
		short key = (short) ((seed2 | 0xffffe07c) & (~seed2 | ~-8068));
		short step = (short) (SlotStore.getIntHashSeed() ^ 0xffffc26b);

		// decode the masked separator
		int[] codePoints = new int["".length()];
		CharCursor iter = new CharCursor("");
		int index;
		for (index = 0; iter.hasNext(); index++) {
			int c = iter.nextChar();
			CharCodec codec = CharCodec.forCode(c);
			int temp2 = codec.measure(c);
			short table = ShortTable.table[index % ShortTable.table.length];
			// temp5 is 2 * key + index * step; it is XORed with the table entry and added to the
			// code point.
			int temp5 = key + key + index * step;
			codePoints[index] = codec.transform((~temp5 & table | ~table & temp5) + temp2);
		}
		StringBuilder stringBuilder1 = stringBuilder.append(new String(codePoints, 0, index));
		String temp = this.path;
		int seed3 = SeedSourceD.getValue();
		return b_2.n(stringBuilder1, temp,
				AppBootstrap.decodeShiftedString("", (short) (~-6662 & seed3 | ~seed3 & ~0x1a05)));
	}
}
