/*
 * Implements ScreenProvider as one of several pipeline stages, picked by an integer kind fixed at
 * construction. Every stage reads its collaborators from the shared deps object. Kind 0 splits a
 * request context by type into Label, Done and Idle streams, composes each with a provider taken
 * from deps, and merges them again. Kinds 1 and 2 wrap the upstream in a Chain around a
 * TypedInvoker, and any other kind flat-maps the upstream through a Detail.
 */
package app.lansafen.funding;

import androidx.appcompat.widget.x_2;

import app.chain.Chain;
import app.mitanix.TypedInvoker;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Objects2;

public final class IntentTransformer implements ScreenProvider {
    public final int kind;
    public final x_2 deps;

    public IntentTransformer(x_2 deps, int i2) {
        this.kind = i2;
        this.deps = deps;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        int i2 = this.kind;
        x_2 deps = this.deps;
        // Values other than 0, 1 and 2 fall through to the flatMap default instead of failing.
        switch (i2) {
            case 0:
                Objects2.requireNonNull(deps, "");
                Objects2.requireNonNull(requestContext, "intent");
                // The Label, Done and Idle sub-streams are composed with the providers held in
                // deps fields f, g and h, in that order, before merge recombines them.
                return RequestContext.merge(requestContext.ofType(Label.class).compose((ScreenProvider) deps.f), requestContext.ofType(Done.class).compose((ScreenProvider) deps.g), requestContext.ofType(Idle.class).compose((ScreenProvider) deps.h));
            case 1:
                Objects2.requireNonNull(deps, "");
                Objects2.requireNonNull(requestContext, "upstream");
                Detail detail = new Detail(deps, 1);
                return new Chain(requestContext, new TypedInvoker(2, detail), 1);
            case 2:
                Objects2.requireNonNull(deps, "");
                Objects2.requireNonNull(requestContext, "upstream");
                // The mapper is bound to ResultMapper by method name and JVM descriptor, mapping
                // navigation intents to navigation-command results.
                ClientRegistry clientRegistry = new ClientRegistry(1, (ResultMapper) deps.c, ResultMapper.class, "toNavigationCommandResult", "toNavigationCommandResult(Lcom/selvenia/us/feature/savings/ui/screens/rbcdfunding/RbcdFundingContract$Intent$Navigation;)Lcom/selvenia/us/feature/savings/ui/screens/rbcdfunding/RbcdFundingContract$Result$NavigationCommandUpdated;", 0);
                return new Chain(requestContext, new TypedInvoker(3, clientRegistry), 1);
            default:
                Objects2.requireNonNull(deps, "");
                Objects2.requireNonNull(requestContext, "upstream");
                // Detail gets mode 0 here, whereas case 1 passes 1.
                Detail detail2 = new Detail(deps, 0);
                return requestContext.flatMap(new TypedInvoker(1, detail2));
        }
    }
}
