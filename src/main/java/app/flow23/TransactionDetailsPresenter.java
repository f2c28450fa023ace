/*
 * Builds the content and actions for a transaction-details screen from an account id and a
 * transaction id. `createViewState` resolves the id through `mapper` into either a scheduled
 * record (`SessionRecordBase`) or a posted event (`Event2`); any other type ends in `y_2`. From
 * that one branch decision it builds a header bundle, a titled group of label/value rows whose
 * category depends on direction or category, a disclosure chosen by `fdicInsured`, and optional
 * track and cancel actions. The posted and scheduled mappers held in `deps` supply the amount
 * converters and date formatters for the header and rows.
 */
package app.flow23;

import com.selvenia.android.R;

import java.util.List;

import app.accountclosure.JsonWriterAdapter;
import androidx.fragment.app.y_2;
import builders.RowListBuilder;
import clause.AmountText;
import app.clause.Decor;
import clause.ResourceText;
import app.clause.TextSpec;
import clause.TypeKey;
import collections.EmptyItems;
import app.ui.compose.Bundle2;
import app.core2.Descriptor;
import app.datetime.DateFormatter;
import datetime.DateStyle;
import headers.DescriptorMapper;
import app.model25.Timestamped;
import lang.Pair2;
import app.coroutine.Lists;
import app.transaction.mapping.TransactionAmountMapper;
import app.transaction.mapping.TransactionMapper;
import money.AmountStyle;
import rows.DetailRow;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import textcodec.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import textcodec.StringDecoder;
import textcodec.StringUnmasker;
import textcodec.TextDecoder;
import textcodec.TextUnmasker;
import texts.TextFactory;
import transactions.AccountRef;
import transactions.DepositCategory;
import app.event.Event2;
import transactions.Frequency;
import transactions.IncomingCategory;
import transactions.NonRegularIncomeCategory;
import transactions.OutgoingCategory;
import transactions.ScheduledType;
import app.event.SessionBase;
import app.event.SessionRecordBase;
import transactions.StandardCategory;
import transactions.WithdrawalCategory;
import app.util3.Objects2;
import viewstate.ActionSet;
import model3.GroupFilter;
import model3.ItemGroup;

public final class TransactionDetailsPresenter implements ComponentHost {
    /**
     * Supplies `postedMapper` and `scheduledMapper`. Both are cast to `TransactionMapper` and used
     * for their `converter2` and `dateFormatter`.
     */
    public final JsonWriterAdapter deps;
    /**
     * Turns the `Timestamped` id into the `SessionBase` whose runtime type drives every later
     * branch.
     */
    public final TransactionMapper mapper;

    public TransactionDetailsPresenter(JsonWriterAdapter receiver, TransactionMapper mapper) {
        deps = receiver;
        this.mapper = mapper;
    }

    /**
     * Throws if `accountId` or `transactionId` is null. Also throws `y_2` for an unsupported
     * transaction type or posted category, and `IllegalStateException` for a scheduled frequency
     * whose ordinal is 0. `fdicInsured` selects the disclosure text and is stored in the resulting
     * `GroupFilter`.
     */
    public final SourceListenerPair createViewState(String accountId, Timestamped transactionId, boolean fdicInsured) {
        // decodes the parameter name used in the null check message
        int accountIdSeed = SeedProvider.seed();
        // Both the key and the step come from seeds; the loop adds `key XOR (index * step)` to
        // each code point.
        short accountIdKey = (short) ((accountIdSeed | 0xffffe570) & (~accountIdSeed | ~-6800));
        int accountIdStepSeed = SeedProvider.seed();
        short accountIdStep = (short) ((accountIdStepSeed | 0xffff8f1d) & (~accountIdStepSeed | ~-28899));
        int[] accountIdCodes = new int["".length()];
        CharCursor accountIdCursor = new CharCursor("");
        int accountIdLength = 0;
        while (accountIdCursor.hasNext()) {
            int ch = accountIdCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int offset = accountIdLength * accountIdStep;
            // `(~k & o | ~o & k)` is `k ^ o`; for example, key 5, step 3 at index 2 gives offset 6
            // and adds `5 ^ 6 = 3`.
            accountIdCodes[accountIdLength] = codec.encode((~accountIdKey & offset | ~offset & accountIdKey) + decoded);
            accountIdLength = (accountIdLength & 1) + (accountIdLength | 1);
        }
        Objects2.checkNotNullParameter(accountId, new String(accountIdCodes, 0, accountIdLength));
        int transactionIdSeed = SeedSourceD.seed();
        short transactionIdKey = (short) (~-5040 & transactionIdSeed | ~transactionIdSeed & ~0x13af);
        int[] transactionIdCodes = new int["".length()];
        CharCursor transactionIdCursor = new CharCursor("");
        int transactionIdLength = 0;
        while (transactionIdCursor.hasNext()) {
            int ch = transactionIdCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int sum = transactionIdKey;
            int carry = transactionIdKey;
            // This carry loop adds without `+`: starting with `sum` and `carry` both equal to the
            // key, it ends at twice the key.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // `(a & b) + (a | b)` is `a + b`, so `total` becomes three times the key before the
            // index is added. For example, key 4 at index 2 goes 8, then 12, then 14.
            int total = (sum & transactionIdKey) + (sum | transactionIdKey);
            int addend = transactionIdLength;
            while (addend != 0) {
                int partial = total ^ addend;
                addend = (total & addend) << 1;
                total = partial;
            }
            transactionIdCodes[transactionIdLength] = codec.encode(total + decoded);
            transactionIdLength = (transactionIdLength & 1) + (transactionIdLength | 1);
        }
        Objects2.checkNotNullParameter(transactionId, new String(transactionIdCodes, 0, transactionIdLength));
        SessionBase transaction = mapper.map(transactionId);
        JsonWriterAdapter adapter = deps;
        // This flag decides the header, the details rows and whether a cancel action can exist;
        // the casts to `SessionRecordBase` further down rely on it.
        boolean scheduled = transaction instanceof SessionRecordBase;
        Object postedSource = adapter.postedMapper;
        Object scheduledSource = adapter.scheduledMapper;
        Bundle2 header;
        if (scheduled) {
            TransactionMapper scheduledMapper = (TransactionMapper) scheduledSource;
            SessionRecordBase scheduledTransaction = (SessionRecordBase) transaction;
            Descriptor descriptor = DescriptorMapper.map(scheduledTransaction);
            // The amount depends on `accountId` as well as the transaction, because the converter
            // receives both.
            Decor amount = ((TransactionAmountMapper) scheduledMapper.converter2).map(accountId, scheduledTransaction);
            TextSpec subtitle = TextFactory.text("", null, false, 3);
            header = new Bundle2(descriptor, amount, subtitle);
        } else {
            if (!(transaction instanceof Event2)) {
                // Reached when the transaction is neither a `SessionRecordBase` nor an `Event2`.
                throw new y_2(12);
            }
            TransactionMapper postedMapper = (TransactionMapper) postedSource;
            Event2 posted = (Event2) transaction;
            Descriptor descriptor = DescriptorMapper.map(posted);
            Decor amount = ((TransactionAmountMapper) postedMapper.converter2).map(accountId, posted);
            TextSpec subtitle = TextFactory.text("", null, false, 3);
            header = new Bundle2(descriptor, amount, subtitle);
        }
        // Each category is carried as a pair: a string resource shown as the category row's value,
        // and a label used as the details group title.
        Integer withdrawalRes = R.string.transaction_details_category_withdrawal;
        Integer depositRes = R.string.transaction_details_category_deposit;
        Integer unknownRes = R.string.transaction_details_category_unknown;
        int categorySeed = SeedSourceF.seed();
        short categoryKey = (short) (~-2232 & categorySeed | ~categorySeed & ~0x8b7);
        int[] categoryCodes = new int["".length()];
        CharCursor categoryCursor = new CharCursor("");
        int categoryLength = 0;
        while (categoryCursor.hasNext()) {
            int ch = categoryCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // The mask cycles through `ShortTable.values` by character index.
            short mask = ShortTable.values[categoryLength % ShortTable.values.length];
            int sum = categoryKey;
            int carry = categoryKey;
            // Doubles the key by carry-propagating addition; the next loop adds the index the same
            // way.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = categoryLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // This is `sum ^ mask`, and the decoded code point is then added to it. For example,
            // key 3, index 1 and mask 5 give 6, then 7, then `7 ^ 5 = 2`, plus the code point.
            int mixed = ~sum & mask | ~mask & sum;
            while (decoded != 0) {
                int partial = mixed ^ decoded;
                decoded = (mixed & decoded) << 1;
                mixed = partial;
            }
            categoryCodes[categoryLength] = codec.encode(mixed);
            int one = 1;
            // Adds one to `categoryLength` with the same carry loop.
            while (one != 0) {
                int partial = categoryLength ^ one;
                one = (categoryLength & one) << 1;
                categoryLength = partial;
            }
        }
        // Serves as the null-check message for the chosen title in both branches.
        String categoryMessage = new String(categoryCodes, 0, categoryLength);
        short withdrawalKey = (short) (RandomSource.seed() ^ 0xffffaae3);
        int withdrawalSeed = RandomSource.seed();
        String withdrawalLabel = StringDecoder.decode("", withdrawalKey,
                (short) ((withdrawalSeed | 0xffff895a) & (~withdrawalSeed | ~-30374)));
        int depositSeed = RandomSource2.seed();
        short depositKey = (short) ((depositSeed | 0xffffaf18) & (~depositSeed | ~-20712));
        int[] depositCodes = new int["".length()];
        CharCursor depositCursor = new CharCursor("");
        int depositLength = 0;
        while (depositCursor.hasNext()) {
            int ch = depositCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // Each code point is lowered by `2 * depositKey + index`.
            int sum = depositKey + depositKey;
            int addend = depositLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            depositCodes[depositLength] = codec.encode(decoded - sum);
            depositLength++;
        }
        String depositLabel = new String(depositCodes, 0, depositLength);
        String unknownLabel = TextUnmasker.decode("", (short) (SaltSource.seed() ^ 0x6b1d));
        ItemGroup details;
        if (scheduled) {
            TransactionMapper scheduledMapper = (TransactionMapper) scheduledSource;
            SessionRecordBase scheduledTransaction = (SessionRecordBase) transaction;
            TypeKey type = scheduledTransaction.type();
            Pair2 categoryPair;
            // A scheduled transfer is categorised by which side `accountId` sits on: the source
            // gives withdrawal, the destination gives deposit, and neither gives unknown. The
            // source is tested first, so an id matching both sides counts as a withdrawal.
            if (Objects2.areEqual(type, ScheduledType.TRANSFER)) {
                if (Objects2.areEqual(accountId, scheduledTransaction.fromAccount().id())) {
                    categoryPair = new Pair2(withdrawalRes, withdrawalLabel);
                } else if (Objects2.areEqual(accountId, scheduledTransaction.toAccount().id())) {
                    categoryPair = new Pair2(depositRes, depositLabel);
                } else {
                    categoryPair = new Pair2(unknownRes, unknownLabel);
                }
            } else if (Objects2.areEqual(type, ScheduledType.WITHDRAWAL)) {
                categoryPair = new Pair2(withdrawalRes, withdrawalLabel);
            } else if (Objects2.areEqual(type, ScheduledType.DEPOSIT)) {
                categoryPair = new Pair2(depositRes, depositLabel);
            } else {
                categoryPair = new Pair2(unknownRes, unknownLabel);
            }
            // The resource id becomes the category row's value, while the label string becomes the
            // group title.
            int categoryRes = ((Number) categoryPair.first).intValue();
            String title = (String) categoryPair.second;
            Objects2.checkNotNullParameter(title, categoryMessage);
            RowListBuilder items = new RowListBuilder();
            // Scheduled rows appear in this order: status (always "scheduled"), effective date, an
            // optional frequency row, category, from account, to account.
            items.add(TransactionMapper.row(TextFactory.resource(R.string.transaction_details_status, null, null, false, 14),
                    TextFactory.resource(R.string.transaction_details_scheduled, null, null, false, 14)));
            items.add(TransactionMapper.row(TextFactory.resource(R.string.transaction_details_scheduled_effective_date, null, null, false, 14),
                    TextFactory.text(((DateFormatter) scheduledMapper.dateFormatter).format(scheduledTransaction.date(), DateStyle.DETAILS), null, false, 3)));
            // One-time transfers get no frequency row.
            if (scheduledTransaction.frequency() != Frequency.ONE_TIME) {
                ResourceText frequencyLabel = TextFactory.resource(R.string.savings_transfer_frequency, null, null, false, 14);
                int ordinal = scheduledTransaction.frequency().ordinal();
                // Ordinal 0 throws `IllegalStateException`; 1 maps to weekly, 2 to every two weeks
                // and 3 to monthly, and any other ordinal throws `y_2`.
                if (ordinal == 0) {
                    int errorKeySeed = MersenneRandom.seed();
                    int errorStepSeed = MersenneRandom.seed();
                    String error = StringUnmasker.decode("",
                            (short) (~-30092 & errorKeySeed | ~errorKeySeed & ~0x758b), (short) ((errorStepSeed | 0xffffadfa) & (~errorStepSeed | ~-20998)));
                    throw new IllegalStateException(error);
                }
                int frequencyRes;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new y_2(12);
                        }
                        frequencyRes = R.string.make_transfer_frequency_monthly;
                    } else {
                        frequencyRes = R.string.make_transfer_frequency_every_two_weeks;
                    }
                } else {
                    frequencyRes = R.string.make_transfer_frequency_weekly;
                }
                items.add(TransactionMapper.row(frequencyLabel, TextFactory.resource(frequencyRes, null, null, false, 14)));
            }
            items.add(TransactionMapper.row(TextFactory.resource(R.string.transaction_details_category, null, null, false, 14),
                    TextFactory.resource(categoryRes, null, null, false, 14)));
            // Each account cell formats its name and last four digits into the
            // `savings_account_name_last_four` resource.
            items.add(TransactionMapper.row(TextFactory.resource(R.string.savings_transfer_from, null, null, false, 14),
                    TextFactory.resource(R.string.savings_account_name_last_four, null,
                    Lists.listOf(new String[]{scheduledTransaction.fromAccount().name(), scheduledTransaction.fromAccount().lastFour()}), true, 2)));
            items.add(TransactionMapper.row(TextFactory.resource(R.string.savings_transfer_to, null, null, false, 14),
                    TextFactory.resource(R.string.savings_account_name_last_four, null,
                    Lists.listOf(new String[]{scheduledTransaction.toAccount().name(), scheduledTransaction.toAccount().lastFour()}), true, 2)));
            RowListBuilder builtItems = Lists.build(items);
            details = new ItemGroup(title, builtItems);
        } else {
            if (!(transaction instanceof Event2)) {
                throw new y_2(12);
            }
            TransactionMapper postedMapper = (TransactionMapper) postedSource;
            Event2 posted = (Event2) transaction;
            // Posted categories are tested in a fixed order: deposit, non-regular income, regular
            // income, transfer, unknown, then any `WithdrawalCategory`. Anything else throws
            // `y_2`.
            DepositCategory depositCategory = DepositCategory.INSTANCE;
            Descriptor postedCategory = posted.category;
            boolean isDeposit = Objects2.areEqual(postedCategory, depositCategory);
            StandardCategory transferCategory = StandardCategory.TRANSFER;
            Pair2 categoryPair;
            if (isDeposit) {
                categoryPair = new Pair2(depositRes, depositLabel);
            } else if (Objects2.areEqual(postedCategory, NonRegularIncomeCategory.INSTANCE)) {
                Integer nonRegularRes = R.string.transaction_details_category_non_regular_income;
                short nonRegularKey = (short) (PcgRandom.seed() ^ 0xffff8fd2);
                int nonRegularSeed = PcgRandom.seed();
                short nonRegularStep = (short) ((nonRegularSeed | 0xffffc6b7) & (~nonRegularSeed | ~-14665));
                int[] nonRegularCodes = new int["".length()];
                CharCursor nonRegularCursor = new CharCursor("");
                int nonRegularLength = 0;
                while (nonRegularCursor.hasNext()) {
                    int ch = nonRegularCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // `(k & i) + (k | i)` is `k + i`, so each code point becomes `decoded + key +
                    // index - step`.
                    nonRegularCodes[nonRegularLength] = codec.encode((nonRegularKey & nonRegularLength) + (nonRegularKey | nonRegularLength) + codec.decode(ch) - nonRegularStep);
                    nonRegularLength++;
                }
                String nonRegularLabel = new String(nonRegularCodes, 0, nonRegularLength);
                categoryPair = new Pair2(nonRegularRes, nonRegularLabel);
            } else if (Objects2.areEqual(postedCategory, StandardCategory.REGULAR_INCOME)) {
                Integer regularRes = R.string.transaction_details_category_regular_income;
                short regularKey = (short) (SeedProvider.seed() ^ 0xffff851a);
                int regularSeed = SeedProvider.seed();
                short regularStep = (short) ((regularSeed | 0xffffbbbc) & (~regularSeed | ~-17476));
                int[] regularCodes = new int["".length()];
                CharCursor regularCursor = new CharCursor("");
                int regularLength = 0;
                while (regularCursor.hasNext()) {
                    int ch = regularCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    short mask = ShortTable.values[regularLength % ShortTable.values.length];
                    // The offset is `2 * key + index * step`; it is XORed with the cycling mask
                    // and the decoded code point is added.
                    int offset = (regularKey & regularKey) + (regularKey | regularKey) + regularLength * regularStep;
                    regularCodes[regularLength] = codec.encode(((mask | offset) & (~mask | ~offset)) + decoded);
                    int one = 1;
                    while (one != 0) {
                        int partial = regularLength ^ one;
                        one = (regularLength & one) << 1;
                        regularLength = partial;
                    }
                }
                String regularLabel = new String(regularCodes, 0, regularLength);
                categoryPair = new Pair2(regularRes, regularLabel);
            } else if (Objects2.areEqual(postedCategory, transferCategory)) {
                Integer transferRes = R.string.transaction_details_category_transfer;
                int transferSeed = MersenneRandom.seed();
                String transferLabel = TextDecoder.decode("", (short) (~-12885 & transferSeed | ~transferSeed & ~0x3254));
                categoryPair = new Pair2(transferRes, transferLabel);
            } else if (Objects2.areEqual(postedCategory, StandardCategory.UNKNOWN)) {
                categoryPair = new Pair2(unknownRes, unknownLabel);
            } else {
                if (!(postedCategory instanceof WithdrawalCategory)) {
                    throw new y_2(12);
                }
                categoryPair = new Pair2(withdrawalRes, withdrawalLabel);
            }
            int categoryRes = ((Number) categoryPair.first).intValue();
            String title = (String) categoryPair.second;
            Objects2.checkNotNullParameter(title, categoryMessage);
            RowListBuilder items = new RowListBuilder();
            // Posted rows appear in this order: name, status (always "posted"), posted-on date,
            // resulting balance and category, followed by any account rows.
            ResourceText nameLabel = TextFactory.resource(R.string.transaction_details_name, null, null, false, 14);
            TextSpec nameText = TextFactory.text(posted.name, null, false, 3);
            items.add(new DetailRow(null, nameLabel, null, nameText, null, null, 48));
            ResourceText statusLabel = TextFactory.resource(R.string.transaction_details_status, null, null, false, 14);
            ResourceText statusText = TextFactory.resource(R.string.transaction_details_posted, null, null, false, 14);
            items.add(new DetailRow(null, statusLabel, null, statusText, null, null, 48));
            ResourceText postedOnLabel = TextFactory.resource(R.string.transaction_details_posted_on, null, null, false, 14);
            DateFormatter dateFormatter = (DateFormatter) postedMapper.dateFormatter;
            DateStyle dateStyle = DateStyle.DETAILS;
            TextSpec postedOnText = TextFactory.text(dateFormatter.format(posted.postedDate, dateStyle), null, false, 3);
            items.add(new DetailRow(null, postedOnLabel, null, postedOnText, null, null, 48));
            ResourceText balanceLabel = new ResourceText(R.string.transaction_details_resulting_balance, null, null, false, 14);
            AmountStyle amountStyle = AmountStyle.STANDARD;
            AmountText balanceText = TextFactory.amount(posted.resultingBalance, amountStyle, null);
            items.add(new DetailRow(null, balanceLabel, null, balanceText, null, null, 48));
            ResourceText categoryLabel = TextFactory.resource(R.string.transaction_details_category, null, null, false, 14);
            ResourceText categoryText = TextFactory.resource(categoryRes, null, null, false, 14);
            items.add(new DetailRow(null, categoryLabel, null, categoryText, null, null, 48));
            List accountRows;
            // Non-regular income adds one row for the posting account. Deposit, incoming, outgoing
            // and transfer categories add from/to rows only for the sides that are non-null. Every
            // other category adds none. Deposit is matched here by `instanceof`, whereas the title
            // choice above compares for equality with `DepositCategory.INSTANCE`.
            if (postedCategory instanceof NonRegularIncomeCategory) {
                ResourceText accountLabel = new ResourceText(R.string.transaction_details_account, null, null, false, 14);
                TextSpec accountText = TransactionMapper.accountText(posted.account);
                accountRows = Lists.singletonListOf(new DetailRow(null, accountLabel, null, accountText, null, null, 48));
            } else if (postedCategory instanceof DepositCategory || Objects2.areEqual(postedCategory, IncomingCategory.INSTANCE) || Objects2.areEqual(postedCategory, OutgoingCategory.INSTANCE) || Objects2.areEqual(postedCategory, transferCategory)) {
                RowListBuilder transferRows = new RowListBuilder();
                AccountRef fromAccount = posted.fromAccount;
                if (fromAccount != null) {
                    ResourceText fromLabel = new ResourceText(R.string.transaction_details_from, null, null, false, 14);
                    TextSpec fromText = TransactionMapper.accountText(fromAccount);
                    transferRows.add(new DetailRow(null, fromLabel, null, fromText, null, null, 48));
                }
                AccountRef toAccount = posted.toAccount;
                if (toAccount != null) {
                    ResourceText toLabel = new ResourceText(R.string.transaction_details_to, null, null, false, 14);
                    TextSpec toText = TransactionMapper.accountText(toAccount);
                    transferRows.add(new DetailRow(null, toLabel, null, toText, null, null, 48));
                }
                accountRows = Lists.build(transferRows);
            } else {
                accountRows = EmptyItems.INSTANCE;
            }
            for (DetailRow row : (List<DetailRow>) accountRows) {
                items.add(row);
            }
            RowListBuilder builtItems = Lists.build(items);
            details = new ItemGroup(title, builtItems);
        }
        ResourceText disclosure;
        // Each of the two disclosure texts corresponds to one value of `fdicInsured`.
        if (fdicInsured) {
            disclosure = new ResourceText(R.string.transaction_details_disclosure_with_fdic, null, null, false, 14);
        } else {
            if (fdicInsured) {
                throw new y_2(12);
            }
            disclosure = new ResourceText(R.string.transaction_details_disclosure, null, null, false, 14);
        }
        // The details group's title stored here is what `AnalyticsEventCoroutine` later sends as
        // an event property.
        GroupFilter content = new GroupFilter(fdicInsured, header, details, disclosure);
        ResourceText noAction;
        ResourceText trackAction;
        // The track action depends only on `isTrackable`, so it can appear for both scheduled and
        // posted transactions.
        if (transaction.isTrackable()) {
            noAction = null;
            trackAction = TextFactory.resource(R.string.transaction_details_scheduled_track_my_transfer, null, null, false, 14);
        } else {
            noAction = null;
            trackAction = null;
        }
        // Cancel is offered only for scheduled transactions that report themselves cancellable;
        // otherwise it stays null.
        ResourceText cancelAction = scheduled && ((SessionRecordBase) transaction).isCancellable()
                ? TextFactory.resource(R.string.transaction_details_scheduled_cancel_my_transfer, null, null, false, 14) : noAction;
        // Actions are passed with cancel first and track second; either may be null.
        ActionSet actions = new ActionSet(cancelAction, trackAction);
        return new SourceListenerPair(content, actions);
    }
}
