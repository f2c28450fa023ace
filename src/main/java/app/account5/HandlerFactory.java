/*
 * Builds the screen result for a request by choosing one of eighteen fixed wirings from the
 * integer given at construction. Before branching, create derives two null-check messages from
 * seeded decoders. In most branches it then checks the shared registry and the context, wraps a
 * RegistryAction over the registry in a ResultMapper, and hands that mapper to a Chain over the
 * context. Variants 6, 8 and 13 pass the mapper to context.dispatch instead. Variant 12 binds
 * twenty-six event types to registry handlers and combines the bindings. The same registry
 * instance backs every action built by one factory.
 */
package app.account5;

import app.reflect2.KeySeed;
import app.reflect2.MaskedDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.StringDecoder;
import app.reflect2.TextDecoder;
import app.savings.mapping.ResultMapper;
import app.theme2.RequestContext;
import app.theme2.ScreenProvider;
import app.theme2.ScreenResult;
import flow.Chain;
import app.util3.Objects2;

/**
 * Both fields are final, so one instance always takes the same branch and uses the same registry
 * for every request it serves.
 */
public final class HandlerFactory implements ScreenProvider {

    /**
     * Selects the switch branch in create. The values 0 to 16 each pick a specific wiring, and any
     * other int, negatives included, falls to the default branch.
     */
    public final int $value;
    /**
     * Handed to every RegistryAction built here. For variant 12 its handler fields are read one by
     * one for binding. It is checked against null in each create call, not at construction.
     */
    public final ServiceRegistry registry;

    /**
     * Stores both arguments without checks, so a null registry is only checked once create runs.
     */
    public HandlerFactory(ServiceRegistry registry, int $value) {
        this.$value = $value;
        this.registry = registry;
    }

    @Override
    public final ScreenResult create(RequestContext context) {
        // The fields are read into locals once, so every branch sees the same values for the whole
        // call.
        int variant = this.$value;
        // KeySeed.next and PcgRandom.getInt are called on every create, whatever the variant. This
        // includes variant 12, which builds its own context message.
        int seed = KeySeed.next();
        // The short key is seed XOR 0xffff935e cut to 16 bits, because (a | k) & (~a | ~k) equals
        // a ^ k and -27810 is the same int as 0xffff935e. The decoded text only labels the context
        // null check.
        String contextMessage = StringDecoder.decode("", (short) ((seed | 0xffff935e) & (~seed | ~-27810)));
        ServiceRegistry registry = this.registry;
        // The key is the random int XORed with a constant and cut to 16 bits. The resulting
        // message labels the registry null check in every branch.
        String registryMessage = TextDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xfffff265));
        // Each case pairs a RegistryAction tag with a ResultMapper tag, and the pairs do not
        // follow case order. Renumbering a case therefore changes which wiring a variant gets.
        switch (variant) {
            case 0: {
                // The registry is checked before the context in every branch, so with both null
                // the registry check runs first.
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                // The second argument tags the action. Here it is 7, paired with mapper tag 15,
                // and both are passed through as given.
                RegistryAction action = new RegistryAction(registry, 7);
                ResultMapper mapper = new ResultMapper(15, action);
                // The final Chain argument is 1 in every Chain branch of this class.
                return new Chain(context, mapper, 1);
            }
            case 1: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 8);
                ResultMapper mapper = new ResultMapper(6, action);
                return new Chain(context, mapper, 1);
            }
            case 2: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 17);
                ResultMapper mapper = new ResultMapper(4, action);
                return new Chain(context, mapper, 1);
            }
            case 3: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 14);
                ResultMapper mapper = new ResultMapper(25, action);
                return new Chain(context, mapper, 1);
            }
            case 4: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 12);
                ResultMapper mapper = new ResultMapper(18, action);
                return new Chain(context, mapper, 1);
            }
            case 5: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 11);
                ResultMapper mapper = new ResultMapper(3, action);
                return new Chain(context, mapper, 1);
            }
            case 6: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 0);
                // Unlike the Chain branches, this branch hands the mapper straight to
                // context.dispatch and returns whatever that call produces.
                return context.dispatch(new ResultMapper(22, action));
            }
            case 7: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 16);
                ResultMapper mapper = new ResultMapper(23, action);
                return new Chain(context, mapper, 1);
            }
            case 8: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 5);
                return context.dispatch(new ResultMapper(7, action));
            }
            case 9: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 15);
                ResultMapper mapper = new ResultMapper(24, action);
                return new Chain(context, mapper, 1);
            }
            case 10: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 18);
                ResultMapper mapper = new ResultMapper(11, action);
                return new Chain(context, mapper, 1);
            }
            case 11: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 13);
                ResultMapper mapper = new ResultMapper(21, action);
                return new Chain(context, mapper, 1);
            }
            // Variant 12 builds no RegistryAction. It reads the registry's handler fields directly
            // and returns the combined bindings.
            case 12: {
                Objects2.checkNotNull(registry, registryMessage);
                // Two fresh seeds key a separate message for the context check, so the
                // contextMessage built above goes unused on this path.
                int seed1 = SeedProvider.getSeedInt();
                int seed2 = SeedProvider.getSeedInt();
                // Each binding pairs one event class with the registry field of the matching kind.
                // AbstractAdapter, the base class of NamedValue3 and Token, is bound to
                // adapterHandler.
                Objects2.checkNotNull(context,
                        MaskedDecoder.decode("", (short) (~4858 & seed1 | ~seed1 & 0x12fa),
                        (short) ((seed2 | 0x2f44) & (~seed2 | ~12100))));
                // Binds each event type to its handler from the registry.
                return RequestContext.combine(context.forType(OpenEvent.class).bind(registry.openHandler),
                        context.forType(CloseEvent.class).bind(registry.closeHandler),
                        context.forType(RefreshEvent.class).bind(registry.refreshHandler),
                        context.forType(SelectEvent.class).bind(registry.selectHandler),
                        context.forType(SubmitEvent.class).bind(registry.submitHandler),
                        context.forType(CancelEvent.class).bind(registry.cancelHandler),
                        context.forType(AbstractAdapter.class).bind(registry.adapterHandler),
                        context.forType(RetryEvent.class).bind(registry.retryHandler),
                        context.forType(ConfirmEvent.class).bind(registry.confirmHandler),
                        context.forType(DismissEvent.class).bind(registry.dismissHandler),
                        context.forType(ShareEvent.class).bind(registry.shareHandler),
                        context.forType(CopyEvent.class).bind(registry.copyHandler),
                        context.forType(ExpandEvent.class).bind(registry.expandHandler),
                        context.forType(CollapseEvent.class).bind(registry.collapseHandler),
                        context.forType(ScrollEvent.class).bind(registry.scrollHandler),
                        context.forType(LoadEvent.class).bind(registry.loadHandler),
                        context.forType(SaveEvent.class).bind(registry.saveHandler),
                        context.forType(DeleteEvent.class).bind(registry.deleteHandler),
                        context.forType(EditEvent.class).bind(registry.editHandler),
                        context.forType(FilterEvent.class).bind(registry.filterHandler),
                        context.forType(SortEvent.class).bind(registry.sortHandler),
                        context.forType(SearchEvent.class).bind(registry.searchHandler),
                        context.forType(BackEvent.class).bind(registry.backHandler),
                        context.forType(NextEvent.class).bind(registry.nextHandler),
                        context.forType(ToggleEvent.class).bind(registry.toggleHandler),
                        context.forType(NavigateEvent.class).bind(registry.navigateHandler));
            }
            // Variant 13 is the third dispatch path, with action tag 2 and mapper tag 20.
            case 13: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 2);
                return context.dispatch(new ResultMapper(20, action));
            }
            case 14: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 6);
                ResultMapper mapper = new ResultMapper(10, action);
                return new Chain(context, mapper, 1);
            }
            case 15: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 10);
                ResultMapper mapper = new ResultMapper(14, action);
                return new Chain(context, mapper, 1);
            }
            case 16: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 3);
                ResultMapper mapper = new ResultMapper(19, action);
                return new Chain(context, mapper, 1);
            }
            // Reached for any variant not listed above. A $value outside 0 to 16 still gets a
            // wiring, action 9 with mapper 13, rather than an error.
            default: {
                Objects2.checkNotNull(registry, registryMessage);
                Objects2.checkNotNull(context, contextMessage);
                RegistryAction action = new RegistryAction(registry, 9);
                ResultMapper mapper = new ResultMapper(13, action);
                return new Chain(context, mapper, 1);
            }
        }
    }
}
