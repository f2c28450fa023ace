/*
 * Defines two constant sets of account types. The combined set is built from the credit card set,
 * so it must stay declared after it, or it would read a null field during class initialization.
 */
package app.accounts.types;

import app.collections.SetOps;

import app.model20.AccountType;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CardTypeSets implements AccountTypeGroups {

    public static final Set<AccountType> CREDIT_CARD_TYPES =
            f3_2.l1(new AccountType[]{AccountType.CREDIT_CARD, AccountType.BUSINESS_CREDIT_CARD});
    public static final LinkedHashSet<AccountType> ALL_CARD_TYPES =
            SetOps.plus(f3_2.k1(AccountType.SAVINGS), CREDIT_CARD_TYPES);
}
