/*
 * WorkerThread is a thread that keeps its inputs and result in fields reached through reflection
 * instead of plain assignments. For each access, the class and field names are rebuilt at runtime
 * from encoded text. The decoding keys come from runtime sources (Flags, SeedProvider, PcgRandom,
 * SeedSourceF and others) combined with fixed masks. The constructor stores its five arguments,
 * run reads five values back and passes them to WorkTask.compute, then stores the int result, and
 * getValue reads one field. Reflective failures are swallowed, so a failed read leaves null, and
 * unboxing that null throws NullPointerException.
 */
package app.reflect2;

import java.lang.reflect.Field;

public class WorkerThread extends Thread {
	/**
	 * The constructor never assigns this or the other public fields directly; each gets a value
	 * only if a reflective store resolves to it, and getField finds public fields only.
	 */
	public int index;
	public int offset;
	public Context3 source;
	public int limit;
	public int[] buffer;

	public WorkerThread(int index, Context3 source, int offset, int limit, int[] buffer) {
		// Each block decodes a class and field name, then stores one argument reflectively.
		{
			// The key mixing throughout uses bit identities: (a|b)&(~a|~b) and ~a&b|~b&a both
			// equal a^b, and (a&b)+(a|b) equals a+b, so this key is seed XOR the mask, truncated
			// to its low 16 bits and sign-extended when widened.
			int keyMask = Flags.getFlag() ^ (0x78468a5e ^ 0xadd696f4);
			int seed = KeySource.nextInt();
			short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
			// The buffer is sized to the encoded text's UTF-16 length, which is never less than
			// its code point count, so pos can't run past the end.
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				// The expression (key&key)+(key|key) is key+key, so shift is 2*key+pos; with key 3
				// at pos 2, shift is 8 and a code value of 100 becomes 108.
				int shift = (key & key) + (key | key) + pos;
				chars[pos] = codec.fromValue((shift & value) + (shift | value));
				// This carry loop adds 1 to pos without using +: for pos 3, 3^1 gives 2 with carry
				// 2, then 2^2 gives 0 with carry 4, then 0^4 gives 4 with carry 0, leaving pos at
				// 4.
				int carry = 1;
				while (carry != 0) {
					int sum = pos ^ carry;
					carry = (pos & carry) << 1;
					pos = sum;
				}
			}
			// Only the first pos entries are filled, and each int is read as a code point rather
			// than a char.
			String clsname = new String(chars, 0, pos);
			int flag = Flags.getFlag();
			int seedMask = SeedProvider.getSeedInt() ^ 0x5216eac0;
			short firstKey = (short) (PcgRandom.getInt() ^ (flag | 0xd5906eb2) & (~flag | ~-711954766));
			int pcg = PcgRandom.getInt();
			String fieldname = TextDecoder.decode("", firstKey, (short) ((pcg | seedMask) & (~pcg | ~seedMask)));
			// Boxing is needed because Field.set takes an Object; it is unboxed again if the
			// target field is an int.
			Integer res = index;
			try {
				Class<?> cls = Class.forName(clsname);
				Field f;
				// The constant condition always takes the getField branch, which searches public
				// fields, inherited ones included.
				if (1 != 0) {
					f = cls.getField(fieldname);
				} else {
					f = cls.getDeclaredField(fieldname);
				}
				// Any failure here, from an unknown class or field to a type mismatch, lands in
				// the empty catch, leaving the target field at its default.
				f.setAccessible(true);
				f.set(this, res);
			} catch (Throwable ignored) {}
		}
		{
			int baseMask = (0x444a0439 | 0x3cc9ebc2) & (~1145701433 | ~1019866050) ^ 0x877c1d0b;
			int stepMask = (~1512995282 & 0x6322544d | ~1663194189 & 0x5a2e79d2) ^ 0xc6f3abfb;
			int flag = Flags.getFlag();
			// Each key is the runtime flag XOR a fixed mask, cut to 16 bits.
			short baseKey = (short) (~baseMask & flag | ~flag & baseMask);
			int flag2 = Flags.getFlag();
			short stepKey = (short) (~stepMask & flag2 | ~flag2 & stepMask);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				short tableKey = KeyTable.VALUES[pos % KeyTable.VALUES.length];
				int product = pos * stepKey;
				int shift = (product & baseKey) + (product | baseKey);
				// Decoding subtracts tableKey XOR (baseKey + pos*stepKey); with baseKey 5, stepKey
				// 2 and pos 3, shift is 11, and a table entry of 1 gives 10, so 10 is subtracted.
				chars[pos] = codec.fromValue(value - ((tableKey | shift) & (~tableKey | ~shift)));
				int carry = 1;
				while (carry != 0) {
					int sum = pos ^ carry;
					carry = (pos & carry) << 1;
					pos = sum;
				}
			}
			String clsname = new String(chars, 0, pos);
			int nameBaseMask = 0x17a6eec5 ^ 0xe8590788;
			int nameStepMask = 0x207da066 ^ 0xdf825921;
			int seed = SeedSourceF.getSeed();
			short nameBaseKey = (short) (~nameBaseMask & seed | ~seed & nameBaseMask);
			int seed2 = SeedSourceF.getSeed();
			short nameStepKey = (short) (~nameStepMask & seed2 | ~seed2 & nameStepMask);
			int[] nameChars = new int["".length()];
			CodePointReader nameReader = new CodePointReader("");
			int namePos = 0;
			while (nameReader.hasNext()) {
				int codePoint = nameReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				int product = namePos * nameStepKey;
				// This name loop adds rather than subtracts: shift is nameBaseKey XOR
				// namePos*nameStepKey, and the next line adds it to the code value.
				int shift = ~nameBaseKey & product | ~product & nameBaseKey;
				nameChars[namePos] = codec.fromValue((shift & value) + (shift | value));
				int carry = 1;
				while (carry != 0) {
					int sum = namePos ^ carry;
					carry = (namePos & carry) << 1;
					namePos = sum;
				}
			}
			String fieldname = new String(nameChars, 0, namePos);
			try {
				Class<?> cls = Class.forName(clsname);
				Field f;
				if (1 != 0) {
					f = cls.getField(fieldname);
				} else {
					f = cls.getDeclaredField(fieldname);
				}
				f.setAccessible(true);
				// The Context3 argument is stored as is, so the field it lands in shares the
				// caller's object.
				f.set(this, source);
			} catch (Throwable ignored) {}
		}
		{
			int classMask = 0x405bc1cb ^ 0x13ade8dc ^ 0xac098a2a;
			int seed = SeedSourceF.getSeed();
			String clsname = LabelDecoder.decode("", (short) ((seed | classMask) & (~seed | ~classMask)));
			int nameMask = 0x79688738 ^ 0x86977338;
			int hashSeed = SlotStore.getIntHashSeed();
			short key = (short) (~nameMask & hashSeed | ~hashSeed & nameMask);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				short tableKey = KeyTable.VALUES[pos % KeyTable.VALUES.length];
				// The carry loop adds key to doubled, so doubled ends as 2*key, and shift is
				// 2*key+pos; the char is (tableKey XOR shift) plus the code value.
				int doubled = key;
				int carry = key;
				while (carry != 0) {
					int sum = doubled ^ carry;
					carry = (doubled & carry) << 1;
					doubled = sum;
				}
				int shift = (doubled & pos) + (doubled | pos);
				chars[pos] = codec.fromValue(((tableKey | shift) & (~tableKey | ~shift)) + value);
				// From here on, pos advances with a plain increment; the effect is the same as the
				// carry loops above.
				pos++;
			}
			String fieldname = new String(chars, 0, pos);
			Integer res = offset;
			try {
				Class<?> cls = Class.forName(clsname);
				Field f;
				if (1 != 0) {
					f = cls.getField(fieldname);
				} else {
					f = cls.getDeclaredField(fieldname);
				}
				f.setAccessible(true);
				f.set(this, res);
			} catch (Throwable ignored) {}
		}
		{
			int firstMask = (0x3aa264cb | 0x679b611a) & (~983721163 | ~1738236186) ^ 0xa2c6c50a;
			int partialMask = (0x62f2758f | 0x5ec9daee) & (~1660056975 | ~1590287086);
			int secondMask = ~-1010539893 & partialMask | ~partialMask & 0xc3c4628b;
			int flag = Flags.getFlag();
			int flag2 = Flags.getFlag();
			String clsname = SymbolDecoder.decode("", (short) ((flag | firstMask) & (~flag | ~firstMask)),
					(short) ((flag2 | secondMask) & (~flag2 | ~secondMask)));
			short key = (short) (SeedSourceF.getSeed() ^ ((~1648403488 & 0x3dc78f7c | ~1036488572 & 0x6240a420) ^ 0xa078e63c));
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				int doubled = key;
				int carry = key;
				while (carry != 0) {
					int sum = doubled ^ carry;
					carry = (doubled & carry) << 1;
					doubled = sum;
				}
				// For key 4 at pos 1, doubled is 8 and 9 is subtracted from the code value.
				chars[pos] = codec.fromValue(value - (doubled + pos));
				pos++;
			}
			String fieldname = new String(chars, 0, pos);
			Integer res = limit;
			try {
				Class<?> cls = Class.forName(clsname);
				Field f;
				if (1 != 0) {
					f = cls.getField(fieldname);
				} else {
					f = cls.getDeclaredField(fieldname);
				}
				f.setAccessible(true);
				f.set(this, res);
			} catch (Throwable ignored) {}
		}
		{
			int classMask = ~-1299540210 & 0x4d7536d3 | ~1299527379 & 0xb28a970e;
			// The class and field names here come entirely from decoder helpers, with keys taken
			// from GlobalConfig values XORed with masks.
			String clsname = TokenDecoder.decode("", (short) (GlobalConfig.getConfigValue() ^ classMask));
			int partialMask = 0x125d8d91 ^ 0x27cebc12;
			int nameMask = ~-898838356 & partialMask | ~partialMask & 0xca6cd0ac;
			int config = GlobalConfig.getConfigValue();
			String fieldname = KeyDecoder.decodeWithPair("", (short) ((config | nameMask) & (~config | ~nameMask)),
					(short) (GlobalConfig.getConfigValue() ^ (~-688501448 & 0x29099a2c | ~688495148 & 0xd6f64d38)));
			try {
				Class<?> cls = Class.forName(clsname);
				Field f;
				if (1 != 0) {
					f = cls.getField(fieldname);
				} else {
					f = cls.getDeclaredField(fieldname);
				}
				f.setAccessible(true);
				// The array reference is stored, not copied.
				f.set(this, buffer);
			} catch (Throwable ignored) {}
		}
	}
	
	/**
	 * getValue returns an int read reflectively from whichever field its decoded names resolve to;
	 * if the lookup fails, res stays null and the unboxing in the return throws
	 * NullPointerException.
	 */
	public int getValue() {
		{
			int firstMask = (0x5bb31b9a | 0xa44cc8c6) & (~1538464666 | ~-1538471738);
			int secondMask = 0x40a4a08c ^ 0xbf5b06f8;
			int flag = Flags.getFlag();
			int flag2 = Flags.getFlag();
			String clsname = NameDecoder.decode("", (short) (~firstMask & flag | ~flag & firstMask),
					(short) ((flag2 | secondMask) & (~flag2 | ~secondMask)));
			int baseMask = Flags.getFlag() ^ (~-987676674 & 0x10b17cfb | ~280067323 & 0xc5213ffe);
			int seed = SeedProvider.getSeedInt();
			int partialMask = ~1921735351 & 0x209d8003 | ~547192835 & 0x728b5ab7;
			int stepMask = (seed | partialMask) & (~seed | ~partialMask);
			short baseKey = (short) (RandomSource.nextInt2() ^ baseMask);
			int random = RandomSource.nextInt2();
			short stepKey = (short) (~stepMask & random | ~random & stepMask);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				short tableKey = KeyTable.VALUES[pos % KeyTable.VALUES.length];
				// Each char is (2*baseKey + pos*stepKey) XOR the table entry, plus the code value;
				// the loop below does that final addition with carries, consuming value down to
				// zero.
				int doubled = baseKey + baseKey;
				int product = pos * stepKey;
				int shift = (doubled & product) + (doubled | product);
				int total = ~shift & tableKey | ~tableKey & shift;
				while (value != 0) {
					int sum = total ^ value;
					value = (total & value) << 1;
					total = sum;
				}
				chars[pos] = codec.fromValue(total);
				// The expression (pos&1)+(pos|1) equals pos+1.
				pos = (pos & 1) + (pos | 1);
			}
			String fieldname = new String(chars, 0, pos);

			Object res = null;
			try {
				Class<?> cls = Class.forName(clsname);
				Field f;
				if (1 != 0) {
					f = cls.getField(fieldname);
				} else {
					f = cls.getDeclaredField(fieldname);
				}
				f.setAccessible(true);
				res = f.get(this);
			} catch (Throwable ignored) {}
			// The cast accepts only an Integer or null; a different type throws ClassCastException
			// outside the try.
			return (Integer) res;
		}
	}

	@Override
	public void run() {
		// Read the five inputs reflectively, compute, and store the result reflectively.
		int first;
		Context3 context;
		int second;
		int third;
		Object data;
		{
			int keyMask = SlotStore.getIntHashSeed() ^ (0x6841e2db ^ 0x368c3e0c);
			int seed = SeedProvider.getSeedInt();
			short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				// Each char is the code value minus (key+pos), since (key&pos)+(key|pos) is
				// key+pos.
				chars[pos] = codec.fromValue(codec.toValue(codePoint) - ((key & pos) + (key | pos)));
				pos++;
			}
			String clsname = new String(chars, 0, pos);
			int keySeed = KeySource.nextInt();
			int partialMask = 0x12967155 ^ 0x4d9c6fab;
			int baseMask = (keySeed | partialMask) & (~keySeed | ~partialMask);
			int xorMask = 0x7f25cc0f ^ 0x1e1199d9;
			int stepMask = (xorMask | 0x9ecbd5b7) & (~xorMask | ~-1630808649);
			int pcg = PcgRandom.getInt();
			short baseKey = (short) ((pcg | baseMask) & (~pcg | ~baseMask));
			int pcg2 = PcgRandom.getInt();
			short stepKey = (short) ((pcg2 | stepMask) & (~pcg2 | ~stepMask));
			int[] nameChars = new int["".length()];
			CodePointReader nameReader = new CodePointReader("");
			int namePos = 0;
			while (nameReader.hasNext()) {
				int codePoint = nameReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				int total = baseKey;
				int carry = namePos;
				while (carry != 0) {
					int sum = total ^ carry;
					carry = (total & carry) << 1;
					total = sum;
				}
				// The carry loop makes total baseKey+namePos, so each char is the code value minus
				// baseKey, namePos and stepKey.
				nameChars[namePos] = codec.fromValue(value - total - stepKey);
				namePos = (namePos & 1) + (namePos | 1);
			}
			String fieldname = new String(nameChars, 0, namePos);

			Object res = null;
			try {
				Class<?> cls = Class.forName(clsname);
				Field f;
				if (1 != 0) {
					f = cls.getField(fieldname);
				} else {
					f = cls.getDeclaredField(fieldname);
				}
				f.setAccessible(true);
				res = f.get(this);
			} catch (Throwable ignored) {}
			// Unboxing a null res here, after a failed lookup, throws NullPointerException and
			// ends run before compute is called.
			first = (Integer) res;
		}
		{
			int keyMask = (0x45a69e61 | 0xba593dad) & (~1168547425 | ~-1168556627);
			int random = RandomSource.nextInt2();
			short key = (short) ((random | keyMask) & (~random | ~keyMask));
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				int doubled = key;
				int carry = key;
				while (carry != 0) {
					int sum = doubled ^ carry;
					carry = (doubled & carry) << 1;
					doubled = sum;
				}
				// Doubled is 2*key from the loop above, so total starts at 3*key; the next loop
				// adds pos, and with key 2 at pos 1, 7 is subtracted.
				int total = doubled + key;
				int posCarry = pos;
				while (posCarry != 0) {
					int sum = total ^ posCarry;
					posCarry = (total & posCarry) << 1;
					total = sum;
				}
				chars[pos] = codec.fromValue(value - total);
				pos = (pos & 1) + (pos | 1);
			}
			String clsname = new String(chars, 0, pos);
			// The field name comes from WorkTask.decodeName, keyed by a SeedSourceF seed XORed
			// with a mask.
			String fieldname = WorkTask.decodeName("", (short) (SeedSourceF.getSeed() ^ (~-115296834 & 0x6df3a8c | ~115292812 & 0xf920b5be)));

			Object res = null;
			try {
				Class<?> cls = Class.forName(clsname);
				Field f;
				if (1 != 0) {
					f = cls.getField(fieldname);
				} else {
					f = cls.getDeclaredField(fieldname);
				}
				f.setAccessible(true);
				res = f.get(this);
			} catch (Throwable ignored) {}
			// A null result is allowed through here, since casting null to Context3 succeeds;
			// compute then receives null.
			context = (Context3) res;
		}
		{
			int classMask = (0x6a3696b2 | 0x95c919e1) & (~1781962418 | ~-1781982751);
			int config = GlobalConfig.getConfigValue();
			String clsname = AliasDecoder.decode("", (short) (~classMask & config | ~config & classMask));
			int partialMask = (0x655c3470 | 0x420ba2fd) & (~1700541552 | ~1108058877);
			int nameMask = (partialMask | 0xd8a86b8a) & (~partialMask | ~-660051062);
			int flag = Flags.getFlag();
			short key = (short) ((flag | nameMask) & (~flag | ~nameMask));
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				int total = key;
				int carry = pos;
				while (carry != 0) {
					int sum = total ^ carry;
					carry = (total & carry) << 1;
					total = sum;
				}
				// Total is key+pos from the loop above, and (total&value)+(total|value) adds it to
				// the code value.
				chars[pos] = codec.fromValue((total & value) + (total | value));
				pos = (pos & 1) + (pos | 1);
			}
			String fieldname = new String(chars, 0, pos);

			Object res = null;
			try {
				Class<?> cls = Class.forName(clsname);
				Field f;
				if (1 != 0) {
					f = cls.getField(fieldname);
				} else {
					f = cls.getDeclaredField(fieldname);
				}
				f.setAccessible(true);
				res = f.get(this);
			} catch (Throwable ignored) {}
			second = (Integer) res;
		}
		{
			int classMask = (0x319c6426 | 0x37eeb733) & (~832332838 | ~938391347) ^ 0xf98d2196;
			int pcg = PcgRandom.getInt();
			String clsname = EntryDecoder.decode("", (short) ((pcg | classMask) & (~pcg | ~classMask)));
			int partialMask = ~1982709636 & 0x73811c2e | ~1937841198 & 0x762dbf84;
			int baseMask = (partialMask | 0xfa5311d8) & (~partialMask | ~-95219240);
			int stepMask = (0x5e9d8b91 | 0xa162497a) & (~1587383185 | ~-1587394182);
			int random = RandomSource.nextInt2();
			short baseKey = (short) (~baseMask & random | ~random & baseMask);
			int random2 = RandomSource.nextInt2();
			short stepKey = (short) ((random2 | stepMask) & (~random2 | ~stepMask));
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				int product = pos * stepKey;
				// Each char is the code value minus (baseKey XOR pos*stepKey), with no table entry
				// involved.
				chars[pos] = codec.fromValue(value - (~baseKey & product | ~product & baseKey));
				pos = (pos & 1) + (pos | 1);
			}
			String fieldname = new String(chars, 0, pos);

			Object res = null;
			try {
				Class<?> cls = Class.forName(clsname);
				Field f;
				if (1 != 0) {
					f = cls.getField(fieldname);
				} else {
					f = cls.getDeclaredField(fieldname);
				}
				f.setAccessible(true);
				res = f.get(this);
			} catch (Throwable ignored) {}
			third = (Integer) res;
		}
		{
			int baseMask = 0x6f6279b2 ^ 0x909db8db;
			int flag = Flags.getFlag();
			short baseKey = (short) (~baseMask & flag | ~flag & baseMask);
			short stepKey = (short) (Flags.getFlag() ^ (0xaf98821 | 0xf5066d23) & (~184125473 | ~-184128221));
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				short tableKey = KeyTable.VALUES[pos % KeyTable.VALUES.length];
				int product = pos * stepKey;
				// The + binds tighter than ^, so the subtracted amount is tableKey XOR
				// (pos*stepKey + baseKey).
				chars[pos] = codec.fromValue(value - (tableKey ^ (product & baseKey) + (product | baseKey)));
				int carry = 1;
				while (carry != 0) {
					int sum = pos ^ carry;
					carry = (pos & carry) << 1;
					pos = sum;
				}
			}
			String clsname = new String(chars, 0, pos);
			int firstMask = (0x3ac5d4fd | 0xc53a452e) & (~986043645 | ~-986036946);
			int secondMask = 0x7d0287be ^ 0x59c1c28 ^ 0x87616d86;
			int seed = SeedSourceF.getSeed();
			int seed2 = SeedSourceF.getSeed();
			String fieldname = MemberDecoder.decode("", (short) ((seed | firstMask) & (~seed | ~firstMask)),
					(short) (~secondMask & seed2 | ~seed2 & secondMask));

			Object res = null;
			try {
				Class<?> cls = Class.forName(clsname);
				Field f;
				if (1 != 0) {
					f = cls.getField(fieldname);
				} else {
					f = cls.getDeclaredField(fieldname);
				}
				f.setAccessible(true);
				res = f.get(this);
			} catch (Throwable ignored) {}
			// The value is kept as a plain Object, and the cast to int[] happens only at the
			// compute call.
			data = res;
		}
		// All five inputs are gathered before this single call; a failed int read has already
		// thrown, and a failed array read passes null.
		int result = WorkTask.compute(first, context, second, third, (int[]) data);
		{
			// The result store reuses LabelDecoder, and KeyDecoder supplies the field name; if the
			// store fails, the result is silently dropped.
			String clsname = LabelDecoder.decode("", (short) (SlotStore.getIntHashSeed() ^ (~-1034184693 & 0x3da44fda | ~1034178522 & 0xc25b980b)));
			int partialMask = ~1371006511 & 0x6c9a4e1f | ~1822051871 & 0x51b7e62f;
			int nameMask = (partialMask | 0xc2d214d2) & (~partialMask | ~-1026419502);
			int pcg = PcgRandom.getInt();
			String fieldname = KeyDecoder.decodeWithKey("", (short) (~nameMask & pcg | ~pcg & nameMask));
			Integer res = result;
			try {
				Class<?> cls = Class.forName(clsname);
				Field f;
				if (1 != 0) {
					f = cls.getField(fieldname);
				} else {
					f = cls.getDeclaredField(fieldname);
				}
				f.setAccessible(true);
				f.set(this, res);
			} catch (Throwable ignored) {}
		}
	}
}
