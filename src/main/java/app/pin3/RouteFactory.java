/*
 * ScreenProvider whose behavior is chosen by index at construction. Index 0 combines three
 * bindings resolved from the request context; any other index builds a Chain around a
 * PinSetActionHandler.
 */
package app.pin3;

import app.deps.ServiceHolder;
import app.labels.TypedInvoker;

import chains.Chain;

import routing.RequestContext;
import routing.ScreenProvider;
import routing.ScreenResult;

public final class RouteFactory implements ScreenProvider {
    public final ServiceHolder holder;
    public final int index;

    public RouteFactory(ServiceHolder serviceHolder, int index) {
        this.index = index;
        this.holder = serviceHolder;
    }

    @Override
    public ScreenResult provide(RequestContext context) {
        switch (this.index) {
            case 0:
                ServiceHolder holder = this.holder;
                // Binds EmptyMarker, NamedValue and Base to the holder's fourth, fifth and
                // tertiary providers and combines them into one result.
                return RequestContext.combine(context.resolve(EmptyMarker.class).bind((ScreenProvider) holder.fourth), context.resolve(NamedValue.class).bind((ScreenProvider) holder.fifth), context.resolve(Base.class).bind((ScreenProvider) holder.tertiary));
            case 1:
                // Index 1 uses invoker tag 21 with handler mode 1. Every index other than 0 or 1
                // takes the default branch, with tag 20 and mode 0.
                return new Chain(context, new TypedInvoker(21, new PinSetActionHandler(this.holder, 1)), 1);
            default:
                return new Chain(context, new TypedInvoker(20, new PinSetActionHandler(this.holder, 0)), 1);
        }
    }
}
