/*
 * Immutable value holding a host, user and path, each passed to Objects2.checkNotNull on
 * construction; equality, hashing and string form are all derived from those three fields in the
 * same order.
 */
package app.report3;

import app.util3.Objects2;

public final class ReportLocation extends ReportBase {
    public final String host;
    public final String user;
    public final String path;

    public ReportLocation(String host, String user, String path) {

        Objects2.checkNotNull(host, "");
        Objects2.checkNotNull(user, "");
        Objects2.checkNotNull(path, "");
        this.host = host;
        this.user = user;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReportLocation)) return false;

        ReportLocation other = (ReportLocation) obj;

        if (!Objects2.areEqual(this.host, other.host)) return false;
        if (!Objects2.areEqual(this.user, other.user)) return false;
        if (!Objects2.areEqual(this.path, other.path)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines field hashes with multiplier 31: with host, user and path hashes h, u, p the
        // result is 31*(31*h+u)+p, wrapping on int overflow.
        int result = host.hashCode();
        result = 31 * result + user.hashCode();
        return 31 * result + path.hashCode();
    }

    @Override
    public final String toString() {
        return "" + host + "" + user + "" + path + "";
    }
}
