/*
 * Declares callbacks for a subscription handle, each emitted value, and a disposal request.
 */
package app.callbacks;

import app.billing.bill.DispatchLambda;

public interface ResultObserver {

    public abstract void onSubscribe(DispatchLambda disposable);

    public abstract void onNext(Object value);

    public abstract void dispose();
}
