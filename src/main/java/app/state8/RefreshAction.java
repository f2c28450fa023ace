/*
 * Stateless singleton event that ProviderFactory routes to the provider's pendingSignals.
 */
package app.state8;

import app.coroutine.Lists;

public final class RefreshAction extends Lists {

  public static final RefreshAction INSTANCE = new RefreshAction();
}
