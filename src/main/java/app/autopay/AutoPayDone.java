/*
 * Field-less autopay intent exposed through a single shared INSTANCE.
 */
package app.autopay;

public final class AutoPayDone extends AutoPayIntent {
    public static final AutoPayDone INSTANCE = new AutoPayDone();
}
