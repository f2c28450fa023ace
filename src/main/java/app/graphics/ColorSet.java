/*
 * Stores six colors as long values, grouped as primary, secondary and surface, each with a
 * matching on-color. A second constructor can replace any of them with LongUtil.UNSET through a
 * bit mask. equals and hashCode cover all six fields in declaration order. toString turns each
 * color into text with LongUtil.toText, then joins the results with labels decoded at run time
 * through several helper calls that append to one StringBuilder.
 */
package app.graphics;

import androidx.activity.b_2;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import app.compose.util2.ComposeUtils;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.text.BuilderAppends;

public final class ColorSet {
	/**
	 * Each color is a raw long, so equality and text output go through LongUtil rather than
	 * through an object's own methods.
	 */
	public final long primary;
	public final long onPrimary;
	public final long secondary;
	public final long onSecondary;
	public final long surface;
	public final long onSurface;

	public ColorSet(long primary, long onPrimary, long secondary, long onSecondary, long surface, long onSurface) {
		super();
		this.primary = primary;
		this.onPrimary = onPrimary;
		this.secondary = secondary;
		this.onSecondary = onSecondary;
		this.surface = surface;
		this.onSurface = onSurface;
	}

	// Each set bit in defaults replaces the matching color with LongUtil.UNSET.
	public ColorSet(long primary, long onPrimary, long secondary, long onSecondary, long surface, long onSurface,
			int defaults) {
		// The bit-to-field order matches the parameter order, with bit 1 for primary through bit
		// 32 for onSurface. For example, defaults = 5 sets bits 1 and 4, so primary and secondary
		// become UNSET and the other four keep their arguments.
		this((((defaults & 1) != 0) ? LongUtil.UNSET : primary), (((defaults & 2) != 0) ? LongUtil.UNSET : onPrimary),
				(((defaults & 4) != 0) ? LongUtil.UNSET : secondary), (((defaults & 8) != 0) ? LongUtil.UNSET : onSecondary),
				(((defaults & 16) != 0) ? LongUtil.UNSET : surface), (((defaults & 32) != 0) ? LongUtil.UNSET : onSurface));
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ColorSet)) {
			return false;
		}
		ColorSet castOther = (ColorSet) other;
		// The fields are compared one at a time with LongUtil.isEqual, and the first mismatch
		// returns false. All six must match for the method to return true.
		if (!LongUtil.isEqual(primary, castOther.primary)) {
			return false;
		}
		if (!LongUtil.isEqual(onPrimary, castOther.onPrimary)) {
			return false;
		}
		if (!LongUtil.isEqual(secondary, castOther.secondary)) {
			return false;
		}
		if (!LongUtil.isEqual(onSecondary, castOther.onSecondary)) {
			return false;
		}
		if (!LongUtil.isEqual(surface, castOther.surface)) {
			return false;
		}
		if (!LongUtil.isEqual(onSurface, castOther.onSurface)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int seed = LongUtil.SEED;
		int prime = 31;
		// primary starts the chain multiplied by 31. The four middle fields each go through
		// ComposeUtils.hashStep with the running result. onSurface is then added without a further
		// multiply.
		int result = Long.hashCode(primary) * prime;
		result = ComposeUtils.hashStep(onPrimary, result, prime);
		result = ComposeUtils.hashStep(secondary, result, prime);
		result = ComposeUtils.hashStep(onSecondary, result, prime);
		result = ComposeUtils.hashStep(surface, result, prime);
		return Long.hashCode(onSurface) + result;
	}

	@Override
	public final String toString() {
		// All six values are converted to text before any label is built, so each labelled slot
		// receives its matching color text in order.
		String val = LongUtil.toText(primary);
		String val2 = LongUtil.toText(onPrimary);
		String val3 = LongUtil.toText(secondary);
		String val4 = LongUtil.toText(onSecondary);
		String val5 = LongUtil.toText(surface);
		String val6 = LongUtil.toText(onSurface);
		int seed = SlotStore.getIntHashSeed();
		short key = (short) ((seed | 0xfffff5bc) & (~seed | ~-2628));
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// Each code point is reduced by 2*key + index, so the amount subtracted grows by one
			// at each position.
			codes[index] = codec.fromCode(code - (key + key + index));
			index++;
		}
		String label = new String(codes, 0, index);
		short key2 = (short) (PcgRandom.getInt() ^ 0xfffff5c1);
		int[] codes2 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int index2 = 0;
		while (cursor2.hasNext()) {
			int ch = cursor2.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// The index is taken modulo ShortTable.KEYS.length, so the table is reused cyclically
			// for text longer than the table.
			short tableKey = ShortTable.KEYS[index2 % ShortTable.KEYS.length];
			int offset = key2 + index2;
			// The expression (tableKey|offset)&(~tableKey|~offset) is tableKey XOR offset, and
			// that result is subtracted from each code.
			codes2[index2] = codec.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
			index2++;
		}
		String separator = new String(codes2, 0, index2);
		short key3 = (short) (PcgRandom.getInt() ^ 0xffffab8d);
		int seed2 = PcgRandom.getInt();
		// b_2.s builds the builder from the first label, primary, a separator, onPrimary and a
		// further decoded piece. The later appends extend this same builder.
		StringBuilder builder = b_2.s(label, val, separator, val2,
				SignatureUtils.decodeString("", key3, (short) (~-5543 & seed2 | ~seed2 & ~0x15a6)));
		int seed3 = RandomSource2.nextInt();
		int seed4 = RandomSource2.nextInt();
		String separator2 = ByteCodec.decode("", (short) ((seed3 | 0xffffd53c) & (~seed3 | ~-10948)),
				(short) ((seed4 | 0xffffff30) & (~seed4 | ~-208)));
		int seed5 = SeedSourceF.getSeed();
		int seed6 = SeedSourceF.getSeed();
		// This appends secondary and onSecondary, with their decoded separators, onto the shared
		// builder.
		BuilderAppends.appendParts(builder, val3, separator2, val4,
				ByteStreams.decodeWithKeys("", (short) ((seed5 | 0x36da) & (~seed5 | ~14042)),
						(short) (~6787 & seed6 | ~seed6 & 0x1a83)));
		int seed7 = SlotStore.getIntHashSeed();
		String separator3 = ByteOps.decodeString("", (short) ((seed7 | 0xffffb929) & (~seed7 | ~-18135)));
		int seed8 = SeedProvider.getSeedInt();
		int seed9 = SeedProvider.getSeedInt();
		// This closes the text with surface, onSurface and their pieces. j_2.l returns the
		// finished String.
		return j_2.l(builder, val5, separator3, val6,
				AppBootstrap.decodeShortAndString("", (short) ((seed8 | 0xffff8441) & (~seed8 | ~-31679)),
						(short) (~-30565 & seed9 | ~seed9 & ~0x7764)));
	}
}
