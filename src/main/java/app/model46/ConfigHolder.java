package app.model46;

import app.api.Valued;
import app.util3.Objects2;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.StringRestorer;
import app.reflect2.TextRestorer;

public final class ConfigHolder implements Valued {
    public final LabeledRef config;

    public ConfigHolder(LabeledRef config) {
        this.config = config;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigHolder)) return false;
        ConfigHolder that = (ConfigHolder) other;
        return Objects2.areEqual(this.config, that.config);
    }

    @Override
    public int hashCode() {
        return config == null ? 0 : config.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(StringRestorer.restore("", (short) (SeedSourceD.getSeedValue() ^ 0xffffc0de))).append(config);
        return builder.append(TextRestorer.restore("", (short) (RandomSource.nextInt2() ^ 0xfffff48f))).toString();
    }
}
