/*
 * Stateless singleton event that ProviderFactory routes to the provider's cancelFlow.
 */
package app.state8;

import app.coroutine.Lists;

public final class ExitAction extends Lists {

  public static final ExitAction INSTANCE = new ExitAction();
}
