/*
 * Suspension frame for RouteCollector.emit: when resumed, it keeps the delivered value, sets the
 * top bit of state and calls emit again with itself as the continuation.
 */
package app.flow6;

public final class FourthResumable extends ha0.c_2 {
    public Object result;
    public int state;
    public final RouteCollector collector;

    public FourthResumable(RouteCollector routeCollector, fa0.e_2 continuation) {
        this.collector = routeCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
