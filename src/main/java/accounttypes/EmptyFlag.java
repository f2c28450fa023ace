/*
 * Stateless subtype of the base type, shared through INSTANCE and carrying no data.
 */
package accounttypes;

public final class EmptyFlag extends AccountTypeBase {
   public static final EmptyFlag INSTANCE = new EmptyFlag();
}
