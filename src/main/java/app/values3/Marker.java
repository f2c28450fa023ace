/*
 * Provides two shared Marker instances, first and second, with no fields.
 */
package app.values3;

public final class Marker extends BaseValue {
    public static final Marker first = new Marker();
    public static final Marker second = new Marker();
}
