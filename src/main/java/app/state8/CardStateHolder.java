/*
 * Stateless singleton event that ProviderFactory maps through StateMappers.CARD in a derived
 * request.
 */
package app.state8;

import app.coroutine.Lists;

public final class CardStateHolder extends Lists {

  public static final CardStateHolder INSTANCE = new CardStateHolder();
}
