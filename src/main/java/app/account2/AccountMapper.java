/*
 * Converts account payloads into the app's account models: a SavingsAccountDto becomes a
 * TrackItem, a CardAccountDto becomes an Event2, and any other payload ends in y_2(12). Both
 * branches turn decimal balances into whole cents through BigDecimal. Both translate the DTO
 * status through a StatusMapping whose map must hold that status, or an IllegalArgumentException
 * is thrown. The savings branch uses the mapper's own statusMapper, while the card branch takes
 * its status map, pay-due data and balance policies from the AccountRepository held in resolver. A
 * savings CD maturity date is parsed with a time zone and the Locale from localeProvider.
 */
package app.account2;

import androidx.fragment.app.y_2;

import app.model5.ClientRegistry;
import app.model5.EventBase;
import app.model5.Event2;
import app.model5.TrackItem;

import app.text3.CollectionHelper;

import app.collections.ColorScheme;

import com.selvenia.poc.domain.accounts.data.source.dto.AccountPerson;
import com.selvenia.poc.domain.accounts.data.source.dto.AccountStatusDto;
import com.selvenia.poc.domain.accounts.data.source.dto.CardAccountDto;
import com.selvenia.poc.domain.accounts.data.source.dto.SavingsAccountDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.MessageDecoder;
import app.reflect2.ParameterNameDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.dispatch6.StatusMapping;

import app.enrolment.Payload;

import app.account3.AccountRepository;
import app.account3.AccountStatusSource;

import app.keyvalue.ConfirmTransferDataHolder;
import keyvalue.StringPair;

import app.function.a_2;

import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;

import accounts.DefaultLocaleSupplier;

import app.util3.Objects2;

public final class AccountMapper implements AccountDtoMapper {
    /**
     * Typed as AccountStatusSource but assigned the AccountRepository given to the constructor;
     * toAccount casts it back to AccountRepository for the card branch.
     */
    public final AccountStatusSource resolver;
    public final StatusMapping statusMapper;
    /**
     * Holds the DateFormatter given to the constructor; the savings branch casts it back to
     * DateFormatter to call parseWithZone.
     */
    public final DateParsing dateFormatter;
    /**
     * Set to DefaultLocaleSupplier.instance; its invoke result is cast to Locale when a CD
     * maturity date is parsed.
     */
    public final a_2 localeProvider;

    public AccountMapper(
            AccountRepository accountRepository,
            StatusMapping statusMapper,
            DateFormatter dateFormatter) {
        DefaultLocaleSupplier localeSupplier = DefaultLocaleSupplier.instance;
        this.resolver = accountRepository;
        this.statusMapper = statusMapper;
        this.dateFormatter = dateFormatter;
        this.localeProvider = localeSupplier;
    }

    /**
     * Converts a money amount to whole cents. BigDecimal.valueOf uses the double's shortest
     * decimal text, so 0.29 times 100 gives 29.00 and longValue yields 29, where plain double math
     * (0.29 * 100 = 28.999999999999996) would truncate to 28. longValue drops any remaining
     * fraction toward zero: -1.239 gives -123.900 and then -123.
     */
    public static long toCents(double d) {
        BigDecimal bigDecimalValueOf = BigDecimal.valueOf(d);
        // key and key1 mix fresh seeds bitwise with fixed constants; the loop below uses them to
        // build str, the message passed to the two null checks.
        int seed = MersenneRandom.nextInt();
        short key = (short) (~-17163 & seed | ~seed & ~0x430a);
        int seed1 = MersenneRandom.nextInt();
        short key1 = (short) ((seed1 | 0xffff9e82) & (~seed1 | ~-24958));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            iArr[i] = codec.transform(key + i + codec.measure(ch) - key1);
            // Adds one to i, since (i & 1) + (i | 1) equals i + 1; for i = 2 that is 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        Objects2.requireNonNull(bigDecimalValueOf, str);
        BigDecimal hundred = BigDecimal.valueOf(100L);
        Objects2.requireNonNull(hundred, str);
        BigDecimal scaled = bigDecimalValueOf.multiply(hundred);
        // A second message, for the null check on the product, is built the same way with its own
        // keys and ShortTable entries.
        int seed2 = SeedSourceF.nextInt();
        short key2 = (short) (~-28035 & seed2 | ~seed2 & ~0x6d82);
        int seed3 = SeedSourceF.nextInt();
        short key3 = (short) (~-18907 & seed3 | ~seed3 & ~0x49da);
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            int measure = codec2.measure(ch2);
            short tableEntry = ShortTable.table[i2 % ShortTable.table.length];
            // The carry loop below adds i2 * key3 to 2 * key2 without the + operator, repeating
            // XOR for the sum and shifted AND for the carry until no carry is left.
            int sum = key2 + key2;
            int carry = i2 * key3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // This is mixed = sum XOR tableEntry, and the next line adds it to measure, since (a &
            // b) + (a | b) equals a + b.
            int mixed = ~sum & tableEntry | ~tableEntry & sum;
            iArr2[i2] = codec2.transform((mixed & measure) + (mixed | measure));
            int step = 1;
            // Increments i2 by one through the same XOR and carry steps.
            while (step != 0) {
                int next = i2 ^ step;
                step = (i2 & step) << 1;
                i2 = next;
            }
        }
        Objects2.requireNonNull(scaled, new String(iArr2, 0, i2));
        return scaled.longValue();
    }

    /**
     * Dispatches on the runtime type of payload; the savings test comes first, so a
     * SavingsAccountDto never reaches the card checks.
     */
    public final EventBase toAccount(Payload payload) {
        boolean z = payload instanceof SavingsAccountDto;
        int seed = SlotStore.getIntHashSeed();
        // errorMessage and paramName are built once here, so both branches use the same exception
        // text and the same parameter name for the status checks.
        String errorMessage = MessageDecoder.decode("", (short) (~-2320 & seed | ~seed & ~0x90f));
        int seed1 = SeedSourceF.nextInt();
        int seed2 = SeedSourceF.nextInt();
        String paramName = ByteCodec.decodeString("", (short) (~-14430 & seed1 | ~seed1 & ~0x385d),
                (short) (~-15825 & seed2 | ~seed2 & ~0x3dd0));
        Long maturityDate = null;
        List personList = null;
        if (z) {
            SavingsAccountDto savingsAccount = (SavingsAccountDto) payload;
            String id = savingsAccount.getId();
            String formattedAccountName = savingsAccount.getFormattedAccountName();
            long cents = toCents(savingsAccount.getAvailableBalance());
            long cents2 = toCents(savingsAccount.getCurrentBalance());
            String currencyCode = savingsAccount.getCurrencyCode();
            String accountType = savingsAccount.getAccountType();
            String productType = savingsAccount.getProductType();
            AccountStatusDto status = savingsAccount.getStatus();
            StatusMapping statusMapping = this.statusMapper;
            // getClass() on a null statusMapper throws NullPointerException before the map lookup.
            statusMapping.getClass();
            Objects2.requireNonNullParameter(status, paramName);
            Object obj = statusMapping.map.get(status);
            // A status with no entry in the map is rejected rather than mapped to a default.
            if (obj == null) {
                throw new IllegalArgumentException(errorMessage.toString());
            }
            ClientRegistry accountStatus = (ClientRegistry) obj;
            boolean fundingEligibilityFlag = savingsAccount.getFundingEligibilityFlag();
            String accountLastFour = savingsAccount.getAccountLastFour();
            // maturityDate stays null unless the DTO carries a CD maturity date, and that null is
            // passed to TrackItem as is.
            if (savingsAccount.getCdMaturityDate() != null) {
                String cdMaturityDate = savingsAccount.getCdMaturityDate();
                int seed3 = MersenneRandom.nextInt();
                short key = (short) ((seed3 | 0xffff9cb6) & (~seed3 | ~-25418));
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int measure = codec.measure(ch);
                    // offset starts at 3 * key, because (key & key) + (key | key) is key + key;
                    // the loop below then adds i to it.
                    int offset = (key & key) + (key | key) + key;
                    int carry = i;
                    while (carry != 0) {
                        int partial = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = partial;
                    }
                    iArr[i] = codec.transform(measure - offset);
                    i = (i & 1) + (i | 1);
                }
                // The time zone ID comes from the characters produced by the loop above;
                // TimeZone.getTimeZone returns GMT for an ID it does not recognise rather than
                // failing.
                TimeZone timeZone = TimeZone.getTimeZone(new String(iArr, 0, i));
                int seed4 = RandomSource2.nextInt();
                short key2 = (short) ((seed4 | 0xffffd373) & (~seed4 | ~-11405));
                int[] iArr2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int ch2 = cursor2.nextChar();
                    CharCodec codec2 = CharCodec.forCode(ch2);
                    iArr2[i2] = codec2.transform(codec2.measure(ch2) - (key2 ^ i2));
                    i2++;
                }
                Objects2.requireNonNull(timeZone, new String(iArr2, 0, i2));
                // The Locale is fetched on each parse, so a change in what localeProvider returns
                // applies to the next account.
                Locale locale = (Locale) localeProvider.invoke();
                maturityDate = ((DateFormatter) this.dateFormatter).parseWithZone(cdMaturityDate, timeZone, locale);
            }
            long interestCents = toCents(savingsAccount.getInterestYearToDate());
            // TrackItem takes productType before accountType and available balance before current
            // balance, both in cents, which differs from the order the DTO is read in.
            return new TrackItem(id, productType, accountType, formattedAccountName, cents, cents2, currencyCode,
                    accountStatus, fundingEligibilityFlag, accountLastFour, maturityDate, interestCents);
        }
        if (!(payload instanceof CardAccountDto)) {
            throw new y_2(12);
        }
        CardAccountDto cardAccount = (CardAccountDto) payload;
        // resolver holds the constructor's AccountRepository, so this cast holds for instances
        // built by that constructor.
        AccountRepository accountRepository = (AccountRepository) this.resolver;
        accountRepository.getClass();
        Objects2.requireNonNullParameter(cardAccount,
                ParameterNameDecoder.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb4c8)));
        // settings maps the card to its pay-due data, which may be null and is passed to Event2
        // either way.
        ConfirmTransferDataHolder payDueData = (ConfirmTransferDataHolder) accountRepository.settings.invoke(cardAccount);
        // The balance is the available balance when fallbackPolicy accepts the card. Otherwise
        // remaining past due is used only if pay-due data exists and primaryPolicy accepts it, and
        // the available balance in any other case. For example, fallbackPolicy false, payDueData
        // present and primaryPolicy true gives toCents(getRemainingPastDue()).
        long cents3 = ((Boolean) accountRepository.fallbackPolicy.invoke(cardAccount)).booleanValue()
                ? AccountRepository.toCents(cardAccount.getAvailableBalance())
                : payDueData != null && ((Boolean) accountRepository.primaryPolicy.invoke(payDueData)).booleanValue()
                ? AccountRepository.toCents(cardAccount.getRemainingPastDue())
                : AccountRepository.toCents(cardAccount.getAvailableBalance());
        String id2 = cardAccount.getId();
        String accountName = cardAccount.getAccountName();
        String currencyCode2 = cardAccount.getCurrencyCode();
        String accountType2 = cardAccount.getAccountType();
        String productType2 = cardAccount.getProductType();
        AccountStatusDto status2 = cardAccount.getStatus();
        // Unlike the savings branch, the card status is mapped through the repository's store, not
        // this mapper's statusMapper.
        StatusMapping statusMapping2 = accountRepository.store;
        statusMapping2.getClass();
        Objects2.requireNonNullParameter(status2, paramName);
        Object obj2 = statusMapping2.map.get(status2);
        if (obj2 == null) {
            throw new IllegalArgumentException(errorMessage.toString());
        }
        ClientRegistry accountStatus2 = (ClientRegistry) obj2;
        String accountLastFour2 = cardAccount.getAccountLastFour();
        String accountId = cardAccount.getAccountId();
        List<AccountPerson> persons = cardAccount.getPersons();
        // Each person becomes a StringPair of person ID and ownership type, in list order, with
        // duplicates kept.
        if (persons != null) {
            Iterable<AccountPerson> creditCardPersons = persons;
            ArrayList arrayList = new ArrayList<>(CollectionHelper.sizeOrDefault(creditCardPersons, 10));
            personList = arrayList;
            for (AccountPerson accountPerson : creditCardPersons) {
                arrayList.add(new StringPair(accountPerson.getPersonId(), accountPerson.getOwnershipType()));
            }
        }
        // A null persons list yields ColorScheme.empty instead of null.
        List owners = personList == null ? ColorScheme.empty : personList;
        return new Event2(id2, productType2, accountType2, accountName, cents3, currencyCode2, accountStatus2,
                accountLastFour2, payDueData, accountId, owners);
    }
}
