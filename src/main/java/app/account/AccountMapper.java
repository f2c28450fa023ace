/*
 * Translates Detail and Badge values into AccountRole and AccountStatus, and turns decimal amounts
 * into whole hundredths as long values. Both conversions are static and need no instance; an
 * instance only carries the DateFormatter it was built with.
 */
package app.account;

import app.collections.MapBuilder;
import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;
import app.model27.Badge;
import app.model27.Detail;
import modes2.AccountRole;
import app.model9.AccountStatus;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.tuples.Pair2;

import java.math.BigDecimal;
import java.util.Map;

public final class AccountMapper implements AccountGateway {

    public final DateFormatter gateway;

    public AccountMapper(DateParsing gw) {
        this.gateway = gw;
    }

    // Ordinals 0, 4 and 5 of Detail have a role; any other value is rejected.
    public static AccountRole toAccountRole(Detail e) {
        // The switch reads e.ordinal(), not the constant itself, so inserting or reordering Detail
        // constants changes which values map to a role; ordinals 4 and 5 both give OWNER.
        return (switch (e.ordinal()) {
            case 0 -> AccountRole.ACCOUNT_MANAGER;
            case 4, 5 -> AccountRole.OWNER;
            // Unmapped ordinals fail with a message built from e followed by text from
            // SignatureUtils.decode.
            default ->
                    throw new IllegalStateException(e
                            + SignatureUtils.decode("", (short) (RandomSource.nextInt2() ^ 0xc694)));
        });
    }

    /**
     * Each of the seventeen Badge keys maps to the AccountStatus of the same name; a Badge not
     * listed here gives null from get.
     */
    public static final Map<Badge, AccountStatus> statusMap = MapBuilder.mapOf(
            new Pair2<>(Badge.ACTIVE, AccountStatus.ACTIVE),
            new Pair2<>(Badge.CLOSED, AccountStatus.CLOSED),
            new Pair2<>(Badge.CLOSING, AccountStatus.CLOSING),
            new Pair2<>(Badge.DELETED, AccountStatus.DELETED),
            new Pair2<>(Badge.DORMANT, AccountStatus.DORMANT),
            new Pair2<>(Badge.DRAFT, AccountStatus.DRAFT),
            new Pair2<>(Badge.ESCHEAT, AccountStatus.ESCHEAT),
            new Pair2<>(Badge.FAILED_VALIDATION, AccountStatus.FAILED_VALIDATION),
            new Pair2<>(Badge.INACTIVE, AccountStatus.INACTIVE),
            new Pair2<>(Badge.IN_PROGRESS, AccountStatus.IN_PROGRESS),
            new Pair2<>(Badge.LOCKED, AccountStatus.LOCKED),
            new Pair2<>(Badge.NOT_REGISTERED, AccountStatus.NOT_REGISTERED),
            new Pair2<>(Badge.OPEN, AccountStatus.OPEN),
            new Pair2<>(Badge.PENDING_CLOSURE, AccountStatus.PENDING_CLOSURE),
            new Pair2<>(Badge.REGISTERED, AccountStatus.REGISTERED),
            new Pair2<>(Badge.RESTRICTED, AccountStatus.RESTRICTED),
            new Pair2<>(Badge.SUSPENDED, AccountStatus.SUSPENDED)
    );

    // Converts an amount to hundredths; null gives 0.
    public static long toCents(final Double d) {
        // BigDecimal.valueOf goes through the double's decimal text, so 19.99 becomes exactly 1999
        // instead of the 1998.9999999999998 that double multiplication gives; longValue drops any
        // fraction toward zero, so -1.239 gives -123, and NaN or infinity throws
        // NumberFormatException.
        return (d == null) ? 0L
                : BigDecimal.valueOf(d)
                .multiply(BigDecimal.valueOf(100L))
                .longValue();
    }
}
