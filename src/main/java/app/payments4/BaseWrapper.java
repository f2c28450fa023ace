/*
 * Abstract subtype of Lists with no members, extended by EmptyMarker, MarkerPair and
 * SourceWrapper.
 */
package app.payments4;

import app.coroutine.Lists;

public abstract class BaseWrapper extends Lists {
}
