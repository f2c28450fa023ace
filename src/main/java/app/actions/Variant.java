/*
 * Three distinct stateless Payload instances, told apart only by identity.
 */
package app.actions;

public final class Variant extends Payload {
    public static final Variant FIRST = new Variant();
    public static final Variant SECOND = new Variant();
    public static final Variant THIRD = new Variant();
}
