/*
 * Holds a date formatter, kept in a DateParsing field, as a payload value.
 */
package app.binding2;

import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;

public final class Binding implements Payload {

    public static final int DEFAULT = 0;

    public final DateParsing delegate;

    public Binding(DateFormatter delegate) {

        this.delegate = delegate;

    }

}
