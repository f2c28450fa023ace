/*
 * A Scheduler whose only provider is the shared DefaultLocale.INSTANCE, set once at construction.
 */
package app.format2;

public final class DefaultScheduler implements Scheduler {
    public final app.function.ValueProvider provider;

    public DefaultScheduler() {
        app.locale.DefaultLocale instance = app.locale.DefaultLocale.INSTANCE;
        provider = instance;
    }
}
