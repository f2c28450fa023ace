/*
 * EMPTY is a shared instance of a BaseValue that has no fields.
 */
package app.cards.activation;

public final class EmptyValue extends BaseValue {
   public static final EmptyValue EMPTY = new EmptyValue();
}
