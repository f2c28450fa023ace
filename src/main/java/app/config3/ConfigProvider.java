/*
 * Holds the DefaultConfigSource it is given and exposes it through a field of type ConfigSource.
 */
package app.config3;

import app.configdefaults.DefaultConfigSource;

public final class ConfigProvider {
    public final ConfigSource source;

    public ConfigProvider(DefaultConfigSource configSource) {
        this.source = configSource;
    }
}
