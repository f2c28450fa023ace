/*
 * Holds one request's closed flag, connection function and listener, plus an ActionDispatcher
 * created with this object as its owner.
 */
package app.dispatch6;

import app.function.Function1;
import app.geometry2.InputElement;

public final class RequestState implements InputElement {
    public boolean closed;
    public Function1 connection;
    public PointerListener listener;
    public final ActionDispatcher handler = new ActionDispatcher(this);
}
