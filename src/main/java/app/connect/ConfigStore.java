/*
 * Lazily created process-wide holder for a ConfigParcel, with an all-zero, all-false ConfigParcel
 * available as a constant default.
 */
package app.connect;

public final class ConfigStore {

    public ConfigParcel settings;

    public static final ConfigParcel DEFAULT_SETTINGS = new ConfigParcel(0, false, 0, 0, false);

    public static ConfigStore instance = null;

    /**
     * The method modifier and the inner block lock the same ConfigStore.class monitor. The first
     * caller creates the instance and later callers get that same object.
     */
    public static synchronized ConfigStore getInstance() {
        ConfigStore sClientSettings;
        synchronized (ConfigStore.class) {
            if (instance == null) {
                instance = new ConfigStore();
            }
            sClientSettings = instance;
        }
        return sClientSettings;
    }
}
