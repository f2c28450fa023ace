/*
 * Holds a subscription-like Entry with seven fields and compares it by value. The constructor
 * sends plan, title, prefix and suffix through non-null checks, each with its own message, and
 * only then assigns all fields; owner, startDate and endDate are not checked. equals compares all
 * seven fields in declaration order, and hashCode folds them together with a multiplier of 31.
 * toString builds one string in a fixed order: before each field it appends a label string. Some
 * labels are computed in place by shifting character codes with seed-derived keys and positions,
 * and others come from decode helpers. A static helper appends the suffix and produces the result.
 */
package app.savings.details;

import app.compose.screens.StringTables;
import app.account5.FormatHelper;
import app.feed.Beneficiaries;
import app.feed.TransactionRow;
import app.feed.TransactionTabs;
import app.key.Duration;
import app.key.PendingRequest;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Subscription extends Entry
{
    /**
     * Declared as TransactionTabs but set from a TransactionRow argument, so TransactionRow must
     * be assignable to TransactionTabs.
     */
    public final TransactionTabs owner;

    public final Beneficiaries plan;

    public final String title;

    /**
     * Both date fields are set from PendingRequest arguments, so PendingRequest must be assignable
     * to Duration.
     */
    public final Duration startDate;

    public final Duration endDate;

    public final String prefix;

    public final String suffix;

    public Subscription(
            final TransactionRow owner, final Beneficiaries plan, final String title,
            final PendingRequest startDate, final PendingRequest endDate, final String prefix, final String suffix)
    {
        super();
        final int planSeed = SeedSourceD.seed();
        // ~-10649 is 0x2998, so planKey is ~(seed ^ 0x2998), kept to 16 bits.
        final short planKey = (short) (~-10649 & planSeed | ~planSeed & ~0x2998);
        final int[] planCodes = new int["".length()];
        final CharCursor planCursor = new CharCursor("");
        int planIndex = 0;
        while (planCursor.hasNext())
        {
            final int ch = planCursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int code = codec.toCode(ch);
            // The modulo cycles table entries by position; an empty table would make it throw
            // ArithmeticException.
            final short tableValue = ShortTable.values[planIndex % ShortTable.values.length];
            final int shift = planKey + planKey + planIndex;
            // (~a & b | ~b & a) is a ^ b, so each code gains (2 * planKey + index) XOR the table
            // entry; planKey 1, index 2 and entry 7 give 4 ^ 7 = 3.
            planCodes[planIndex] = codec.fromCode((~shift & tableValue | ~tableValue & shift) + code);
            planIndex++;
        }
        Objects2.requireNonNullValue(plan, new String(planCodes, 0, planIndex));
        final int firstTitleSeed = RandomSource2.seed();
        final int secondTitleSeed = RandomSource2.seed();
        // The two keys come from separate RandomSource2 seeds. The first is the seed XOR
        // 0xffffffcb, because -53 is 0xffffffcb; the second is ~(seed ^ 0x5b55).
        Objects2.requireNonNullValue(title,
                ProbeUtil.decodeKeyed("",
                        (short) ((firstTitleSeed | 0xffffffcb) & (~firstTitleSeed | ~-53)),
                        (short) (~-23382 & secondTitleSeed | ~secondTitleSeed & ~0x5b55)));
        final int prefixSeed = PcgRandom.seed();
        // -32516 is 0xffff80fc, so prefixKey is prefixSeed ^ 0xffff80fc, kept to 16 bits.
        final short prefixKey = (short) ((prefixSeed | 0xffff80fc) & (~prefixSeed | ~-32516));
        final int[] prefixCodes = new int["".length()];
        final CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext())
        {
            final int ch = prefixCursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int code = codec.toCode(ch);
            final int shift = prefixKey + prefixKey;
            // The identity turns this into code - (2 * prefixKey + index); prefixKey 2 at index 1
            // subtracts 5.
            prefixCodes[prefixIndex] = codec.fromCode(code - ((shift & prefixIndex) + (shift | prefixIndex)));
            int increment = 1;
            while (increment != 0)
            {
                final int partial = prefixIndex ^ increment;
                increment = (prefixIndex & increment) << 1;
                prefixIndex = partial;
            }
        }
        Objects2.requireNonNullValue(prefix, new String(prefixCodes, 0, prefixIndex));
        Objects2.requireNonNullValue(suffix, NetProbe.decode("", (short) (SeedProvider.seed() ^ 0x3181)));
        // Fields are assigned only after every non-null check, so a failing check leaves no field
        // set.
        this.owner = owner;
        this.plan = plan;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof final Subscription that))
        {
            return false;
        }
        else if (!Objects2.valuesEqual(owner, that.owner))
        {
            return false;
        }
        else if (!Objects2.valuesEqual(plan, that.plan))
        {
            return false;
        }
        else if (!Objects2.valuesEqual(title, that.title))
        {
            return false;
        }
        else if (!Objects2.valuesEqual(startDate, that.startDate))
        {
            return false;
        }
        else if (!Objects2.valuesEqual(endDate, that.endDate))
        {
            return false;
        }
        else if (!Objects2.valuesEqual(prefix, that.prefix))
        {
            return false;
        }
        else if (!Objects2.valuesEqual(suffix, that.suffix))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // owner and plan are dereferenced here without a check, so hashCode throws
        // NullPointerException if either is null.
        int result = owner.hashCode() * 31;
        result = (plan.hashCode() + result) * 31;
        // Each helper receives the field, the running hash and 31, and returns the next running
        // hash.
        result = StringTables.hashMixString(title, result, 31);
        result = FormatHelper.mixHashable(startDate, result, 31);
        result = FormatHelper.mixHashable(endDate, result, 31);
        result = StringTables.hashMixString(prefix, result, 31);
        final int suffixHash = suffix.hashCode();
        // (a & b) + (a | b) equals a + b, so the suffix hash is added last with no further
        // multiply; overflow wraps as usual for int.
        return (suffixHash & result) + (suffixHash | result);
    }

    @Override
    public String toString()
    {
        final short key = (short) (SeedSourceF.seed() ^ 0xffff81c4);
        final int offsetSeed = SeedSourceF.seed();
        final short offset = (short) (~-1071 & offsetSeed | ~offsetSeed & ~0x42e);
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int code = codec.toCode(ch);
            // bitwise addition of key and index
            int sum = key;
            int carry = index;
            while (carry != 0)
            {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            final int shifted = code - sum;
            // The code first drops by key + index and then rises by offset; key 3, offset 1 and
            // index 2 give code - 4.
            codes[index] = codec.fromCode((shifted & offset) + (shifted | offset));
            index++;
        }
        // StringBuilder.append(Object) writes "null" for a null owner, so toString works even
        // though owner is never checked.
        final StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(owner);

        final int firstPlanSeed = RandomSource2.seed();
        final int secondPlanSeed = RandomSource2.seed();
        // -31611 is 0xffff8485 and ~-11091 is 0x2b52, so the first key is a plain XOR and the
        // second is the complement of an XOR.
        builder.append(ArchiveUtils.decodeKeyed("",
                (short) ((firstPlanSeed | 0xffff8485) & (~firstPlanSeed | ~-31611)),
                (short) (~-11091 & secondPlanSeed | ~secondPlanSeed & ~0x2b52))).append(plan);

        final int titleKeySeed = PcgRandom.seed();
        // -988 is 0xfffffc24 and -22794 is 0xffffa6f6, so both titleKey and titleStep are their
        // seed XOR a constant.
        final short titleKey = (short) ((titleKeySeed | 0xfffffc24) & (~titleKeySeed | ~-988));
        final int titleStepSeed = PcgRandom.seed();
        final short titleStep = (short) ((titleStepSeed | 0xffffa6f6) & (~titleStepSeed | ~-22794));
        final int[] titleCodes = new int["".length()];
        final CharCursor titleCursor = new CharCursor("");
        int titleIndex = 0;
        while (titleCursor.hasNext())
        {
            final int ch = titleCursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int code = codec.toCode(ch);
            // + and * bind tighter than ^, so each code gains entry ^ (2 * titleKey + index *
            // titleStep); entry 1, key 2, step 3 and index 1 give 1 ^ 7 = 6.
            titleCodes[titleIndex] = codec.fromCode(
                    (ShortTable.values[titleIndex % ShortTable.values.length] ^ titleKey + titleKey + titleIndex * titleStep)
                            + code);
            int increment = 1;
            while (increment != 0)
            {
                final int partial = titleIndex ^ increment;
                increment = (titleIndex & increment) << 1;
                titleIndex = partial;
            }
        }
        builder.append(new String(titleCodes, 0, titleIndex)).append(title);

        final int startSeed = RandomSource2.seed();
        // ~-30177 is 0x75e0, so this key is ~(startSeed ^ 0x75e0).
        builder.append(AppBootstrap.decode("",
                (short) (~-30177 & startSeed | ~startSeed & ~0x75e0))).append(startDate);

        final int endKeySeed = SeedSourceF.seed();
        // endKey is the seed XOR 0xffffc599, and endOffset is ~(seed ^ 0x11d9), since ~-4570 is
        // 0x11d9.
        final short endKey = (short) ((endKeySeed | 0xffffc599) & (~endKeySeed | ~-14951));
        final int endOffsetSeed = SeedSourceF.seed();
        final short endOffset = (short) (~-4570 & endOffsetSeed | ~endOffsetSeed & ~0x11d9);
        final int[] endCodes = new int["".length()];
        final CharCursor endCursor = new CharCursor("");
        int endIndex = 0;
        while (endCursor.hasNext())
        {
            final int ch = endCursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // Each code drops by endKey + index + endOffset; endKey 2, offset 1 and index 3
            // subtract 6.
            endCodes[endIndex] = codec.fromCode(codec.toCode(ch) - (endKey + endIndex) - endOffset);
            int increment = 1;
            while (increment != 0)
            {
                final int partial = endIndex ^ increment;
                increment = (endIndex & increment) << 1;
                endIndex = partial;
            }
        }
        builder.append(new String(endCodes, 0, endIndex)).append(endDate);

        final int prefixSeed = PcgRandom.seed();
        // ~-5799 is 0x16a6, so prefixKey is ~(seed ^ 0x16a6), kept to 16 bits.
        final short prefixKey = (short) (~-5799 & prefixSeed | ~prefixSeed & ~0x16a6);
        final int[] prefixCodes = new int["".length()];
        final CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext())
        {
            final int ch = prefixCursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int code = codec.toCode(ch);
            final int shift = prefixKey + prefixKey + prefixKey;
            // This subtracts 3 * prefixKey + index; prefixKey 2 at index 1 subtracts 7.
            prefixCodes[prefixIndex] = codec.fromCode(code - ((shift & prefixIndex) + (shift | prefixIndex)));
            int increment = 1;
            while (increment != 0)
            {
                final int partial = prefixIndex ^ increment;
                increment = (prefixIndex & increment) << 1;
                prefixIndex = partial;
            }
        }
        builder.append(new String(prefixCodes, 0, prefixIndex)).append(prefix);

        final int suffixSeed = PcgRandom.seed();
        builder.append(ReflectiveUtils.decode("",
                (short) (~-29478 & suffixSeed | ~suffixSeed & ~0x7325)));
        final int closingSeed = SeedProvider.seed();
        // The closing key is a plain XOR: ~13870 & seed | ~seed & 0x362e equals seed ^ 0x362e,
        // because 13870 is 0x362e. The helper's return value is the result.
        return androidx.activity.b_2.n(builder, suffix,
                ByteOps.decode("", (short) (~13870 & closingSeed | ~closingSeed & 0x362e)));
    }
}
