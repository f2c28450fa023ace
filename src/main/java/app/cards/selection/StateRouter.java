/*
 * ScreenProvider that acts as one of two providers depending on its index. With index 0 it
 * resolves the request through a TypedInvoker wrapping a DispatchLambda built from context. Any
 * other index merges three class lookups, each bound to a provider cast from context.
 */
package app.cards.selection;

import androidx.appcompat.widget.x_2;
import app.mapping3.DispatchLambda;
import routing.RequestContext;
import routing.ScreenProvider;
import routing.ScreenResult;

public final class StateRouter implements ScreenProvider {
    public final int index;
    public final x_2 context;

    public StateRouter(x_2 context, int index) {
        this.index = index;
        this.context = context;
    }

    // index selects which of the merged providers this instance acts as.
    @Override
    public final ScreenResult create(RequestContext request) {
        switch (index) {
            case 0: {
                x_2 context = this.context;
                // The constants 24 and 2 are passed through unchanged; context is the only state
                // the runner captures.
                DispatchLambda runner = new DispatchLambda(
                        24,
                        context
                );

                return request.resolve(new TypedInvoker(2, runner));
            }
            // Every index other than 0 lands here: each of the LoadingState, IdleState and
            // BaseState lookups is bound to one provider, and RequestContext.combine merges the
            // three bindings; a field that is not a ScreenProvider throws ClassCastException at
            // the cast.
            default: {
                x_2 context = this.context;
                return RequestContext.combine(
                        request.lookup(LoadingState.class)
                                .bind((ScreenProvider) context.e),
                        request.lookup(IdleState.class)
                                .bind((ScreenProvider) context.f),
                        request.lookup(BaseState.class)
                                .bind((ScreenProvider) context.g)
                );
            }
        }
    }
}
