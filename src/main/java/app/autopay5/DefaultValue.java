/*
 * Two shared SpanBase instances, EMPTY and UNKNOWN, with no fields of their own.
 */
package app.autopay5;

public final class DefaultValue extends SpanBase {

    public static final DefaultValue EMPTY = new DefaultValue();

    public static final DefaultValue UNKNOWN = new DefaultValue();
}
