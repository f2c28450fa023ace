/*
 * Lock policy that filters string values and builds an optional auto-lockout warning. Three
 * durations are computed once at class load through Objects2.toDuration: 160 and 180 milliseconds
 * and 30 seconds. isAllowed null-checks its argument and accepts it only when it matches neither
 * of two decoded strings. buildLockoutWarning adds the negated shortDuration to longDuration and
 * wraps either a Subscription or null in a HandleValue.
 */
package app.settings5;

import app.flow25.ConnectivityLevel;
import app.flow25.Subscription;
import app.clause.Section;
import app.coroutine.Lists;
import app.message.IndexedEntry;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.state.HandleValue;
import app.text3.StringUtils2;
import app.time.DurationConstants;
import app.time.DurationUnit;
import app.time.TimeUtils;
import app.util3.Objects2;

import com.selvenia.android.R;

public final class AutoLockSettings implements LockPolicy {

    public static final long shortDuration;
    public static final long longDuration;
    public static final long tinyDuration;

    static {
        int epochs = TimeUtils.SCALE;
        DurationUnit unit = DurationUnit.MILLIS;
        // shortDuration is the amount that buildLockoutWarning subtracts from longDuration.
        shortDuration = Objects2.toDuration(160, unit);
        longDuration = Objects2.toDuration(180, unit);
        tinyDuration = Objects2.toDuration(30, DurationUnit.SECONDS);
    }

    public final boolean isAllowed(String value) {
        int seed1 = SeedSourceD.getSeed();
        short key1 = (short) (seed1 ^ 0xffffe054);
        int seed2 = SeedSourceD.getSeed();
        short key2 = (short) (seed2 ^ -10561);
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The inner loop adds measured to key1 + index without using +. XOR gives the sum
            // without carries and the AND shifted left carries the rest. For example 5 + 3 goes 6
            // carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, giving 8.
            int seed = key1 + index;
            while (measured != 0) {
                int prev = seed;
                seed = measured ^ prev;
                measured = (prev & measured) << 1;
            }
            // Adds key2 with the same carry loop, so each code becomes measured + key1 + index +
            // key2.
            int terminator = key2;
            while (terminator != 0) {
                int prevSeed = seed;
                seed = prevSeed ^ terminator;
                terminator = (prevSeed & terminator) << 1;
            }
            buffer[index++] = codec.transform(seed);
        }

        String constantRange = new String(buffer, 0, index);

        // The decoded text serves only as the failure message of the null check.
        Objects2.requireNonNull(value, constantRange);
        int seed3 = SeedSourceF.getSeed();
        short key3 = (short) (~-26866 & seed3 | ~seed3 & ~0x68f1);
        int[] buffer2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int added = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int doubled = key3 + key3;
            // Subtracts twice key3 plus the position, since (d & n) + (d | n) equals d + n.
            buffer2[added] = codec.transform(measured - ((doubled & added) + (doubled | added)));
            added++;
        }

        String prefix = new String(buffer2, 0, added);
        // Stays false when value matches the first decoded string, and also when it matches the
        // second; only a value differing from both becomes true.
        boolean allowed = false;
        boolean sameText = StringUtils2.sameText(value, prefix, false);
        if (!sameText) {
            int seed4 = SlotStore.getIntHashSeed();
            short key4 = (short) (~-4890 & seed4 | ~seed4 & ~0x1319);
            int[] buffer3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int count = 0;

            while (cursor3.hasNext()) {
                int code = cursor3.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                int measured = codec.measure(code);
                // The table key cycles with the position modulo the table length, so positions
                // beyond the table reuse its entries from the start.
                int tableKey = ShortTable.table[count % ShortTable.table.length];
                int offset = key4 + count;
                // Reduces to tableKey XOR (key4 + count).
                int mixed = (tableKey | offset) & (~tableKey | ~offset);
                buffer3[count++] = codec.transform(measured - mixed);
            }

            String resductive = new String(buffer3, 0, count);
            boolean sameText2 = StringUtils2.sameText(value, resductive, false);
            if (!sameText2) {
                allowed = true;
            }
        }
        return allowed;
    }

    public final HandleValue buildLockoutWarning(boolean showWarning) {
        Subscription result;
        int epochs = TimeUtils.SCALE;
        long start = shortDuration;
        int low = (int) start;
        // negate shortDuration in its packed form, keeping the unit bit
        long negated = -(start >> 1) << 1;
        // Equals the low bit of start: for odd low, low | 1 is low, giving 1; for even low it is
        // low + 1, giving 0.
        long unitBit = low + 1 - (low | 1);
        int base = DurationConstants.DEFAULT;
        // (a & b) + (a | b) is a + b, so 321 becomes -320 + 1 = -319 and 320 becomes -320 + 0 =
        // -320 before being added to longDuration.
        long duration = TimeUtils.plus(longDuration, (negated & unitBit) + (negated | unitBit));
        // With showWarning false, no entry is built and the HandleValue wraps null.
        if (showWarning) {
            IndexedEntry icon = new IndexedEntry(R.drawable.info_circle, null, null, 6);
            // The message string takes one argument, the derived duration expressed in
            // milliseconds and boxed as a Long.
            Section message = new Section(R.string.app_auto_lockout_warning_message, null,
                    Lists.listOf(Long.valueOf(TimeUtils.inUnit(duration, DurationUnit.MILLIS))),
                    false, 10);

            // The Subscription is marked Information level and receives the same duration
            // converted to milliseconds.
            result = new Subscription(icon, message, ConnectivityLevel.Information,
                    TimeUtils.toMillis(duration));
        } else {
            result = null;
        }
        return new HandleValue(result);
    }

}
