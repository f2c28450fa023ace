/*
 * Converts amounts to whole cents and keeps a date formatter. A static initializer looks up a
 * TimeZone by a decoded ID and null-checks it when the class is first loaded. toCents maps null to
 * 0. Otherwise it multiplies the double's BigDecimal form by 100 and truncates the result to a
 * long, null-checking each intermediate value with a message rebuilt on each call.
 */
package app.money;

import java.math.BigDecimal;
import java.util.TimeZone;

import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class MoneyConverter implements Converter {
    public final DateParsing formatter;

    static {
        // Runs once at class initialization; a failed check here makes loading the class fail.
        int seed = RandomSource.nextInt2();
        TimeZone timeZone = TimeZone.getTimeZone(NetProbe.decodeShifted("",
                (short) ((seed | 0xffffc9c9) & (~seed | ~-13879))));
        short base = (short) (RandomSource.nextInt2() ^ 0xffffd1f3);
        // Decodes the obfuscated check message at run time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            short tableKey = ShortTable.table[index % ShortTable.table.length];
            int shifted = (base & index) + (base | index);
            // ~x & y | ~y & x is XOR, so each code is measured minus (tableKey XOR (base +
            // index)).
            codes[index] = codec.transform(measured - (~shifted & tableKey | ~tableKey & shifted));

            // This carry loop adds 1 to index.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }

        Objects2.requireNonNullValue(timeZone, new String(codes, 0, index));
    }

    public MoneyConverter(DateFormatter formatter) {
        this.formatter = formatter;
    }

    public static long toCents(Double d) {
        // Null gives 0, the same result as an amount of zero.
        if (d == null) {
            return 0L;
        }
        // BigDecimal.valueOf uses the double's shortest decimal string, so 19.99 becomes exactly
        // 19.99 rather than its binary expansion.
        BigDecimal value = BigDecimal.valueOf(d.doubleValue());
        int seed = SlotStore.getIntHashSeed();
        short base = (short) ((seed | 0xffff91b1) & (~seed | ~-28239));
        int shiftSeed = SlotStore.getIntHashSeed();
        short shift = (short) ((shiftSeed | 0xffffce97) & (~shiftSeed | ~-12649));
        // Decodes the obfuscated check message at run time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int key = base;
            int carry = index;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }

            // Each code is measured minus (base + index) plus shift.
            codes[index] = codec.transform(measured - key + shift);
            index++;
        }

        String message = new String(codes, 0, index);
        Objects2.requireNonNullValue(value, message);
        BigDecimal hundred = BigDecimal.valueOf(100L);
        Objects2.requireNonNullValue(hundred, message);
        // For example, 19.99 times 100 gives 1999.00.
        BigDecimal cents = value.multiply(hundred);

        int resultSeed = RandomSource.nextInt2();
        short resultBase = (short) (~-14682 & resultSeed | ~resultSeed & ~0x3959);
        short resultShift = (short) (RandomSource.nextInt2() ^ 0xffffe8da);
        int[] resultCodes = new int["".length()];
        CharCursor resultCursor = new CharCursor("");
        int resultIndex = 0;

        while (resultCursor.hasNext()) {
            int ch = resultCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int key = resultBase;
            int carry = resultIndex;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            while (measured != 0) {
                int sum = key ^ measured;
                measured = (key & measured) << 1;
                key = sum;
            }
            // The two loops give base + index + measured, and the code is that minus resultShift.
            resultCodes[resultIndex] = codec.transform(key - resultShift);
            resultIndex = (resultIndex & 1) + (resultIndex | 1);
        }

        Objects2.requireNonNullValue(cents, new String(resultCodes, 0, resultIndex));

        // longValue drops the fraction toward zero: 12.345 becomes 1234.500 and then 1234, and
        // -0.015 becomes -1.500 and then -1. Values too large for a long keep only their low 64
        // bits.
        return cents.longValue();
    }
}
