/*
 * An immutable bundle of eleven o0_2 settings in which an int bitmask picks, field by field,
 * whether DefaultPolicy.DEFAULT replaces the matching argument. The constructor first resolves
 * every field from the mask. It then passes kind, value and extra to Objects2.checkNotNull, each
 * with a message built at runtime from a CharCodec loop. equals compares all eleven fields in
 * declaration order. hashCode folds them with 31-based combining, and toString alternates prefixes
 * decoded at runtime with each field.
 */
package app.model27;

import app.account5.FormatHelper;
import app.api.ConstantValue;
import app.api.DefaultPolicy;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.o0_2;

public final class UserConfig {

	public final o0_2 kind;
	public final o0_2 label;
	public final o0_2 key;
	public final o0_2 value;
	public final o0_2 source;
	public final o0_2 target;
	public final o0_2 extra;
	public final o0_2 detail;
	public final o0_2 scope;
	public final o0_2 tag;
	public final o0_2 fallback;

	public UserConfig (
		ConstantValue kind,
		ConstantValue label,
		ConstantValue key,
		ConstantValue source,
		ConstantValue target,
		ConstantValue detail,
		ConstantValue scope,
		ConstantValue tag,
		o0_2 fallback,
		int default$mask) {
		super();
		// m + b - (m | b) equals m & b, so value2 is default$mask & 1. For a mask of 5 (bits 1 and
		// 4), kind and key become DEFAULT and label keeps its argument.
		int value2 = default$mask + 1 - (default$mask | 1);
		int key2 = default$mask + 2 - (default$mask | 2);
		// -1 - x is ~x, so ~(~m | ~4) reduces to m & 4. Every bit test below uses one of these two
		// forms or a plain &.
		int value3 = -1 - (-1 - default$mask | -1 - 4);
		this.kind = value2 != 0 ? DefaultPolicy.DEFAULT : kind;
		this.label = key2 != 0 ? DefaultPolicy.DEFAULT : label;
		this.key = value3 != 0 ? DefaultPolicy.DEFAULT : key;
		int source2 = default$mask + 8 - (default$mask | 8);
		int target2 = -1 - (-1 - default$mask | -1 - 16);
		int value4 = -1 - (-1 - default$mask | -1 - 32);
		// value and extra have no parameter: they are the default or null
		this.value = source2 != 0 ? DefaultPolicy.DEFAULT : null;
		this.source = target2 != 0 ? DefaultPolicy.DEFAULT : source;
		this.target = value4 != 0 ? DefaultPolicy.DEFAULT : target;
		// Bit 64 controls extra. Bit 128 controls detail, bit 256 scope, bit 512 tag and bit 1024
		// fallback.
		int target3 = 64 & default$mask;
		int extra2 = default$mask + 128 - (default$mask | 128);
		int detail2 = -1 - (-1 - default$mask | -1 - 256);
		this.extra = target3 != 0 ? DefaultPolicy.DEFAULT : null;
		this.detail = extra2 != 0 ? DefaultPolicy.DEFAULT : detail;
		this.scope = detail2 != 0 ? DefaultPolicy.DEFAULT : scope;
		int detail3 = -1 - (-1 - default$mask | -1 - 512);
		int scope2 = default$mask + 1024 - (default$mask | 1024);
		this.tag = detail3 != 0 ? DefaultPolicy.DEFAULT : tag;
		this.fallback = scope2 != 0 ? DefaultPolicy.DEFAULT : fallback;

		// the null-check messages are decoded at runtime
		short kindKey = (short) (RandomSource2.nextInt() ^ -3917);
		int[] kindMessage = new int["".length()];
		CharCursor ___cursor = new CharCursor("");
		int kindIndex = 0;
		while (___cursor.hasNext()) {
			int ___raw = ___cursor.nextChar();
			CharCodec ___tr = CharCodec.forCode(___raw);
			int ___pos = ___tr.measure(___raw);
			// mixed is kindIndex XOR kindKey, and (mixed & pos) + (mixed | pos) is mixed + pos.
			int mixed = ~kindIndex & kindKey | ~kindKey & kindIndex;
			kindMessage[kindIndex] = ___tr.transform((mixed & ___pos) + (mixed | ___pos));
			kindIndex++;
		}
		// The check runs after every field is assigned, so with bit 1 set it sees DEFAULT rather
		// than the kind argument.
		Objects2.checkNotNull(this.kind, new String(kindMessage, 0, kindIndex));

		int valueSeed = RandomSource.nextInt2();
		short valueKey = (short) (~-8853 & valueSeed | ~valueSeed & -8853);
		int[] valueMessage = new int["".length()];
		CharCursor ___cursor2 = new CharCursor("");
		int valueIndex = 0;
		while (___cursor2.hasNext()) {
			int ___raw2 = ___cursor2.nextChar();
			CharCodec ___tr2 = CharCodec.forCode(___raw2);
			int ___pos2 = ___tr2.measure(___raw2);
			// Each code is valueKey + index + the measured value. The index step that follows adds
			// one, as in the other loops.
			valueMessage[valueIndex] = ___tr2.transform(valueKey + valueIndex + ___pos2);
			valueIndex = (valueIndex & 1) + (valueIndex | 1);
		}
		// this.value is null here unless bit 8 of default$mask was set.
		Objects2.checkNotNull(this.value, new String(valueMessage, 0, valueIndex));

		int extraSeed = RandomSource.nextInt2();
		short extraKey = (short) (~-32489 & extraSeed | ~extraSeed & -32489);
		int[] extraMessage = new int["".length()];
		CharCursor ___cursor3 = new CharCursor("");
		int extraIndex = 0;
		while (___cursor3.hasNext()) {
			int ___raw3 = ___cursor3.nextChar();
			CharCodec ___tr3 = CharCodec.forCode(___raw3);
			int ___pos3 = ___tr3.measure(___raw3);
			int doubled = extraKey + extraKey;
			// (doubled & i) + (doubled | i) is doubled + i, so each code is 2 * extraKey + index +
			// the measured value.
			extraMessage[extraIndex] = ___tr3.transform((doubled & extraIndex) + (doubled | extraIndex) + ___pos3);
			extraIndex = (extraIndex & 1) + (extraIndex | 1);
		}
		// this.extra is null here unless bit 64 of default$mask was set.
		Objects2.checkNotNull(this.extra, new String(extraMessage, 0, extraIndex));
	}

	public final boolean equals (Object other) {
		// The identity shortcut returns true before any type or field check. Otherwise the first
		// differing field ends the comparison with false.
		if (this != other) {
			if (!(other instanceof UserConfig)) {
				return false;
			} else {
				UserConfig config = (UserConfig) other;
				o0_2 value = config.kind;
				if (!Objects2.areEqual(kind, value)) {
					return false;
				} else if (!Objects2.areEqual(label, config.label)) {
					return false;
				} else if (!Objects2.areEqual(key, config.key)) {
					return false;
				} else if (!Objects2.areEqual(this.value, config.value)) {
					return false;
				} else if (!Objects2.areEqual(source, config.source)) {
					return false;
				} else if (!Objects2.areEqual(target, config.target)) {
					return false;
				} else if (!Objects2.areEqual(extra, config.extra)) {
					return false;
				} else if (!Objects2.areEqual(detail, config.detail)) {
					return false;
				} else if (!Objects2.areEqual(scope, config.scope)) {
					return false;
				} else if (!Objects2.areEqual(tag, config.tag)) {
					return false;
				} else if (!Objects2.areEqual(fallback, config.fallback)) {
					return false;
				} else {
					return true;
				}
			}
		} else {
			return true;
		}
	}

	public final int hashCode() {
		// kind.hashCode() and, further down, fallback.hashCode() are called directly, so those two
		// fields must be non-null. The fields in between go through FormatHelper.combineHash.
		int value = kind.hashCode() * 31;
		int label = FormatHelper.combineHash(this.label, value, 31);
		int key = FormatHelper.combineHash(this.key, label, 31);
		// The fold order is kind, label, key, value, source, target, extra, detail, scope, tag,
		// with fallback added last. This matches the field order used by equals.
		int source = FormatHelper.combineHash(this.value, key, 31);
		int target = FormatHelper.combineHash(this.source, source, 31);
		int mask = FormatHelper.combineHash(this.target, target, 31);
		int detail = FormatHelper.combineHash(this.extra, mask, 31);
		int scope = FormatHelper.combineHash(this.detail, detail, 31);
		int tag = FormatHelper.combineHash(this.scope, scope, 31);
		int fallback = FormatHelper.combineHash(this.tag, tag, 31);
		// adds the last field's hash bit by bit
		int temp = this.fallback.hashCode();
		// This is carry-propagating addition: with temp 6 and fallback 3, the result is 5 after
		// one step, then 1, then 9, and the loop stops once the carry is 0.
		while (fallback != 0) {
			int sum = temp ^ fallback;
			fallback = (temp & fallback) << 1;
			temp = sum;
		}

		return temp;
	}

	/**
	 * The output is built as prefix, kind, prefix, label, and so on through fallback, followed by
	 * a final decoded suffix. Each prefix comes either from a CharCodec loop or from a helper
	 * decoder called with keys derived from seed sources.
	 */
	public final String toString() {
		int headerSeed = SeedSourceD.nextSeed();
		String kindPrefix = IntegrityChecker.decodeString("", (short) (~-26499 & headerSeed | ~headerSeed & -26499), (short) (SeedSourceD.nextSeed() ^ -8032));
		StringBuilder stringBuilder = new StringBuilder(kindPrefix).append(kind);
		int labelSeed = RandomSource2.nextInt();
		short labelKey = (short) (~-11617 & labelSeed | ~labelSeed & -11617);
		int labelSeed2 = RandomSource2.nextInt();
		short labelStep = (short) ((labelSeed2 | -29959) & (~labelSeed2 | ~-29959));
		int ch = 0;
		int[] labelChars = new int["".length()];
		CharCursor ___cursor = new CharCursor("");
		while (___cursor.hasNext()) {
			int ___raw = ___cursor.nextChar();
			CharCodec ___tr = CharCodec.forCode(___raw);
			int ___pos = ___tr.measure(___raw);
			short mask = ShortTable.table[ch % ShortTable.table.length];
			int shift = ch * labelStep + labelKey;
			// ~s & mask | ~mask & s is s XOR mask, so each code is the measured value minus ((ch *
			// labelStep + labelKey) ^ mask).
			labelChars[ch] = ___tr.transform(___pos - (~shift & mask | ~mask & shift));
			ch = (ch & 1) + (ch | 1);
		}

		String labelPrefix = new String(labelChars, 0, ch);
		StringBuilder stringBuilder2 = stringBuilder.append(labelPrefix).append(label);
		int keySeed = SeedProvider.getSeedInt();
		int keySeed2 = SeedProvider.getSeedInt();
		String keyPrefix = CheckUtils.decodeWithKeys("", (short) ((keySeed | 10261) & (~keySeed | ~10261)), (short) (~6582 & keySeed2 | ~keySeed2 & 6582));
		StringBuilder stringBuilder3 = stringBuilder2.append(keyPrefix).append(key);
		short valueKey = (short) (PcgRandom.getInt() ^ -26656);
		int e = 0;
		int[] valueChars = new int["".length()];
		CharCursor ___cursor2 = new CharCursor("");
		while (___cursor2.hasNext()) {
			int ___raw2 = ___cursor2.nextChar();
			CharCodec ___tr2 = CharCodec.forCode(___raw2);
			int ___pos2 = ___tr2.measure(___raw2);
			// The three additions of valueKey give 3 * valueKey + e + the measured value.
			valueChars[e] = ___tr2.transform(valueKey + valueKey + valueKey + e + ___pos2);
			e++;
		}

		String valuePrefix = new String(valueChars, 0, e);
		StringBuilder stringBuilder4 = stringBuilder3.append(valuePrefix).append(value);
		String sourcePrefix = SignatureUtils.decodeString("", (short) (RandomSource2.nextInt() ^ -19706));
		StringBuilder stringBuilder5 = stringBuilder4.append(sourcePrefix).append(source);
		int targetSeed = PcgRandom.getInt();
		short targetKey = (short) ((targetSeed | -25840) & (~targetSeed | ~-25840));
		int targetSeed2 = PcgRandom.getInt();
		short targetShift = (short) (~-18022 & targetSeed2 | ~targetSeed2 & -18022);
		int p = 0;
		int[] targetChars = new int["".length()];
		CharCursor ___cursor3 = new CharCursor("");
		while (___cursor3.hasNext()) {
			int ___raw3 = ___cursor3.nextChar();
			CharCodec ___tr3 = CharCodec.forCode(___raw3);
			int ___pos3 = ___tr3.measure(___raw3);
			// (targetKey & p) + (targetKey | p) is targetKey + p, and targetShift is then added on
			// top.
			targetChars[p] = ___tr3.transform((targetKey & p) + (targetKey | p) + ___pos3 + targetShift);
			p = (p & 1) + (p | 1);
		}

		String targetPrefix = new String(targetChars, 0, p);
		StringBuilder stringBuilder6 = stringBuilder5.append(targetPrefix).append(target);
		String extraPrefix = NetProbe.decodeShifted("", (short) (RandomSource.nextInt2() ^ -4111));
		StringBuilder stringBuilder7 = stringBuilder6.append(extraPrefix).append(extra);
		int detailSeed = SeedSourceF.nextSeed();
		short detailKey = (short) (~-11153 & detailSeed | ~detailSeed & -11153);
		int detailIndex = 0;
		int[] detailChars = new int["".length()];
		CharCursor ___cursor4 = new CharCursor("");
		while (___cursor4.hasNext()) {
			int ___raw4 = ___cursor4.nextChar();
			CharCodec ___tr4 = CharCodec.forCode(___raw4);
			int ___pos4 = ___tr4.measure(___raw4);
			short mask2 = ShortTable.table[detailIndex % ShortTable.table.length];
			int j = detailIndex + detailKey;
			// Each code is the measured value minus ((index + detailKey) ^ mask2), with mask2
			// cycling through ShortTable.table.
			detailChars[detailIndex] = ___tr4.transform(___pos4 - (j ^ mask2));
			detailIndex = (detailIndex & 1) + (detailIndex | 1);
		}

		String detailPrefix = new String(detailChars, 0, detailIndex);
		StringBuilder stringBuilder8 = stringBuilder7.append(detailPrefix).append(detail);
		int scopeSeed = MersenneRandom.nextInt();
		String scopePrefix = SignatureUtils.decodeWith("", (short) ((scopeSeed | -7074) & (~scopeSeed | ~-7074)), (short) (MersenneRandom.nextInt() ^ -31854));
		StringBuilder stringBuilder9 = stringBuilder8.append(scopePrefix).append(scope);
		// tagKey and offset both come from SlotStore.getIntHashSeed(), each XORed with its own
		// constant.
		short tagKey = (short) (SlotStore.getIntHashSeed() ^ -3821);
		int tagSeed = SlotStore.getIntHashSeed();
		short offset = (short) ((tagSeed | -473) & (~tagSeed | ~-473));
		int tagIndex = 0;
		int[] tagChars = new int["".length()];
		CharCursor ___cursor5 = new CharCursor("");
		while (___cursor5.hasNext()) {
			int ___raw5 = ___cursor5.nextChar();
			CharCodec ___tr5 = CharCodec.forCode(___raw5);
			int ___pos5 = ___tr5.measure(___raw5);
			// Each code is tagKey + index + the measured value - offset.
			tagChars[tagIndex] = ___tr5.transform(tagKey + tagIndex + ___pos5 - offset);
			tagIndex = (tagIndex & 1) + (tagIndex | 1);
		}

		String tagPrefix = new String(tagChars, 0, tagIndex);
		StringBuilder stringBuilder10 = stringBuilder9.append(tagPrefix).append(tag);
		short fallbackKey = (short) (SeedSourceD.nextSeed() ^ -5264);
		short fallbackStep = (short) (SeedSourceD.nextSeed() ^ -32271);
		int fallbackIndex = 0;
		int[] fallbackChars = new int["".length()];
		CharCursor ___cursor6 = new CharCursor("");
		while (___cursor6.hasNext()) {
			int ___raw6 = ___cursor6.nextChar();
			CharCodec ___tr6 = CharCodec.forCode(___raw6);
			int ___pos6 = ___tr6.measure(___raw6);
			short mask3 = ShortTable.table[fallbackIndex % ShortTable.table.length];
			int flags = fallbackKey + fallbackKey + fallbackIndex * fallbackStep;
			// The bracket is flags XOR mask3, with flags = 2 * fallbackKey + index * fallbackStep.
			fallbackChars[fallbackIndex] = ___tr6.transform((~flags & mask3 | ~mask3 & flags) + ___pos6);
			fallbackIndex++;
		}

		String fallbackPrefix = new String(fallbackChars, 0, fallbackIndex);
		StringBuilder stringBuilder11 = stringBuilder10.append(fallbackPrefix).append(fallback);
		int suffixSeed = SeedSourceD.nextSeed();
		// The closing suffix comes from AppBootstrap.decode, using a key that is suffixSeed XOR
		// -2182.
		return stringBuilder11.append(AppBootstrap.decode("", (short) (~-2182 & suffixSeed | ~suffixSeed & -2182))).toString();
	}

}
