/*
 * Base subtype exposing two shared instances, first and second.
 */
package app.pin3;

public final class Variant extends Base {
    public static final Variant first = new Variant();
    public static final Variant second = new Variant();
}
