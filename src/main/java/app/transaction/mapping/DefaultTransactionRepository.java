/*
 * Holds a DateFormatter and a TransactionTextFactory, both set once by the constructor and exposed
 * as public final fields, as its implementation of TransactionRepository.
 */
package app.transaction.mapping;

import app.datetime.DateFormatter;

public final class DefaultTransactionRepository implements TransactionRepository {
    public final DateFormatter formatter;
    public final TransactionTextFactory labels;

    public DefaultTransactionRepository(DateFormatter formatter, TransactionTextFactory labels) {
        this.formatter = formatter;
        this.labels = labels;
    }
}
