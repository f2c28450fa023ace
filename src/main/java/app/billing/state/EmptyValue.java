/*
 * A single shared instance serves as the card-details target that carries no value.
 */
package app.billing.state;

public final class EmptyValue extends CardDetailsTarget {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
