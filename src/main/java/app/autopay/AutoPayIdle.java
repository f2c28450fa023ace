/*
 * Field-less autopay intent exposed through a single shared INSTANCE.
 */
package app.autopay;

public final class AutoPayIdle extends AutoPayIntent {
    public static final AutoPayIdle INSTANCE = new AutoPayIdle();
}
