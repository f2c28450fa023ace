/*
 * Holds a wallet filter and a status as public final fields, both set once by the constructor.
 */
package app.dispatch5;

import app.draw.ConnectionMetadata;
import app.wallet.WalletFilter;

public final class Pair2 {
    public final WalletFilter cause;
    public final Status2 status;

    public Pair2(final WalletFilter cause,
                 final ConnectionMetadata status) {
        this.cause = cause;
        this.status = status;
    }
}
