/*
 * Builds the screen result for one of three cases chosen by kind. Each case wraps the upstream
 * request context with a ResultCaster around a handler tied to the owning feature. Kind 0 passes a
 * single caster to transform. Kind 1 and every other kind first run a caster through apply, then
 * chain a second caster onto the mapped context.
 */
package app.feature.main;

import app.chain.Chain;
import app.chat.ResultCaster;
import app.request.RequestContext;
import app.request.ScreenProvider;
import app.request.ScreenResult;
import app.util3.Objects2;

public final class CaseTransformer implements ScreenProvider {

    /**
     * Fixed at construction. Kinds 0 and 1 have their own branches, and any other value, such as
     * the 2 that MainFeature passes, falls to the default branch.
     */
    public final int kind;
    public final MainFeature feature;

    public CaseTransformer(MainFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final ScreenResult provide(RequestContext upstream) {
        int kind = this.kind;
        MainFeature feature = this.feature;
        switch (kind) {
            case 0:
                {
                    Objects2.requireNonNull(feature, "");
                    Objects2.requireNonNull(upstream, "upstream");
                    FlowActionHandler handler = new FlowActionHandler(feature, 2);
                    // Only this branch calls transform instead of apply, and it returns without
                    // building a Chain.
                    return upstream.transform(new ResultCaster(5, handler));
                }
            case 1:
                {
                    Objects2.requireNonNull(feature, "");
                    Objects2.requireNonNull(upstream, "upstream");
                    FlowActionHandler handler = new FlowActionHandler(feature, 3);
                    RequestContext mapped = upstream.apply(new ResultCaster(6, handler));
                    MessageActionHandler messageHandler = MessageActionHandler.kindOne;
                    ResultCaster caster = new ResultCaster(7, messageHandler);
                    return new Chain(mapped, caster, 1);
                }
            default:
                {
                    Objects2.requireNonNull(feature, "");
                    Objects2.requireNonNull(upstream, "upstream");
                    FlowActionHandler handler = new FlowActionHandler(feature, 1);
                    RequestContext mapped = upstream.apply(new ResultCaster(8, handler));
                    // Reference to Payload.toResult bound to the feature's component.
                    ToResultReference reference = new ToResultReference(1, feature.component, Payload.class, "toResult",
                            "toResult(Lcom/selvenia/us/app/usecase/UserSessionEvent;)Lcom/selvenia/us/app/ui/MainContract$Result;",
                            0);
                    // In this case the second stage maps through the bound toResult reference,
                    // whereas kind 1 uses the shared MessageActionHandler.
                    ResultCaster caster = new ResultCaster(9, reference);
                    return new Chain(mapped, caster, 1);
                }
        }
    }
}
