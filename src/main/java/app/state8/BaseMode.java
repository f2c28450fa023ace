/*
 * Abstract event base; ProviderFactory routes every subtype of it to the provider's pendingEvents.
 */
package app.state8;

import app.coroutine.Lists;

public abstract class BaseMode extends Lists {}
