/*
 * Observer that feeds a reactive source into a channel. Each item goes through
 * CoreUtils.processSubscription, onComplete closes the channel with a null cause, and onError
 * closes it with the error. The first Disposable received is published into an AtomicReference
 * that is shared with ResultAwaiter.
 */
package app.events2;

import app.reactive.ComponentHost;

import app.disposable.Disposable;

import flow.DelegatingJob;
import flow.ChannelLike;

import app.util.CoreUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverAdapter implements ComponentHost {
    public final ChannelLike emitter;
    public final AtomicReference disposable;

    public ObserverAdapter(ChannelLike emitter, AtomicReference disposable) {
        this.emitter = emitter;
        this.disposable = disposable;
    }

    @Override
    public final void onComplete() {
        DelegatingJob channel = (DelegatingJob) emitter;
        // Passes null as the cause, whereas onError passes the throwable.
        channel.closeWith(null);
    }

    @Override
    public final void onSubscribe(Disposable disp) {
        // disp is stored only if the slot is still null, and the loop retries while the slot reads
        // null. Once the slot holds another value, the new Disposable is disposed, so at most one
        // is kept.
        AtomicReference current;
        do {
            current = this.disposable;
            if (current.compareAndSet(null, disp)) {
                return;
            }
        } while (current.get() == null);

        disp.dispose();
    }

    @Override
    public final void onNext(Object obj) {
        try {
            // keeps the InterruptedException handler valid for the compiler
            if (false) {
                throw (InterruptedException) null;
            }
            CoreUtils.processSubscription(this.emitter, obj);
        } catch (InterruptedException ignored) {

        }
    }

    @Override
    public final void onError(Throwable throwable) {
        DelegatingJob channel = (DelegatingJob) emitter;
        channel.closeWith(throwable);
    }
}
