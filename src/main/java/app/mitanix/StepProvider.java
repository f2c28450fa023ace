/*
 * Supplies a screen result for a request context, choosing one of three paths by the step number
 * fixed at construction. Step 0 maps the context through an action dispatcher built on the holder.
 * Step 1 chains a promo state function over the context. Any other step combines two typed
 * bindings taken from the holder.
 */
package app.mitanix;

import androidx.appcompat.widget.i4_2;

import app.dispatch5.ActionDispatcher;
import app.mapping.DispatchWrapper;
import app.reflect2.KeyedDecoder;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;
import app.reflect2.TwinKeyDecoder;
import app.screenchain.Chain;
import app.screenflow.RequestContext;
import app.screenflow.ScreenProvider;
import app.screenflow.ScreenResult;
import app.util3.Objects2;

public final class StepProvider implements ScreenProvider {
    public final int step;
    public final i4_2 holder;

    public StepProvider(i4_2 holder, int step) {
        this.step = step;
        this.holder = holder;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        int step = this.step;
        // Both check messages are built before the switch and shared by the null checks of steps 0
        // and 1.
        String contextMessage = MaskDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff8bf7));
        i4_2 holder = this.holder;
        String holderMessage = KeyedDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffffbe0a));
        switch (step) {
            case 0: {
                Objects2.checkNotNull(holder, holderMessage);
                Objects2.checkNotNull(requestContext, contextMessage);
                ActionDispatcher dispatcher = new ActionDispatcher(24, holder);
                return requestContext.map(new DispatchWrapper(26, dispatcher));
            }
            case 1: {
                Objects2.checkNotNull(holder, holderMessage);
                Objects2.checkNotNull(requestContext, contextMessage);
                // holder.f must be a PromoStateProvider, or the cast throws ClassCastException.
                PromoStateFunction stateFunction = new PromoStateFunction(1, (PromoStateProvider) holder.f);
                DispatchWrapper wrapper = new DispatchWrapper(27, stateFunction);
                return new Chain(requestContext, wrapper, 1);
            }
            // Every step other than 0 and 1 lands here, including negative values.
            default: {
                Objects2.checkNotNull(holder, holderMessage);
                short base = (short) (SignatureUtils.nextSeed() ^ 0xffffc376);
                int seed = SignatureUtils.nextSeed();
                Objects2.checkNotNull(requestContext, TwinKeyDecoder.decode("", base, (short) (seed ^ 0xffffd8db)));
                // Payload contexts are bound to the provider in holder.g and Detail contexts to
                // the one in holder.h, so both fields must be ScreenProviders.
                return RequestContext.combine(requestContext.forType(Payload.class).bind((ScreenProvider) holder.g), requestContext.forType(Detail.class).bind((ScreenProvider) holder.h));
            }
        }
    }
}
