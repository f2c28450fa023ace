/*
 * Abstract contract for a session: an active flag, string identity, label, token, path and host,
 * long creation and expiry times, a ComposableFactory kind, and last-use, max-age and timeout
 * values typed as boxed Long.
 */
package app.event;

import app.clause.ComposableFactory;

public abstract class SessionBase {
    public SessionBase() {
    }

    public abstract boolean isActive();

    public abstract String getUid();

    public abstract String getLabel();

    public abstract long getCreatedAt();

    public abstract String getToken();

    public abstract ComposableFactory getKind();

    public abstract long getExpiresAt();

    public abstract String getPath();

    public abstract String getHost();

    public abstract Long getLastUsed();

    public abstract Long getMaxAge();

    public abstract Long getTimeout();
}
