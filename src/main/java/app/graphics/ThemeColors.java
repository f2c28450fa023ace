/*
 * Groups four ColorPair values, one for each field state: normal, pressed, focused and disabled.
 * select maps a FieldMode to its pair by ordinal. equals, hashCode and toString all go through the
 * four pairs in that fixed order.
 */
package app.graphics;

import androidx.fragment.app.y_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.style5.FieldMode;

import app.util3.Objects2;

public final class ThemeColors {
	public ThemeColors(ColorPair normal, ColorPair pressed, ColorPair focused, ColorPair disabled) {
		super();
		this.normal = normal;
		this.pressed = pressed;
		this.focused = focused;
		this.disabled = disabled;
	}

	public final ColorPair normal;
	public final ColorPair pressed;
	public final ColorPair focused;
	public final ColorPair disabled;

	/**
	 * The mapping follows declaration position only: ordinal 0 gives normal, 1 gives pressed, 2
	 * gives focused and 3 gives disabled. If FieldMode's constants are reordered, the result
	 * changes.
	 */
	public final ColorPair select(FieldMode state) {
		int seed = MersenneRandom.nextInt();
		// state is passed to Objects2.requireNonNull before its ordinal is read.
		Objects2.requireNonNull(state, LibraryLocator.decryptString("", (short) (~-3149 & seed | ~seed & ~0xc4c)));
		ColorPair result;
		switch (state.ordinal()) {
		case 0:
			result = normal;
			break;
		case 1:
			result = pressed;
			break;
		case 2:
			result = focused;
			break;
		case 3:
			result = disabled;
			break;
		default:
			// Any ordinal outside 0 to 3 lands here and throws y_2 with argument 12.
			throw new y_2(12);
		}
		return result;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ThemeColors)) {
			return false;
		}
		ThemeColors castOther = (ThemeColors) other;
		if (!Objects2.isEqual(normal, castOther.normal)) {
			return false;
		}
		if (!Objects2.isEqual(pressed, castOther.pressed)) {
			return false;
		}
		if (!Objects2.isEqual(focused, castOther.focused)) {
			return false;
		}
		if (!Objects2.isEqual(disabled, castOther.disabled)) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the usual 31-multiplier chain, ((normal*31 + pressed)*31 + focused)*31 + disabled. If
	 * all four hashes are 1, the steps are 32, then 993, then 30783, ending at 30784.
	 */
	@Override
	public final int hashCode() {
		int prime = 31;
		int result = (normal.hashCode() * prime);
		result = (result + pressed.hashCode()) * prime;
		result = (result + focused.hashCode()) * prime;
		result = (result + disabled.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		int seed = MersenneRandom.nextInt();
		StringBuilder builder = new StringBuilder(IntegrityChecker.decodeString("",
				(short) (~-32299 & seed | ~seed & ~0x7e2a), (short) (MersenneRandom.nextInt() ^ 0xffffe38c)))
				.append(normal);
		int seed2 = SeedProvider.getSeedInt();
		short key = (short) (~-24362 & seed2 | ~seed2 & ~0x5f29);
		int seed3 = SeedProvider.getSeedInt();
		short step = (short) ((seed3 | 0xfffff72c) & (~seed3 | ~-2260));
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			short tableKey = ShortTable.KEYS[index % ShortTable.KEYS.length];
			// The offset grows by step at each index, starting from key.
			int offset = index * step + key;
			// The expression (~offset & tableKey | ~tableKey & offset) is offset XOR tableKey, and
			// that value is subtracted from each code.
			codes[index] = codec.fromCode(code - (~offset & tableKey | ~tableKey & offset));
			index++;
		}
		builder.append(new String(codes, 0, index)).append(pressed);
		int seed4 = MersenneRandom.nextInt();
		builder.append(CheckUtils.decodeStringWithKeys("", (short) ((seed4 | 0xffffcf42) & (~seed4 | ~-12478)),
				(short) (MersenneRandom.nextInt() ^ 0xffffab66))).append(focused);
		int seed5 = SeedSourceF.getSeed();
		short key2 = (short) (~13865 & seed5 | ~seed5 & 0x3629);
		int[] codes2 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int index2 = 0;
		while (cursor2.hasNext()) {
			int ch = cursor2.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// Each code is raised by three times key2 plus the position index.
			codes2[index2] = codec.fromCode(key2 + key2 + key2 + index2 + code);
			index2++;
		}
		// The pairs are appended in the same order used by equals and hashCode, with each decoded
		// piece placed just before the next pair.
		builder.append(new String(codes2, 0, index2)).append(disabled);
		int seed6 = PcgRandom.getInt();
		return builder.append(SignatureUtils.decodeStringWithKey("", (short) (~-3637 & seed6 | ~seed6 & ~0xe34)))
				.toString();
	}
}
