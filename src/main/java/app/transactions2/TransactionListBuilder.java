/*
 * Builds the transaction list screen. Past and scheduled snapshot lists are each turned into rows:
 * one date header per snapshot, followed by one row per item. These rows are combined with three
 * section titles into a TransactionListSection. Each item row gets a leading element (link text or
 * category icon), an optional pending or declined status line, and an amount whose format depends
 * on the declined, enabled and visible flags. Every date header is formatted in one time zone,
 * resolved at class load from a decoded zone id. When the past list produces no rows, a
 * placeholder row is added in their place.
 */
package app.transactions2;

import app.account4.AccountScreenFactory;
import app.account4.CategoryUtils;
import app.account5.CategoryIconMap;
import app.account5.ScreenBuilder;
import app.account5.WrappedValue;
import app.card2.CardHelpers;
import app.cards4.CardUtils;
import app.clause.Section;
import app.clause.TextSpec;
import app.core2.Descriptor;
import app.coroutine.Lists;
import app.dates.DatePatternFormatter;
import app.format2.DateFormatter;
import app.format2.LocalizedDateFormatter;
import app.key.Config;
import app.key.PendingRequest;
import app.key.ValueHolder;
import app.message.IndexedEntry;
import app.message.TextEntry;
import app.model36.TransactionType;
import app.model45.ContentWrapper;
import app.model45.Holder;
import app.model45.SectionTitle;
import app.model45.TransactionListSection;
import app.model8.TrackInfo;
import app.option.IndexedOption;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedGenerator;
import app.reflect2.TextDecoder;
import app.state3.Snapshot;
import app.text5.TextFactory;
import app.tracking2.AnalyticsClient;
import app.util3.Objects2;

import com.selvenia.android.R;

import merchant.category.DeclineReasonSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class TransactionListBuilder implements ScreenBuilder {

    /**
     * Resolved once in the static block and shared by every instance; buildTransactionRows formats
     * every date header in this zone.
     */
    public static final TimeZone DEFAULT_TIME_ZONE;

    static {
        int zoneSeed = SeedGenerator.nextInt();
        short zoneKey = (short) (zoneSeed ^ 0xffffd24b);
        int[] zoneCodes = new int["".length()];
        CharCursor zoneCursor = new CharCursor("");
        int zoneLength = 0;
        while (zoneCursor.hasNext()) {
            int ch = zoneCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character of the zone id is lowered by 3 * zoneKey plus its index.
            zoneCodes[zoneLength] = codec.fromCode(codec.toCode(ch) - (zoneKey + zoneKey + zoneKey + zoneLength));
            zoneLength++;
        }
        // TimeZone.getTimeZone returns GMT for an id it does not recognise, rather than null.
        TimeZone timeZone = TimeZone.getTimeZone(new String(zoneCodes, 0, zoneLength));
        int messageSeed = RandomSource.nextInt();
        short messageKey = (short) (messageSeed ^ 0xfffffb79);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The check message is decoded by subtracting (messageKey XOR index) from each code
            // point.
            messageCodes[messageLength] = codec.fromCode(codec.toCode(ch) - (messageKey ^ messageLength));
            messageLength++;
        }
        Objects2.checkNotNullValue(timeZone, new String(messageCodes, 0, messageLength));
        DEFAULT_TIME_ZONE = timeZone;
    }

    /**
     * The constructor accepts only LocalizedDateFormatter and CardUtils, and the casts to those
     * types in buildTransactionRows depend on that.
     */
    public final DateFormatter context;
    public final AccountScreenFactory amounts;
    public final DeclineReasonSource stringProvider;

    public TransactionListBuilder(LocalizedDateFormatter context, AccountScreenFactory amounts, CardUtils stringProvider) {
        this.context = context;
        this.amounts = amounts;
        this.stringProvider = stringProvider;
    }

    public final WrappedValue buildScreen(
            List<Snapshot> pastTransactions,
            boolean showHeader,
            boolean hasEntries,
            List<Snapshot> futureTransactions,
            boolean hasItems
    ) {
        // Only the past list passes true, so only it can get the empty-state placeholder; the
        // scheduled list never does.
        ArrayList pastItems = buildTransactionRows(pastTransactions, true);
        ArrayList futureItems = buildTransactionRows(futureTransactions, false);
        Section pastSectionTitle = TextFactory.createResourceText(R.string.jazz_tx_list_label_history, null, null, false, 14);
        // The scheduled-payments title calls the Section constructor directly, while the other two
        // titles go through TextFactory.createResourceText with the same arguments.
        Section futureSectionTitle = new Section(R.string.jazz_tx_list_label_scheduled_payments, null, null, false, 14);
        Section pendingSectionTitle = TextFactory.createResourceText(R.string.jazz_tx_list_label_pending_transactions, null, null, false, 14);
        TransactionListSection screenElements = new TransactionListSection(
                pastItems, showHeader, hasEntries, futureItems, hasItems,
                pastSectionTitle, futureSectionTitle, pendingSectionTitle
        );
        return new WrappedValue(screenElements);
    }

    /**
     * Returns a raw ArrayList that mixes ContentWrapper date headers, SectionTitle item rows and
     * possibly one Holder placeholder, in input order. Every snapshot adds a header, even one with
     * no items.
     */
    public final ArrayList buildTransactionRows(List<Snapshot> transactions, boolean includeSections) {
        ArrayList rows = new ArrayList<>();
        for (Snapshot transaction : transactions) {
            long day = transaction.timestamp;
            // The cast is needed because the field is declared as DateFormatter, while the
            // formatting below needs the locale and pattern formatter that only
            // LocalizedDateFormatter exposes.
            LocalizedDateFormatter formatter = (LocalizedDateFormatter) context;
            int checkSeed = RandomSource.nextInt();
            // The check message and the date pattern are decoded again for every snapshot, each
            // with new random seeds.
            String checkMessage = TextDecoder.decode("", (short) (checkSeed ^ 0xffffb6b7));
            TimeZone timeZone = DEFAULT_TIME_ZONE;
            Objects2.checkNotNull(timeZone, checkMessage);
            int patternSeed = RandomSource.nextInt();
            short patternKey = (short) (patternSeed ^ 0xffffd3b9);
            int[] patternCodes = new int["".length()];
            CharCursor patternCursor = new CharCursor("");
            int patternLength = 0;
            while (patternCursor.hasNext()) {
                int ch = patternCursor.next();
                CharCodec codec = CharCodec.of(ch);
                patternCodes[patternLength] = codec.fromCode(patternKey + patternLength + codec.toCode(ch));
                patternLength++;
            }
            String pattern = new String(patternCodes, 0, patternLength);
            Locale locale = formatter.locale;
            // The snapshot timestamp is formatted with the decoded pattern, the formatter's locale
            // and the shared default zone.
            TextSpec label = TextFactory.createText(((DatePatternFormatter) formatter.patternFormatter)
                    .format(day, pattern, locale, timeZone), null, false, 3);

            ValueHolder section = new ValueHolder(label);
            rows.add(new ContentWrapper(section));

            for (TrackInfo item : (List<TrackInfo>) transaction.items) {
                // A flag counts only when it equals Boolean.TRUE.
                boolean isPending = Objects2.equalsValue(item.flagC, Boolean.TRUE);
                boolean isDeclined = Objects2.equalsValue(item.primaryFlag, Boolean.TRUE);
                Descriptor data;
                String linkUrl = item.linkUrl;
                String type = item.type;
                // A non-empty link produces a text entry; otherwise the category drawable for the
                // item type is used. linkUrl must be non-null, or length() throws.
                if (linkUrl.length() > 0) {
                    data = new TextEntry(linkUrl);
                } else {
                    Map iconMap = CategoryIconMap.icons;
                    data = new IndexedEntry(CategoryUtils.getCategoryDrawable(type), null, null, 6);
                }
                TextSpec icon = TextFactory.createText(item.imageUrl, null, false, 3);
                Section optContent = null;
                // For the status line, pending is checked before declined; the amount logic below
                // checks declined first.
                if (isPending) {
                    optContent = TextFactory.createResourceText(R.string.jazz_txd_pending, null, null, false, 14);
                } else if (isDeclined) {
                    // The declined status line fills its single argument with the decline-reason
                    // resource chosen for item.level.
                    optContent = TextFactory.createResourceText(
                            R.string.cards_declined_with_reason,
                            new IndexedOption(null, 3),
                            Lists.listOf(TextFactory.createResourceText(((CardUtils) stringProvider)
                                    .getDeclineMessageRes(item.level), null, null, false, 14)),
                            false,
                            8
                    );
                }
                // startTime is the value formatted as the amount below.
                long amountCents = item.startTime;
                Section amount;
                if (isDeclined) {
                    // Declined amounts are signed, with PLUS only for negative values. For
                    // example, -500 gets PLUS and 500 gets NONE.
                    amount = AccountScreenFactory.formatSignedAmount(amountCents, amountCents < 0, amountCents < 0 ? Sign.PLUS : Sign.NONE, isDeclined);
                } else if (item.enabled) {
                    amount = AccountScreenFactory.formatAmount(amountCents);
                } else if (!item.visible) {
                    if (item.enabled || amountCents > 0) {
                        if (item.enabled) {
                            amount = AccountScreenFactory.formatAmount(amountCents);
                        } else {
                            TimeZone utcZone = AnalyticsClient.utcZone;
                            TransactionType transactionType = CardHelpers.findTypeByKey(type);
                            if (transactionType == TransactionType.DEFAULT) {
                                amount = AccountScreenFactory.formatAmount(amountCents);
                            } else {
                                amount = AccountScreenFactory.formatAmount(amountCents);
                            }
                        }
                    } else {
                        amount = AccountScreenFactory.formatSignedAmount(amountCents, true, Sign.NONE, false);
                    }
                } else {
                    // This branch covers items that are visible but neither declined nor enabled;
                    // they get signed formatting with NONE.
                    amount = AccountScreenFactory.formatSignedAmount(amountCents, true, Sign.NONE, false);
                }
                Config txData = new Config(data, icon, amount, optContent, 16);
                String id = item.id;
                // Each item row is keyed by the item id.
                rows.add(new SectionTitle(id, txData));
            }
        }
        // This runs after all snapshots, so one snapshot with no items still adds a header and
        // prevents the placeholder.
        if (rows.isEmpty() && includeSections) {
            TextSpec icon = TextFactory.createText("", null, false, 3);
            Section text = TextFactory.createResourceText(R.string.jazz_tx_list_no_recent_transactions, null, null, false, 14);
            PendingRequest entry = new PendingRequest(null, text, null, icon, null, null, 48);
            rows.add(new Holder(entry));
        }
        return rows;
    }
}
