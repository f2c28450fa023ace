/*
 * Receiver contract: onSubscribe comes first, then onNext items, ending with onError or
 * onComplete.
 */
package reactive;

public interface Subscriber {
    void onSubscribe(Subscription s);

    void onNext(Object t);

    void onError(Throwable t);

    void onComplete();
}
