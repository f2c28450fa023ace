/*
 * Abstract base extending Lists, shared by the ReadyState and ClosedState singletons.
 */
package app.consent2;

import app.coroutine.Lists;

public abstract class BaseState extends Lists {
}
