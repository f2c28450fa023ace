/*
 * Exposes two shared SettingsKey constants, built with arguments 4 and 5.
 */
package app.defaults;

import app.settings.SettingsKey;

public abstract class Defaults {

    public static final SettingsKey cacheSmall = new SettingsKey(4);
    public static final SettingsKey cacheLarge = new SettingsKey(5);
}
