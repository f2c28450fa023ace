/*
 * Carries one immutable record of bill data: texts, a mode, eight numbers, two flags, two
 * statuses, a category and three item lists, each set once by the constructor. The constructor
 * hands secondText to a not-null check before assigning any field. equals and hashCode cover every
 * field in declaration order, so instances built from the same arguments compare and hash equal.
 * toString appends each field after a label text built at call time from a literal and a key
 * value, then passes the builder and the last list to StringTables.appendClosing to finish the
 * text.
 */
package app.model9;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.KeyBase;
import app.reflect2.KeyMask;
import app.reflect2.KeyMix;
import app.reflect2.KeyOffset;
import app.reflect2.KeyPad;
import app.reflect2.KeySalt;
import app.reflect2.KeyShift;
import app.reflect2.KeyStep;
import app.reflect2.LabelDecoder;
import app.reflect2.NameDecoder;
import app.reflect2.PartDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SymbolDecoder;
import app.reflect2.TagDecoder;
import app.reflect2.TextDecoder;
import app.reflect2.TokenDecoder;
import app.reflect2.WordDecoder;

import app.model27.Mode2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Summary {
	/**
	 * Of all the fields, only secondText passes through a null check at construction; the rest are
	 * stored unchecked.
	 */
	public final String firstText;
	public final String secondText;
	public final String thirdText;
	public final Mode2 mode;
	public final long firstNumber;
	public final long secondNumber;
	public final long thirdNumber;
	public final long fourthNumber;
	public final long fifthNumber;
	public final long sixthNumber;
	public final long seventhNumber;
	public final boolean firstFlag;
	public final String fourthText;
	public final String fifthText;
	public final long eighthNumber;
	/**
	 * The three lists are declared with the raw List type; secondItems and thirdItems arrive as
	 * ArrayList parameters but are held as List.
	 */
	public final List firstItems;
	public final BillStatus status;
	public final boolean secondFlag;
	public final AccountStatus accountStatus;
	public final List secondItems;
	public final BillCategory category;
	public final List thirdItems;
	
	/**
	 * Every argument is stored as given, and the lists are assigned without copying, so later
	 * changes to a passed list show through this record.
	 */
	public Summary(String firstText, String secondText, String thirdText, Mode2 mode, long firstNumber, long secondNumber,
			long thirdNumber, long fourthNumber, long fifthNumber, long sixthNumber, long seventhNumber, boolean firstFlag,
			String fourthText, String fifthText, long eighthNumber, List firstItems, BillStatus status, boolean secondFlag,
			AccountStatus accountStatus, ArrayList secondItems, BillCategory category, ArrayList thirdItems) {
		super();
		// decode the parameter name used by the null check
		int nameBase = KeyBase.value();
		// -3153 has the same bit pattern as 0xfffff3af, so (b | C) & (~b | ~C) reduces to b ^
		// 0xfffff3af, and the short cast keeps the low 16 bits.
		short nameKey = (short) ((nameBase | 0xfffff3af) & (~nameBase | ~-3153));
		// The array is sized to the literal's length and nameLength counts the entries written, so
		// the String built below takes exactly the filled prefix.
		int[] nameCodes = new int["".length()];
		CharCursor nameCursor = new CharCursor("");
		int nameLength = 0;
		while (nameCursor.hasNext()) {
			int ch = nameCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// The modulo wraps the table index, so a literal longer than ShortTable.KEYS reuses
			// its entries; an empty table would make the modulo throw ArithmeticException.
			short mask = ShortTable.KEYS[nameLength % ShortTable.KEYS.length];
			// Each code point is lowered by the table entry XORed with the key plus its position,
			// so equal characters at different positions shift by different amounts.
			nameCodes[nameLength] = codec.encode(codec.decode(ch) - (mask ^ (nameKey + nameLength)));
			nameLength++;
		}
		// The check runs ahead of every field assignment, and the name built above is passed along
		// as its message text.
		Objects2.checkNotNull(secondText, new String(nameCodes, 0, nameLength));
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.mode = mode;
		this.firstNumber = firstNumber;
		this.secondNumber = secondNumber;
		this.thirdNumber = thirdNumber;
		this.fourthNumber = fourthNumber;
		this.fifthNumber = fifthNumber;
		this.sixthNumber = sixthNumber;
		this.seventhNumber = seventhNumber;
		this.firstFlag = firstFlag;
		this.fourthText = fourthText;
		this.fifthText = fifthText;
		this.eighthNumber = eighthNumber;
		this.firstItems = firstItems;
		this.status = status;
		this.secondFlag = secondFlag;
		this.accountStatus = accountStatus;
		this.secondItems = secondItems;
		this.category = category;
		this.thirdItems = thirdItems;
	}
	
	@Override
	public final boolean equals(Object obj) {
		// The identity shortcut comes first; instanceof is false for null, so a null argument
		// returns false at the type test.
		if (this == obj) return true;
		if (!(obj instanceof Summary)) return false;
		Summary o = (Summary)obj;
		if (!Objects2.equal(firstText, o.firstText)) return false;
		if (!Objects2.equal(secondText, o.secondText)) return false;
		if (!Objects2.equal(thirdText, o.thirdText)) return false;
		// mode, status, accountStatus and category are compared by reference, so two distinct
		// instances count as different even if they look alike.
		if (mode != o.mode)
			return false;
		// The long and boolean fields compare by value, while the texts and lists go through
		// Objects2.equal.
		if (firstNumber != o.firstNumber)
			return false;
		if (secondNumber != o.secondNumber)
			return false;
		if (thirdNumber != o.thirdNumber)
			return false;
		if (fourthNumber != o.fourthNumber)
			return false;
		if (fifthNumber != o.fifthNumber)
			return false;
		if (sixthNumber != o.sixthNumber)
			return false;
		if (seventhNumber != o.seventhNumber)
			return false;
		if (firstFlag != o.firstFlag)
			return false;
		if (!Objects2.equal(fourthText, o.fourthText)) return false;
		if (!Objects2.equal(fifthText, o.fifthText)) return false;
		if (eighthNumber != o.eighthNumber)
			return false;
		if (!Objects2.equal(firstItems, o.firstItems)) return false;
		if (status != o.status)
			return false;
		if (secondFlag != o.secondFlag)
			return false;
		if (accountStatus != o.accountStatus)
			return false;
		if (!Objects2.equal(secondItems, o.secondItems)) return false;
		if (category != o.category)
			return false;
		if (!Objects2.equal(thirdItems, o.thirdItems)) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		// firstText, mode, status, accountStatus, category and thirdItems are dereferenced without
		// a null test, so hashing needs them non-null. Only firstItems is guarded and adds 0 when
		// null.
		int result = firstText.hashCode() * 31;
		// Each StringTables mix call takes a field, the running result and the multiplier 31, and
		// returns the next running result. This chains the fields in a fixed order that must stay
		// in step with equals.
		result = StringTables.mixString(secondText, result, 31);
		result = StringTables.mixString(thirdText, result, 31);
		// mode's hash is added to the running result and multiplied by 31 before firstNumber is
		// mixed in. For example, a result of 10 and a mode hash of 3 pass (3 + 10) * 31 = 403.
		result = StringTables.mixLong(firstNumber, (mode.hashCode() + result) * 31, 31);
		result = StringTables.mixLong(secondNumber, result, 31);
		result = StringTables.mixLong(thirdNumber, result, 31);
		result = StringTables.mixLong(fourthNumber, result, 31);
		result = StringTables.mixLong(fifthNumber, result, 31);
		result = StringTables.mixLong(sixthNumber, result, 31);
		result = StringTables.mixLong(seventhNumber, result, 31);
		// firstFlag adds 1 or 0 before the multiply. For example, a result of 100 with the flag
		// set passes 101 * 31 = 3131 as the start for fourthText.
		result = StringTables.mixString(fourthText, (result + (firstFlag ? 1 : 0)) * 31, 31);
		result = StringTables.mixString(fifthText, result, 31);
		result = StringTables.mixLong(eighthNumber, result, 31);
		// A null firstItems adds 0, so it hashes the same as a list whose hashCode is 0.
		result = (result + (firstItems == null ? 0 : firstItems.hashCode())) * 31;
		result = (status.hashCode() + result) * 31;
		// secondFlag is folded in first, then accountStatus's hash is added and the sum multiplied
		// again, so each of the two fields gets its own factor of 31.
		result = (accountStatus.hashCode() + (result + (secondFlag ? 1 : 0)) * 31) * 31;
		result = StringTables.mixList(secondItems, result, 31);
		result = (category.hashCode() + result) * 31;
		// The last field is added without a final multiply; int overflow wraps throughout, which
		// the hash tolerates.
		return thirdItems.hashCode() + result;
	}
	
	@Override
	public final String toString() {
		int openBase = KeyOffset.value();
		// ~-27353 equals 0x6ad8, so (0x6ad8 & b) | (~b & ~0x6ad8) keeps the bits where b and
		// 0x6ad8 agree, that is ~(b ^ 0x6ad8), cut to 16 bits.
		short openKey = (short) (~-27353 & openBase | ~openBase & ~0x6ad8);
		int openShiftBase = KeyOffset.value();
		short openShift = (short) (~-11923 & openShiftBase | ~openShiftBase & ~0x2e92);
		int[] openCodes = new int["".length()];
		CharCursor openCursor = new CharCursor("");
		int openLength = 0;
		while (openCursor.hasNext()) {
			int ch = openCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Each label character is lowered by the key plus its position and then raised by the
			// separate shift, all in int arithmetic before encoding.
			openCodes[openLength] = codec.encode(codec.decode(ch) - (openKey + openLength) + openShift);
			openLength++;
		}
		// Texts are appended as they are, and StringBuilder.append writes null for a null String.
		StringBuilder builder = new StringBuilder(new String(openCodes, 0, openLength)).append(firstText);
		
		int secondBase = KeyMask.value();
		short secondKey = (short) (~-16701 & secondBase | ~secondBase & ~0x413c);
		// This shift is a plain XOR of a fresh KeyMask reading with the constant.
		short secondShift = (short) (KeyMask.value() ^ 0xffffdf68);
		int[] secondCodes = new int["".length()];
		CharCursor secondCursor = new CharCursor("");
		int secondLength = 0;
		while (secondCursor.hasNext()) {
			int ch = secondCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Unlike the first label, the key and position are added and the shift is subtracted.
			secondCodes[secondLength] = codec.encode(secondKey + secondLength + codec.decode(ch) - secondShift);
			secondLength++;
		}
		builder.append(new String(secondCodes, 0, secondLength)).append(secondText);
		
		int thirdBase = KeySalt.value();
		short thirdKey = (short) (~-16201 & thirdBase | ~thirdBase & ~0x3f48);
		int thirdStepBase = KeySalt.value();
		// This step value comes from the same XOR reduction, since -16799 and 0xffffbe61 share one
		// bit pattern.
		short thirdStep = (short) ((thirdStepBase | 0xffffbe61) & (~thirdStepBase | ~-16799));
		int[] thirdCodes = new int["".length()];
		CharCursor thirdCursor = new CharCursor("");
		int thirdLength = 0;
		while (thirdCursor.hasNext()) {
			int ch = thirdCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int decoded = codec.decode(ch);
			short mask = ShortTable.KEYS[thirdLength % ShortTable.KEYS.length];
			// The step multiplies the position, so the XOR operand grows by thirdStep per
			// character instead of by one, and the result is added rather than subtracted.
			thirdCodes[thirdLength] = codec.encode((mask ^ (thirdKey + thirdKey + thirdLength * thirdStep)) + decoded);
			thirdLength++;
		}
		builder.append(new String(thirdCodes, 0, thirdLength)).append(thirdText);
		
		short modeKey = (short) (KeyShift.value() ^ 0xffffd51c);
		int[] modeCodes = new int["".length()];
		CharCursor modeCursor = new CharCursor("");
		int modeLength = 0;
		while (modeCursor.hasNext()) {
			int ch = modeCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Only the key plus the position is subtracted here; there is no table mask or shift.
			modeCodes[modeLength] = codec.encode(codec.decode(ch) - (modeKey + modeLength));
			modeLength++;
		}
		builder.append(new String(modeCodes, 0, modeLength)).append(mode);
		
		short firstNumberKey = (short) (KeyStep.value() ^ 0xffff98bc);
		int firstNumberShiftBase = KeyStep.value();
		short firstNumberShift = (short) ((firstNumberShiftBase | 0xffffa768) & (~firstNumberShiftBase | ~-22680));
		int[] firstNumberCodes = new int["".length()];
		CharCursor firstNumberCursor = new CharCursor("");
		int firstNumberLength = 0;
		while (firstNumberCursor.hasNext()) {
			int ch = firstNumberCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Both the key plus position and the separate shift are subtracted.
			firstNumberCodes[firstNumberLength] = codec.encode(codec.decode(ch) - (firstNumberKey + firstNumberLength) - firstNumberShift);
			firstNumberLength++;
		}
		// The number appends through StringBuilder.append(long), giving its decimal form.
		builder.append(new String(firstNumberCodes, 0, firstNumberLength)).append(firstNumber);
		
		short secondNumberKey = (short) (KeyPad.value() ^ 0xffffd896);
		int[] secondNumberCodes = new int["".length()];
		CharCursor secondNumberCursor = new CharCursor("");
		int secondNumberLength = 0;
		while (secondNumberCursor.hasNext()) {
			int ch = secondNumberCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// The key counts three times plus the position, computed in int before the result is
			// encoded.
			secondNumberCodes[secondNumberLength] = codec.encode(codec.decode(ch) - (secondNumberKey + secondNumberKey + secondNumberKey + secondNumberLength));
			secondNumberLength++;
		}
		builder.append(new String(secondNumberCodes, 0, secondNumberLength)).append(secondNumber);
		
		int thirdNumberBase = KeySalt.value();
		// Some labels come from a single decoder call that takes the literal and a key derived by
		// the same bit patterns as the inline loops.
		builder.append(TokenDecoder.decode("",
				(short) ((thirdNumberBase | 0xffff98dd) & (~thirdNumberBase | ~-26403)))).append(thirdNumber);
		int fourthNumberBase = KeySalt.value();
		builder.append(SymbolDecoder.decode("",
				(short) (~-1542 & fourthNumberBase | ~fourthNumberBase & ~0x605))).append(fourthNumber);
		
		int fifthNumberBase = KeyStep.value();
		short fifthNumberKey = (short) ((fifthNumberBase | 0xfffff497) & (~fifthNumberBase | ~-2921));
		int[] fifthNumberCodes = new int["".length()];
		CharCursor fifthNumberCursor = new CharCursor("");
		int fifthNumberLength = 0;
		while (fifthNumberCursor.hasNext()) {
			int ch = fifthNumberCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Here the key and position are added to each code point, with no subtraction.
			fifthNumberCodes[fifthNumberLength] = codec.encode(fifthNumberKey + fifthNumberLength + codec.decode(ch));
			fifthNumberLength++;
		}
		builder.append(new String(fifthNumberCodes, 0, fifthNumberLength)).append(fifthNumber);
		
		int sixthNumberBase = KeyBase.value();
		builder.append(LabelDecoder.decode("",
				(short) ((sixthNumberBase | 0xffffdd34) & (~sixthNumberBase | ~-8908)))).append(sixthNumber);
		int seventhNumberBase = KeyMask.value();
		int seventhNumberShiftBase = KeyMask.value();
		// TextDecoder takes two derived values, a key and a shift, each from its own KeyMask
		// reading.
		builder.append(TextDecoder.decode("",
				(short) (~-2152 & seventhNumberBase | ~seventhNumberBase & ~0x867),
				(short) ((seventhNumberShiftBase | 0xffffbb9b) & (~seventhNumberShiftBase | ~-17509)))).append(seventhNumber);
		
		int firstFlagBase = KeyOffset.value();
		short firstFlagKey = (short) ((firstFlagBase | 0xffffcf81) & (~firstFlagBase | ~-12415));
		int firstFlagStepBase = KeyOffset.value();
		short firstFlagStep = (short) ((firstFlagStepBase | 0xffffa330) & (~firstFlagStepBase | ~-23760));
		int[] firstFlagCodes = new int["".length()];
		CharCursor firstFlagCursor = new CharCursor("");
		int firstFlagLength = 0;
		while (firstFlagCursor.hasNext()) {
			int ch = firstFlagCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int decoded = codec.decode(ch);
			short mask = ShortTable.KEYS[firstFlagLength % ShortTable.KEYS.length];
			// The table entry is XORed with position times step plus key, and that amount is
			// subtracted from each code point.
			firstFlagCodes[firstFlagLength] = codec.encode(decoded - (mask ^ (firstFlagLength * firstFlagStep + firstFlagKey)));
			firstFlagLength++;
		}
		// The flag appends as true or false.
		builder.append(new String(firstFlagCodes, 0, firstFlagLength)).append(firstFlag);
		
		int fourthTextBase = KeyPad.value();
		int fourthTextShiftBase = KeyPad.value();
		// fourthText and fifthText share one chained append, and each is preceded by its own label
		// from a separate decoder.
		builder.append(NameDecoder.decode("",
				(short) ((fourthTextBase | 0xffffe627) & (~fourthTextBase | ~-6617)),
				(short) (~-30093 & fourthTextShiftBase | ~fourthTextShiftBase & ~0x758c))).append(fourthText)
				.append(FieldDecoder.decode("",
				(short) (KeySalt.value() ^ 0xffffdf28))).append(fifthText);
		
		int eighthNumberBase = KeyBase.value();
		short eighthNumberKey = (short) (~-4830 & eighthNumberBase | ~eighthNumberBase & ~0x12dd);
		int[] eighthNumberCodes = new int["".length()];
		CharCursor eighthNumberCursor = new CharCursor("");
		int eighthNumberLength = 0;
		while (eighthNumberCursor.hasNext()) {
			int ch = eighthNumberCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int decoded = codec.decode(ch);
			short mask = ShortTable.KEYS[eighthNumberLength % ShortTable.KEYS.length];
			// The key counts twice plus the position before the XOR with the table entry, and the
			// result is added to the code point.
			eighthNumberCodes[eighthNumberLength] = codec.encode((mask ^ (eighthNumberKey + eighthNumberKey + eighthNumberLength)) + decoded);
			eighthNumberLength++;
		}
		builder.append(new String(eighthNumberCodes, 0, eighthNumberLength)).append(eighthNumber);
		
		int firstItemsBase = KeyShift.value();
		short firstItemsKey = (short) ((firstItemsBase | 0xffff923b) & (~firstItemsBase | ~-28101));
		int firstItemsShiftBase = KeyShift.value();
		short firstItemsShift = (short) ((firstItemsShiftBase | 0xffffc537) & (~firstItemsShiftBase | ~-15049));
		int[] firstItemsCodes = new int["".length()];
		CharCursor firstItemsCursor = new CharCursor("");
		int firstItemsLength = 0;
		while (firstItemsCursor.hasNext()) {
			int ch = firstItemsCursor.next();
			CharCodec codec = CharCodec.of(ch);
			firstItemsCodes[firstItemsLength] = codec.encode(firstItemsKey + firstItemsLength + codec.decode(ch) + firstItemsShift);
			firstItemsLength++;
		}
		// The list appends through StringBuilder.append(Object), which writes null when the list
		// is null.
		builder.append(new String(firstItemsCodes, 0, firstItemsLength)).append(firstItems);
		
		int statusBase = KeyMix.value();
		// Here the constant appears unnegated: since 31623 equals 0x7b87, (~0x7b87 & b) | (~b &
		// 0x7b87) is b ^ 0x7b87.
		short statusKey = (short) (~31623 & statusBase | ~statusBase & 0x7b87);
		int[] statusCodes = new int["".length()];
		CharCursor statusCursor = new CharCursor("");
		int statusLength = 0;
		while (statusCursor.hasNext()) {
			int ch = statusCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// The key counts twice plus the position, and that amount is subtracted.
			statusCodes[statusLength] = codec.encode(codec.decode(ch) - (statusKey + statusKey + statusLength));
			statusLength++;
		}
		// status appends through StringBuilder.append(Object), which writes null when the field is
		// null.
		builder.append(new String(statusCodes, 0, statusLength)).append(status);
		
		int secondFlagBase = KeyOffset.value();
		builder.append(PartDecoder.decode("",
				(short) ((secondFlagBase | 0xffffcbd5) & (~secondFlagBase | ~-13355)))).append(secondFlag);
		
		// The key XORs a KeyOffset reading with the constant, while the shift below uses the
		// complemented form.
		short accountStatusKey = (short) (KeyOffset.value() ^ 0xfffff562);
		int accountStatusShiftBase = KeyOffset.value();
		short accountStatusShift = (short) (~-9136 & accountStatusShiftBase | ~accountStatusShiftBase & ~0x23af);
		int[] accountStatusCodes = new int["".length()];
		CharCursor accountStatusCursor = new CharCursor("");
		int accountStatusLength = 0;
		while (accountStatusCursor.hasNext()) {
			int ch = accountStatusCursor.next();
			CharCodec codec = CharCodec.of(ch);
			accountStatusCodes[accountStatusLength] = codec.encode(codec.decode(ch) - (accountStatusKey + accountStatusLength) + accountStatusShift);
			accountStatusLength++;
		}
		builder.append(new String(accountStatusCodes, 0, accountStatusLength)).append(accountStatus);
		
		short secondItemsKey = (short) (KeyPad.value() ^ 0xffff9395);
		int secondItemsShiftBase = KeyPad.value();
		// TagDecoder takes the already computed key directly, plus a shift built in place.
		builder.append(TagDecoder.decode("", secondItemsKey,
				(short) ((secondItemsShiftBase | 0xffffcde0) & (~secondItemsShiftBase | ~-12832)))).append(secondItems);
		
		int categoryBase = KeyOffset.value();
		short categoryKey = (short) (~-8271 & categoryBase | ~categoryBase & ~0x204e);
		int categoryStepBase = KeyOffset.value();
		short categoryStep = (short) (~-20035 & categoryStepBase | ~categoryStepBase & ~0x4e42);
		int[] categoryCodes = new int["".length()];
		CharCursor categoryCursor = new CharCursor("");
		int categoryLength = 0;
		while (categoryCursor.hasNext()) {
			int ch = categoryCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int decoded = codec.decode(ch);
			// The table entry is XORed with twice the key plus position times step, and the sum is
			// added to the code point.
			categoryCodes[categoryLength] = codec.encode((ShortTable.KEYS[categoryLength % ShortTable.KEYS.length] ^ (categoryKey + categoryKey + categoryLength * categoryStep)) + decoded);
			categoryLength++;
		}
		builder.append(new String(categoryCodes, 0, categoryLength)).append(category);
		
		int thirdItemsBase = KeyShift.value();
		// The label for thirdItems goes into the builder now, while the list itself is passed to
		// appendClosing below.
		builder.append(WordDecoder.decode("",
				(short) ((thirdItemsBase | 0xffffddbd) & (~thirdItemsBase | ~-8771))));
		List items = thirdItems;
		int closeBase = KeyMix.value();
		// 0x1ca0 equals 7328, so this reduces to closeBase ^ 0x1ca0, cut to 16 bits.
		short closeKey = (short) ((closeBase | 0x1ca0) & (~closeBase | ~7328));
		short closeShift = (short) (KeyMix.value() ^ 0x4fa);
		int[] closeCodes = new int["".length()];
		CharCursor closeCursor = new CharCursor("");
		int closeLength = 0;
		while (closeCursor.hasNext()) {
			int ch = closeCursor.next();
			CharCodec codec = CharCodec.of(ch);
			closeCodes[closeLength] = codec.encode(codec.decode(ch) - (closeKey + closeLength) - closeShift);
			closeLength++;
		}
		// appendClosing receives the builder, the list and the closing text; its return value is
		// this method's result, and how the list and closing text are laid out is decided there.
		return StringTables.appendClosing(builder, items, new String(closeCodes, 0, closeLength));
	}
}
