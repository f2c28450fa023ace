/*
 * A ScreenProvider whose apply behaviour is picked by kind, so one class serves four request
 * pipelines over the same source. Kind 0 splits the incoming context into three option types,
 * passes each one to its own provider from source, and merges the results. Kinds 1 and 2 wrap the
 * upstream in a Chain with a DispatchWrapper. Any other kind maps the upstream directly.
 */
package app.request2;

import androidx.appcompat.widget.x_2;

import operators.Chain;

import app.mapping.DispatchWrapper;

import app.util3.Objects2;

import reactive.RequestContext;
import reactive.ScreenProvider;
import reactive.ScreenResult;

public final class ActionMapper implements ScreenProvider {

    public final x_2 source;
    /**
     * Selects the branch in apply. Any value other than 0, 1 or 2 falls through to the default
     * mapping.
     */
    public final int kind;

    public ActionMapper(x_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public ScreenResult apply(RequestContext context) {
        int kind = this.kind;
        x_2 source = this.source;

        switch (kind) {
            case 0:
                Objects2.checkNotNullParameter(source, "");
                Objects2.checkNotNullParameter(context, "intent");
                // StringOption is composed with source.f, NoneOption with source.h, and
                // OtherOption with source.g.
                RequestContext all = context.ofType(StringOption.class).compose((ScreenProvider) source.f);
                RequestContext none = context.ofType(NoneOption.class).compose((ScreenProvider) source.h);
                RequestContext other = context.ofType(OtherOption.class).compose((ScreenProvider) source.g);
                return RequestContext.merge(all, none, other);

            case 1:
                Objects2.checkNotNullParameter(source, "");
                Objects2.checkNotNullParameter(context, "upstream");
                return new Chain(
                    context,
                    new DispatchWrapper(21, new Detail(source, 1)),
                    1
                );

            case 2:
                Objects2.checkNotNullParameter(source, "");
                Objects2.checkNotNullParameter(context, "upstream");
                // Binds toNavigationCommandResult on source.c, so the cast requires source.c to be
                // a NavigationMapper.
                return new Chain(
                    context,
                    new DispatchWrapper(22, new MaturityPlanFunctionReference(1, (NavigationMapper) source.c, NavigationMapper.class, "toNavigationCommandResult", "toNavigationCommandResult(Lcom/selvenia/us/feature/savings/ui/screens/maturityplan/MaturityPlanContract$Intent$Navigation;)Lcom/selvenia/us/feature/savings/ui/screens/maturityplan/MaturityPlanContract$Result$NavigationCommandUpdated;", 0)),
                    1
                );

            default:
                Objects2.checkNotNullParameter(source, "");
                Objects2.checkNotNullParameter(context, "upstream");
                // This path maps through Detail in mode 0 and does not use the Chain wrapper that
                // kinds 1 and 2 add.
                return context.map(new DispatchWrapper(20, new Detail(source, 0)));
        }
    }
}
