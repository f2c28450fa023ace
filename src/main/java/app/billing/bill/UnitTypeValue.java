/*
 * Single shared UnitTypeValue instance, an argument value with no fields.
 */
package app.billing.bill;

public final class UnitTypeValue extends ArgumentBase {
    public static final UnitTypeValue INSTANCE = new UnitTypeValue();
}
