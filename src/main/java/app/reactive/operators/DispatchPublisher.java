/*
 * Routes a subscriber according to an integer type tag given at construction. Type 0 treats source
 * as an array and hands the subscriber an ArraySubscription. Type 1 subscribes a
 * ForwardingSubscriber to a RequestContext, type 2 passes the subscriber straight to a Publisher,
 * and any other tag adapts a Single through ObserverAdapter. The source must match its tag, or its
 * cast throws ClassCastException.
 */
package app.reactive.operators;

import app.reactive.adapters.ObserverAdapter;
import app.reactive.core.Constants;
import app.reactive.core.RequestContext;
import app.reactive.core.Single;
import app.reactive.core.SingleSource;
import reactive.Publisher;
import reactive.Subscriber;

public final class DispatchPublisher extends Constants
{
    public final int type;
    
    public final Object source;
    
    public DispatchPublisher(int type, Object source)
    {
        this.type = type;
        this.source = source;
    }
    
    @Override
    public final void subscribeActual(Subscriber s)
    {
        switch (type)
        {
            case 0:
            {
                // Each subscription gets its own ArraySubscription with its own readIndex and
                // demand, while all of them share the same array.
                Object[] array = (Object[])source;
                s.onSubscribe(new ArraySubscription(s, array));
                break;
            }
            case 1:
            {
                RequestContext f = (RequestContext)source;
                ForwardingSubscriber sr = new ForwardingSubscriber(s);
                f.subscribeWith(sr);
                break;
            }
            case 2:
            {
                Publisher p = (Publisher)source;
                p.subscribe(s);
                break;
            }
            default:
            {
                SingleSource ss = (SingleSource)source;
                ObserverAdapter o = new ObserverAdapter(s);
                ((Single) ss).subscribeTo(o);
                break;
            }
        }
    }
}
