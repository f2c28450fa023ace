/*
 * Implements a small push-based stream over the reactive Subscriber and Subscription types: each
 * factory or operator returns an anonymous RequestContext whose subscribeActual connects the
 * downstream subscriber to its sources. merge and flatMap feed a shared Merger, which counts open
 * sources, completes when that count reaches zero and cancels every tracked upstream on error or
 * cancel. concat runs two sources in turn through one Concat subscriber, which subscribes itself
 * to the second source when the first completes. Every request(n) is ignored, so values are pushed
 * as they come, with no backpressure.
 */
package app.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import reactive.Subscriber;
import reactive.Subscription;

/** A stream of a screen's requests or results: values sent in order to each subscriber, then completion or an error. */
public abstract class RequestContext implements ScreenResult {

    /**
     * Each operator overrides this to wire the subscriber to its sources; every subscribe call
     * starts a separate run.
     */
    protected abstract void subscribeActual(Subscriber subscriber);

    @Override
    public final void subscribe(Subscriber subscriber) {
        subscribeActual(subscriber);
    }

    /** Sends on the values of all sources as they come; completes once every source has. */
    public static RequestContext merge(ScreenResult... sources) {
        return new RequestContext() {
            @Override
            protected void subscribeActual(Subscriber subscriber) {
                // Merger starts with active = 1, reserved for this loop. With two sources that
                // complete inside subscribe, the count goes 1→2→1 for the first, 1→2→1 for the
                // second, then completeOne takes it to 0. Without the reserved slot the first
                // source would bring it to 0 and end the stream early. With no sources at all,
                // completeOne completes at once.
                Merger merger = new Merger(subscriber);
                subscriber.onSubscribe(merger);
                for (ScreenResult source : sources) {
                    merger.add(source);
                }
                merger.completeOne();
            }
        };
    }

    public static RequestContext just(Object item) {
        return fromArray(item);
    }

    public static RequestContext fromArray(Object... items) {
        return new RequestContext() {
            @Override
            protected void subscribeActual(Subscriber subscriber) {
                // Items go out synchronously inside subscribe. Cancelling from onNext stops the
                // remaining items and suppresses onComplete. An empty array completes immediately.
                Cancellable cancellable = new Cancellable();
                subscriber.onSubscribe(cancellable);
                for (Object item : items) {
                    if (cancellable.cancelled) {
                        return;
                    }
                    subscriber.onNext(item);
                }
                if (!cancellable.cancelled) {
                    subscriber.onComplete();
                }
            }
        };
    }

    /** Only the values that are instances of the type. */
    public final RequestContext ofType(Class type) {
        RequestContext upstream = this;
        return new RequestContext() {
            @Override
            protected void subscribeActual(Subscriber subscriber) {
                upstream.subscribe(new Subscriber() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        subscriber.onSubscribe(s);
                    }

                    @Override
                    public void onNext(Object t) {
                        // Values of other types are dropped silently; errors and completion pass
                        // through unchanged.
                        if (type.isInstance(t)) {
                            subscriber.onNext(t);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        subscriber.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        subscriber.onComplete();
                    }
                });
            }
        };
    }

    public final RequestContext compose(ScreenProvider provider) {
        // The provider runs once, when compose is called, not on each subscribe, so every
        // subscription shares the same result. A result that is not a RequestContext is wrapped so
        // the operators stay available.
        ScreenResult result = provider.provide(this);
        if (result instanceof RequestContext) {
            return (RequestContext) result;
        }
        return new RequestContext() {
            @Override
            protected void subscribeActual(Subscriber subscriber) {
                result.subscribe(subscriber);
            }
        };
    }

    /** Maps each value to a source of results and sends on the values of all of them. */
    public final RequestContext flatMap(Function mapper) {
        RequestContext upstream = this;
        return new RequestContext() {
            @Override
            protected void subscribeActual(Subscriber subscriber) {
                // Downstream gets the Merger as its subscription, so one cancel stops the upstream
                // and every inner source. The upstream uses the reserved slot, so the stream
                // completes only after the upstream and all inner sources have completed.
                Merger merger = new Merger(subscriber);
                subscriber.onSubscribe(merger);
                upstream.subscribe(new Subscriber() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        merger.track(s);
                    }

                    @Override
                    public void onNext(Object t) {
                        ScreenResult inner;
                        try {
                            // A mapper that throws, or returns something that is not a
                            // ScreenResult (ClassCastException), ends the whole stream with that
                            // error and cancels the tracked sources.
                            inner = (ScreenResult) mapper.apply(t);
                        } catch (RuntimeException e) {
                            merger.error(e);
                            return;
                        }
                        merger.add(inner);
                    }

                    @Override
                    public void onError(Throwable t) {
                        merger.error(t);
                    }

                    @Override
                    public void onComplete() {
                        merger.completeOne();
                    }
                });
            }
        };
    }

    public final RequestContext startWith(ScreenResult first) {
        return concat(first, this);
    }

    public final RequestContext concatWith(ScreenResult next) {
        return concat(this, next);
    }

    static RequestContext concat(ScreenResult first, ScreenResult second) {
        return new RequestContext() {
            @Override
            protected void subscribeActual(Subscriber subscriber) {
                // The same Concat instance subscribes to first and later to second, so downstream
                // sees a single subscriber.
                first.subscribe(new Concat(subscriber, second));
            }
        };
    }

    static final class Cancellable implements Subscription {
        /**
         * Only this flag matters; request is a no-op, and fromArray checks the flag between items.
         */
        volatile boolean cancelled;

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    /** Runs the first source, then the next one, towards one subscriber. */
    static final class Concat implements Subscriber, Subscription {
        final Subscriber downstream;
        /**
         * The source still to run. It is set to null once started, so the next completion
         * completes downstream.
         */
        ScreenResult next;
        Subscription current;
        volatile boolean cancelled;
        /**
         * Guards downstream.onSubscribe so it is called only once. The second source's
         * subscription replaces current without a second call.
         */
        boolean subscribed;

        Concat(Subscriber downstream, ScreenResult next) {
            this.downstream = downstream;
            this.next = next;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // After a cancel, a newly arriving subscription is cancelled at once instead of being
            // stored.
            synchronized (this) {
                if (!cancelled) {
                    current = s;
                    s = null;
                }
            }
            if (s != null) {
                s.cancel();
            } else if (!subscribed) {
                subscribed = true;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            ScreenResult source = next;
            // A cancelled Concat neither starts the next source nor completes downstream.
            if (cancelled) {
                return;
            }
            if (source == null) {
                downstream.onComplete();
                return;
            }
            next = null;
            source.subscribe(this);
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            Subscription s;
            // The lock is held only to set the flag and read current; the cancel call itself runs
            // outside it.
            synchronized (this) {
                cancelled = true;
                s = current;
            }
            if (s != null) {
                s.cancel();
            }
        }
    }

    /** Joins several sources into one subscriber; one slot stays open until the caller has added them all. */
    static final class Merger implements Subscription {
        final Subscriber downstream;
        final List<Subscription> upstreams = new ArrayList<>();
        /**
         * Open sources plus the caller's reserved slot. finished becomes true on completion, on
         * error or on cancel.
         */
        int active = 1;
        boolean finished;

        Merger(Subscriber downstream) {
            this.downstream = downstream;
        }

        /**
         * After finishing, the source is ignored and never subscribed. Otherwise the count rises
         * before subscribing, so a source that completes synchronously cannot push it to zero.
         */
        void add(ScreenResult source) {
            synchronized (this) {
                if (finished) {
                    return;
                }
                active++;
            }
            Merger merger = this;
            source.subscribe(new Subscriber() {
                @Override
                public void onSubscribe(Subscription s) {
                    merger.track(s);
                }

                @Override
                public void onNext(Object t) {
                    merger.next(t);
                }

                @Override
                public void onError(Throwable t) {
                    merger.error(t);
                }

                @Override
                public void onComplete() {
                    merger.completeOne();
                }
            });
        }

        /**
         * A subscription that arrives after the Merger has finished is cancelled immediately
         * instead of kept.
         */
        void track(Subscription s) {
            synchronized (this) {
                if (!finished) {
                    upstreams.add(s);
                    return;
                }
            }
            s.cancel();
        }

        /**
         * Being synchronized, values from several sources reach downstream one at a time and are
         * dropped once finished.
         */
        synchronized void next(Object t) {
            if (!finished) {
                downstream.onNext(t);
            }
        }

        /**
         * Only the first error is delivered. cancelAll sets finished, so later values, errors and
         * completions are ignored.
         */
        synchronized void error(Throwable t) {
            if (finished) {
                return;
            }
            cancelAll();
            downstream.onError(t);
        }

        /**
         * Each completing source, and the caller's reserved slot, lowers the count by one.
         * onComplete fires once, when the count reaches zero.
         */
        synchronized void completeOne() {
            if (finished) {
                return;
            }
            active--;
            if (active == 0) {
                finished = true;
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
        }

        @Override
        public synchronized void cancel() {
            if (!finished) {
                cancelAll();
            }
        }

        /**
         * finished is set before the loop, so a source that subscribes during or after it is
         * cancelled by track rather than added to the cleared list.
         */
        private void cancelAll() {
            finished = true;
            for (Subscription s : upstreams) {
                s.cancel();
            }
            upstreams.clear();
        }
    }
}
