/*
 * Converts Entry objects to and from a JSON stream through m5.a_2: d writes one and e builds one
 * back. Each method first derives texts by shifting every code point of a literal with seed-based
 * keys and passes them to t70.k_2.v0. d then calls json.F with a computed text before writing
 * label, and again before writing child. e matches incoming names against field and fills both
 * values in any order.
 */
package app.codec9;

import java.util.List;

import app.model22.Entry;
import app.model22.Reading;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import strings.NameTypeWriter;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import strings.SlotTableCore;

public final class EntryCodec implements m5.a_2
{
	public static final EntryCodec value = new EntryCodec();

	/**
	 * Names matched by json.B in e; position 0 selects label and position 1 selects child, so this
	 * order must match those branches.
	 */
	public static final List field = md.c_2.n0(new String[]{"", ""});


	@Override
	public final void d(q5.e_2 json, m5.l_2 context, Object value)
	{
		Entry self = (Entry) value;

		int baseSeed = RandomSource.nextInt2();
		// (s | X) & (~s | ~X) equals s ^ X, and 0xffffbfd6 is -16426, so base is the seed XOR that
		// constant, cut to 16 bits.
		short base = (short) ((baseSeed | 0xffffbfd6) & (~baseSeed | ~-16426));
		short step = (short) (RandomSource.nextInt2() ^ 0xffffd408);
		int[] firstChars = new int["".length()];
		CharCursor firstCursor = new CharCursor("");
		int firstCount = 0;
		while (firstCursor.hasNext())
		{
			int ch = firstCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			firstChars[firstCount] = codec.encode(codec.decode(ch) - (firstCount * step ^ base));
			// Ripple add of 1: XOR gives the carry-free sum and AND shifted left gives the
			// carries, repeated until none remain; the same pattern does the additions in the
			// loops below.
			int carry = 1;
			while (carry != 0)
			{
				int partial = firstCount ^ carry;
				carry = (firstCount & carry) << 1;
				firstCount = partial;
			}
		}
		t70.k_2.v0(json, new String(firstChars, 0, firstCount));

		int contextSeed = SeedProvider.getSeedInt();
		t70.k_2.v0(context, NameTypeWriter.decodeStringTable("", (short) ((contextSeed | 0x57da) & (~contextSeed | ~22490)), (short) (SeedProvider.getSeedInt() ^ 0x1735)));

		int firstKeySeed = RandomSource2.nextInt();
		int secondKeySeed = RandomSource2.nextInt();
		// ~-24447 is 0x5f7e, so the first key is the seed XNOR 0x5f7e; the second key uses 0x3a80
		// the same way.
		t70.k_2.v0(self, SlotTableCore.decodeWithKeys("", (short) (~-24447 & firstKeySeed | ~firstKeySeed & ~0x5f7e), (short) (~-14977 & secondKeySeed | ~secondKeySeed & ~0x3a80)));

		short labelShift = (short) (MersenneRandom.nextInt() ^ 0xfffff496);
		int[] secondChars = new int["".length()];
		CharCursor secondCursor = new CharCursor("");
		int secondCount = 0;
		while (secondCursor.hasNext())
		{
			int ch = secondCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int decoded = codec.decode(ch);
			int doubled = labelShift + labelShift;
			// doubled is 2*labelShift and (a & b) + (a | b) equals a + b, so sum starts at
			// 3*labelShift; with labelShift 2, index 1 and code 100 the result is 107.
			int sum = (doubled & labelShift) + (doubled | labelShift);
			int carry = secondCount;
			while (carry != 0)
			{
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			while (decoded != 0)
			{
				int partial = sum ^ decoded;
				decoded = (sum & decoded) << 1;
				sum = partial;
			}
			secondChars[secondCount] = codec.encode(sum);
			secondCount = (secondCount & 1) + (secondCount | 1);
		}
		json.F(new String(secondChars, 0, secondCount));
		// The label is written with m5.b_2.e, the same adapter e reads it back with.
		m5.b_2.e.d(json, context, self.label);

		int childSeed = SlotStore.getIntHashSeed();
		short childShift = (short) (~-12303 & childSeed | ~childSeed & ~0x300e);
		int[] thirdChars = new int["".length()];
		CharCursor thirdCursor = new CharCursor("");
		int thirdCount = 0;
		while (thirdCursor.hasNext())
		{
			int ch = thirdCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int decoded = codec.decode(ch);
			short mask = ShortTable.values[thirdCount % ShortTable.values.length];
			int sum = childShift;
			int carry = childShift;
			while (carry != 0)
			{
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			int addend = thirdCount;
			while (addend != 0)
			{
				int partial = sum ^ addend;
				addend = (sum & addend) << 1;
				sum = partial;
			}
			// ~a & b | ~b & a is a XOR b, so the key is (2*childShift + index) XOR mask, and the
			// decoded value is added to that.
			int mixed = ~sum & mask | ~mask & sum;
			while (decoded != 0)
			{
				int partial = mixed ^ decoded;
				decoded = (mixed & decoded) << 1;
				mixed = partial;
			}
			thirdChars[thirdCount] = codec.encode(mixed);
			thirdCount = (thirdCount & 1) + (thirdCount | 1);
		}
		json.F(new String(thirdChars, 0, thirdCount));
		// The child uses a new adapter over ContainerCodec.value, built the same way as in e, so
		// both directions go through the same codec.
		m5.b_2.b(new m5.x_2(ContainerCodec.value, false)).d(json, context, self.child);
	}


	@Override
	public final Object e(q5.d_2 json, m5.l_2 context)
	{
		int baseSeed = PcgRandom.getInt();
		short base = (short) ((baseSeed | 0xffff8919) & (~baseSeed | ~-30439));
		int offsetSeed = PcgRandom.getInt();
		short offset = (short) ((offsetSeed | 0xffffa037) & (~offsetSeed | ~-24521));
		int[] firstChars = new int["".length()];
		CharCursor firstCursor = new CharCursor("");
		int firstCount = 0;
		while (firstCursor.hasNext())
		{
			int ch = firstCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int decoded = codec.decode(ch);
			int sum = base + firstCount;
			while (decoded != 0)
			{
				int partial = sum ^ decoded;
				decoded = (sum & decoded) << 1;
				sum = partial;
			}
			firstChars[firstCount] = codec.encode(sum + offset);
			firstCount++;
		}
		t70.k_2.v0(json, new String(firstChars, 0, firstCount));

		short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffe4e5);
		int[] secondChars = new int["".length()];
		CharCursor secondCursor = new CharCursor("");
		int secondCount = 0;
		while (secondCursor.hasNext())
		{
			int ch = secondCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int decoded = codec.decode(ch);
			int sum = (shift & shift) + (shift | shift);
			int carry = secondCount;
			while (carry != 0)
			{
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			secondChars[secondCount] = codec.encode(decoded - sum);
			secondCount++;
		}
		t70.k_2.v0(context, new String(secondChars, 0, secondCount));

		String label = null;
		Reading child = null;

		while(true)
		{
			// json.B gives the position of the next matching name in field, and any other result
			// ends the loop; a repeated name overwrites the earlier value, and an absent one
			// leaves its variable null for the constructor.
			int index = json.B(field);
			if(0 == index) {label = (String) m5.b_2.e.e(json, context);continue;}
			if(1 == index) {child = (Reading) m5.b_2.b(new m5.x_2(ContainerCodec.value, false)).e(json, context);continue;}
			break;
		}

		return new Entry(label, child);
	}
}
