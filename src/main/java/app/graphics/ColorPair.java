/*
 * Holds an immutable pair of ColorSet values, one named light and one named dark. equals and
 * hashCode both work from these two fields. toString puts light and dark between text pieces that
 * are decoded at run time.
 */
package app.graphics;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class ColorPair {
	
	/**
	 * Only dark goes through Objects2.requireNonNull before either field is assigned, and light is
	 * stored unchecked. The check's message is decoded with a key derived from
	 * SeedSourceD.getSeed().
	 */
	public ColorPair(ColorSet light, ColorSet dark) {
		super();
		int seed = SeedSourceD.getSeed();
		Objects2.requireNonNull(dark,
				CheckUtils.decodeStringWithKey("", (short) ((seed | 0xffffb29f) & (~seed | ~-19809))));
		this.light = light;
		this.dark = dark;
	}

	
	public final ColorSet light;

	
	public final ColorSet dark;

	/**
	 * Returns false for null or for any non-ColorPair. Otherwise it compares light, then dark,
	 * with Objects2.isEqual and stops at the first mismatch.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ColorPair)) {
			return false;
		}
		ColorPair castOther = (ColorPair) other;
		if (!Objects2.isEqual(light, castOther.light)) {
			return false;
		}
		if (!Objects2.isEqual(dark, castOther.dark)) {
			return false;
		}
		return true;
	}

	/**
	 * Combines the two hashes as light*31 + dark. For example, hashes of 2 and 5 give 2*31 + 5 =
	 * 67.
	 */
	@Override
	public final int hashCode() {
		int prime = 31;
		int result = (light.hashCode() * prime);
		result = (result + dark.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		int seed = RandomSource.nextInt();
		StringBuilder builder = new StringBuilder(ReflectiveUtils.decodeString("",
				(short) (~-10237 & seed | ~seed & ~0x27fc))).append(light);
		int seed2 = MersenneRandom.nextInt();
		short key = (short) ((seed2 | 0xffffe5dc) & (~seed2 | ~-6692));
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			// The expression (key|index)&(~key|~index) equals key XOR index. Each code is shifted
			// by that value, so the offset changes with every character position.
			codes[index] = codec.fromCode(((key | index) & (~key | ~index)) + codec.toCode(ch));
			index++;
		}
		builder.append(new String(codes, 0, index)).append(dark);
		int seed3 = SlotStore.getIntHashSeed();
		return builder.append(ByteStreams.decodeWithKey("", (short) (~-11760 & seed3 | ~seed3 & ~0x2def)))
				.toString();
	}
}
