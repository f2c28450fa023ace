/*
 * Provides one shared DefaultConfig through INSTANCE, created at class initialisation and adding
 * no state to BaseConfig.
 */
package app.model15;

public final class DefaultConfig extends BaseConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();
}
