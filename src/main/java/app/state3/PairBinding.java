/*
 * A Binding2 that pairs a transactions repository with a configuration source, both stored as
 * given without null checks.
 */
package app.state3;

import app.config.ConfigSource;
import app.transactions.TransactionsRepository;

public final class PairBinding implements Binding2 {
    public final TransactionsRepository source;
    public final ConfigSource config;

    public PairBinding(TransactionsRepository source, ConfigSource config) {
        this.source = source;
        this.config = config;
    }
}
