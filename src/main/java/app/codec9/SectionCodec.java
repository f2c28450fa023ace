/*
 * Reads a Price from a JSON object whose one recognized name is held in type. readValue first
 * derives a text by shifting the code points of a literal with seed-based keys and passes it, and
 * a decoded pair, to t70.k_2.v0. It then reads a Double for each matching name.
 */
package app.codec9;

import java.util.List;

import app.model22.Price;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import strings.PairDecoder;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public abstract class SectionCodec implements m5.a_2
{
	public static final List type;

	static
	{
		int baseSeed = MersenneRandom.nextInt();
		short base = (short) ((baseSeed | 0xffff82ef) & (~baseSeed | ~-32017));
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext())
		{
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int decoded = codec.decode(ch);
			short mask = ShortTable.values[count % ShortTable.values.length];
			int sum = base;
			int carry = count;
			while (carry != 0)
			{
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// Subtracts (base + index) XOR a ShortTable entry cycled by index, since ~a & b | ~b &
			// a is a XOR b.
			chars[count] = codec.encode(decoded - (~sum & mask | ~mask & sum));
			count++;
		}
		type = md.c_2.m0(new String(chars, 0, count));
	}


	public static Price readValue(q5.d_2 reader, m5.l_2 options)
	{
		short shift = (short) (SeedSourceD.nextValue() ^ 0xffffda08);
		int offsetSeed = SeedSourceD.nextValue();
		short offset = (short) ((offsetSeed | 0xffffb642) & (~offsetSeed | ~-18878));
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext())
		{
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Each code point drops by shift + index and then rises by offset.
			chars[count] = codec.encode(codec.decode(ch) - ((shift & count) + (shift | count)) + offset);
			int carry = 1;
			while (carry != 0)
			{
				int partial = count ^ carry;
				carry = (count & carry) << 1;
				count = partial;
			}
		}
		t70.k_2.v0(reader, new String(chars, 0, count));

		int optionsSeed = SlotStore.getIntHashSeed();
		t70.k_2.v0(options, PairDecoder.decodePair("", (short) ((optionsSeed | 0xffffa4d1) & (~optionsSeed | ~-23343)), (short) (SlotStore.getIntHashSeed() ^ 0xffffbcfa)));

		Double value = null;
		// Loops while json.B reports position 0; each match reads a Double through m5.b_2.f, so
		// the last one wins, and no match leaves value null.
		while(0 == reader.B(type)) {value = (Double) m5.b_2.f.e(reader, options);}
		return new Price(value);
	}
}
