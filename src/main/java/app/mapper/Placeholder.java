/*
 * Defines two distinct shared Sentinel instances, PRIMARY and SECONDARY, with no fields of their
 * own.
 */
package app.mapper;

public final class Placeholder extends Sentinel {
    public static final Placeholder PRIMARY   = new Placeholder();
    public static final Placeholder SECONDARY = new Placeholder();
}
