/*
 * Turns auto-pay settings into display text by picking a string resource from its inputs and
 * wrapping the chosen argument into a Section or TextFactory result. computePaymentDate reduces a
 * Session to one timestamp, and buildPaymentDateLabel formats such a timestamp through the
 * injected date formatter. buildRepeatSchedule pairs a fixed title with a value chosen by the
 * repeat category. The methods keep no mutable state between calls, so they can be called in any
 * order.
 */
package app.autopay2;

import androidx.fragment.app.y_2;

import com.selvenia.android.R;

import app.archive.BundleUtils;
import app.card2.CardHelpers;
import app.cards4.CardUtils;
import app.clause.Section;
import app.coroutine.Lists;
import app.format2.DateFormatter;
import app.format2.LocalizedDateFormatter;
import app.key.KeyQuint;
import app.model11.BalanceType;
import app.model11.Session;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.repeat.Category;
import app.repeat.RepeatSchedule;
import app.text.TextFactory;
import app.util3.Objects2;

import java.util.TimeZone;

public final class AutoPayLabelFactory implements LabelFactory {

    /**
     * The constructor only accepts a LocalizedDateFormatter, which is what lets
     * buildPaymentDateLabel cast this final field back without a ClassCastException.
     */
    public final DateFormatter dateFormatter;

    public final CardSource cardSource;

    public final CardHelpers cardHelpers;

    public AutoPayLabelFactory(LocalizedDateFormatter localizedDateFormatter, CardUtils cardUtils, CardHelpers cardHelpers) {
        this.dateFormatter = localizedDateFormatter;
        this.cardSource = cardUtils;
        this.cardHelpers = cardHelpers;
    }

    /**
     * Chooses the wording from the day count. 0 uses the plain due-date text with str as its
     * argument, and 1 uses the singular one-day-before text. Any other value, negatives included,
     * uses the plural text with i as its argument, so i = 3 yields the days-before resource with
     * argument 3. str is null-checked even on the branches that leave it out of the label.
     */
    public final Section buildDueDateLabel(int i, String str) {
        Section section;
        Objects2.checkNotNull(str, ByteStreams.decodeStringWithKey("", (short) (SeedProvider.getSeedInt() ^ 0x1113), (short) (SeedProvider.getSeedInt() ^ 0x27b4)));
        if (i == 0) {
            section = new Section(R.string.jazz_auto_pay_due_date_with_arg, null, Lists.wrap(str), false, 10);
        } else if (i == 1) {
            section = new Section(R.string.jazz_auto_pay_one_day_before_due_date_with_arg, null, Lists.wrap(Integer.valueOf(i)), false, 10);
        } else {
            section = new Section(R.string.jazz_auto_pay_days_before_due_date_with_arg, null, Lists.wrap(Integer.valueOf(i)), false, 10);
        }
        return section;
    }

    /**
     * Days above 28 take the last-day-of-the-month branch whatever j is, so 29, 30 and 31 all read
     * the same. Lower days format the timestamp j as the next payment date.
     */
    public final Section buildPaymentDateLabel(int i, long j) {
        if (i > 28) {
            return TextFactory.create(R.string.jazz_auto_pay_last_day_of_the_month_payment, null, Lists.wrap(BundleUtils.intToText(i)), false, 10);
        }
        // TimeZone.getTimeZone returns the GMT zone for an id it cannot understand rather than
        // null, so the check below does not catch a bad id.
        TimeZone timeZone = TimeZone.getTimeZone(AppBootstrap.decodeShiftedString("", (short) (RandomSource2.nextInt() ^ 0xffffc9a1)));
        Objects2.checkNotNullValue(timeZone, ByteCodec.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffa3ee), (short) (PcgRandom.getInt() ^ 0xffff9f9a)));
        return TextFactory.create(R.string.jazz_auto_pay_next_payment_date, null, Lists.wrap(((LocalizedDateFormatter) this.dateFormatter).formatWithOffset(j, timeZone)), false, 10);
    }

    /**
     * Picks one of three timestamps in order. With a priority set and a balance type other than
     * CUSTOM_AMOUNT, it returns the end time minus priority days. Otherwise, an enabled
     * CUSTOM_AMOUNT session with a start time returns that start time. Anything else returns the
     * end time alone. Each chosen Long goes through checkNotNull before unboxing, so the first and
     * last paths need an end time. Example: an end time of 1,000,000,000 with priority 2 gives
     * 1,000,000,000 − 172,800,000 = 827,200,000.
     */
    public final long computePaymentDate(Session session) {
        long longValue;
        BalanceType balanceType = session.type;
        boolean z = session.priority != null;
        boolean z2 = balanceType != BalanceType.CUSTOM_AMOUNT;
        boolean z3 = session.enabled;
        boolean z4 = balanceType == BalanceType.CUSTOM_AMOUNT && session.startTime != null;
        if (z && z2) {
            Long l = session.endTime;
            Objects2.checkNotNull(l);
            longValue = l.longValue();
            // The day length below is a long literal, so the product is computed in long. An int
            // product would overflow from 25 days on, since 25 × 86,400,000 = 2,160,000,000
            // exceeds 2,147,483,647.
            Integer priority = session.priority;
            Objects2.checkNotNull(priority);
            // priority is a number of days before the end time
            return longValue - priority.intValue() * 86400000L;
        }
        // A CUSTOM_AMOUNT session fails the first branch even when it has a priority, so its
        // priority is ignored and it lands here or on the end time.
        if (z3 && z4) {
            Long l2 = session.startTime;
            Objects2.checkNotNull(l2);
            return l2.longValue();
        }
        Long l3 = session.endTime;
        Objects2.checkNotNull(l3);
        longValue = l3.longValue();
        return longValue;
    }

    public final RepeatSchedule buildRepeatSchedule(Category category) {
        // builds the message for the null check on the category
        int seed = RandomSource.nextInt();
        short key = (short) ((seed | 0xffff85c3) & (~seed | ~-31293));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // Each character is re-encoded after subtracting three times the key plus its
            // position, so the same character maps differently at each index.
            codes[index] = codec.encode(decoded - (key + key + key + index));
            index++;
        }
        Objects2.checkNotNull(category, new String(codes, 0, index));
        Section title = new Section(R.string.jazz_auto_pay_payment_repeats, null, null, false, 14);
        // Branching on ordinal ties these labels to the declaration order of Category: ordinal 0
        // maps to once a month, 1 to every two weeks and 2 to every week. Reordering its constants
        // would swap the texts, and any ordinal beyond 2 throws instead of returning.
        int ordinal = category.ordinal();
        Section value;
        if (ordinal == 0) {
            value = new Section(R.string.jazz_auto_pay_payment_once_a_month, null, null, false, 14);
        } else if (ordinal == 1) {
            value = new Section(R.string.jazz_auto_pay_payment_every_two_weeks, null, null, false, 14);
        } else if (ordinal == 2) {
            value = new Section(R.string.jazz_auto_pay_payment_every_week, null, null, false, 14);
        } else {
            throw new y_2(12);
        }
        return new RepeatSchedule(category, new KeyQuint(title, value, null));
    }
}
