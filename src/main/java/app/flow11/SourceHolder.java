/*
 * Holds a ConfigCache as a Source, set once and never reassigned.
 */
package app.flow11;

import app.connection.ConfigCache;
import app.source.Source;

public final class SourceHolder {
    public final Source source;

    public SourceHolder(ConfigCache source) {
        this.source = source;
    }
}
