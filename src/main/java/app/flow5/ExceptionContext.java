/*
 * A coroutine context that stores a Throwable next to a wrapped context. It forwards fold, get,
 * minusKey and plus unchanged to the wrapped context, so lookups behave as in that context while
 * the cause stays readable from its field.
 */
package app.flow5;

import app.coroutines.CoroutineContext;
import app.coroutines.Element;
import app.coroutines.Key;
import app.function.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final Throwable cause;
    public final CoroutineContext context;

    public ExceptionContext(CoroutineContext context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return context.fold(obj, function2);
    }

    @Override
    public final Element get(Key key) {
        return context.get(key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // The result is whatever the wrapped context's plus returns, so it does not carry the
        // cause.
        return context.plus(coroutineContext);
    }
}
