/*
 * Keeps the DateFormatter it is given, exposed through its DateParsing type.
 */
package app.account2;

import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;

public final class CardStateHolder {
    public final DateParsing dateParsing;

    public CardStateHolder(
            DateFormatter dateFormatter) {
        this.dateParsing = dateFormatter;
    }
}
