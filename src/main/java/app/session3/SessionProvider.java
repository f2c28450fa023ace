/*
 * A Dependency implementation that only exposes the SessionHolder handed to its constructor.
 */
package app.session3;

import app.contracts.Dependency;

public final class SessionProvider implements Dependency {
    public final SessionHolder holder;

    public SessionProvider(SessionHolder sessionHolder) {
        this.holder = sessionHolder;
    }
}
