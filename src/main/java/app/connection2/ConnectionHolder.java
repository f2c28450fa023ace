/*
 * Holds one SourceHolder, assigned once in the constructor and exposed read-only.
 */
package app.connection2;

import app.sync.SourceHolder;

public final class ConnectionHolder {
    public final SourceHolder connection;

    public ConnectionHolder(SourceHolder sourceHolder) {
        this.connection = sourceHolder;
    }
}
