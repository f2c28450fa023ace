/*
 * Stateless singleton StateValue with no fields, used through its one shared instance.
 */
package app.state8;

public final class ResolveResult extends StateValue {

  public static final ResolveResult INSTANCE = new ResolveResult();
}
