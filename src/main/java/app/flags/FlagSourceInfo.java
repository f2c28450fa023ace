/*
 * Four text values that describe a flag source. The variant argument decides how the constructor's
 * second and third arguments map onto path and uri.
 */
package app.flags;

public final class FlagSourceInfo {
    public final String alias;
    public final String path;
    public final String uri;
    public final String host;

    // Variant 1 takes the second and third values in swapped order.
    public FlagSourceInfo(String alias, String path, String uri, String host, int variant) {
        // Any variant other than 1, including 0 and negative values, keeps the arguments in their
        // given order.
        if (variant != 1) {
            this.alias = alias;
            this.path = path;
            this.uri = uri;
            this.host = host;
            return;
        }
        this.alias = alias;
        this.uri = path;
        this.path = uri;
        this.host = host;
    }
}
