/*
 * Converts a Summary record into a SessionInfo. It copies amounts, dates and identifiers, and
 * translates each enum-coded field into its SessionInfo counterpart. A static table pairs
 * seventeen AccountStatus values with the AccountState of the same name. The single public method
 * looks the status up there, scans the permission list for two flags, and classifies the account
 * into a SettleAction through a fixed-order chain of checks delegated to AccountRole,
 * RestrictionRules and ClosureRules. Unsupported kinds, modes, policies or statuses raise an
 * exception instead of producing a partial result.
 */
package app.account.status;

import androidx.fragment.app.y_2;

import app.tuple.Pair2;

import app.collections.CollectionHelpers;
import app.collections.MapBuilder;

import com.google.android.gms.internal.measurement.f3_2;

import app.model9.AccountStatus;
import app.model9.Summary;

import java.util.List;
import java.util.Map;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SaltSource;

import app.model27.Mode;
import app.model27.Mode2;

import app.model28.AccountState;
import app.model28.CardGroup;
import app.model28.ClientRegistry;
import app.model28.Detail;
import app.model28.SessionInfo;
import app.model28.SettleAction;

import app.card2.RestrictionRules;

import modes2.AccountRole;

import app.context4.ClosureRules;

import app.coroutine.Lists;

public final class AccountSummaryMapper implements RewardSource {

    /**
     * Built once in the static initializer. A status without a pair here makes toAccountSummary
     * throw IllegalStateException.
     */
    public static final Map statusMap;
    /**
     * Set once by the constructor from a StatusRuleSet and never reassigned.
     */
    public final RuleProvider config;

    static {
        Pair2 pair = new Pair2(AccountStatus.ACTIVE, AccountState.ACTIVE);
        Pair2 pair1 = new Pair2(AccountStatus.CLOSED, AccountState.CLOSED);
        Pair2 pair2 = new Pair2(AccountStatus.CLOSING, AccountState.CLOSING);
        Pair2 pair3 = new Pair2(AccountStatus.DELETED, AccountState.DELETED);
        Pair2 pair4 = new Pair2(AccountStatus.DORMANT, AccountState.DORMANT);
        Pair2 pair5 = new Pair2(AccountStatus.DRAFT, AccountState.DRAFT);
        Pair2 pair6 = new Pair2(AccountStatus.ESCHEAT, AccountState.ESCHEAT);
        Pair2 pair7 = new Pair2(AccountStatus.FAILED_VALIDATION, AccountState.FAILED_VALIDATION);
        Pair2 pair8 = new Pair2(AccountStatus.INACTIVE, AccountState.INACTIVE);
        Pair2 pair9 = new Pair2(AccountStatus.IN_PROGRESS, AccountState.IN_PROGRESS);
        Pair2 pair10 = new Pair2(AccountStatus.LOCKED, AccountState.LOCKED);
        Pair2 pair11 = new Pair2(AccountStatus.NOT_REGISTERED, AccountState.NOT_REGISTERED);
        Pair2 pair12 = new Pair2(AccountStatus.OPEN, AccountState.OPEN);
        Pair2 pair13 = new Pair2(AccountStatus.PENDING_CLOSURE, AccountState.PENDING_CLOSURE);
        Pair2 pair14 = new Pair2(AccountStatus.REGISTERED, AccountState.REGISTERED);
        Pair2 pair15 = new Pair2(AccountStatus.RESTRICTED, AccountState.RESTRICTED);
        Pair2 pair16 = new Pair2(AccountStatus.SUSPENDED, AccountState.SUSPENDED);
        // Adding a new AccountStatus requires a pair here, otherwise toAccountSummary rejects
        // accounts in that status.
        statusMap = MapBuilder.of(pair, pair1, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, pair14, pair15, pair16);
    }

    public AccountSummaryMapper(StatusRuleSet config) {
        this.config = config;
    }

    /**
     * Passes twenty-nine values to the SessionInfo constructor by position. Throws
     * IllegalArgumentException for a kind other than ordinals 0 and 6, IllegalStateException for
     * an unmapped level, and y_2 for unsupported mode or policy ordinals.
     */
    public final SessionInfo toAccountSummary(Summary obj) {
        CardGroup accountType;

        String accountId = obj.key;
        String accountNumber = obj.title;
        String displayAccountNumber = obj.subtitle;
        Mode2 accountTypeEnum = obj.kind;

        // Switches on the ordinal, so reordering Mode2's constants changes the mapping. Ordinal 0
        // gives business credit cards, ordinal 6 plain credit cards, and every other ordinal is
        // rejected.
        switch (accountTypeEnum.ordinal()) {
            case 0:
                accountType = CardGroup.BUSINESS_CREDIT_CARDS;
                break;
            case 6:
                accountType = CardGroup.CREDIT_CARDS;
                break;
            default: {
                // Decode the message by shifting each character with a seed-derived offset
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffda5c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The position is added to the key, so equal characters at different positions
                    // shift by different amounts. The codes array has one slot per input
                    // character, which bounds length.
                    codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
                    length++;
                }
                String message = new String(codes, 0, length);
                // The unexpected Mode2 value is appended to the message so the failure names the
                // offending kind.
                throw new IllegalArgumentException(message + accountTypeEnum);
            }
        }
        // Summary's fields are copied as longs without conversion under the names SessionInfo
        // expects; for example, timeoutMs becomes balance and limit becomes dueAmount.
        long balance = obj.timeoutMs;
        long autopayAmount = obj.retryDelay;
        long creditLimit = obj.window;
        long availableCredit = obj.period;
        long cashAdvanceAvailable = obj.offset;
        long dueAmount = obj.limit;
        boolean isDelinquent = obj.enabled;
        String nextPaymentDate = obj.source;
        long minimumPayment = obj.maxCount;
        String productName = obj.target;
        // Both permission flags start false and stay false when the permission list is null.
        boolean isAuthorizeNetEnabled = false;
        List permissionCards = obj.items;
        boolean isExpressPayGoldEnabled = false;
        // The flag is set as soon as any permission card is contained in the collection f3_2.k1
        // returns for Mode.d, and break stops the scan at the first match.
        if (permissionCards != null) {
            for (Object card : permissionCards) {
                if (CollectionHelpers.contains((Iterable) f3_2.k1(Mode.d), card)) {
                    isExpressPayGoldEnabled = true;
                    break;
                }
            }
        }
        // This is the same scan against the Mode.e collection. The loops are independent, so one
        // list can enable both flags.
        if (permissionCards != null) {
            for (Object card : permissionCards) {
                if (CollectionHelpers.contains((Iterable) f3_2.k1(Mode.e), card)) {
                    isAuthorizeNetEnabled = true;
                    break;
                }
            }
        }
        long paymentDueDate = obj.weight;
        // Only ordinals 0 and 1 are accepted: 0 maps to CURRENT and 1 to PAST_DUE. Any further
        // mode constant throws.
        int accountStatus = obj.mode.ordinal();

        Detail accountStatusSafe;
        switch (accountStatus) {
            case 0:
                accountStatusSafe = Detail.CURRENT;
                break;
            case 1:
                accountStatusSafe = Detail.PAST_DUE;
                break;
            default:
                throw new y_2(12);
        }

        AccountStatus accountStatusLevel = obj.level;
        // A status with no pair in statusMap yields null here and is rejected just below.
        AccountState accountStatusLevel2 = (AccountState) statusMap.get(accountStatusLevel);
        if (accountStatusLevel2 == null) {
            // Decode the message by shifting each character with a seed-derived offset
            short key = (short) (RandomSource2.nextInt() ^ 0xffffa82a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Unlike the first loop, this one XORs the key with the position instead of adding
                // it.
                codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
                length++;
            }
            throw new IllegalStateException(new String(codes, 0, length));
        }

        // debtCollection and extras read the same Summary list. extras drives membership tests,
        // and debtCollection is handed to SessionInfo.
        List debtCollection = obj.extras;
        // Two fresh MersenneRandom values feed the two 16-bit keys passed to ByteCodec.decode. The
        // resulting browserReference is tested against extras throughout the classification.
        int firstSeed = MersenneRandom.nextInt();
        int secondSeed = MersenneRandom.nextInt();
        String browserReference = ByteCodec.decode("", (short) ((firstSeed | 0xffffb6cf) & (~firstSeed | ~-18737)),
                (short) (~-15177 & secondSeed | ~secondSeed & ~0x3b48));
        List extras = obj.extras;

        SettleAction userType;

        // An active past-due account counts as ACTIVE_PAST_DUE unless it carries one of the two references
        boolean activePastDue = false;
        // Only ACTIVE accounts that AccountRole reports past due enter here. An empty extras list
        // leaves activePastDue true, because no reference can clear it.
        if (accountStatusLevel == AccountStatus.ACTIVE && AccountRole.isPastDue(obj)) {
            activePastDue = true;
            for (Object reference : extras) {
                // Each iteration draws a new SaltSource value, so the comparison string is rebuilt
                // per reference with an offset of three times the key plus the position.
                int seed = SaltSource.nextInt();
                short key = (short) (~-16952 & seed | ~seed & ~0x4237);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
                    length++;
                }
                // A reference equal to either the rebuilt string or browserReference clears the
                // flag and ends the loop.
                if (Lists.of(new String[]{new String(codes, 0, length), browserReference}).contains(reference)) {
                    activePastDue = false;
                    break;
                }
            }
        }

        // The first matching branch wins. An account that is both restricted and locked gets a
        // RESTRICTED value, provided browserReference is in extras. The locked branches instead
        // require AccountRole.hasLockReason.
        if (activePastDue) {
            userType = SettleAction.ACTIVE_PAST_DUE;
        } else if (RestrictionRules.isRestricted(obj) && AccountRole.hasNoDue(obj) && extras.contains(browserReference)) {
            userType = SettleAction.RESTRICTED_NO_DUE;
        } else if (RestrictionRules.isRestricted(obj) && AccountRole.hasMinDue(obj) && extras.contains(browserReference)) {
            userType = SettleAction.RESTRICTED_MIN_DUE;
        } else if (RestrictionRules.isRestricted(obj) && AccountRole.isPastDue(obj) && extras.contains(browserReference)) {
            userType = SettleAction.RESTRICTED_PAST_DUE;
        } else if (AccountRole.isLocked(obj) && AccountRole.hasNoDue(obj) && AccountRole.hasLockReason(obj)) {
            userType = SettleAction.LOCKED_NO_DUE;
        } else if (AccountRole.isLocked(obj) && AccountRole.hasMinDue(obj) && AccountRole.hasLockReason(obj)) {
            userType = SettleAction.LOCKED_MIN_DUE;
        } else if (AccountRole.isLocked(obj) && AccountRole.isPastDue(obj) && AccountRole.hasLockReason(obj)) {
            userType = SettleAction.LOCKED_PAST_DUE;
        } else if (ClosureRules.isClosed(obj) && AccountRole.hasNoDue(obj)) {
            userType = SettleAction.CLOSED_NO_DUE;
        } else if (ClosureRules.isClosed(obj) && AccountRole.hasMinDue(obj)) {
            userType = SettleAction.CLOSED_MIN_DUE;
        } else if (ClosureRules.isClosed(obj) && AccountRole.isPastDue(obj) && !ClosureRules.isChargedOff(obj)) {
            userType = SettleAction.CLOSED_PAST_DUE;
        } else {
            // When nothing matches, userType stays null and reaches SessionInfo as null. For
            // example, an ACTIVE account that is not past due and fails every restricted, locked
            // and closed check gets null.
            if (!ClosureRules.isClosed(obj) || !ClosureRules.isChargedOff(obj)) {
                userType = null;
            } else {
                userType = SettleAction.CLOSED_CHARGED_OFF;
            }
        }

        boolean cashAdvanceMonthlyCalculationEnabled = obj.active;

        // These booleans expose each rule result directly, independent of which userType branch
        // was taken, so SessionInfo receives them even when an earlier branch won.
        boolean isBalanceTransferVisible = RestrictionRules.isRestricted(obj);

        boolean isInfoRowsV2Active = AccountRole.hasNoDue(obj);

        boolean isMinimumPaymentDateVisible = AccountRole.hasMinDue(obj);

        boolean isLastStatementBalanceVisibility = AccountRole.isPastDue(obj);
        boolean isPastDue = AccountRole.isLocked(obj);

        ClientRegistry promptConfiguration;

        // Policy ordinal 0 maps to ACCOUNT_MANAGER and 1 to OWNER. Any other ordinal throws, so
        // adding a policy constant needs a case here.
        switch (obj.policy.ordinal()) {
            case 0:
                promptConfiguration = ClientRegistry.ACCOUNT_MANAGER;
                break;
            case 1:
                promptConfiguration = ClientRegistry.OWNER;
                break;
            default:
                throw new y_2(12);
        }

        boolean cardIconVisibility = ClosureRules.isChargedOff(obj);

        // Argument order must match the SessionInfo constructor exactly. Neighbouring parameters
        // share types such as long, boolean and String, so a swap still compiles but misplaces
        // values.
        return new SessionInfo(accountId, accountNumber, displayAccountNumber, accountType, balance, autopayAmount, creditLimit, availableCredit, cashAdvanceAvailable, dueAmount, isDelinquent, nextPaymentDate, minimumPayment, productName, isExpressPayGoldEnabled, isAuthorizeNetEnabled, paymentDueDate, accountStatusSafe, cashAdvanceMonthlyCalculationEnabled, accountStatusLevel2, promptConfiguration, debtCollection, userType, isBalanceTransferVisible, isInfoRowsV2Active, isMinimumPaymentDateVisible, isLastStatementBalanceVisibility, isPastDue, cardIconVisibility);
    }

}
