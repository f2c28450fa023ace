/*
 * Builds one of several stream transformers, chosen by the mode fixed at construction, from a
 * context or upstream object. Mode 0 splits incoming intents by class into NavigationIntent,
 * BackIntent and ExitIntent. It hands each branch to a handler taken from the dependencies fields
 * f, g and h, then merges the branches through e90.j_2.t. Modes 1 and 2 and every other value wrap
 * a mapping function in a DispatchWrapper and attach it to the upstream, each with its own
 * DispatchWrapper code.
 */
package app.disclosures;

import androidx.appcompat.widget.x_2;
import app.mapping.DispatchWrapper;
import q90.n0_2;

public final class DisclosureReducer implements e90.n_2 {

    /**
     * Selects the branch in a(); any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int mode;

    public final x_2 dependencies;

    public DisclosureReducer(x_2 dependencies, int mode) {
        this.mode = mode;
        this.dependencies = dependencies;
    }

    @Override
    public final e90.m_2 a(e90.j_2 context) {
        int mode = this.mode;
        x_2 dependencies = this.dependencies;
        switch (mode) {
            case 0:
                t70.k_2.v0(dependencies, "");
                t70.k_2.v0(context, "intent");
                // Each u(Class).g(...) pairs one intent class with the handler cast from the
                // matching dependencies field, and the three pairings are combined into the single
                // returned value.
                return e90.j_2.t(context.u(NavigationIntent.class).g((e90.n_2) dependencies.f),
                        context.u(BackIntent.class).g((e90.n_2) dependencies.g),
                        context.u(ExitIntent.class).g((e90.n_2) dependencies.h));
            case 1: {
                t70.k_2.v0(dependencies, "");
                t70.k_2.v0(context, "upstream");
                DisclosuresMapper functionReference = new DisclosuresMapper(dependencies, 1);
                DispatchWrapper dispatchWrapper = new DispatchWrapper(7, functionReference);
                return new n0_2(context, dispatchWrapper, 1);
            }
            case 2: {
                t70.k_2.v0(dependencies, "");
                t70.k_2.v0(context, "upstream");
                // Binds a method reference to toNavigationCommandResult on the
                // DisclosuresDependencies object stored in dependencies.c; the signature string
                // names the target method with its argument and result types.
                DisclosuresFunctionReference functionReference2 = new DisclosuresFunctionReference(1, (DisclosuresDependencies) dependencies.c, DisclosuresDependencies.class, "toNavigationCommandResult",
                        "toNavigationCommandResult(Lcom/selvenia/us/feature/savings/ui/screens/disclosures/DisclosuresContract$Intent$Navigation;)Lcom/selvenia/us/feature/savings/ui/screens/disclosures/DisclosuresContract$Result$NavigationCommandUpdated;",
                        0);
                DispatchWrapper dispatchWrapper2 = new DispatchWrapper(6, functionReference2);
                return new n0_2(context, dispatchWrapper2, 1);
            }
            default: {
                t70.k_2.v0(dependencies, "");
                t70.k_2.v0(context, "upstream");
                DisclosuresMapper functionReference3 = new DisclosuresMapper(dependencies, 0);
                // Modes 1 and 2 wrap the upstream in a new n0_2, but this branch attaches the
                // wrapper through the context's own n method.
                return context.n(new DispatchWrapper(5, functionReference3));
            }
        }
    }
}
