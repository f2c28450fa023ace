/*
 * Builds the individual rows of an account details screen, each returned as a TypedKey that pairs
 * a RowType with a DetailsRow. A DetailsRow holds a label, a value and a boolean. Labels come from
 * string resources through TextFactory. Several rows also assemble text at run time by walking a
 * CharCursor and mapping each character through a CharCodec with a short mask derived from a
 * nextInt() call; that text is then joined to the label or used as a link target. The methods
 * share no state, so they can be called in any order.
 */
package app.account.details;

import androidx.fragment.app.y_2;

import com.selvenia.android.R;

import app.util3.Objects2;
import app.clause.Clause;
import clause.IconSpec;
import clause.LinkText;
import app.clause.Section;
import app.clause.TimedEntry;
import app.clause.VariationKey;
import app.clause.Wrapper;
import app.coroutine.Lists;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import decoder.MaskDecoder;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.feed.FeedAttribute;
import feed.MaturityPlan;
import feed.RowType;
import app.feed.TypedKey;
import keys.AmountCurrency;
import app.option.NullOption;
import rows.DetailsRow;
import app.text.TextFactory;

public final class AccountDetailsRows implements Event2 {
    /**
     * Routing-number row: the title is the resource label joined with generated literal text and
     * then an info icon with a tooltip, and the value is a "view" link whose target string is
     * generated by its own character loop.
     */
    public final TypedKey accountRoutingNumberRow() {
        RowType rowType = RowType.ACCOUNT_ROUTING_NUMBER;
        Section label = TextFactory.text(R.string.account_details_account_and_routing_numbers, null, null, false, 14);
        int key = RandomSource2.nextInt();
        // Mixes the key bitwise with a fixed constant, and the cast keeps only the low 16 bits, so
        // the mask always fits in a short.
        short mask = (short) (~-26655 & key | ~key & ~0x681e);
        // The output array is sized to the input length because each input character yields
        // exactly one code.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // (mask & mask) + (mask | mask) is 2*mask. The carry loop below is plain integer
            // addition, so shift ends as 3*mask; for example, mask 5 gives 10 and then 15.
            int shift = (mask & mask) + (mask | mask);
            int carry = mask;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // Each code becomes decoded char + 3*mask + its index. With mask 5 at index 2, a code
            // of 100 becomes 117.
            int sum = shift + count;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[count] = codec.encode(sum);
            // (count & 1) + (count | 1) equals count + 1 for every int. For example, 4 gives 0 + 5
            // and 5 gives 1 + 5.
            count = (count & 1) + (count | 1);
        }
        Clause title = TextFactory.join(label, TextFactory.literal(new String(codes, 0, count), null, false, 3));
        IconSpec infoIcon = TextFactory.icon(R.drawable.info_circle, new NullOption(), null, 12);
        Section tooltipText = new Section(R.string.account_details_account_and_routing_numbers_tooltip, null, null, false, 14);
        Wrapper tooltip = new Wrapper(tooltipText);
        // XOR with the constant and a cast to short give a 16-bit mask from the second source.
        short tooltipMask = (short) (SeedSourceF.nextInt() ^ 0xffff8081);
        int[] tooltipCodes = new int["".length()];
        CharCursor tooltipCursor = new CharCursor("");
        int tooltipCount = 0;
        while (tooltipCursor.hasNext()) {
            int ch = tooltipCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Indexing by position modulo the table length makes the table repeat for inputs
            // longer than the table.
            short tableValue = ShortTable.values[tooltipCount % ShortTable.values.length];
            // sum is 2*tooltipMask + index. The next step XORs it with the table entry, and (x &
            // code) + (x | code) equals x + code, so each output is code + (table ^ (2*mask +
            // index)).
            int sum = tooltipMask + tooltipMask;
            int carry = tooltipCount;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int xored = tableValue ^ sum;
            tooltipCodes[tooltipCount] = codec.encode((xored & code) + (xored | code));
            tooltipCount++;
        }
        String tooltipId = new String(tooltipCodes, 0, tooltipCount);
        // The generated tooltipId keys the VariationKey that ties the info icon to its tooltip
        // text.
        Clause titleWithTooltip = TextFactory.join(title, new VariationKey(tooltipId, infoIcon, tooltip));
        Section viewLabel = TextFactory.text(R.string.account_details_view_label, new NullOption(), null, false, 12);
        int key1 = SlotStore.nextInt();
        short linkMask = (short) ((key1 | 0xffffcb2c) & (~key1 | ~-13524));
        int key2 = SlotStore.nextInt();
        short linkOffset = (short) (~-30810 & key2 | ~key2 & ~0x7859);
        int[] linkCodes = new int["".length()];
        CharCursor linkCursor = new CharCursor("");
        int linkCount = 0;
        while (linkCursor.hasNext()) {
            int ch = linkCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Each link code is code + linkMask + index + linkOffset, again using the (a & b) + (a
            // | b) = a + b identity.
            int shifted = linkMask + linkCount;
            linkCodes[linkCount] = codec.encode((shifted & code) + (shifted | code) + linkOffset);
            linkCount = (linkCount & 1) + (linkCount | 1);
        }
        LinkText viewLink = TextFactory.link(viewLabel, new String(linkCodes, 0, linkCount));
        // true marks a row whose value is a link. In this class that holds for the routing,
        // active-promotions and maturity-plan rows.
        DetailsRow row = new DetailsRow(titleWithTooltip, viewLink, true);
        return new TypedKey(rowType, row);
    }

    /**
     * Chooses the term wording. Whole years are used only when months is at least 24 and divisible
     * by 12, so 36 gives 3 years, while 12 and 18 use the plural months resource. The singular
     * resource is used only for exactly 1; zero or negative values also fall to the plural months
     * text.
     */
    public final TypedKey accountTermRow(int months) {
        Section term = months >= 24 && months % 12 == 0
                ? TextFactory.text(R.string.account_details_cd_terms_years, null, Lists.listOfOne(Integer.valueOf(months / 12)), false, 10)
                : TextFactory.text(months == 1 ? R.string.account_details_cd_terms_month : R.string.account_details_cd_terms_months,
                null, Lists.listOfOne(Integer.valueOf(months)), false, 10);
        return new TypedKey(RowType.ACCOUNT_TERM,
                new DetailsRow(TextFactory.text(R.string.account_details_account_term_label, null, null, false, 14), term, false));
    }

    /**
     * Builds the active-offer row. The label is the promotion name, and the value is a details
     * link whose target summary combines the promotion value, period and details text with
     * generated separators.
     */
    public final TypedKey activePromotionsRow(FeedAttribute promotion) {
        int key = RandomSource2.nextInt();
        Objects2.requireNonNull(promotion, NetProbe.decodeShifted("", (short) ((key | 0xffffda60) & (~key | ~-9632))));
        // promotion.details is dereferenced directly, so a null details object raises a
        // NullPointerException before any text is built.
        String details = promotion.details.text;
        int key1;
        StringBuilder builder = new StringBuilder(MaskDecoder.decode("",
                (short) (((key1 = RandomSource2.nextInt()) | 0xffffd328) & (~key1 | ~-11480)))).append(promotion.value);
        int key2 = RandomSource2.nextInt();
        short mask = (short) (~-17604 & key2 | ~key2 & ~0x44c3);
        short step = (short) (RandomSource2.nextInt() ^ 0xffffebf7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each separator code is decoded char - (mask + index) + step, where the carry loop
            // performs the addition of step.
            int sum = codec.decode(ch) - (mask + count);
            int carry = step;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[count] = codec.encode(sum);
            count++;
        }
        String separator = new String(codes, 0, count);
        // b_2.o receives the builder, which already holds prefix, value and separator, along with
        // the period, the separator again and the details text, and it returns the summary string.
        String summary = androidx.activity.b_2.o(builder.append(separator), promotion.period, separator, details);
        return new TypedKey(RowType.ACTIVE_PROMOTIONS,
                new DetailsRow(TextFactory.text(R.string.account_details_active_offer, null, Lists.listOfOne(promotion.name), false, 10),
                TextFactory.link(TextFactory.text(R.string.account_details_active_offer_details_label, new NullOption(), null, false, 12),
                summary), true));
    }

    /**
     * APY row. Unlike the routing row, the tooltip id comes from the caller. The yield is passed
     * as the single format argument of the percentage resource.
     */
    public final TypedKey annualYieldRow(String tooltipId, double yield) {
        RowType rowType = RowType.ANNUAL_YIELD;
        Section label = TextFactory.text(R.string.account_details_annual_percentage_yield_label, null, null, false, 14);
        int key = SeedSourceD.nextInt();
        short mask = (short) ((key | 0xffffffda) & (~key | ~-38));
        int key1 = SeedSourceD.nextInt();
        short offset = (short) ((key1 | 0xffffbc40) & (~key1 | ~-17344));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Output is decoded char + mask + index - offset. For example, mask 3 at index 1 with
            // offset 2 turns 100 into 102.
            int sum = mask + count;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[count] = codec.encode(sum - offset);
            count = (count & 1) + (count | 1);
        }
        Clause title = TextFactory.join(label, TextFactory.literal(new String(codes, 0, count), null, false, 3));
        IconSpec infoIcon = TextFactory.icon(R.drawable.info_circle, new NullOption(), null, 12);
        Section tooltipText = new Section(R.string.account_details_annual_percentage_yield_label_tooltip, null, null, false, 14);
        Wrapper tooltip = new Wrapper(tooltipText);
        Clause titleWithTooltip = TextFactory.join(title, new VariationKey(tooltipId, infoIcon, tooltip));
        Section value = TextFactory.text(R.string.account_details_annual_percentage_format, null, Lists.listOfOne(yield), false, 10);
        DetailsRow row = new DetailsRow(titleWithTooltip, value, false);
        return new TypedKey(rowType, row);
    }

    /**
     * Interest row. The caller supplies the label, a null currency is rejected with a generated
     * message, and the amount is formatted through TextFactory.amount with that currency.
     */
    public final TypedKey interestEarnedRow(long amount, Section label, AmountCurrency currency) {
        short mask = (short) (SlotStore.nextInt() ^ 0xffffc7ec);
        int key = SlotStore.nextInt();
        Objects2.requireNonNull(currency,
                ByteStreams.decodeStringWithKey("", mask, (short) ((key | 0xffffbc38) & (~key | ~-17352))));
        return new TypedKey(RowType.INTEREST_EARNED, new DetailsRow(label, TextFactory.amount(amount, currency, null), false));
    }

    /**
     * Maturity-date row whose value is a TimedEntry placing the date between a generated leading
     * string and a generated trailing string.
     */
    public final TypedKey maturityDateRow(long date) {
        RowType rowType = RowType.MATURITY_DATE;
        Section label = TextFactory.text(R.string.account_details_maturity_date_label, null, null, false, 14);
        short mask = (short) (SeedSourceD.nextInt() ^ 0xffffba4e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Code is decoded char - (mask + index). The carry loop that follows, starting with
            // carry 1, increments count by one.
            codes[count] = codec.encode(codec.decode(ch) - (mask + count));
            int carry = 1;
            while (carry != 0) {
                int partial = count ^ carry;
                carry = (count & carry) << 1;
                count = partial;
            }
        }
        String leadingText = new String(codes, 0, count);
        int key = RandomSource.nextInt2();
        short trailingMask = (short) ((key | 0xffffaff6) & (~key | ~-20490));
        int key1 = RandomSource.nextInt2();
        short trailingOffset = (short) ((key1 | 0xffffd573) & (~key1 | ~-10893));
        int[] trailingCodes = new int["".length()];
        CharCursor trailingCursor = new CharCursor("");
        int trailingCount = 0;
        while (trailingCursor.hasNext()) {
            int ch = trailingCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Trailing codes also subtract a fixed offset: decoded char - (trailingMask + index) -
            // trailingOffset.
            trailingCodes[trailingCount] = codec.encode(codec.decode(ch) - (trailingMask + trailingCount) - trailingOffset);
            int carry = 1;
            while (carry != 0) {
                int partial = trailingCount ^ carry;
                carry = (trailingCount & carry) << 1;
                trailingCount = partial;
            }
        }
        String trailingText = new String(trailingCodes, 0, trailingCount);
        TimedEntry entry = new TimedEntry(leadingText, date, trailingText);
        DetailsRow row = new DetailsRow(label, entry, false);
        return new TypedKey(rowType, row);
    }

    /**
     * Returns null when enabled is false. The null check on plan runs first, so a null plan throws
     * even when the row is disabled.
     */
    public final TypedKey maturityPlanRow(boolean enabled, MaturityPlan plan) {
        int key = RandomSource2.nextInt();
        Objects2.requireNonNull(plan,
                CheckUtils.decodeString("",
                (short) ((key | 0xffffaa00) & (~key | ~-22016))));
        TypedKey result = null;
        if (enabled) {
            // Ordinal 0 maps to the close action, 1 to renew, and 2 to renew-with-changes. Any
            // other ordinal throws y_2(12).
            int ordinal = plan.ordinal();
            Section action;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new y_2(12);
                    }
                    action = TextFactory.text(R.string.account_details_maturity_plan_renew_with_changes_action, null, null, false,
                            14);
                } else {
                    action = TextFactory.text(R.string.account_details_maturity_plan_renew_action, null, null, false, 14);
                }
            } else {
                action = TextFactory.text(R.string.account_details_maturity_plan_close_action, null, null, false, 14);
            }
            RowType rowType = RowType.MATURITY_PLAN;
            Section editLabel = TextFactory.text(R.string.account_details_maturity_plan_renew_edit_button_label, new NullOption(), null,
                    false, 12);
            int key1 = PcgRandom.nextInt();
            short mask = (short) ((key1 | 0xffffa31a) & (~key1 | ~-23782));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // (mask | count) & (~mask | ~count) equals mask ^ count, so each code is decoded
                // char - (mask XOR index). For example, mask 6 at index 3 subtracts 5.
                codes[count] = codec.encode(codec.decode(ch) - ((mask | count) & (~mask | ~count)));
                int carry = 1;
                while (carry != 0) {
                    int partial = count ^ carry;
                    carry = (count & carry) << 1;
                    count = partial;
                }
            }
            LinkText editLink = TextFactory.link(editLabel, new String(codes, 0, count));
            DetailsRow row = new DetailsRow(action, editLink, true);
            result = new TypedKey(rowType, row);
        }
        return result;
    }
}
