/*
 * Hands out lazily built DAO objects for one database, and clears, observes and opens its
 * underlying store. Each DAO accessor reads a volatile cache field and, only on a miss, locks the
 * database instance, checks again and builds the matching Impl with this database. clearAllTables
 * runs a fixed list of statements inside one transaction. Depending on API level, one statement
 * runs outside or inside that transaction, and cleanup steps run in a finally block.
 * createInvalidationTracker builds two view-to-table-set entries and a sixty-slot table array, and
 * createOpenHelper wires a delegate and two values into a helper made by the configuration's
 * factory. Every string the class passes to the database, tracker or helper is rebuilt at run
 * time, either by a helper decoder or by key-driven arithmetic on each code point.
 */
package com.selvenia.android.internal.database;

import android.os.Build;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import common.AccountIdTypeDao;
import common.AccountIdTypeDaoImpl;
import common.AccountNumbersDao;
import common.AccountNumbersDaoImpl;
import common.AccountStateDao;
import common.AccountStateDaoImpl;
import common.AmountStringDecoder;
import common.ArgStringDecoder;
import common.CategoryDao;
import common.CategoryDaoImpl;
import common.CodePointCodec;
import common.CodePointIterator;
import common.CreditAccountCardDao;
import common.CreditAccountCardDaoImpl;
import common.CreditAccountCardShippingEventDao;
import common.CreditAccountCardShippingEventDaoImpl;
import common.CreditAccountDao;
import common.CreditAccountDaoImpl;
import common.CreditTransactionDao;
import common.CreditTransactionDaoImpl;
import common.CreditTransactionScheduledDao;
import common.CreditTransactionScheduledDaoImpl;
import common.DatabaseConfig;
import common.DefaultStringDecoder;
import common.DepositAccountDao;
import common.DepositAccountDaoImpl;
import common.DepositAccountOwnerDao;
import common.DepositAccountOwnerDaoImpl;
import common.DepositCardDao;
import common.DepositCardDaoImpl;
import common.DepositCardFulfillmentHistoryDao;
import common.DepositCardFulfillmentHistoryDaoImpl;
import common.DepositCardIssuanceAllowedDao;
import common.DepositCardIssuanceAllowedDaoImpl;
import common.DepositTransactionsDao;
import common.DepositTransactionsDaoImpl;
import common.DepositsTransactionPostedDao;
import common.DepositsTransactionPostedDaoImpl;
import common.DepositsTransactionScheduledDao;
import common.DepositsTransactionScheduledDaoImpl;
import common.EventNameDecoder;
import common.ExpensesDao;
import common.ExpensesDaoImpl;
import common.ExternalAccountDao;
import common.ExternalAccountDaoImpl;
import common.IncomeDao;
import common.IncomeDaoImpl;
import common.InvalidationTracker;
import common.InvestAccountDao;
import common.InvestAccountDaoImpl;
import common.InvestAccountDetailsDao;
import common.InvestAccountDetailsDaoImpl;
import common.InvestAlertDao;
import common.InvestAlertDaoImpl;
import common.InvestExternalAccountsDao;
import common.InvestExternalAccountsDaoImpl;
import common.InvestPerformanceDao;
import common.InvestPerformanceDaoImpl;
import common.InvestPortfolioCertificateDao;
import common.InvestPortfolioCertificateDaoImpl;
import common.InvestPortfolioDao;
import common.InvestPortfolioDaoImpl;
import common.InvestTransactionPostedDao;
import common.InvestTransactionPostedDaoImpl;
import common.InvestTransactionScheduledDao;
import common.InvestTransactionScheduledDaoImpl;
import common.InvestTransactionsDao;
import common.InvestTransactionsDaoImpl;
import common.JazzCreditAlertDao;
import common.JazzCreditAlertDaoImpl;
import common.KeyBank;
import common.KeyProviderA;
import common.KeyProviderB;
import common.KeyProviderC;
import common.KeyProviderD;
import common.KeyProviderE;
import common.KeySource;
import common.KeySupplier;
import common.KeyTable;
import common.LendingTransactionPostedDao;
import common.LendingTransactionPostedDaoImpl;
import common.LendingTransactionScheduledDao;
import common.LendingTransactionScheduledDaoImpl;
import common.LiteralStringDecoder;
import common.LoanAccountDao;
import common.LoanAccountDaoImpl;
import common.LoanApplicationDao;
import common.LoanApplicationDaoImpl;
import common.LoanExternalAccountsDao;
import common.LoanExternalAccountsDaoImpl;
import common.LocAccountDao;
import common.LocAccountDaoImpl;
import common.OpenHelper;
import common.OpenHelperBuilder;
import common.OpenHelperConfig;
import common.OpenHelperDelegate;
import common.PaymentRewardTrackerDao;
import common.PaymentRewardTrackerDaoImpl;
import common.PfmAccountDao;
import common.PfmAccountDaoImpl;
import common.PfmHoldingTransactionDaoV2;
import common.PfmHoldingTransactionDaoV2Impl;
import common.PfmHoldingsDao;
import common.PfmHoldingsDaoImpl;
import common.PfmTransactionDao;
import common.PfmTransactionDaoImpl;
import common.PfmTransactionDaoV2;
import common.PfmTransactionDaoV2Impl;
import common.PlaidCredentialDao;
import common.PlaidCredentialDaoImpl;
import common.PostedPaymentDao;
import common.PostedPaymentDaoImpl;
import common.PostedTransactionDao;
import common.PostedTransactionDaoImpl;
import common.ProfileDao;
import common.ProfileDaoImpl;
import common.ReferralBenefitDao;
import common.ReferralBenefitDaoImpl;
import common.ReferralCodeDao;
import common.ReferralCodeDaoImpl;
import common.SavingApplicationDao;
import common.SavingApplicationDaoImpl;
import common.SavingsTransactionPostedDao;
import common.SavingsTransactionPostedDaoImpl;
import common.SavingsTransactionScheduledDao;
import common.SavingsTransactionScheduledDaoImpl;
import common.ScheduledPaymentDao;
import common.ScheduledPaymentDaoImpl;
import common.ScheduledTransactionDao;
import common.ScheduledTransactionDaoImpl;
import common.SecondaryStringDecoder;
import common.ServiceErrorDao;
import common.ServiceErrorDaoImpl;
import common.SupportDatabase;
import common.TransactionEntityV2Dao;
import common.TransactionEntityV2DaoImpl;
import common.TransactionsDao;
import common.TransactionsDaoImpl;
import common.UserAccountAlertsDao;
import common.UserAccountAlertsDaoImpl;

public final class InternalDatabase_Impl extends InternalDatabase {
    /**
     * Cache for accountIDTypeDao(). It stays null until that accessor's first call and is then set
     * once under the instance lock.
     */
    public volatile AccountIdTypeDao _accountIDTypeDao;

    /**
     * Cache for accountStateDao(). It is null until first use and afterwards holds the one
     * AccountStateDaoImpl made for this database.
     */
    public volatile AccountStateDao _accountStateDao;

    /**
     * Cache for categoryDao(). It is written only inside the synchronized block of that accessor.
     */
    public volatile CategoryDao _categoryDao;

    /**
     * Cache filled by marcusDepositTransactionsDao(), not by an accessor sharing this field's
     * name. It holds a DepositTransactionsDaoImpl.
     */
    public volatile DepositTransactionsDao _checkingTransactionsDao;

    /**
     * Cache for creditAccountCardDao(). Being volatile, it lets the unlocked read see a fully
     * built object once it is non-null.
     */
    public volatile CreditAccountCardDao _creditAccountCardDao;

    /**
     * Cache for creditAccountCardShippingEventDao(). It is null until that accessor first runs.
     */
    public volatile CreditAccountCardShippingEventDao _creditAccountCardShippingEventDao;

    /**
     * Cache for creditAccountDao(). It is set once and returned on every later call.
     */
    public volatile CreditAccountDao _creditAccountDao;

    /**
     * Cache for creditTransactionDao(). It is written under the instance lock.
     */
    public volatile CreditTransactionDao _creditTransactionDao;

    /**
     * Cache for creditTransactionScheduledDao(). It is null until first requested.
     */
    public volatile CreditTransactionScheduledDao _creditTransactionScheduledDao;

    /**
     * Cache for depositAccountDao(). It holds a DepositAccountDaoImpl bound to this database.
     */
    public volatile DepositAccountDao _depositAccountDao;

    /**
     * Cache for depositAccountOwnerDao(). It is filled on first call and reused after that.
     */
    public volatile DepositAccountOwnerDao _depositAccountOwnerDao;

    /**
     * Cache for depositCardDao(). Volatile, so the accessor's fast path needs no lock.
     */
    public volatile DepositCardDao _depositCardDao;

    /**
     * Cache for depositCardFulfillmentHistoryDao(). It is null until first use.
     */
    public volatile DepositCardFulfillmentHistoryDao _depositCardFulfillmentHistoryDao;

    /**
     * Cache for depositCardIssuanceAllowedDao(). It is set once under the instance lock.
     */
    public volatile DepositCardIssuanceAllowedDao _depositCardIssuanceAllowedDao;

    /**
     * Cache for depositsTransactionPostedDao(). It holds the single
     * DepositsTransactionPostedDaoImpl.
     */
    public volatile DepositsTransactionPostedDao _depositsTransactionPostedDao;

    /**
     * Cache for depositsTransactionScheduledDao(). It is filled lazily.
     */
    public volatile DepositsTransactionScheduledDao _depositsTransactionScheduledDao;

    /**
     * Cache for expensesDao(). It is null until that accessor's first call.
     */
    public volatile ExpensesDao _expensesDao;

    /**
     * Cache for externalAccountDao(). It is written only inside its accessor's lock.
     */
    public volatile ExternalAccountDao _externalAccountDao;

    /**
     * Cache for incomeDao(). It is set once and then read without locking.
     */
    public volatile IncomeDao _incomeDao;

    /**
     * Cache filled by marcusInvestAccountDao(). It holds an InvestAccountDaoImpl.
     */
    public volatile InvestAccountDao _investAccountDao;

    /**
     * Cache filled by marcusInvestAccountDetailsDao(). It is null until first requested.
     */
    public volatile InvestAccountDetailsDao _investAccountDetailsDao;

    /**
     * Cache filled by marcusInvestAlertDao(). It is created under the instance lock.
     */
    public volatile InvestAlertDao _investAlertDao;

    /**
     * Cache filled by marcusInvestExternalAccountsDao(). Note the singular field name against the
     * plural type and accessor.
     */
    public volatile InvestExternalAccountsDao _investExternalAccountDao;

    /**
     * Cache filled by marcusInvestPerformanceDao(). It is set once.
     */
    public volatile InvestPerformanceDao _investPerformanceDao;

    /**
     * Cache filled by marcusInvestPortfolioCertificateDao(). It is null until first use.
     */
    public volatile InvestPortfolioCertificateDao _investPortfolioCertificateDao;

    /**
     * Cache filled by marcusInvestPortfolioDao(). It holds an InvestPortfolioDaoImpl.
     */
    public volatile InvestPortfolioDao _investPortfolioDao;

    /**
     * Cache for investTransactionPostedDao(). It is lazily created.
     */
    public volatile InvestTransactionPostedDao _investTransactionPostedDao;

    /**
     * Cache for investTransactionScheduledDao(). It is written under the instance lock.
     */
    public volatile InvestTransactionScheduledDao _investTransactionScheduledDao;

    /**
     * Cache filled by marcusInvestTransactionsDao(). It holds an InvestTransactionsDaoImpl.
     */
    public volatile InvestTransactionsDao _investTransactionsDao;

    /**
     * Cache for jazzCreditAlertDao(). It is null until first call.
     */
    public volatile JazzCreditAlertDao _jazzCreditAlertDao;

    /**
     * Cache for lendingTransactionPostedDao(). It is set once, then returned without locking.
     */
    public volatile LendingTransactionPostedDao _lendingTransactionPostedDao;

    /**
     * Cache for lendingTransactionScheduledDao(). It is filled on first request.
     */
    public volatile LendingTransactionScheduledDao _lendingTransactionScheduledDao;

    /**
     * Cache filled by loanAccountsDao(), whose name is plural while this field's is not.
     */
    public volatile LoanAccountDao _loanAccountDao;

    /**
     * Cache for loanApplicationDao(). It holds a LoanApplicationDaoImpl.
     */
    public volatile LoanApplicationDao _loanApplicationDao;

    /**
     * Cache for loanExternalAccountsDao(). It is null until first use.
     */
    public volatile LoanExternalAccountsDao _loanExternalAccountsDao;

    /**
     * Cache for locAccountDao(). It is written once under the instance lock.
     */
    public volatile LocAccountDao _locAccountDao;

    /**
     * Cache filled by marcusAccountNumbersDao(). It holds an AccountNumbersDaoImpl despite the
     * field's name.
     */
    public volatile AccountNumbersDao _marcusAccountDao;

    /**
     * Cache for paymentRewardTrackerDao(). It is lazily created.
     */
    public volatile PaymentRewardTrackerDao _paymentRewardTrackerDao;

    /**
     * Cache for pfmAccountDao(). It is null until that accessor first runs.
     */
    public volatile PfmAccountDao _pfmAccountDao;

    /**
     * Cache for pfmHoldingTransactionDaoV2(). It holds a PfmHoldingTransactionDaoV2Impl.
     */
    public volatile PfmHoldingTransactionDaoV2 _pfmHoldingTransactionDaoV2;

    /**
     * Cache for pfmHoldingsDao(). It is set once.
     */
    public volatile PfmHoldingsDao _pfmHoldingsDao;

    /**
     * Cache for pfmTransactionDao(). This is separate from the V2 cache below; the two accessors
     * build different Impl classes.
     */
    public volatile PfmTransactionDao _pfmTransactionDao;

    /**
     * Cache for pfmTransactionDaoV2(). It is independent of _pfmTransactionDao.
     */
    public volatile PfmTransactionDaoV2 _pfmTransactionDaoV2;

    /**
     * Cache filled by plaidCredentialsDao(), whose name is plural while this field's is singular.
     */
    public volatile PlaidCredentialDao _plaidCredentialDao;

    /**
     * Cache for postedPaymentDao(). It is null until first call.
     */
    public volatile PostedPaymentDao _postedPaymentDao;

    /**
     * Cache for postedTransactionDao(). It is written under the instance lock.
     */
    public volatile PostedTransactionDao _postedTransactionDao;

    /**
     * Cache for profileDao(). It holds a ProfileDaoImpl bound to this database.
     */
    public volatile ProfileDao _profileDao;

    /**
     * Cache for referralBenefitDao(). It is filled lazily.
     */
    public volatile ReferralBenefitDao _referralBenefitDao;

    /**
     * Cache for referralCodeDao(). It is set once and reused.
     */
    public volatile ReferralCodeDao _referralCodeDao;

    /**
     * Cache for savingApplicationDao(). It is null until first use.
     */
    public volatile SavingApplicationDao _savingApplicationDao;

    /**
     * Cache for savingsTransactionPostedDao(). It is created on first call.
     */
    public volatile SavingsTransactionPostedDao _savingsTransactionPostedDao;

    /**
     * Cache for savingsTransactionScheduledDao(). It is written under the instance lock.
     */
    public volatile SavingsTransactionScheduledDao _savingsTransactionScheduledDao;

    /**
     * Cache for scheduledPaymentDao(). It holds a ScheduledPaymentDaoImpl.
     */
    public volatile ScheduledPaymentDao _scheduledPaymentDao;

    /**
     * Cache for scheduledTransactionDao(). It is lazily created.
     */
    public volatile ScheduledTransactionDao _scheduledTransactionDao;

    /**
     * Cache for serviceErrorDao(). It is null until first requested.
     */
    public volatile ServiceErrorDao _serviceErrorDao;

    /**
     * Cache filled by transactionEntityV2Dao(). It holds a TransactionEntityV2DaoImpl.
     */
    public volatile TransactionEntityV2Dao _transactionV2Dao;

    /**
     * Cache for transactionsDao(). It is set once and then read without locking.
     */
    public volatile TransactionsDao _transactionsDao;

    /**
     * Cache for userAccountAlertsDao(), the last of the DAO caches. It follows the same lazy
     * pattern.
     */
    public volatile UserAccountAlertsDao _userAccountAlertsDao;

    /**
     * Returns the single AccountIdTypeDaoImpl for this database, building it on first use. The
     * other DAO accessors below follow the same steps, so what is explained here applies to them
     * as well.
     */
    @Override
    public AccountIdTypeDao accountIDTypeDao() {
        // Fast path: once the field is set, later calls return it without synchronizing. Because
        // the field is volatile, a thread that sees the reference also sees the finished object.
        if (_accountIDTypeDao != null) {
            return _accountIDTypeDao;
        } else {
            // Locks on the database object itself. Every DAO accessor here uses this same monitor,
            // so first-time creation of different DAOs is serialized against one another.
            synchronized(this) {
                // Checked again under the lock because another thread may have stored a DAO
                // between the unlocked read and getting the monitor. Without this check, two
                // instances could be built and one of them lost.
                if (_accountIDTypeDao == null) {
                    // The Impl receives this database. If its constructor throws, the field stays
                    // null and the next call tries again.
                    _accountIDTypeDao = new AccountIdTypeDaoImpl(this);
                }
                // Returned while still holding the lock, so the caller gets whatever this thread
                // or an earlier winner stored.
                return _accountIDTypeDao;
            }
        }
    }

    /**
     * Lazily creates AccountStateDaoImpl and caches it in _accountStateDao. It uses the unlocked
     * read then locked re-check; repeated calls return the same instance.
     */
    @Override
    public AccountStateDao accountStateDao() {
        if (_accountStateDao != null) {
            return _accountStateDao;
        } else {
            synchronized(this) {
                if (_accountStateDao == null) {
                    _accountStateDao = new AccountStateDaoImpl(this);
                }
                return _accountStateDao;
            }
        }
    }

    /**
     * The first caller builds CategoryDaoImpl under the instance lock; later callers get the
     * cached _categoryDao without locking.
     */
    @Override
    public CategoryDao categoryDao() {
        if (_categoryDao != null) {
            return _categoryDao;
        } else {
            synchronized(this) {
                if (_categoryDao == null) {
                    _categoryDao = new CategoryDaoImpl(this);
                }
                return _categoryDao;
            }
        }
    }

    /**
     * Runs a fixed list of statements on the writable connection inside one transaction. Three
     * strings that the finally block needs are decoded before the try. The statements in the try
     * run in source order; an exception from any of them skips setTransactionSuccessful. The
     * finally block still ends the transaction and runs its cleanup steps before the exception
     * leaves the method.
     */
    @Override
    public void clearAllTables() {
        // Runs first, before the connection is fetched or any statement executes.
        super.assertNotMainThread();
        // One writable connection serves every statement in the method, including the cleanup in
        // the finally block. So the inTransaction check there inspects the same connection the
        // transaction was opened on.
        final SupportDatabase _db = super.getOpenHelper().getWritableDatabase();
        // True on API 21 (LOLLIPOP) and above. The flag chooses between two paths: on older
        // devices one statement runs before beginTransaction and a partner runs after
        // endTransaction; on newer devices a different statement runs as the first step inside the
        // transaction.
        final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        // Statements are stored encoded and decoded code point by code point before use.
        short seed;
        // seed and shift are scratch values shared by all the decode blocks below. Each block sets
        // seed, and also shift where its formula reads shift, so no block depends on a value left
        // by the block before it.
        short shift;
        // chars gets one output value per loop step, written at index length. It is sized by the
        // UTF-16 length of the source text, which is never smaller than that text's code point
        // count.
        int[] chars;
        CodePointIterator iterator;
        // length is both the write index into chars and the position term in the formulas. After
        // the loop it is the count passed to new String(chars, 0, length), which ignores any
        // unused tail of the array.
        int length;
        // Decoded before the try so the finally block has it ready; it runs last, and only when
        // the connection reports no open transaction. The key is the provider key XORed with a
        // constant, cast to short. The cast keeps the low 16 bits as a signed value, so 0x1ffff
        // would become -1.
        final String _idleStatement = DefaultStringDecoder.decodeA("", (short) (KeyProviderA.key() ^ 0xffff883f));
        // Key pair for the statement used after endTransaction. Each output is the table entry at
        // length modulo the table size, XORed with (2*seed + length*shift), plus the input value.
        // Example: seed 3, shift 2, position 1 and table entry 8 give 8 ^ 8 = 0, so the value
        // passes through unchanged.
        seed = (short) (KeySource.key() ^ 0xffffccda);
        shift = (short) (KeySource.key() ^ 0xffffc56b);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        // Each code point picks its own codec, which maps it to a working value and back. The
        // offset arithmetic is done on that value, not on the raw code point.
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // KeyTable.keys is read again on each step and indexed modulo its length, so positions
            // past the end wrap around: with 4 entries, position 5 uses entry 1.
            short[] table = KeyTable.keys;
            chars[length] = codec.fromValue((table[length % table.length] ^ (seed + seed + length * shift)) + value);
            length++;
        }
        // Used only in the finally block, after endTransaction, on devices below API 21.
        final String _afterEndStatement = new String(chars, 0, length);
        // Key pair for the query run in the finally block. Each value becomes value - (seed +
        // length) - shift; with seed 10, shift 4 at position 2, a value of 100 becomes 84. seed
        // and shift are promoted to int before the sums, so results can leave the 16-bit range
        // without wrapping.
        seed = (short) (KeyProviderC.key() ^ 0xfffff790);
        shift = (short) (KeyProviderC.key() ^ 0xffff9804);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            chars[length] = codec.fromValue(value - (seed + length) - shift);
            length++;
        }
        // Needed on every device; it is queried in the finally block whether or not the body
        // succeeded.
        final String _closingQuery = new String(chars, 0, length);
        // The finally block below runs its cleanup even when a statement in the body throws.
        try {
            // On devices below API 21 this statement runs before the transaction opens, because it
            // sits ahead of beginTransaction. Its partner, _afterEndStatement, runs after
            // endTransaction.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL(LiteralStringDecoder.decodeA("", (short) (KeyProviderA.key() ^ 0xfffff5d0), (short) (KeyProviderA.key() ^ 0xffffd613)));
            }
            // Opens the transaction that holds every statement up to setTransactionSuccessful.
            // endTransaction in the finally block closes it.
            super.beginTransaction();
            // The API 21+ counterpart of the earlier statement, run as the first step inside the
            // transaction. Both of its keys come from KeyBank.key() XORed with different
            // constants.
            if (_supportsDeferForeignKeys) {
                _db.execSQL(ArgStringDecoder.decodeA("", (short) (KeyBank.key() ^ 0xffffc8e7), (short) (KeyBank.key() ^ 0xffffd8ae)));
            }
            // From here each block rebuilds one statement and executes it at once, in source
            // order; a failure in any of them stops the rest. Here each value becomes seed +
            // length + value - shift; with seed 6, shift 1 at position 2, 50 becomes 57.
            seed = (short) (KeyBank.key() ^ 0xffffd1a5);
            shift = (short) (KeyBank.key() ^ 0xfffff03d);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(seed + length + value - shift);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Single-key form: the position is added to seed before XOR with the wrapped table
            // entry, and the result is subtracted from the value.
            seed = (short) (KeyProviderE.key() ^ 0x7b63);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.keys;
                chars[length] = codec.fromValue(value - (table[length % table.length] ^ (seed + length)));
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Here 2*seed + length is added to the value; seed 7 at position 3 adds 17.
            seed = (short) (KeySource.key() ^ 0xffffce6c);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(seed + seed + length + value);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Helper decoders take the text plus one or two short keys and return the statement
            // directly. They are mixed in with the inline loops, and the statements run exactly in
            // the order of these lines.
            _db.execSQL(DefaultStringDecoder.decodeB("", (short) (KeyProviderE.key() ^ 0x4b32)));
            _db.execSQL(DefaultStringDecoder.decodeC("", (short) (KeySupplier.key() ^ 0xffffbb7c)));
            _db.execSQL(EventNameDecoder.decodeA("", (short) (KeyProviderE.key() ^ 0x67b8)));
            _db.execSQL(EventNameDecoder.decodeB("", (short) (KeyProviderD.key() ^ 0x7b4c)));
            // Subtractive form value - (2*seed + length): with seed 5 at position 0, a value of 20
            // becomes 10, and at position 1 it becomes 9.
            seed = (short) (KeyProviderB.key() ^ 0xfffffecc);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(value - (seed + seed + length));
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Two helper calls in a row, each with a single key derived from a different provider.
            _db.execSQL(SecondaryStringDecoder.decodeA("", (short) (KeySource.key() ^ 0xffff9780)));
            _db.execSQL(ArgStringDecoder.decodeC("", (short) (KeyProviderD.key() ^ 0x2d51)));
            // value - (seed + length) + shift. shift is added back here, unlike the earlier block
            // where it is subtracted.
            seed = (short) (KeyProviderC.key() ^ 0xffffa194);
            shift = (short) (KeyProviderC.key() ^ 0xffffa4d4);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(value - (seed + length) + shift);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // The offset is (length*shift) XOR seed, added to the value. At position 0 it is seed
            // alone; with shift 3 and seed 5, position 2 gives 6 ^ 5 = 3.
            seed = (short) (KeyProviderE.key() ^ 0x3699);
            shift = (short) (KeyProviderE.key() ^ 0x519);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(((length * shift) ^ seed) + value);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // AmountStringDecoder takes two keys here, both from KeySupplier.key() with different
            // constants.
            _db.execSQL(AmountStringDecoder.decodeB("", (short) (KeySupplier.key() ^ 0xffffabd0), (short) (KeySupplier.key() ^ 0xfffff70d)));
            // value - (seed XOR length): with seed 12 the offset is 12 at position 0, 13 at
            // position 1, 14 at position 2 and 8 at position 4.
            seed = (short) (KeyProviderD.key() ^ 0x440);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(value - (seed ^ length));
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Same additive table form as the statement decoded before the try, but with its own
            // key pair from KeySource.
            seed = (short) (KeySource.key() ^ 0xffffd685);
            shift = (short) (KeySource.key() ^ 0xffff8474);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.keys;
                chars[length] = codec.fromValue((table[length % table.length] ^ (seed + seed + length * shift)) + value);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Same subtractive pair form as the query decoded before the try, keyed from KeyBank
            // instead.
            seed = (short) (KeyBank.key() ^ 0xffffefc2);
            shift = (short) (KeyBank.key() ^ 0xffffe04e);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(value - (seed + length) - shift);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Two helper decoders run back to back, each keyed twice from KeySource.key().
            _db.execSQL(LiteralStringDecoder.decodeA("", (short) (KeySource.key() ^ 0xffffaeb8), (short) (KeySource.key() ^ 0xffff92c8)));
            _db.execSQL(ArgStringDecoder.decodeA("", (short) (KeySource.key() ^ 0xffffeb78), (short) (KeySource.key() ^ 0xffff91cb)));
            // seed + length + value - shift again, with a KeySource key pair; with seed 2, shift 5
            // at position 0, 30 becomes 27.
            seed = (short) (KeySource.key() ^ 0xffffb045);
            shift = (short) (KeySource.key() ^ 0xffffae5c);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(seed + length + value - shift);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Wrapped table entry XOR (seed + length), subtracted; KeyProviderA supplies the seed.
            seed = (short) (KeyProviderA.key() ^ 0xffffd0b9);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.keys;
                chars[length] = codec.fromValue(value - (table[length % table.length] ^ (seed + length)));
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // 2*seed + length added, keyed from KeyProviderE; seed 1 at position 4 adds 6.
            seed = (short) (KeyProviderE.key() ^ 0x333d);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(seed + seed + length + value);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Table entry XOR (2*seed + length), added to the value; no shift is read.
            seed = (short) (KeyProviderB.key() ^ 0xffffdc4b);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.keys;
                chars[length] = codec.fromValue((table[length % table.length] ^ (seed + seed + length)) + value);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Helper-decoded statements keyed from KeyBank and KeyProviderE respectively.
            _db.execSQL(DefaultStringDecoder.decodeC("", (short) (KeyBank.key() ^ 0xffffa5ef)));
            _db.execSQL(EventNameDecoder.decodeA("", (short) (KeyProviderE.key() ^ 0x4a1)));
            // (seed XOR length) added to the value, the additive twin of the XOR form used
            // earlier; seed 9 at position 1 adds 8.
            seed = (short) (KeySupplier.key() ^ 0xffffe1cf);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue((seed ^ length) + value);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Two more single-key helper statements, keyed from KeyProviderD and KeyProviderA.
            _db.execSQL(ArgStringDecoder.decodeB("", (short) (KeyProviderD.key() ^ 0x7e84)));
            _db.execSQL(SecondaryStringDecoder.decodeA("", (short) (KeyProviderA.key() ^ 0xffffd3e4)));
            // 3*seed + length added to the value: seed 2 at position 1 adds 7.
            seed = (short) (KeySupplier.key() ^ 0xffffcc81);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(seed + seed + seed + length + value);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Two-key helper calls whose key pairs come from KeyProviderC and KeyProviderB.
            _db.execSQL(AmountStringDecoder.decodeA("", (short) (KeyProviderC.key() ^ 0xffff9a41), (short) (KeyProviderC.key() ^ 0xfffff31e)));
            _db.execSQL(AmountStringDecoder.decodeC("", (short) (KeyProviderB.key() ^ 0xfffffd8c), (short) (KeyProviderB.key() ^ 0xffff8ec5)));
            // Both keys and the position are added: seed + length + value + shift, so seed 1,
            // shift 2 at position 3 add 6.
            seed = (short) (KeyProviderE.key() ^ 0x62ac);
            shift = (short) (KeyProviderE.key() ^ 0x45fd);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(seed + length + value + shift);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Four helper-decoded statements in a row, each with its own provider and constant.
            _db.execSQL(DefaultStringDecoder.decodeA("", (short) (KeySource.key() ^ 0xffffa14e)));
            _db.execSQL(LiteralStringDecoder.decodeB("", (short) (KeyBank.key() ^ 0xffffe068), (short) (KeyBank.key() ^ 0xffff9c2b)));
            _db.execSQL(EventNameDecoder.decodeC("", (short) (KeyProviderA.key() ^ 0xfffff499), (short) (KeyProviderA.key() ^ 0xffffd679)));
            _db.execSQL(LiteralStringDecoder.decodeA("", (short) (KeyProviderD.key() ^ 0x5d29), (short) (KeyProviderD.key() ^ 0x23c7)));
            // Table entry XOR (length*shift + seed), subtracted; at position 0 this reduces to
            // table[0] XOR seed.
            seed = (short) (KeyProviderE.key() ^ 0x566d);
            shift = (short) (KeyProviderE.key() ^ 0xb34);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.keys;
                chars[length] = codec.fromValue(value - (table[length % table.length] ^ (length * shift + seed)));
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // seed + length + value - shift with a KeyProviderA pair.
            seed = (short) (KeyProviderA.key() ^ 0xffffd828);
            shift = (short) (KeyProviderA.key() ^ 0xfffffffe);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(seed + length + value - shift);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Wrapped table entry XOR (seed + length), subtracted, keyed from KeySource.
            seed = (short) (KeySource.key() ^ 0xffffd654);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.keys;
                chars[length] = codec.fromValue(value - (table[length % table.length] ^ (seed + length)));
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Three single-key helper statements, keyed from KeyProviderE, KeyBank and
            // KeyProviderE.
            _db.execSQL(SecondaryStringDecoder.decodeC("", (short) (KeyProviderE.key() ^ 0x5469)));
            _db.execSQL(DefaultStringDecoder.decodeB("", (short) (KeyBank.key() ^ 0xfffff034)));
            _db.execSQL(DefaultStringDecoder.decodeC("", (short) (KeyProviderE.key() ^ 0x7052)));
            // value - (3*seed + length): seed 4 at position 2 subtracts 14.
            seed = (short) (KeyProviderD.key() ^ 0xc98);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(value - (seed + seed + seed + length));
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // A single-key helper statement between two inline blocks.
            _db.execSQL(EventNameDecoder.decodeB("", (short) (KeyProviderA.key() ^ 0xffffef10)));
            // value - (2*seed + length) with a KeyProviderA seed; seed 3 at position 0 subtracts
            // 6.
            seed = (short) (KeyProviderA.key() ^ 0xfffff10d);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(value - (seed + seed + length));
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Simplest subtractive form value - (seed + length): with seed 40 at position 3, 100
            // becomes 57.
            seed = (short) (KeyBank.key() ^ 0xffff8537);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(value - (seed + length));
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // 3*seed + length added, keyed from KeyProviderA.
            seed = (short) (KeyProviderA.key() ^ 0xfffff8a9);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(seed + seed + seed + length + value);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // value - (seed + length) + shift with a KeyProviderB pair.
            seed = (short) (KeyProviderB.key() ^ 0xfffffb25);
            shift = (short) (KeyProviderB.key() ^ 0xffffea55);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(value - (seed + length) + shift);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // (length*shift) XOR seed added, keyed from KeyProviderD.
            seed = (short) (KeyProviderD.key() ^ 0x404a);
            shift = (short) (KeyProviderD.key() ^ 0x1360);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(((length * shift) ^ seed) + value);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // seed + length + value + shift, keyed from KeyProviderC.
            seed = (short) (KeyProviderC.key() ^ 0xffffd5f2);
            shift = (short) (KeyProviderC.key() ^ 0xfffff22a);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(seed + length + value + shift);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // value - (seed XOR length), keyed from KeySource.
            seed = (short) (KeySource.key() ^ 0xffffa894);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(value - (seed ^ length));
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Additive table form with (2*seed + length*shift), keyed from KeyProviderE.
            seed = (short) (KeyProviderE.key() ^ 0x67d3);
            shift = (short) (KeyProviderE.key() ^ 0x797);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.keys;
                chars[length] = codec.fromValue((table[length % table.length] ^ (seed + seed + length * shift)) + value);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // value - (seed + length) - shift, keyed from KeyProviderA.
            seed = (short) (KeyProviderA.key() ^ 0xffffb023);
            shift = (short) (KeyProviderA.key() ^ 0xffffd39f);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(value - (seed + length) - shift);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Two-key helper statement keyed from KeySource.
            _db.execSQL(LiteralStringDecoder.decodeA("", (short) (KeySource.key() ^ 0xffff9d1a), (short) (KeySource.key() ^ 0xffffbdb3)));
            // Table entry XOR (length*shift + seed), subtracted, keyed from KeyProviderB.
            seed = (short) (KeyProviderB.key() ^ 0xffffd78f);
            shift = (short) (KeyProviderB.key() ^ 0xffff8403);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.keys;
                chars[length] = codec.fromValue(value - (table[length % table.length] ^ (length * shift + seed)));
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Four helper statements before the last inline block.
            _db.execSQL(LiteralStringDecoder.decodeC("", (short) (KeyProviderE.key() ^ 0x7280), (short) (KeyProviderE.key() ^ 0x795)));
            _db.execSQL(SecondaryStringDecoder.decodeB("", (short) (KeyProviderA.key() ^ 0xffffce20)));
            _db.execSQL(SecondaryStringDecoder.decodeC("", (short) (KeyProviderE.key() ^ 0x7b3b)));
            _db.execSQL(DefaultStringDecoder.decodeB("", (short) (KeySupplier.key() ^ 0xffff9c1b)));
            // Last inline block: seed + length added to the value.
            seed = (short) (KeyProviderD.key() ^ 0x7bfe);
            chars = new int["".length()];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[length] = codec.fromValue(seed + length + value);
                length++;
            }
            _db.execSQL(new String(chars, 0, length));
            // Last statement of the body; only marking the transaction successful follows it
            // inside the try.
            _db.execSQL(EventNameDecoder.decodeA("", (short) (KeySupplier.key() ^ 0xfffff741)));
            // Reached only when every statement above returned normally. An exception skips this
            // line, so endTransaction closes a transaction that was never marked successful.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the body succeeded, and before the cleanup statements, so those
            // run after the transaction is closed.
            super.endTransaction();
            // Mirrors the pre-transaction statement: only devices below API 21 take this branch,
            // so a device runs both the before and after statements or neither.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL(_afterEndStatement);
            }
            // The query's cursor is closed at once and its rows are never read; only running the
            // query matters.
            _db.query(_closingQuery).close();
            // inTransaction can still be true if the caller had its own transaction open around
            // this call; then the last statement is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL(_idleStatement);
            }
        }
    }

    /**
     * Builds the InvalidationTracker for this database from an empty shadow-table map, two view
     * entries each paired with a set of table names, and a sixty-slot table name array. Every name
     * is rebuilt on each call, so two calls produce two trackers with separate collections.
     * Nothing built here is kept in a field.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Initial capacity 0, and no entries are ever added.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Exactly two entries are put below; each key is paired with the set built just before it.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
        // The first set gets two names; its key is put only after both are added.
        HashSet<String> _firstTableSet = new HashSet<String>(2);
        _firstTableSet.add(EventNameDecoder.decodeB("", (short) (KeyProviderD.key() ^ 0x5bda)));
        _firstTableSet.add(ArgStringDecoder.decodeB("", (short) (KeyProviderD.key() ^ 0x4f54)));
        _viewTables.put(SecondaryStringDecoder.decodeA("", (short) (KeyProviderB.key() ^ 0xffffde2e)), _firstTableSet);
        // The second set gets three names; the third is built by the inline loop below.
        HashSet<String> _secondTableSet = new HashSet<String>(3);
        _secondTableSet.add(ArgStringDecoder.decodeC("", (short) (KeySupplier.key() ^ 0xffffcbab)));
        _secondTableSet.add(AmountStringDecoder.decodeA("", (short) (KeyProviderE.key() ^ 0x12d7), (short) (KeyProviderE.key() ^ 0x3a0b)));
        // Names are stored encoded and decoded code point by code point before use.
        short seed;
        // Scratch values reused for every inline decode in this method. Each block sets what its
        // formula reads, as in clearAllTables.
        short shift;
        int[] chars;
        CodePointIterator iterator;
        int length;
        seed = (short) (KeyProviderB.key() ^ 0xffff8911);
        shift = (short) (KeyProviderB.key() ^ 0xffffd605);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (length*shift) XOR seed added: with shift 3 and seed 5, position 2 gives 6 ^ 5 = 3.
            chars[length] = codec.fromValue(((length * shift) ^ seed) + value);
            length++;
        }
        _secondTableSet.add(new String(chars, 0, length));
        // The second view key, decoded with two KeyProviderE keys, is put after all three names
        // are in the set.
        _viewTables.put(AmountStringDecoder.decodeB("", (short) (KeyProviderE.key() ^ 0x17f8), (short) (KeyProviderE.key() ^ 0x7d6e)), _secondTableSet);
        Object lock = InvalidationTracker.LOCK;
        // Exactly sixty slots. Indices 0 through 59 are each assigned once, in order, below, so no
        // slot is left unassigned; adding a name means growing this size and assigning the new
        // index.
        final String[] _tables = new String[60];
        seed = (short) (KeyProviderC.key() ^ 0xffffa6fe);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            chars[length] = codec.fromValue(value - (seed ^ length));
            length++;
        }
        // Slot 0 uses value - (seed XOR length).
        _tables[0] = new String(chars, 0, length);
        seed = (short) (KeyBank.key() ^ 0xffffa8a3);
        shift = (short) (KeyBank.key() ^ 0xffff80d4);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.keys;
            // Additive table form with (2*seed + length*shift); table positions wrap modulo the
            // table length.
            chars[length] = codec.fromValue((table[length % table.length] ^ (seed + seed + length * shift)) + value);
            length++;
        }
        _tables[1] = new String(chars, 0, length);
        seed = (short) (KeyProviderD.key() ^ 0x3075);
        shift = (short) (KeyProviderD.key() ^ 0x5f01);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - (seed + length) - shift; with seed 10, shift 4 at position 2, 100 becomes
            // 84.
            chars[length] = codec.fromValue(value - (seed + length) - shift);
            length++;
        }
        _tables[2] = new String(chars, 0, length);
        seed = (short) (KeySource.key() ^ 0xffffe22b);
        shift = (short) (KeySource.key() ^ 0xffff855c);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - ((length*shift) XOR seed): shift 2 and seed 9 at position 1 give 2 ^ 9 = 11,
            // which is subtracted.
            chars[length] = codec.fromValue(value - ((length * shift) ^ seed));
            length++;
        }
        _tables[3] = new String(chars, 0, length);
        seed = (short) (KeyBank.key() ^ 0xffff999a);
        shift = (short) (KeyBank.key() ^ 0xffffcc4e);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.keys;
            // Table entry XOR (length*shift + seed), subtracted.
            chars[length] = codec.fromValue(value - (table[length % table.length] ^ (length * shift + seed)));
            length++;
        }
        _tables[4] = new String(chars, 0, length);
        // Slots filled by helper decoders and by inline loops are mixed. Only the slot index
        // places a name in the array, not the decoding route.
        _tables[5] = LiteralStringDecoder.decodeC("", (short) (KeySource.key() ^ 0xffffec62), (short) (KeySource.key() ^ 0xffffa584));
        seed = (short) (KeyProviderC.key() ^ 0xffff9fc2);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.keys;
            // Table entry XOR (seed + length), subtracted.
            chars[length] = codec.fromValue(value - (table[length % table.length] ^ (seed + length)));
            length++;
        }
        _tables[6] = new String(chars, 0, length);
        _tables[7] = SecondaryStringDecoder.decodeC("", (short) (KeySupplier.key() ^ 0xffffd365));
        _tables[8] = DefaultStringDecoder.decodeB("", (short) (KeyProviderD.key() ^ 0x707d));
        seed = (short) (KeyBank.key() ^ 0xffffbfcf);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // seed + length added: seed 5 at position 2 adds 7.
            chars[length] = codec.fromValue(seed + length + value);
            length++;
        }
        _tables[9] = new String(chars, 0, length);
        _tables[10] = EventNameDecoder.decodeA("", (short) (KeyProviderC.key() ^ 0xffffdef3));
        _tables[11] = EventNameDecoder.decodeB("", (short) (KeyProviderA.key() ^ 0xffffb8ee));
        seed = (short) (KeyProviderA.key() ^ 0xffffeea8);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - (2*seed + length).
            chars[length] = codec.fromValue(value - (seed + seed + length));
            length++;
        }
        _tables[12] = new String(chars, 0, length);
        seed = (short) (KeyProviderD.key() ^ 0x3c58);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - (seed + length), keyed from KeyProviderD.
            chars[length] = codec.fromValue(value - (seed + length));
            length++;
        }
        _tables[13] = new String(chars, 0, length);
        seed = (short) (KeySupplier.key() ^ 0xffffadf0);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // 3*seed + length added, keyed from KeySupplier.
            chars[length] = codec.fromValue(seed + seed + seed + length + value);
            length++;
        }
        _tables[14] = new String(chars, 0, length);
        _tables[15] = AmountStringDecoder.decodeA("", (short) (KeySupplier.key() ^ 0xffff9dd9), (short) (KeySupplier.key() ^ 0xffffbb8e));
        seed = (short) (KeyProviderA.key() ^ 0xfffffe0a);
        shift = (short) (KeyProviderA.key() ^ 0xffffe5ac);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (length*shift) XOR seed added, keyed from KeyProviderA.
            chars[length] = codec.fromValue(((length * shift) ^ seed) + value);
            length++;
        }
        _tables[16] = new String(chars, 0, length);
        _tables[17] = AmountStringDecoder.decodeB("", (short) (KeyProviderA.key() ^ 0xffffa4d1), (short) (KeyProviderA.key() ^ 0xffffb33f));
        seed = (short) (KeySource.key() ^ 0xffffc879);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - (seed XOR length), keyed from KeySource.
            chars[length] = codec.fromValue(value - (seed ^ length));
            length++;
        }
        _tables[18] = new String(chars, 0, length);
        _tables[19] = LiteralStringDecoder.decodeB("", (short) (KeySupplier.key() ^ 0xffffc9b8), (short) (KeySupplier.key() ^ 0xffffdef2));
        seed = (short) (KeySource.key() ^ 0xffffdbc2);
        shift = (short) (KeySource.key() ^ 0xffffd4fb);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - (seed + length) - shift, keyed from KeySource.
            chars[length] = codec.fromValue(value - (seed + length) - shift);
            length++;
        }
        _tables[20] = new String(chars, 0, length);
        seed = (short) (KeySource.key() ^ 0xffffc72f);
        shift = (short) (KeySource.key() ^ 0xffff9c7a);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - ((length*shift) XOR seed), keyed from KeySource.
            chars[length] = codec.fromValue(value - ((length * shift) ^ seed));
            length++;
        }
        _tables[21] = new String(chars, 0, length);
        seed = (short) (KeyProviderA.key() ^ 0xffffaced);
        shift = (short) (KeyProviderA.key() ^ 0xffff8c7c);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.keys;
            // Table entry XOR (length*shift + seed), subtracted, keyed from KeyProviderA.
            chars[length] = codec.fromValue(value - (table[length % table.length] ^ (length * shift + seed)));
            length++;
        }
        _tables[22] = new String(chars, 0, length);
        // Slots 23 to 25 come straight from helper decoders.
        _tables[23] = LiteralStringDecoder.decodeC("", (short) (KeyProviderC.key() ^ 0xffff9bf2), (short) (KeyProviderC.key() ^ 0xffff8038));
        _tables[24] = SecondaryStringDecoder.decodeB("", (short) (KeyProviderB.key() ^ 0xffffd310));
        _tables[25] = SecondaryStringDecoder.decodeC("", (short) (KeyProviderD.key() ^ 0xa51));
        seed = (short) (KeyProviderD.key() ^ 0x66c8);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.keys;
            // Table entry XOR (2*seed + length), added; no shift is read.
            chars[length] = codec.fromValue((table[length % table.length] ^ (seed + seed + length)) + value);
            length++;
        }
        _tables[26] = new String(chars, 0, length);
        seed = (short) (KeyProviderB.key() ^ 0xffffdbc4);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // seed + length added, keyed from KeyProviderB.
            chars[length] = codec.fromValue(seed + length + value);
            length++;
        }
        _tables[27] = new String(chars, 0, length);
        seed = (short) (KeyProviderA.key() ^ 0xffff9290);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - (3*seed + length): seed 2 at position 5 subtracts 11.
            chars[length] = codec.fromValue(value - (seed + seed + seed + length));
            length++;
        }
        _tables[28] = new String(chars, 0, length);
        _tables[29] = EventNameDecoder.decodeB("", (short) (KeySource.key() ^ 0xfffff6ab));
        _tables[30] = ArgStringDecoder.decodeB("", (short) (KeyProviderE.key() ^ 0x67e5));
        seed = (short) (KeySupplier.key() ^ 0xffffeb09);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - (seed + length), keyed from KeySupplier.
            chars[length] = codec.fromValue(value - (seed + length));
            length++;
        }
        _tables[31] = new String(chars, 0, length);
        seed = (short) (KeyProviderE.key() ^ 0x3753);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // 3*seed + length added, keyed from KeyProviderE.
            chars[length] = codec.fromValue(seed + seed + seed + length + value);
            length++;
        }
        _tables[32] = new String(chars, 0, length);
        seed = (short) (KeyProviderD.key() ^ 0x48e1);
        shift = (short) (KeyProviderD.key() ^ 0x521b);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - (seed + length) + shift, keyed from KeyProviderD.
            chars[length] = codec.fromValue(value - (seed + length) + shift);
            length++;
        }
        _tables[33] = new String(chars, 0, length);
        seed = (short) (KeyProviderD.key() ^ 0x47ae);
        shift = (short) (KeyProviderD.key() ^ 0x367e);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (length*shift) XOR seed added, keyed from KeyProviderD.
            chars[length] = codec.fromValue(((length * shift) ^ seed) + value);
            length++;
        }
        _tables[34] = new String(chars, 0, length);
        seed = (short) (KeyProviderB.key() ^ 0xffff9c43);
        shift = (short) (KeyProviderB.key() ^ 0xffffea81);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // seed + length + value + shift, keyed from KeyProviderB.
            chars[length] = codec.fromValue(seed + length + value + shift);
            length++;
        }
        _tables[35] = new String(chars, 0, length);
        _tables[36] = DefaultStringDecoder.decodeA("", (short) (KeyProviderA.key() ^ 0xfffff060));
        _tables[37] = LiteralStringDecoder.decodeB("", (short) (KeyProviderB.key() ^ 0xffff9b2f), (short) (KeyProviderB.key() ^ 0xffff96f2));
        seed = (short) (KeyProviderB.key() ^ 0xffff9dc6);
        shift = (short) (KeyProviderB.key() ^ 0xffff8b69);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - (seed + length) - shift, keyed from KeyProviderB.
            chars[length] = codec.fromValue(value - (seed + length) - shift);
            length++;
        }
        _tables[38] = new String(chars, 0, length);
        _tables[39] = LiteralStringDecoder.decodeA("", (short) (KeyProviderE.key() ^ 0xbb9), (short) (KeyProviderE.key() ^ 0x2c11));
        _tables[40] = ArgStringDecoder.decodeA("", (short) (KeySource.key() ^ 0xffffb371), (short) (KeySource.key() ^ 0xffffc853));
        seed = (short) (KeyProviderB.key() ^ 0xffffb82a);
        shift = (short) (KeyProviderB.key() ^ 0xffffceea);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // seed + length + value - shift, keyed from KeyProviderB.
            chars[length] = codec.fromValue(seed + length + value - shift);
            length++;
        }
        _tables[41] = new String(chars, 0, length);
        seed = (short) (KeySupplier.key() ^ 0xffff8ce3);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.keys;
            // Table entry XOR (seed + length), subtracted, keyed from KeySupplier.
            chars[length] = codec.fromValue(value - (table[length % table.length] ^ (seed + length)));
            length++;
        }
        _tables[42] = new String(chars, 0, length);
        seed = (short) (KeyProviderC.key() ^ 0xffffe3c4);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // 2*seed + length added, keyed from KeyProviderC.
            chars[length] = codec.fromValue(seed + seed + length + value);
            length++;
        }
        _tables[43] = new String(chars, 0, length);
        seed = (short) (KeySupplier.key() ^ 0xffffb796);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.keys;
            // Table entry XOR (2*seed + length), added, keyed from KeySupplier.
            chars[length] = codec.fromValue((table[length % table.length] ^ (seed + seed + length)) + value);
            length++;
        }
        _tables[44] = new String(chars, 0, length);
        seed = (short) (KeyBank.key() ^ 0xfffff6bb);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // seed + length added, keyed from KeyBank.
            chars[length] = codec.fromValue(seed + length + value);
            length++;
        }
        _tables[45] = new String(chars, 0, length);
        seed = (short) (KeyProviderC.key() ^ 0xffffc263);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - (3*seed + length), keyed from KeyProviderC.
            chars[length] = codec.fromValue(value - (seed + seed + seed + length));
            length++;
        }
        _tables[46] = new String(chars, 0, length);
        _tables[47] = EventNameDecoder.decodeB("", (short) (KeyBank.key() ^ 0xffff8a32));
        seed = (short) (KeyProviderB.key() ^ 0xffffa2fd);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - (2*seed + length), keyed from KeyProviderB.
            chars[length] = codec.fromValue(value - (seed + seed + length));
            length++;
        }
        _tables[48] = new String(chars, 0, length);
        _tables[49] = SecondaryStringDecoder.decodeA("", (short) (KeyProviderC.key() ^ 0xffffe78e));
        seed = (short) (KeyBank.key() ^ 0xffffe97a);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // 3*seed + length added, keyed from KeyBank.
            chars[length] = codec.fromValue(seed + seed + seed + length + value);
            length++;
        }
        _tables[50] = new String(chars, 0, length);
        _tables[51] = AmountStringDecoder.decodeA("", (short) (KeyProviderB.key() ^ 0xffffc949), (short) (KeyProviderB.key() ^ 0xffffd069));
        seed = (short) (KeySource.key() ^ 0xffffb013);
        shift = (short) (KeySource.key() ^ 0xffffe1ed);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (length*shift) XOR seed added, keyed from KeySource.
            chars[length] = codec.fromValue(((length * shift) ^ seed) + value);
            length++;
        }
        _tables[52] = new String(chars, 0, length);
        seed = (short) (KeySource.key() ^ 0xffffc706);
        shift = (short) (KeySource.key() ^ 0xffff94b0);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // seed + length + value + shift, keyed from KeySource.
            chars[length] = codec.fromValue(seed + length + value + shift);
            length++;
        }
        _tables[53] = new String(chars, 0, length);
        _tables[54] = DefaultStringDecoder.decodeA("", (short) (KeyProviderA.key() ^ 0xffffb7c1));
        _tables[55] = LiteralStringDecoder.decodeB("", (short) (KeyBank.key() ^ 0xffffb0ec), (short) (KeyBank.key() ^ 0xffffbef6));
        _tables[56] = EventNameDecoder.decodeC("", (short) (KeyProviderE.key() ^ 0x2c3f), (short) (KeyProviderE.key() ^ 0x302d));
        seed = (short) (KeySupplier.key() ^ 0xffff8c0a);
        shift = (short) (KeySupplier.key() ^ 0xffffbc62);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // value - ((length*shift) XOR seed), keyed from KeySupplier.
            chars[length] = codec.fromValue(value - ((length * shift) ^ seed));
            length++;
        }
        _tables[57] = new String(chars, 0, length);
        _tables[58] = ArgStringDecoder.decodeA("", (short) (KeyProviderA.key() ^ 0xffff986f), (short) (KeyProviderA.key() ^ 0xffffa00d));
        // Slot 59 is the last index the array holds; one more name would need a larger array.
        _tables[59] = LiteralStringDecoder.decodeC("", (short) (KeyProviderD.key() ^ 0x79ef), (short) (KeyProviderD.key() ^ 0x402a));
        // The tracker gets this database, both maps and the fully assigned array.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, _tables);
    }

    /**
     * Builds the open helper from the supplied configuration. A delegate tied to this database,
     * two decoded values and the configuration go into an OpenHelperConfig, which becomes the
     * callback of a builder using configuration.context and configuration.name. The factory
     * carried by the configuration then turns the built result into the returned helper.
     */
    @Override
    public OpenHelper createOpenHelper(DatabaseConfig configuration) {
        // The delegate receives this database and the integer 153, which is fixed in code rather
        // than read from the configuration.
        final OpenHelperDelegate _openCallback = new OpenHelperDelegate(this, 153);
        // First of the two values handed to OpenHelperConfig, decoded with one KeySupplier key.
        final String _firstValue = SecondaryStringDecoder.decodeB("", (short) (KeySupplier.key() ^ 0xffffd6ba));
        // The second value is stored encoded and decoded code point by code point.
        short seed = (short) (KeyProviderE.key() ^ 0x1770);
        // Each value here gets 2*seed + length added: seed 4 at position 1 adds 9.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            chars[length] = codec.fromValue(seed + seed + length + value);
            length++;
        }
        final String _secondValue = new String(chars, 0, length);
        // The two values are passed in decoded order, first then second, after the configuration
        // and the delegate.
        final OpenHelperConfig _sqliteConfig = new OpenHelperConfig(configuration, _openCallback, _firstValue, _secondValue);
        // Context and name come from the configuration; only the callback is built in this method.
        final OpenHelperBuilder _helper = OpenHelperBuilder.create(configuration.context).name(configuration.name).callback(_sqliteConfig).build();
        // The factory from the configuration, not this class, produces the concrete OpenHelper.
        return configuration.factory.create(_helper);
    }

    /**
     * Creates CreditAccountCardDaoImpl at most once per database instance. A creation attempt that
     * throws leaves _creditAccountCardDao null, so the next call retries.
     */
    @Override
    public CreditAccountCardDao creditAccountCardDao() {
        if (_creditAccountCardDao != null) {
            return _creditAccountCardDao;
        } else {
            synchronized(this) {
                if (_creditAccountCardDao == null) {
                    _creditAccountCardDao = new CreditAccountCardDaoImpl(this);
                }
                return _creditAccountCardDao;
            }
        }
    }

    /**
     * Lazily builds CreditAccountCardShippingEventDaoImpl. The unlocked read returns the cached
     * value once set.
     */
    @Override
    public CreditAccountCardShippingEventDao creditAccountCardShippingEventDao() {
        if (_creditAccountCardShippingEventDao != null) {
            return _creditAccountCardShippingEventDao;
        } else {
            synchronized(this) {
                if (_creditAccountCardShippingEventDao == null) {
                    _creditAccountCardShippingEventDao = new CreditAccountCardShippingEventDaoImpl(this);
                }
                return _creditAccountCardShippingEventDao;
            }
        }
    }

    /**
     * Returns the cached CreditAccountDaoImpl, creating it under the instance lock on the first
     * call only.
     */
    @Override
    public CreditAccountDao creditAccountDao() {
        if (_creditAccountDao != null) {
            return _creditAccountDao;
        } else {
            synchronized(this) {
                if (_creditAccountDao == null) {
                    _creditAccountDao = new CreditAccountDaoImpl(this);
                }
                return _creditAccountDao;
            }
        }
    }

    /**
     * Same double-checked creation for CreditTransactionDaoImpl. Concurrent first callers both get
     * the one stored instance.
     */
    @Override
    public CreditTransactionDao creditTransactionDao() {
        if (_creditTransactionDao != null) {
            return _creditTransactionDao;
        } else {
            synchronized(this) {
                if (_creditTransactionDao == null) {
                    _creditTransactionDao = new CreditTransactionDaoImpl(this);
                }
                return _creditTransactionDao;
            }
        }
    }

    /**
     * Builds CreditTransactionScheduledDaoImpl on demand and caches it in
     * _creditTransactionScheduledDao.
     */
    @Override
    public CreditTransactionScheduledDao creditTransactionScheduledDao() {
        if (_creditTransactionScheduledDao != null) {
            return _creditTransactionScheduledDao;
        } else {
            synchronized(this) {
                if (_creditTransactionScheduledDao == null) {
                    _creditTransactionScheduledDao = new CreditTransactionScheduledDaoImpl(this);
                }
                return _creditTransactionScheduledDao;
            }
        }
    }

    /**
     * Returns the single DepositAccountDaoImpl. The Impl is handed this database, so its work goes
     * through this instance.
     */
    @Override
    public DepositAccountDao depositAccountDao() {
        if (_depositAccountDao != null) {
            return _depositAccountDao;
        } else {
            synchronized(this) {
                if (_depositAccountDao == null) {
                    _depositAccountDao = new DepositAccountDaoImpl(this);
                }
                return _depositAccountDao;
            }
        }
    }

    /**
     * Lazily creates DepositAccountOwnerDaoImpl. While the field is null, callers serialize on the
     * shared database monitor.
     */
    @Override
    public DepositAccountOwnerDao depositAccountOwnerDao() {
        if (_depositAccountOwnerDao != null) {
            return _depositAccountOwnerDao;
        } else {
            synchronized(this) {
                if (_depositAccountOwnerDao == null) {
                    _depositAccountOwnerDao = new DepositAccountOwnerDaoImpl(this);
                }
                return _depositAccountOwnerDao;
            }
        }
    }

    /**
     * Double-checked creation of DepositCardDaoImpl; after the first call, no lock is taken.
     */
    @Override
    public DepositCardDao depositCardDao() {
        if (_depositCardDao != null) {
            return _depositCardDao;
        } else {
            synchronized(this) {
                if (_depositCardDao == null) {
                    _depositCardDao = new DepositCardDaoImpl(this);
                }
                return _depositCardDao;
            }
        }
    }

    /**
     * Creates DepositCardFulfillmentHistoryDaoImpl once and returns it on every call.
     */
    @Override
    public DepositCardFulfillmentHistoryDao depositCardFulfillmentHistoryDao() {
        if (_depositCardFulfillmentHistoryDao != null) {
            return _depositCardFulfillmentHistoryDao;
        } else {
            synchronized(this) {
                if (_depositCardFulfillmentHistoryDao == null) {
                    _depositCardFulfillmentHistoryDao = new DepositCardFulfillmentHistoryDaoImpl(this);
                }
                return _depositCardFulfillmentHistoryDao;
            }
        }
    }

    /**
     * Lazily builds DepositCardIssuanceAllowedDaoImpl; the re-check inside the lock stops a second
     * instance from being made.
     */
    @Override
    public DepositCardIssuanceAllowedDao depositCardIssuanceAllowedDao() {
        if (_depositCardIssuanceAllowedDao != null) {
            return _depositCardIssuanceAllowedDao;
        } else {
            synchronized(this) {
                if (_depositCardIssuanceAllowedDao == null) {
                    _depositCardIssuanceAllowedDao = new DepositCardIssuanceAllowedDaoImpl(this);
                }
                return _depositCardIssuanceAllowedDao;
            }
        }
    }

    /**
     * Returns the cached DepositsTransactionPostedDaoImpl, built on first use under the instance
     * lock.
     */
    @Override
    public DepositsTransactionPostedDao depositsTransactionPostedDao() {
        if (_depositsTransactionPostedDao != null) {
            return _depositsTransactionPostedDao;
        } else {
            synchronized(this) {
                if (_depositsTransactionPostedDao == null) {
                    _depositsTransactionPostedDao = new DepositsTransactionPostedDaoImpl(this);
                }
                return _depositsTransactionPostedDao;
            }
        }
    }

    /**
     * Same lazy pattern for DepositsTransactionScheduledDaoImpl, cached in
     * _depositsTransactionScheduledDao.
     */
    @Override
    public DepositsTransactionScheduledDao depositsTransactionScheduledDao() {
        if (_depositsTransactionScheduledDao != null) {
            return _depositsTransactionScheduledDao;
        } else {
            synchronized(this) {
                if (_depositsTransactionScheduledDao == null) {
                    _depositsTransactionScheduledDao = new DepositsTransactionScheduledDaoImpl(this);
                }
                return _depositsTransactionScheduledDao;
            }
        }
    }

    /**
     * Creates ExpensesDaoImpl at most once; a constructor exception leaves the cache empty for a
     * retry.
     */
    @Override
    public ExpensesDao expensesDao() {
        if (_expensesDao != null) {
            return _expensesDao;
        } else {
            synchronized(this) {
                if (_expensesDao == null) {
                    _expensesDao = new ExpensesDaoImpl(this);
                }
                return _expensesDao;
            }
        }
    }

    /**
     * Lazily builds ExternalAccountDaoImpl and returns the same instance afterwards.
     */
    @Override
    public ExternalAccountDao externalAccountDao() {
        if (_externalAccountDao != null) {
            return _externalAccountDao;
        } else {
            synchronized(this) {
                if (_externalAccountDao == null) {
                    _externalAccountDao = new ExternalAccountDaoImpl(this);
                }
                return _externalAccountDao;
            }
        }
    }

    /**
     * Double-checked creation of IncomeDaoImpl on the shared database monitor.
     */
    @Override
    public IncomeDao incomeDao() {
        if (_incomeDao != null) {
            return _incomeDao;
        } else {
            synchronized(this) {
                if (_incomeDao == null) {
                    _incomeDao = new IncomeDaoImpl(this);
                }
                return _incomeDao;
            }
        }
    }

    /**
     * Returns the single InvestTransactionPostedDaoImpl, built on the first call.
     */
    @Override
    public InvestTransactionPostedDao investTransactionPostedDao() {
        if (_investTransactionPostedDao != null) {
            return _investTransactionPostedDao;
        } else {
            synchronized(this) {
                if (_investTransactionPostedDao == null) {
                    _investTransactionPostedDao = new InvestTransactionPostedDaoImpl(this);
                }
                return _investTransactionPostedDao;
            }
        }
    }

    /**
     * Lazily creates InvestTransactionScheduledDaoImpl; the volatile read lets later calls skip
     * the lock.
     */
    @Override
    public InvestTransactionScheduledDao investTransactionScheduledDao() {
        if (_investTransactionScheduledDao != null) {
            return _investTransactionScheduledDao;
        } else {
            synchronized(this) {
                if (_investTransactionScheduledDao == null) {
                    _investTransactionScheduledDao = new InvestTransactionScheduledDaoImpl(this);
                }
                return _investTransactionScheduledDao;
            }
        }
    }

    /**
     * Builds JazzCreditAlertDaoImpl once and caches it in _jazzCreditAlertDao.
     */
    @Override
    public JazzCreditAlertDao jazzCreditAlertDao() {
        if (_jazzCreditAlertDao != null) {
            return _jazzCreditAlertDao;
        } else {
            synchronized(this) {
                if (_jazzCreditAlertDao == null) {
                    _jazzCreditAlertDao = new JazzCreditAlertDaoImpl(this);
                }
                return _jazzCreditAlertDao;
            }
        }
    }

    /**
     * Same lazy pattern for LendingTransactionPostedDaoImpl.
     */
    @Override
    public LendingTransactionPostedDao lendingTransactionPostedDao() {
        if (_lendingTransactionPostedDao != null) {
            return _lendingTransactionPostedDao;
        } else {
            synchronized(this) {
                if (_lendingTransactionPostedDao == null) {
                    _lendingTransactionPostedDao = new LendingTransactionPostedDaoImpl(this);
                }
                return _lendingTransactionPostedDao;
            }
        }
    }

    /**
     * Returns the cached LendingTransactionScheduledDaoImpl, created under the instance lock when
     * missing.
     */
    @Override
    public LendingTransactionScheduledDao lendingTransactionScheduledDao() {
        if (_lendingTransactionScheduledDao != null) {
            return _lendingTransactionScheduledDao;
        } else {
            synchronized(this) {
                if (_lendingTransactionScheduledDao == null) {
                    _lendingTransactionScheduledDao = new LendingTransactionScheduledDaoImpl(this);
                }
                return _lendingTransactionScheduledDao;
            }
        }
    }

    /**
     * Fills _loanAccountDao with a LoanAccountDaoImpl on first call, even though this accessor's
     * name is plural.
     */
    @Override
    public LoanAccountDao loanAccountsDao() {
        if (_loanAccountDao != null) {
            return _loanAccountDao;
        } else {
            synchronized(this) {
                if (_loanAccountDao == null) {
                    _loanAccountDao = new LoanAccountDaoImpl(this);
                }
                return _loanAccountDao;
            }
        }
    }

    /**
     * Lazily creates LoanApplicationDaoImpl; concurrent first calls end with one shared instance.
     */
    @Override
    public LoanApplicationDao loanApplicationDao() {
        if (_loanApplicationDao != null) {
            return _loanApplicationDao;
        } else {
            synchronized(this) {
                if (_loanApplicationDao == null) {
                    _loanApplicationDao = new LoanApplicationDaoImpl(this);
                }
                return _loanApplicationDao;
            }
        }
    }

    /**
     * Double-checked creation of LoanExternalAccountsDaoImpl.
     */
    @Override
    public LoanExternalAccountsDao loanExternalAccountsDao() {
        if (_loanExternalAccountsDao != null) {
            return _loanExternalAccountsDao;
        } else {
            synchronized(this) {
                if (_loanExternalAccountsDao == null) {
                    _loanExternalAccountsDao = new LoanExternalAccountsDaoImpl(this);
                }
                return _loanExternalAccountsDao;
            }
        }
    }

    /**
     * Returns the single LocAccountDaoImpl, built on first use.
     */
    @Override
    public LocAccountDao locAccountDao() {
        if (_locAccountDao != null) {
            return _locAccountDao;
        } else {
            synchronized(this) {
                if (_locAccountDao == null) {
                    _locAccountDao = new LocAccountDaoImpl(this);
                }
                return _locAccountDao;
            }
        }
    }

    /**
     * Builds an AccountNumbersDaoImpl into _marcusAccountDao; this accessor is the only code shown
     * that writes that field.
     */
    @Override
    public AccountNumbersDao marcusAccountNumbersDao() {
        if (_marcusAccountDao != null) {
            return _marcusAccountDao;
        } else {
            synchronized(this) {
                if (_marcusAccountDao == null) {
                    _marcusAccountDao = new AccountNumbersDaoImpl(this);
                }
                return _marcusAccountDao;
            }
        }
    }

    /**
     * Builds a DepositTransactionsDaoImpl into _checkingTransactionsDao; the field and accessor
     * names differ, but they work as a pair.
     */
    @Override
    public DepositTransactionsDao marcusDepositTransactionsDao() {
        if (_checkingTransactionsDao != null) {
            return _checkingTransactionsDao;
        } else {
            synchronized(this) {
                if (_checkingTransactionsDao == null) {
                    _checkingTransactionsDao = new DepositTransactionsDaoImpl(this);
                }
                return _checkingTransactionsDao;
            }
        }
    }

    /**
     * Lazily creates InvestAccountDaoImpl, cached in _investAccountDao.
     */
    @Override
    public InvestAccountDao marcusInvestAccountDao() {
        if (_investAccountDao != null) {
            return _investAccountDao;
        } else {
            synchronized(this) {
                if (_investAccountDao == null) {
                    _investAccountDao = new InvestAccountDaoImpl(this);
                }
                return _investAccountDao;
            }
        }
    }

    /**
     * Returns the cached InvestAccountDetailsDaoImpl, creating it under the lock on a miss.
     */
    @Override
    public InvestAccountDetailsDao marcusInvestAccountDetailsDao() {
        if (_investAccountDetailsDao != null) {
            return _investAccountDetailsDao;
        } else {
            synchronized(this) {
                if (_investAccountDetailsDao == null) {
                    _investAccountDetailsDao = new InvestAccountDetailsDaoImpl(this);
                }
                return _investAccountDetailsDao;
            }
        }
    }

    /**
     * Same double-checked pattern for InvestAlertDaoImpl.
     */
    @Override
    public InvestAlertDao marcusInvestAlertDao() {
        if (_investAlertDao != null) {
            return _investAlertDao;
        } else {
            synchronized(this) {
                if (_investAlertDao == null) {
                    _investAlertDao = new InvestAlertDaoImpl(this);
                }
                return _investAlertDao;
            }
        }
    }

    /**
     * Creates InvestExternalAccountsDaoImpl once, stored in the singular-named
     * _investExternalAccountDao.
     */
    @Override
    public InvestExternalAccountsDao marcusInvestExternalAccountsDao() {
        if (_investExternalAccountDao != null) {
            return _investExternalAccountDao;
        } else {
            synchronized(this) {
                if (_investExternalAccountDao == null) {
                    _investExternalAccountDao = new InvestExternalAccountsDaoImpl(this);
                }
                return _investExternalAccountDao;
            }
        }
    }

    /**
     * Lazily builds InvestPerformanceDaoImpl; later calls take the lock-free path.
     */
    @Override
    public InvestPerformanceDao marcusInvestPerformanceDao() {
        if (_investPerformanceDao != null) {
            return _investPerformanceDao;
        } else {
            synchronized(this) {
                if (_investPerformanceDao == null) {
                    _investPerformanceDao = new InvestPerformanceDaoImpl(this);
                }
                return _investPerformanceDao;
            }
        }
    }

    /**
     * Returns the single InvestPortfolioCertificateDaoImpl for this database.
     */
    @Override
    public InvestPortfolioCertificateDao marcusInvestPortfolioCertificateDao() {
        if (_investPortfolioCertificateDao != null) {
            return _investPortfolioCertificateDao;
        } else {
            synchronized(this) {
                if (_investPortfolioCertificateDao == null) {
                    _investPortfolioCertificateDao = new InvestPortfolioCertificateDaoImpl(this);
                }
                return _investPortfolioCertificateDao;
            }
        }
    }

    /**
     * Double-checked creation of InvestPortfolioDaoImpl.
     */
    @Override
    public InvestPortfolioDao marcusInvestPortfolioDao() {
        if (_investPortfolioDao != null) {
            return _investPortfolioDao;
        } else {
            synchronized(this) {
                if (_investPortfolioDao == null) {
                    _investPortfolioDao = new InvestPortfolioDaoImpl(this);
                }
                return _investPortfolioDao;
            }
        }
    }

    /**
     * Lazily creates InvestTransactionsDaoImpl, cached in _investTransactionsDao.
     */
    @Override
    public InvestTransactionsDao marcusInvestTransactionsDao() {
        if (_investTransactionsDao != null) {
            return _investTransactionsDao;
        } else {
            synchronized(this) {
                if (_investTransactionsDao == null) {
                    _investTransactionsDao = new InvestTransactionsDaoImpl(this);
                }
                return _investTransactionsDao;
            }
        }
    }

    /**
     * Returns the single PaymentRewardTrackerDaoImpl, built on first use.
     */
    @Override
    public PaymentRewardTrackerDao paymentRewardTrackerDao() {
        if (_paymentRewardTrackerDao != null) {
            return _paymentRewardTrackerDao;
        } else {
            synchronized(this) {
                if (_paymentRewardTrackerDao == null) {
                    _paymentRewardTrackerDao = new PaymentRewardTrackerDaoImpl(this);
                }
                return _paymentRewardTrackerDao;
            }
        }
    }

    /**
     * Lazily builds PfmAccountDaoImpl under the shared database monitor.
     */
    @Override
    public PfmAccountDao pfmAccountDao() {
        if (_pfmAccountDao != null) {
            return _pfmAccountDao;
        } else {
            synchronized(this) {
                if (_pfmAccountDao == null) {
                    _pfmAccountDao = new PfmAccountDaoImpl(this);
                }
                return _pfmAccountDao;
            }
        }
    }

    /**
     * Creates PfmHoldingTransactionDaoV2Impl once and caches it.
     */
    @Override
    public PfmHoldingTransactionDaoV2 pfmHoldingTransactionDaoV2() {
        if (_pfmHoldingTransactionDaoV2 != null) {
            return _pfmHoldingTransactionDaoV2;
        } else {
            synchronized(this) {
                if (_pfmHoldingTransactionDaoV2 == null) {
                    _pfmHoldingTransactionDaoV2 = new PfmHoldingTransactionDaoV2Impl(this);
                }
                return _pfmHoldingTransactionDaoV2;
            }
        }
    }

    /**
     * Same lazy pattern for PfmHoldingsDaoImpl.
     */
    @Override
    public PfmHoldingsDao pfmHoldingsDao() {
        if (_pfmHoldingsDao != null) {
            return _pfmHoldingsDao;
        } else {
            synchronized(this) {
                if (_pfmHoldingsDao == null) {
                    _pfmHoldingsDao = new PfmHoldingsDaoImpl(this);
                }
                return _pfmHoldingsDao;
            }
        }
    }

    /**
     * Returns PfmTransactionDaoImpl; this cache is separate from the V2 accessor below, so the two
     * DAOs are distinct objects.
     */
    @Override
    public PfmTransactionDao pfmTransactionDao() {
        if (_pfmTransactionDao != null) {
            return _pfmTransactionDao;
        } else {
            synchronized(this) {
                if (_pfmTransactionDao == null) {
                    _pfmTransactionDao = new PfmTransactionDaoImpl(this);
                }
                return _pfmTransactionDao;
            }
        }
    }

    /**
     * Lazily creates PfmTransactionDaoV2Impl into its own field, separate from _pfmTransactionDao.
     */
    @Override
    public PfmTransactionDaoV2 pfmTransactionDaoV2() {
        if (_pfmTransactionDaoV2 != null) {
            return _pfmTransactionDaoV2;
        } else {
            synchronized(this) {
                if (_pfmTransactionDaoV2 == null) {
                    _pfmTransactionDaoV2 = new PfmTransactionDaoV2Impl(this);
                }
                return _pfmTransactionDaoV2;
            }
        }
    }

    /**
     * Fills _plaidCredentialDao on first call; the accessor name is plural while the field's is
     * singular.
     */
    @Override
    public PlaidCredentialDao plaidCredentialsDao() {
        if (_plaidCredentialDao != null) {
            return _plaidCredentialDao;
        } else {
            synchronized(this) {
                if (_plaidCredentialDao == null) {
                    _plaidCredentialDao = new PlaidCredentialDaoImpl(this);
                }
                return _plaidCredentialDao;
            }
        }
    }

    /**
     * Double-checked creation of PostedPaymentDaoImpl.
     */
    @Override
    public PostedPaymentDao postedPaymentDao() {
        if (_postedPaymentDao != null) {
            return _postedPaymentDao;
        } else {
            synchronized(this) {
                if (_postedPaymentDao == null) {
                    _postedPaymentDao = new PostedPaymentDaoImpl(this);
                }
                return _postedPaymentDao;
            }
        }
    }

    /**
     * Returns the single PostedTransactionDaoImpl, built when first requested.
     */
    @Override
    public PostedTransactionDao postedTransactionDao() {
        if (_postedTransactionDao != null) {
            return _postedTransactionDao;
        } else {
            synchronized(this) {
                if (_postedTransactionDao == null) {
                    _postedTransactionDao = new PostedTransactionDaoImpl(this);
                }
                return _postedTransactionDao;
            }
        }
    }

    /**
     * Lazily creates ProfileDaoImpl; a failed construction leaves _profileDao null for the next
     * attempt.
     */
    @Override
    public ProfileDao profileDao() {
        if (_profileDao != null) {
            return _profileDao;
        } else {
            synchronized(this) {
                if (_profileDao == null) {
                    _profileDao = new ProfileDaoImpl(this);
                }
                return _profileDao;
            }
        }
    }

    /**
     * Same lazy pattern for ReferralBenefitDaoImpl.
     */
    @Override
    public ReferralBenefitDao referralBenefitDao() {
        if (_referralBenefitDao != null) {
            return _referralBenefitDao;
        } else {
            synchronized(this) {
                if (_referralBenefitDao == null) {
                    _referralBenefitDao = new ReferralBenefitDaoImpl(this);
                }
                return _referralBenefitDao;
            }
        }
    }

    /**
     * Returns the cached ReferralCodeDaoImpl, created under the instance lock on a miss.
     */
    @Override
    public ReferralCodeDao referralCodeDao() {
        if (_referralCodeDao != null) {
            return _referralCodeDao;
        } else {
            synchronized(this) {
                if (_referralCodeDao == null) {
                    _referralCodeDao = new ReferralCodeDaoImpl(this);
                }
                return _referralCodeDao;
            }
        }
    }

    /**
     * Lazily builds SavingApplicationDaoImpl and reuses it on later calls.
     */
    @Override
    public SavingApplicationDao savingApplicationDao() {
        if (_savingApplicationDao != null) {
            return _savingApplicationDao;
        } else {
            synchronized(this) {
                if (_savingApplicationDao == null) {
                    _savingApplicationDao = new SavingApplicationDaoImpl(this);
                }
                return _savingApplicationDao;
            }
        }
    }

    /**
     * Double-checked creation of SavingsTransactionPostedDaoImpl.
     */
    @Override
    public SavingsTransactionPostedDao savingsTransactionPostedDao() {
        if (_savingsTransactionPostedDao != null) {
            return _savingsTransactionPostedDao;
        } else {
            synchronized(this) {
                if (_savingsTransactionPostedDao == null) {
                    _savingsTransactionPostedDao = new SavingsTransactionPostedDaoImpl(this);
                }
                return _savingsTransactionPostedDao;
            }
        }
    }

    /**
     * Returns the single SavingsTransactionScheduledDaoImpl for this database.
     */
    @Override
    public SavingsTransactionScheduledDao savingsTransactionScheduledDao() {
        if (_savingsTransactionScheduledDao != null) {
            return _savingsTransactionScheduledDao;
        } else {
            synchronized(this) {
                if (_savingsTransactionScheduledDao == null) {
                    _savingsTransactionScheduledDao = new SavingsTransactionScheduledDaoImpl(this);
                }
                return _savingsTransactionScheduledDao;
            }
        }
    }

    /**
     * Lazily creates ScheduledPaymentDaoImpl on the shared monitor.
     */
    @Override
    public ScheduledPaymentDao scheduledPaymentDao() {
        if (_scheduledPaymentDao != null) {
            return _scheduledPaymentDao;
        } else {
            synchronized(this) {
                if (_scheduledPaymentDao == null) {
                    _scheduledPaymentDao = new ScheduledPaymentDaoImpl(this);
                }
                return _scheduledPaymentDao;
            }
        }
    }

    /**
     * Same pattern for ScheduledTransactionDaoImpl, cached in _scheduledTransactionDao.
     */
    @Override
    public ScheduledTransactionDao scheduledTransactionDao() {
        if (_scheduledTransactionDao != null) {
            return _scheduledTransactionDao;
        } else {
            synchronized(this) {
                if (_scheduledTransactionDao == null) {
                    _scheduledTransactionDao = new ScheduledTransactionDaoImpl(this);
                }
                return _scheduledTransactionDao;
            }
        }
    }

    /**
     * Builds ServiceErrorDaoImpl once; later calls read the volatile field without locking.
     */
    @Override
    public ServiceErrorDao serviceErrorDao() {
        if (_serviceErrorDao != null) {
            return _serviceErrorDao;
        } else {
            synchronized(this) {
                if (_serviceErrorDao == null) {
                    _serviceErrorDao = new ServiceErrorDaoImpl(this);
                }
                return _serviceErrorDao;
            }
        }
    }

    /**
     * Fills _transactionV2Dao with a TransactionEntityV2DaoImpl; the field and accessor names
     * differ but they work as a pair.
     */
    @Override
    public TransactionEntityV2Dao transactionEntityV2Dao() {
        if (_transactionV2Dao != null) {
            return _transactionV2Dao;
        } else {
            synchronized(this) {
                if (_transactionV2Dao == null) {
                    _transactionV2Dao = new TransactionEntityV2DaoImpl(this);
                }
                return _transactionV2Dao;
            }
        }
    }

    /**
     * Returns the single TransactionsDaoImpl, created on first use.
     */
    @Override
    public TransactionsDao transactionsDao() {
        if (_transactionsDao != null) {
            return _transactionsDao;
        } else {
            synchronized(this) {
                if (_transactionsDao == null) {
                    _transactionsDao = new TransactionsDaoImpl(this);
                }
                return _transactionsDao;
            }
        }
    }

    /**
     * Last DAO accessor, with the same lazy pattern: UserAccountAlertsDaoImpl is built under the
     * instance lock when _userAccountAlertsDao is null, then returned.
     */
    @Override
    public UserAccountAlertsDao userAccountAlertsDao() {
        if (_userAccountAlertsDao != null) {
            return _userAccountAlertsDao;
        } else {
            synchronized(this) {
                if (_userAccountAlertsDao == null) {
                    _userAccountAlertsDao = new UserAccountAlertsDaoImpl(this);
                }
                return _userAccountAlertsDao;
            }
        }
    }
}
