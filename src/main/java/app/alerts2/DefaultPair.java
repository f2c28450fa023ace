/*
 * Provides two shared PairBase instances, first and second, created once at class load.
 */
package app.alerts2;

public final class DefaultPair extends PairBase {
    public static final DefaultPair first = new DefaultPair();
    public static final DefaultPair second = new DefaultPair();
}
