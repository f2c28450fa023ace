/*
 * Abstract read-only view of credentials: host, path, expiry and token.
 */
package app.model35;

public abstract class Credentials {
    public abstract String getHost();

    public abstract String getPath();

    public abstract ProfileRecord getExpiry();

    public abstract String getToken();
}
