/*
 * Adapts an Observer-style source to a Subscriber. It offers itself as the Subscription and
 * forwards every signal unchanged.
 */
package app.reactive.operators;

import app.reactive.core.Observer;
import app.reactive.disposables.Disposable;
import reactive.Subscriber;
import reactive.Subscription;

public final class ForwardingSubscriber implements Observer, Subscription
{
    public final Subscriber downstream;
    
    public Disposable disposable;
    
    public ForwardingSubscriber(Subscriber downstream)
    {
        this.downstream = downstream;
    }
    
    @Override
    public final void onSubscribe(Disposable d)
    {
        this.disposable = d;
        // The Disposable must be stored before the downstream is told about the subscription,
        // since the downstream may call cancel at once.
        downstream.onSubscribe(this);
    }

    @Override
    public final void onNext(Object v)
    {
        downstream.onNext(v);
    }

    @Override
    public final void onError(Throwable ex)
    {
        downstream.onError(ex);
    }

    @Override
    public final void onComplete()
    {
        downstream.onComplete();
    }

    /**
     * Demand is never counted, so the downstream receives items at whatever pace the source
     * produces them.
     */
    @Override
    public final void request(long n)
    {
        // requests are ignored
    }

    /**
     * cancel relies on onSubscribe having run first, because disposable is only set there.
     */
    @Override
    public final void cancel()
    {
        disposable.dispose();
    }
}
