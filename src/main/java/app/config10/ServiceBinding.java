/*
 * Builds a ScreenResult from a RequestContext in one of three ways chosen by mode. Mode 0 chains
 * the context through a ResultMapper, mode 1 flat-maps it, and any other mode splits it by event
 * type into three streams and merges them back.
 */
package app.config10;

import androidx.appcompat.widget.x_2;
import app.reactive.RequestContext;
import app.reactive.ScreenProvider;
import app.reactive.ScreenResult;
import app.reactive.ops.Chain;
import app.reportcard.address.AddressSelectionLambda;
import app.util3.Objects2;

public final class ServiceBinding implements ScreenProvider {
    public final x_2 binding;
    public final int mode;

    public ServiceBinding(x_2 binding, int modeHint) {
        this.mode = modeHint;
        this.binding = binding;
    }


    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        switch (this.mode) {
            case 0: {
                x_2 holder = this.binding;
                Objects2.checkNotNull(holder, "");
                Objects2.checkNotNull(requestContext, "");
                // ScheduledPaymentStateMapper mode 0 is wrapped by ResultMapper mode 0, so its
                // results must be StatePair instances.
                ScheduledPaymentStateMapper mapper = new ScheduledPaymentStateMapper(holder, 0);
                ResultMapper resultMapper = new ResultMapper(0, mapper);
                return new Chain(requestContext, resultMapper, 1);
            }
            case 1: {
                x_2 holder2 = this.binding;
                Objects2.checkNotNull(holder2, "");
                Objects2.checkNotNull(requestContext, "");
                ScheduledPaymentStateMapper mapper = new ScheduledPaymentStateMapper(holder2, 2);
                return requestContext.flatMap(new AddressSelectionLambda(29, mapper));
            }
            default: {
                x_2 holder3 = this.binding;
                Objects2.checkNotNull(holder3, "");
                Objects2.checkNotNull(requestContext, "");
                // Each stream filters one event class and composes it with field e, f or g of
                // binding, cast to ScreenProvider; a field of another type throws
                // ClassCastException.
                return RequestContext.merge(requestContext.ofType(ValueHolder.class).compose((ScreenProvider) holder3.e), requestContext.ofType(TitleEvent.class).compose((ScreenProvider) holder3.f), requestContext.ofType(UiEvent.class).compose((ScreenProvider) holder3.g));
            }
        }
    }
}
