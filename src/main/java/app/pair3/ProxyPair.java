/*
 * Immutable holder that pairs a wallet filter with a secondary value, both given at construction
 * and exposed as final fields.
 */
package app.pair3;

import draw.ConnectionMetadata;
import app.wallet.WalletFilter;

public final class ProxyPair {

    public final WalletFilter primary;
    public final SecondaryValue secondary;

    public ProxyPair(WalletFilter primary, ConnectionMetadata secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
