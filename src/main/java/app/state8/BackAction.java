/*
 * Stateless singleton event; ProviderFactory routes instances of it to the provider's saveFlow.
 */
package app.state8;

import app.coroutine.Lists;

public final class BackAction extends Lists {

  public static final BackAction INSTANCE = new BackAction();
}
