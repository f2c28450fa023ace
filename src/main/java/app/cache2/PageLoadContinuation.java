/*
 * Continuation frame for PageLoader.loadPage. It stores the resumed result and sets the label's
 * sign bit, which loadPage reads as a signal to reuse this frame rather than wrap it in a new one.
 */
package app.cache2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PageLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PageLoader loader;

    public PageLoadContinuation(PageLoader pageLoader, Continuation continuation) {
        super(continuation);
        this.loader = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Mark the continuation as resumed
        this.label = this.label + 0x80000000 - (this.label & 0x80000000);
        // Re-entry passes a null url, which is only read in state 0.
        return this.loader.loadPage(null, this);
    }
}
