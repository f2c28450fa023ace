/*
 * Screen provider whose behaviour is fixed by the variant passed at construction. Each branch
 * wires the incoming request context to parts of the host. Variant 0 splits the context by key
 * type and merges the three composed results. Variants 1 and 2 wrap the context in a Chain with an
 * indexed mapping function, and any other value flat-maps the context.
 */
package app.wellezo.effects;

import androidx.appcompat.widget.x_2;

import chains.Chain;

import mappers.IndexedFunction;

import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

import app.util3.Objects2;

public final class RouteTransformer implements ScreenProvider {
    public final int variant;
    public final x_2 host;

    public RouteTransformer(x_2 host, int i) {
        this.variant = i;
        this.host = host;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        int i = this.variant;
        x_2 host = this.host;
        // A variant other than 0, 1 or 2 falls to default, so an out-of-range value uses the
        // flat-map branch rather than failing.
        switch (i) {
            case 0:
                Objects2.checkNotNullParameter(host, "");
                Objects2.checkNotNullParameter(requestContext, "intent");
                // StringKey, SignedInKey and SignedOutKey inputs each go to a different provider
                // taken from the host, and the three results are merged into one.
                return RequestContext.merge(requestContext.ofType(StringKey.class).compose((ScreenProvider) host.f), requestContext.ofType(SignedInKey.class).compose((ScreenProvider) host.h), requestContext.ofType(SignedOutKey.class).compose((ScreenProvider) host.g));
            case 1: {
                Objects2.checkNotNullParameter(host, "");
                Objects2.checkNotNullParameter(requestContext, "upstream");
                Detail detail = new Detail(host, 1);
                IndexedFunction indexedFunction = new IndexedFunction(27, detail);
                return new Chain(requestContext, indexedFunction, 1);
            }
            case 2: {
                Objects2.checkNotNullParameter(host, "");
                Objects2.checkNotNullParameter(requestContext, "upstream");
                // The name and descriptor strings identify the ResultMapper method this reference
                // stands for. Changing that method's name or types without updating them leaves
                // the reference describing a method that does not exist.
                ClientRegistry reference = new ClientRegistry(1, (ResultMapper) host.c, ResultMapper.class, "toNavigationCommandResult",
                        "toNavigationCommandResult(Lcom/selvenia/us/feature/savings/ui/screens/wellezo/WelleZoContract$Intent$Navigation;)Lcom/selvenia/us/feature/savings/ui/screens/wellezo/WelleZoContract$Result$NavigationCommandUpdated;",
                        0);
                IndexedFunction indexedFunction = new IndexedFunction(28, reference);
                return new Chain(requestContext, indexedFunction, 1);
            }
            default: {
                Objects2.checkNotNullParameter(host, "");
                Objects2.checkNotNullParameter(requestContext, "upstream");
                Detail detail = new Detail(host, 0);
                return requestContext.flatMap(new IndexedFunction(26, detail));
            }
        }
    }
}
