/*
 * Immutable value that holds a time window (start, end, step), a label and a flags word, and
 * exposes them through the WindowBase getters. The constructor rejects a null label before any
 * field is assigned, using a message text built at run time from seed values. equals and hashCode
 * use all five fields in declaration order. toString joins every field with separator texts that
 * are produced on each call by the same seed-and-key mixing.
 */
package app.link;

import app.checks.Checks;
import app.decode.CharMapper;
import app.decode.CodePointCursor;
import app.decode.DecoderAlpha;
import app.decode.DecoderBeta;
import app.decode.DecoderDelta;
import app.decode.DecoderEpsilon;
import app.decode.DecoderGamma;
import app.decode.SeedAlpha;
import app.decode.SeedBeta;
import app.decode.SeedDelta;
import app.decode.SeedEpsilon;
import app.decode.SeedGamma;
import app.support.DataClassSupport;
import app.window.WindowBase;

public final class CacheWindow extends WindowBase {
	public final long startTime;
	public final long endTime;
	public final long stepSize;
	public final String label;
	/**
	 * Raw bit set; it is compared and hashed as a whole and never interpreted here.
	 */
	public final long flags;

	public CacheWindow(String label, long startTime, long endTime, long stepSize, long flags) {
		super();
		// Two separate seed reads feed the two key halves of the null-check message. Because the
		// check runs before the assignments, a null label throws before any field is set.
		int seed = SeedAlpha.seed();
		int seed1 = SeedAlpha.seed();
		Checks.checkParameterNotNull(label,
				DecoderAlpha.decodePair("", (short) (~-25658 & seed | ~seed & ~0x6439),
				(short) ((seed1 | 0xffffdb42) & (~seed1 | ~-9406))));
		this.startTime = startTime;
		this.endTime = endTime;
		this.stepSize = stepSize;
		this.label = label;
		this.flags = flags;
	}

	@Override
	public long getStartTime() {
		return startTime;
	}

	@Override
	public long getEndTime() {
		return endTime;
	}

	@Override
	public long getStepSize() {
		return stepSize;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CacheWindow)) return false;
		var r = (CacheWindow) o;
		if (this.startTime != r.startTime) return false;
		if (this.endTime != r.endTime) return false;
		if (this.stepSize != r.stepSize) return false;
		// Labels go through Checks.areEqual, while the numeric fields and flags must be identical.
		if (!Checks.areEqual(this.label, r.label)) return false;
		return this.flags == r.flags;
	}

	@Override
	public int hashCode() {
		// Hash chain: the start hash is multiplied by 31, then end, step and label are each folded
		// in by DataClassSupport with multiplier 31. The flags hash is added last without a
		// multiplier.
		int result = Long.hashCode(this.startTime) * 31;
		int result1 = DataClassSupport.combineLong(this.endTime, result, 31);
		int result2 = DataClassSupport.combineLong(this.stepSize, result1, 31);
		int result3 = DataClassSupport.combineObject(this.label, result2, 31);
		return Long.hashCode(this.flags) + result3;
	}

	@Override
	public String toString() {
		int seed;
		StringBuilder builder = new StringBuilder(DecoderBeta.decodePair("",
				(short) (SeedBeta.seed() ^ 0xffffd7f9), (short) (~-4630 & (seed = SeedBeta.seed()) | ~seed & ~0x1215))).append(startTime);
		int seed1 = SeedGamma.seed();
		// The key is derived from a fresh seed by bit mixing, so each call recomputes it rather
		// than caching it.
		short key = (short) ((seed1 | 0x5044) & (~seed1 | ~20548));
		// Decodes an obfuscated string.
		int[] chars = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int offset = mapper.toIndex(codePoint);
			// The carry loop below is bitwise addition: XOR adds without carries and the shifted
			// AND carries over until none are left. It adds key once more, so sum ends as three
			// times key with int wraparound. For key 5, sum starts at 10 and carry at 5, 10^5
			// gives 15, and (10&5)<<1 gives 0, so the result is 15.
			int sum = key + key;
			int carry = key;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// Each output point is the mapper index shifted by 3*key plus its position, then
			// mapped back through the same mapper.
			chars[index] = mapper.fromIndex(sum + index + offset);
			index++;
		}
		StringBuilder builder1 = builder.append(new String(chars, 0, index)).append(endTime);
		int seed2 = SeedDelta.seed();
		StringBuilder builder2 = builder1.append(DecoderGamma.decode("",
				(short) (~-13812 & seed2 | ~seed2 & ~0x35f3))).append(stepSize)
				.append(DecoderDelta.decodePair("", (short) (SeedAlpha.seed() ^ 0xffff8ba4),
				(short) (SeedAlpha.seed() ^ 0xffffc1ba))).append(label);
		int seed3 = SeedBeta.seed();
		short key1 = (short) (~-31559 & seed3 | ~seed3 & ~0x7b46);
		// Decodes an obfuscated string.
		int[] chars1 = new int["".length()];
		CodePointCursor cursor1 = new CodePointCursor("");
		int index1 = 0;
		while (cursor1.hasNext()) {
			int codePoint = cursor1.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int offset = mapper.toIndex(codePoint);
			// (k&k)+(k|k) equals 2*k, because (a&b)+(a|b) is always a+b. The loop then adds the
			// position, so the subtracted shift grows by one per character.
			int sum = (key1 & key1) + (key1 | key1);
			int carry = index1;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			chars1[index1] = mapper.fromIndex(offset - sum);
			// This equals index1+1 by the same identity; for 2 it gives 0+3=3.
			index1 = (index1 & 1) + (index1 | 1);
		}
		// The builder, the flags and a final decoded text go to DataClassSupport.appendAndBuild,
		// and its result is returned.
		return DataClassSupport.appendAndBuild(builder2.append(new String(chars1, 0, index1)), flags,
				DecoderEpsilon.decode("", (short) (SeedEpsilon.seed() ^ 0xfffff9e3)));
	}
}
