/*
 * ScreenProvider whose apply chooses one of four stream setups by kind, all drawing on the same
 * x_2 host. Kind 0 splits the request context by type and sends each of three classes through its
 * own host provider before merging the results. Kinds 1 and 2 wrap the upstream in a Chain around
 * a DispatchWrapper. Any other kind flat-maps the upstream through an ExternalAccountsFactory.
 */
package app.accounts.externalaccounts;

import androidx.appcompat.widget.x_2;

import app.flow.RequestContext;
import app.flow.ScreenProvider;
import app.flow.ScreenResult;
import app.mapping.DispatchWrapper;
import app.operators.Chain;
import app.util3.Objects2;

public final class ExternalAccountsTransformer implements ScreenProvider {
    public final int kind;
    public final x_2 host;

    public ExternalAccountsTransformer(x_2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final ScreenResult apply(RequestContext requestContext) {
        x_2 host = this.host;
        switch (this.kind) {
            case 0:
                Objects2.checkNotNull(host, "");
                Objects2.checkNotNull(requestContext, "intent");
                // ExternalAccountsEmpty values go to host.f, ExternalAccountsStateSecond to host.g
                // and ExternalAccountsStateFirst to host.h, and the three resulting streams are
                // merged.
                return RequestContext.merge(requestContext.ofType(ExternalAccountsEmpty.class).compose((ScreenProvider) host.f), requestContext.ofType(ExternalAccountsStateSecond.class).compose((ScreenProvider) host.g), requestContext.ofType(ExternalAccountsStateFirst.class).compose((ScreenProvider) host.h));
            case 1:
                Objects2.checkNotNull(host, "");
                Objects2.checkNotNull(requestContext, "upstream");
                return new Chain(requestContext, new DispatchWrapper(15, new ExternalAccountsFactory(host, 1)), 1);
            case 2:
                Objects2.checkNotNull(host, "");
                Objects2.checkNotNull(requestContext, "upstream");
                // host.c is cast to ExternalAccountsMapper and passed to ClientRegistry, together
                // with the interface class and the name and signature of the mapping method.
                return new Chain(requestContext, new DispatchWrapper(17, new ClientRegistry(1, (ExternalAccountsMapper) host.c, ExternalAccountsMapper.class, "toNavigationCommandResult", "toNavigationCommandResult(Lcom/selvenia/us/feature/savings/ui/screens/externalaccounts/ExternalAccountsContract$Intent$Navigation;)Lcom/selvenia/us/feature/savings/ui/screens/externalaccounts/ExternalAccountsContract$Result$NavigationCommandUpdated;", 0)), 1);
            default:
                Objects2.checkNotNull(host, "");
                Objects2.checkNotNull(requestContext, "upstream");
                // Every kind other than 0, 1 and 2 ends up here, so the kind given at construction
                // decides which setup is used.
                return requestContext.flatMap(new DispatchWrapper(16, new ExternalAccountsFactory(host, 0)));
        }
    }
}
