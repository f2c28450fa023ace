/*
 * Holds the status mapping, request settings and two shared check singletons for an account status
 * source, and converts decimal amounts to whole hundredths for integer arithmetic.
 */
package app.account3;

import java.math.BigDecimal;
import java.math.RoundingMode;

import accounts.AccountRequestReference;
import accounts.ClosedChargedOffCheck;
import accounts.PastDueBalanceCheck;
import app.dispatch6.StatusMapping;

import app.function.k_2;

public final class AccountRepository implements AccountStatusSource {

    public static final CardStatusMapper mapper = new CardStatusMapper();

    public final StatusMapping statusMapping;

    public final k_2 settings;

    public final k_2 pastDueCheck;

    public final k_2 closedChargedOffCheck;

    public AccountRepository(StatusMapping statusMapping, AccountRequestReference settings) {
        this.statusMapping = statusMapping;
        this.settings = settings;
        this.pastDueCheck = PastDueBalanceCheck.instance;
        this.closedChargedOffCheck = ClosedChargedOffCheck.instance;
    }

    /**
     * Rounds the amount half up to two decimals and returns it in hundredths.
     */
    public static long toCents(double amount) {
        // Going through String.valueOf keeps the shortest decimal form rather than the binary
        // expansion, so 2.675 becomes 2.68 and then 268; NaN or infinite input makes the
        // BigDecimal constructor throw NumberFormatException.
        return new BigDecimal(String.valueOf(amount))
            .setScale(2, RoundingMode.HALF_UP)
            .multiply(BigDecimal.valueOf(100.0))
            .longValue();
    }

}
