/*
 * Abstract subclass of Lists that adds no members of its own.
 */
package modes;

import app.coroutine.Lists;

public abstract class BaseSingleton extends Lists {
}
