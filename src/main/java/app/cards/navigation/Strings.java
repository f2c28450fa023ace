/*
 * Holds twenty-seven string constants, all filled once by the static initializer in a fixed order.
 * Some values come from inline loops that rebuild each code point from a key and its position.
 * Others come from helper decoders in app.reflect2, given short keys made by combining seed-source
 * values with constants. A shared prefix is built first and prepended to eighteen of the values.
 */
package app.cards.navigation;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringUnmasker;
import app.reflect2.StringUnscrambler;

public abstract class Strings {

	public static final String text1;

	public static final String text2;

	public static final String text3;

	public static final String text4;

	public static final String text5;

	public static final String text6;

	public static final String text7;

	public static final String text8;

	public static final String text9;

	public static final String text10;

	public static final String text11;

	public static final String text12;

	public static final String text13;

	public static final String text14;

	public static final String text15;

	public static final String text16;

	public static final String text17;

	public static final String text18;

	public static final String text19;

	public static final String text20;

	public static final String text21;

	public static final String text22;

	public static final String text23;

	public static final String text24;

	public static final String text25;

	public static final String text26;

	public static final String text27;

	// Each value is decoded from an encoded literal when the class is loaded.
	static {
		int seed0 = RandomSource2.nextInt();
		// The prefix is a local that eighteen later assignments concatenate, so it must be
		// assigned before any of them. Its key has the form (seed | C) & (~seed | ~C), which
		// equals seed XOR C, and the cast to short keeps the low 16 bits.
		String prefix = NetProbe.decodeText("", (short) ((seed0 | 0xffffe164) & (~seed0 | ~-7836)));
		int seed1 = RandomSource2.nextInt();
		short key2 = (short) ((seed1 | 0xffffc190) & (~seed1 | ~-15984));
		// The buffer is sized from the literal's length, and index1 counts the code points
		// written. new String therefore takes exactly index1 entries.
		int[] codePoints0 = new int["".length()];
		CharCursor cursor1 = new CharCursor("");
		int index1 = 0;
		while (cursor1.hasNext()) {
			int ch = cursor1.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.measure(ch);
			// This loop adds index1 to key2 without using +: XOR gives the sum without carries,
			// and (a & b) << 1 gives the carries, repeated until no carry remains. For example, 5
			// and 3 give 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, so the result
			// is 8.
			int sum = key2;
			int addend = index1;
			while (addend != 0) {
				int partial = sum ^ addend;
				addend = (sum & addend) << 1;
				sum = partial;
			}
			// The same carry loop then adds the character's measured value, so sum becomes key2
			// plus the position plus the value.
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			// The adjusted number goes back through the codec chosen for the input character.
			codePoints0[index1] = codec.transform(sum);
			// Adding a carry of 1 through the same loop is just index1 + 1.
			int carry = 1;
			while (carry != 0) {
				int partial = index1 ^ carry;
				carry = (index1 & carry) << 1;
				index1 = partial;
			}
		}
		text1 = prefix.concat(new String(codePoints0, 0, index1));

		short key3 = (short) (RandomSource.nextInt2() ^ 0xfffff501);
		int[] codePoints1 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int index2 = 0;
		while (cursor2.hasNext()) {
			int ch = cursor2.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.measure(ch);
			// (a & b) + (a | b) always equals a + b, so this is key3 doubled before the position
			// is added.
			int sum = (key3 & key3) + (key3 | key3);
			int addend = index2;
			while (addend != 0) {
				int partial = sum ^ addend;
				addend = (sum & addend) << 1;
				sum = partial;
			}
			codePoints1[index2] = codec.transform(sum + value);
			index2++;
		}
		text2 = prefix.concat(new String(codePoints1, 0, index2));
		text3 = prefix.concat(IntegrityChecker.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff8e77),
				(short) (RandomSource2.nextInt() ^ 0xffffc258)));
		int seed2 = SeedProvider.getSeedInt();
		text4 = prefix.concat(AppBootstrap.decodeString("", (short) ((seed2 | 0x34be) & (~seed2 | ~13502)),
				(short) (SeedProvider.getSeedInt() ^ 0x544e)));

		short key4 = (short) (RandomSource2.nextInt() ^ 0xffffbfbc);
		int seed3 = RandomSource2.nextInt();
		// This is the same seed XOR constant form as before.
		short key5 = (short) ((seed3 | 0xffffbfcc) & (~seed3 | ~-16436));
		int[] codePoints2 = new int["".length()];
		CharCursor cursor3 = new CharCursor("");
		int index3 = 0;
		while (cursor3.hasNext()) {
			int ch = cursor3.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.measure(ch);
			int product = index3 * key5;
			// ~key4 & product | ~product & key4 is product XOR key4. The offset here is the
			// position times key5 xored with key4, not a sum.
			int sum = ~key4 & product | ~product & key4;
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			codePoints2[index3] = codec.transform(sum);
			// (i & 1) + (i | 1) equals i + 1, which advances the position.
			index3 = (index3 & 1) + (index3 | 1);
		}
		text5 = prefix.concat(new String(codePoints2, 0, index3));
		int seed4 = RandomSource.nextInt2();
		text6 = prefix.concat(StringUnmasker.decode("", (short) ((seed4 | 0xffffaefb) & (~seed4 | ~-20741))));
		text7 = prefix.concat(StringUnscrambler.decode("", (short) (SeedSourceD.next() ^ 0xffffb0a2)));

		short key6 = (short) (PcgRandom.getInt() ^ 0xffffebfd);
		short key7 = (short) (PcgRandom.getInt() ^ 0xffff84c5);
		int[] codePoints3 = new int["".length()];
		CharCursor cursor4 = new CharCursor("");
		int index4 = 0;
		while (cursor4.hasNext()) {
			int ch = cursor4.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.measure(ch);
			int base = key6 + index4;
			// This is base + value, written with the AND/OR identity; the loop below then adds
			// key7.
			int sum = (base & value) + (base | value);
			int addend = key7;
			while (addend != 0) {
				int partial = sum ^ addend;
				addend = (sum & addend) << 1;
				sum = partial;
			}
			codePoints3[index4] = codec.transform(sum);
			index4 = (index4 & 1) + (index4 | 1);
		}
		text8 = prefix.concat(new String(codePoints3, 0, index4));
		int seed5 = SeedSourceD.next();
		// The key keeps the bits where the seed agrees with the constant, which is the complement
		// of their XOR. text9 is stored without the prefix.
		text9 = NetProbe.decodeMasked("", (short) (~-19203 & seed5 | ~seed5 & ~0x4b02));

		short key8 = (short) (PcgRandom.getInt() ^ 0xffff94b4);
		int[] codePoints4 = new int["".length()];
		CharCursor cursor5 = new CharCursor("");
		int index5 = 0;
		while (cursor5.hasNext()) {
			int ch = cursor5.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.measure(ch);
			// The mask cycles through ShortTable.table by position modulo its length. An empty
			// table would make the modulo throw ArithmeticException.
			short mask = ShortTable.table[index5 % ShortTable.table.length];
			int base = key8 + index5;
			// Subtracts base XOR mask from the measured value, where base is key8 plus the
			// position.
			codePoints4[index5] = codec.transform(value - (~base & mask | ~mask & base));
			index5 = (index5 & 1) + (index5 | 1);
		}
		text10 = prefix.concat(new String(codePoints4, 0, index5));

		int seed6 = SlotStore.getIntHashSeed();
		short key9 = (short) (~-28093 & seed6 | ~seed6 & ~0x6dbc);
		int seed7 = SlotStore.getIntHashSeed();
		short key10 = (short) ((seed7 | 0xffffca19) & (~seed7 | ~-13799));
		int[] codePoints5 = new int["".length()];
		CharCursor cursor6 = new CharCursor("");
		int index6 = 0;
		while (cursor6.hasNext()) {
			int ch = cursor6.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.measure(ch);
			// offset becomes key9 plus the position. It is subtracted from the value, and key10 is
			// then added by the second loop.
			int offset = key9;
			int addend = index6;
			while (addend != 0) {
				int partial = offset ^ addend;
				addend = (offset & addend) << 1;
				offset = partial;
			}
			int sum = value - offset;
			int extra = key10;
			while (extra != 0) {
				int partial = sum ^ extra;
				extra = (sum & extra) << 1;
				sum = partial;
			}
			codePoints5[index6] = codec.transform(sum);
			int carry = 1;
			while (carry != 0) {
				int partial = index6 ^ carry;
				carry = (index6 & carry) << 1;
				index6 = partial;
			}
		}
		text11 = prefix.concat(new String(codePoints5, 0, index6));

		short key11 = (short) (PcgRandom.getInt() ^ 0xfffffe4a);
		short key12 = (short) (PcgRandom.getInt() ^ 0xffffdd6e);
		int[] codePoints6 = new int["".length()];
		CharCursor cursor7 = new CharCursor("");
		int index7 = 0;
		while (cursor7.hasNext()) {
			int ch = cursor7.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.measure(ch);
			int sum = key11;
			int addend = index7;
			while (addend != 0) {
				int partial = sum ^ addend;
				addend = (sum & addend) << 1;
				sum = partial;
			}
			// (sum & value) + (sum | value) is sum + value, from which key12 is subtracted.
			codePoints6[index7] = codec.transform((sum & value) + (sum | value) - key12);
			int carry = 1;
			while (carry != 0) {
				int partial = index7 ^ carry;
				carry = (index7 & carry) << 1;
				index7 = partial;
			}
		}
		// text12 is stored without the prefix, as are text9 and text13 to text19.
		text12 = new String(codePoints6, 0, index7);
		text13 = ByteStreams.decodeStringWithKey("", (short) (SeedSourceF.next() ^ 0xffff892e),
				(short) (SeedSourceF.next() ^ 0xfffffa8d));
		int seed8 = SeedSourceF.next();
		text14 = AppBootstrap.decodeShiftedString("",
				(short) (~-15028 & seed8 | ~seed8 & ~0x3ab3));

		int seed9 = SeedProvider.getSeedInt();
		short key13 = (short) ((seed9 | 0x223) & (~seed9 | ~547));
		short key14 = (short) (SeedProvider.getSeedInt() ^ 0x7830);
		int[] codePoints7 = new int["".length()];
		CharCursor cursor8 = new CharCursor("");
		int index8 = 0;
		while (cursor8.hasNext()) {
			int ch = cursor8.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Subtracts key13 plus the position, and then key14, from the measured value in one
			// expression.
			codePoints7[index8] = codec.transform(codec.measure(ch) - ((key13 & index8) + (key13 | index8)) - key14);
			int carry = 1;
			while (carry != 0) {
				int partial = index8 ^ carry;
				carry = (index8 & carry) << 1;
				index8 = partial;
			}
		}
		text15 = new String(codePoints7, 0, index8);
		int seed10 = RandomSource2.nextInt();
		text16 = CheckUtils.decodeString("",
				(short) (~-6965 & seed10 | ~seed10 & ~0x1b34));
		int seed11 = RandomSource2.nextInt();
		text17 = ReflectiveUtils.decodeString("", (short) (~-13939 & seed11 | ~seed11 & ~0x3672));
		int seed12 = RandomSource.nextInt2();
		text18 = NetProbe.decodeText("", (short) (~-7188 & seed12 | ~seed12 & ~0x1c13));
		text19 = ByteStreams.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffc0cf));

		int seed13 = RandomSource.nextInt2();
		short key15 = (short) ((seed13 | 0xfffffdc8) & (~seed13 | ~-568));
		int[] codePoints8 = new int["".length()];
		CharCursor cursor9 = new CharCursor("");
		int index9 = 0;
		while (cursor9.hasNext()) {
			int ch = cursor9.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.measure(ch);
			// This is twice key15 plus the position. The measured value is then added by the carry
			// loop.
			int sum = key15 + key15 + index9;
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			codePoints8[index9] = codec.transform(sum);
			index9 = (index9 & 1) + (index9 | 1);
		}
		text20 = prefix.concat(new String(codePoints8, 0, index9));
		short key16 = (short) (SeedProvider.getSeedInt() ^ 0x5aa9);
		int seed14 = SeedProvider.getSeedInt();
		// The second key is seed14 XOR a constant that is written once in decimal and once in hex.
		text21 = prefix.concat(IntegrityChecker.decodeString("", key16, (short) (~16950 & seed14 | ~seed14 & 0x4236)));
		int seed15 = SeedProvider.getSeedInt();
		int seed16 = SeedProvider.getSeedInt();
		text22 = prefix.concat(AppBootstrap.decodeString("", (short) ((seed15 | 0x53d) & (~seed15 | ~1341)),
				(short) (~20988 & seed16 | ~seed16 & 0x51fc)));

		int seed17 = RandomSource2.nextInt();
		short key17 = (short) (~-3385 & seed17 | ~seed17 & ~0xd38);
		int seed18 = RandomSource2.nextInt();
		short key18 = (short) (~-18497 & seed18 | ~seed18 & ~0x4840);
		int[] codePoints9 = new int["".length()];
		CharCursor cursor10 = new CharCursor("");
		int index10 = 0;
		while (cursor10.hasNext()) {
			int ch = cursor10.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Multiplication binds tighter than ^, so the position times key18 is xored with key17
			// before the measured value is added.
			codePoints9[index10] = codec.transform((index10 * key18 ^ key17) + codec.measure(ch));
			index10++;
		}
		text23 = prefix.concat(new String(codePoints9, 0, index10));
		int seed19 = SeedSourceF.next();
		text24 = prefix.concat(StringUnmasker.decode("", (short) (~-2697 & seed19 | ~seed19 & ~0xa88)));
		int seed20 = RandomSource.nextInt2();
		text25 = prefix.concat(StringUnscrambler.decode("",
				(short) (~-18315 & seed20 | ~seed20 & ~0x478a)));

		short key19 = (short) (SeedSourceD.next() ^ 0xffff8301);
		short key20 = (short) (SeedSourceD.next() ^ 0xffffa70a);
		int[] codePoints10 = new int["".length()];
		CharCursor cursor11 = new CharCursor("");
		int index11 = 0;
		while (cursor11.hasNext()) {
			int ch = cursor11.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.measure(ch);
			// key19 plus the position, then plus the value, with key20 added by the loop below.
			int base = (key19 & index11) + (key19 | index11);
			int sum = (base & value) + (base | value);
			int addend = key20;
			while (addend != 0) {
				int partial = sum ^ addend;
				addend = (sum & addend) << 1;
				sum = partial;
			}
			codePoints10[index11] = codec.transform(sum);
			int carry = 1;
			while (carry != 0) {
				int partial = index11 ^ carry;
				carry = (index11 & carry) << 1;
				index11 = partial;
			}
		}
		text26 = prefix.concat(new String(codePoints10, 0, index11));

		int seed21 = RandomSource2.nextInt();
		short key21 = (short) ((seed21 | 0xffff92c3) & (~seed21 | ~-27965));
		int[] codePoints11 = new int["".length()];
		CharCursor cursor12 = new CharCursor("");
		int index12 = 0;
		while (cursor12.hasNext()) {
			int ch = cursor12.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			int value = codec.measure(ch);
			int doubled = key21 + key21;
			// Subtracts twice key21 plus the position from each measured value.
			codePoints11[index12] = codec.transform(value - ((doubled & index12) + (doubled | index12)));
			index12 = (index12 & 1) + (index12 | 1);
		}
		// text27 is the last field assigned. Every final field must be set exactly once in this
		// block or the class does not compile.
		text27 = prefix.concat(new String(codePoints11, 0, index12));
	}
}
