/*
 * Reads and writes Setting objects as three named fields, key, value and enabled, through static
 * helpers. The static block builds keys once at class load. readRecord matches incoming names
 * against keys by position, and writeRecord passes a computed text to json.F before each field in
 * the same order. Both methods first derive texts by shifting the code points of literals with
 * seed-based keys and pass them, or decoded strings, to t70.k_2.v0.
 */
package app.codec9;

import java.util.List;

import app.model22.Setting;
import strings.ByteFrame;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import strings.ShatterProbe;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import strings.SlotTableCore;
import strings.TextDecoder;

public abstract class RecordCodec implements m5.a_2
{
	/**
	 * Holds three names in the order first, loop-built, last; readRecord maps positions 0, 1 and 2
	 * to key, value and enabled.
	 */
	public static final List keys;

	static
	{
		String last = ShatterProbe.decodeString("", (short) (SeedSourceF.nextHash() ^ 0xffff9aae));
		int firstSeed = SeedProvider.getSeedInt();
		int secondSeed = SeedProvider.getSeedInt();
		String first = ByteFrame.decodeChars("", (short) (~32121 & firstSeed | ~firstSeed & 0x7d79), (short) (~1956 & secondSeed | ~secondSeed & 0x7a4));
		short shift = (short) (SeedSourceD.nextValue() ^ 0xffffc38c);
		int offsetSeed = SeedSourceD.nextValue();
		short offset = (short) ((offsetSeed | 0xffffab5c) & (~offsetSeed | ~-21668));
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext())
		{
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int carry = codec.decode(ch);
			// (a & b) + (a | b) equals a + b, so the start is shift + index; the decoded value is
			// then added and offset subtracted.
			int sum = (shift & count) + (shift | count);
			// adds the decoded value to the shifted position bit by bit
			while (carry != 0)
			{
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			chars[count] = codec.encode(sum - offset);
			count++;
		}
		keys = md.c_2.n0(new String[]{first, new String(chars, 0, count), last});
	}


	public static Setting readRecord(q5.d_2 json, m5.l_2 context)
	{
		int baseSeed = SlotStore.getIntHashSeed();
		// 0xfffffde8 is -536, so this reduces to the seed XOR that constant.
		short base = (short) ((baseSeed | 0xfffffde8) & (~baseSeed | ~-536));
		int stepSeed = SlotStore.getIntHashSeed();
		short step = (short) ((stepSeed | 0xffffa7f5) & (~stepSeed | ~-22539));
		int[] firstChars = new int["".length()];
		CharCursor firstCursor = new CharCursor("");
		int firstCount = 0;
		while (firstCursor.hasNext())
		{
			int ch = firstCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int carry = codec.decode(ch);
			short mask = ShortTable.values[firstCount % ShortTable.values.length];
			int mixed = base + base + firstCount * step;
			// The key is (2*base + index*step) XOR a ShortTable entry cycled by index; with base
			// 1, step 2, index 3 and mask 0 it is 8.
			int sum = (mask | mixed) & (~mask | ~mixed);
			while (carry != 0)
			{
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			firstChars[firstCount] = codec.encode(sum);
			firstCount = (firstCount & 1) + (firstCount | 1);
		}
		t70.k_2.v0(json, new String(firstChars, 0, firstCount));

		int shiftSeed = RandomSource2.nextInt();
		short shift = (short) (~-18359 & shiftSeed | ~shiftSeed & ~0x47b6);
		int[] secondChars = new int["".length()];
		CharCursor secondCursor = new CharCursor("");
		int secondCount = 0;
		while (secondCursor.hasNext())
		{
			int ch = secondCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Each code point drops by shift + index before re-encoding; the loop after it adds 1
			// to secondCount.
			secondChars[secondCount] = codec.encode(codec.decode(ch) - (shift + secondCount));
			int carry = 1;
			while (carry != 0)
			{
				int partial = secondCount ^ carry;
				carry = (secondCount & carry) << 1;
				secondCount = partial;
			}
		}
		t70.k_2.v0(context, new String(secondChars, 0, secondCount));

		String key = null;
		String value = null;
		Boolean enabled = null;

		while(true)
		{
			// A repeated name replaces the earlier value, and names not seen stay null, including
			// enabled, which stays a null Boolean rather than false.
			int index = json.B(keys);
			if(0 == index) {key = (String) m5.b_2.a.e(json, context);continue;}
			if(1 == index) {value = (String) m5.b_2.e.e(json, context);continue;}
			if(2 == index) {enabled = (Boolean) m5.b_2.h.e(json, context);continue;}
			break;
		}

		// key goes to t70.k_2.s0 only after every field has been consumed, and before the Setting
		// is built.
		t70.k_2.s0(key);
		return new Setting(key, value, enabled);
	}


	public static void writeRecord(q5.e_2 json, m5.l_2 context, Setting value)
	{
		int baseSeed = SlotStore.getIntHashSeed();
		short base = (short) ((baseSeed | 0xffffca90) & (~baseSeed | ~-13680));
		short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffff9058);
		int[] firstChars = new int["".length()];
		CharCursor firstCursor = new CharCursor("");
		int firstCount = 0;
		while (firstCursor.hasNext())
		{
			int ch = firstCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int decoded = codec.decode(ch);
			int sum = base;
			int carry = firstCount;
			while (carry != 0)
			{
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// Each code point drops by base + index and then by shift.
			firstChars[firstCount] = codec.encode(decoded - sum - shift);
			firstCount = (firstCount & 1) + (firstCount | 1);
		}
		t70.k_2.v0(json, new String(firstChars, 0, firstCount));

		t70.k_2.v0(context, SlotTableCore.decodeString("", (short) (SeedSourceD.nextValue() ^ 0xffffa42b)));

		t70.k_2.v0(value, TextDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffcb92)));

		int keySeed = SeedSourceD.nextValue();
		short keyShift = (short) (~-1595 & keySeed | ~keySeed & ~0x63a);
		int[] secondChars = new int["".length()];
		CharCursor secondCursor = new CharCursor("");
		int secondCount = 0;
		while (secondCursor.hasNext())
		{
			int ch = secondCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int decoded = codec.decode(ch);
			// mask is index XOR keyShift, and (mask & d) + (mask | d) equals mask + d.
			int mask = ~secondCount & keyShift | ~keyShift & secondCount;
			secondChars[secondCount] = codec.encode((mask & decoded) + (mask | decoded));
			secondCount++;
		}
		// The key is written with m5.b_2.a right after its name text, matching the adapter
		// readRecord uses for position 0.
		json.F(new String(secondChars, 0, secondCount)); m5.b_2.a.d(json, context, value.key);

		int valueSeed = RandomSource.nextInt2();
		short valueShift = (short) (~-7872 & valueSeed | ~valueSeed & ~0x1ebf);
		int[] thirdChars = new int["".length()];
		CharCursor thirdCursor = new CharCursor("");
		int thirdCount = 0;
		while (thirdCursor.hasNext())
		{
			int ch = thirdCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Adds valueShift + index to each code point; the loop after it increments thirdCount
			// by 1.
			thirdChars[thirdCount] = codec.encode((valueShift & thirdCount) + (valueShift | thirdCount) + codec.decode(ch));
			int carry = 1;
			while (carry != 0)
			{
				int partial = thirdCount ^ carry;
				carry = (thirdCount & carry) << 1;
				thirdCount = partial;
			}
		}
		json.F(new String(thirdChars, 0, thirdCount));
		m5.b_2.e.d(json, context, value.value);

		short enabledShift = (short) (PcgRandom.getInt() ^ 0xfffff7e9);
		int[] fourthChars = new int["".length()];
		CharCursor fourthCursor = new CharCursor("");
		int fourthCount = 0;
		while (fourthCursor.hasNext())
		{
			int ch = fourthCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// (x & x) + (x | x) is 2*enabledShift, so each code point gains that plus its index.
			fourthChars[fourthCount] = codec.encode((enabledShift & enabledShift) + (enabledShift | enabledShift) + fourthCount + codec.decode(ch));
			fourthCount = (fourthCount & 1) + (fourthCount | 1);
		}
		// enabled is written last with m5.b_2.h, the adapter readRecord uses to read a Boolean at
		// position 2.
		json.F(new String(fourthChars, 0, fourthCount)); m5.b_2.h.d(json, context, value.enabled);
	}
}
