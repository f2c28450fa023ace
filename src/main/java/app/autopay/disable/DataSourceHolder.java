/*
 * Carries one date formatter as an Event2, exposed through its DateFormatter field.
 */
package app.autopay.disable;

import app.format2.DateFormatter;
import format.DefaultDateFormatter;

public final class DataSourceHolder implements Event2 {
    public final DateFormatter source;

    public DataSourceHolder(DefaultDateFormatter dateFormatter) {
        this.source = dateFormatter;
    }
}
