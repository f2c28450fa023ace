/*
 * Wraps a channel and forwards every operation to it unchanged, except that close also runs an
 * optional onClose callback. The callback runs only when the delegate's close returns true,
 * receives the same cause, and is dropped after the first close call whatever the result.
 */
package app.archive2;

import java.util.concurrent.CancellationException;

import app.codec8.LambdaDispatcher;
import app.function.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import flow.BaseChannel;
import flow.ChannelIterator;
import flow.ChannelView;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelegatingChannel implements ChannelView {
    public final ChannelView delegate;
    /**
     * Optional callback for close; null means none, and close resets it to null.
     */
    public Function1 onClose;

    public DelegatingChannel(BaseChannel delegate) {

        this.delegate = delegate;
    }

    @Override
    public void cancel(CancellationException cause) {

        delegate.cancel(cause);
    }

    @Override
    public void invokeOnClose(LambdaDispatcher handler) {

        delegate.invokeOnClose(handler);
    }

    @Override
    public Object enqueue(ContinuationImpl select) {

        return delegate.enqueue(select);
    }

    @Override
    public Object push(Object element, Continuation $continuation) {

        return delegate.push(element, $continuation);
    }

    @Override
    public Object peek() {

        return delegate.peek();
    }

    @Override
    public Object pop(Continuation $continuation) {
        // The delegate's result is returned as is, with no extra handling of a suspended call.
        Object result = delegate.pop($continuation);
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        return result;
    }

    @Override
    public boolean close(Throwable cause) {
        boolean b = delegate.close(cause);
        if (b && onClose != null) {
            onClose.invoke(cause);
        }
        // Cleared even when the delegate refused the close, so a later successful close no longer
        // runs the callback.
        onClose = null;

        return b;
    }

    @Override
    public Object offer(Object element) {
        return delegate.offer(element);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public ChannelIterator iterator() {
        return delegate.iterator();
    }

    @Override
    public boolean isClosed() {
        return delegate.isClosed();
    }
}
