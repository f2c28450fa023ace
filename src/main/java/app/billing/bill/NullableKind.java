/*
 * Two separate NullableKind instances, exposed as nullable and notNullable.
 */
package app.billing.bill;

public final class NullableKind extends NullableBase {
    public static final NullableKind nullable = new NullableKind();
    public static final NullableKind notNullable = new NullableKind();
}
