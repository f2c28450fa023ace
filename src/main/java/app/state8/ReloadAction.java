/*
 * Stateless singleton StateValue with no fields, used through its one shared instance.
 */
package app.state8;

public final class ReloadAction extends StateValue {

  public static final ReloadAction INSTANCE = new ReloadAction();
}
