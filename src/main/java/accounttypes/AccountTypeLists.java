/*
 * Holds two fixed lists of account kinds. Both are built once, when the class loads, and callers
 * read them through the public static fields.
 */
package accounttypes;

import app.coroutine.Lists;
import app.model20.AccountKind;

import java.util.List;

public final class AccountTypeLists implements AccountTypeGroup {
   public static final List SAVINGS_TYPES;
   public static final List CREDIT_TYPES;

   static {
      // Holds three kinds: SAVINGS followed by the two credit card kinds.
      SAVINGS_TYPES = Lists.listOf(new AccountKind[]{AccountKind.SAVINGS, AccountKind.CREDIT_CARD, AccountKind.BUSINESS_CREDIT_CARD});
      // The same kinds as the first list, but without SAVINGS.
      CREDIT_TYPES = Lists.listOf(new AccountKind[]{AccountKind.CREDIT_CARD, AccountKind.BUSINESS_CREDIT_CARD});
   }
}
