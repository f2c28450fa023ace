/*
 * Maps a request to a ScreenResult by a fixed integer kind given at construction. Each call first
 * builds two check strings used as names in the null checks of model and request, then switches on
 * kind: most branches wrap an ActionReducer over the model, with a numbered mode, inside a
 * TypedInvoker or RouteMapper and link it to the request through a Chain or transform, while kind
 * 4 binds many model flows and context providers per state type and merges them. Unmatched kinds
 * fall to default.
 */
package app.state;

import chain.Chain;
import chain.ChainStep;
import app.mapping.DispatchWrapper;
import app.model39.TypedInvoker;
import routing.RequestContext;
import routing.ScreenProvider;
import routing.ScreenResult;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

// ScreenRouter — builds the ScreenResult for a request, chosen by kind.
public final class ScreenRouter implements ScreenProvider {

    /**
     * Chosen once per instance; values 0 to 10 have their own branches and any other value takes
     * default.
     */
    public final int kind;
    public final ScreenModel model;

    public ScreenRouter(ScreenModel model, int kind) {
        this.kind  = kind;
        this.model = model;
    }


    @Override
    public ScreenResult provide(RequestContext request) {
        // Built on every call, even for kind 4, which checks request with a string of its own.
        short requestKey = (short) (SeedSourceF.nextValue() ^ 0xffff9188);
        int requestSeed = SeedSourceF.nextValue();
        String requestCheckText = ArchiveUtils.decodeString("", requestKey,
                (short) (~-23228 & requestSeed | ~requestSeed & ~0x5abb));
        short modelKey = (short) (SeedProvider.getSeedInt() ^ 0x1fef);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts twice modelKey plus the position: modelKey 2 at index 1 takes 5 off the
            // value.
            codes[index] = codec.fromValue(codec.toValue(ch) - (modelKey + modelKey + index));
            index++;
        }
        String modelCheckText = new String(codes, 0, index);

        // Each branch checks model, then request, before building its result.
        switch (kind) {
            case 0: {
                Objects2.checkNotNullParameter(model, modelCheckText);
                Objects2.checkNotNullParameter(request, requestCheckText);
                // Kind 0: reducer mode 4 wrapped as TypedInvoker 28 and applied through
                // request.transform, with no Chain.
                final ActionReducer t = new ActionReducer(model, 4);
                return request.transform(new TypedInvoker(28, t));
            }
            case 1: {
                Objects2.checkNotNullParameter(model, modelCheckText);
                Objects2.checkNotNullParameter(request, requestCheckText);
                // Kind 1: reducer mode 3 inside RouteMapper 2, chained after the request; kinds 7,
                // 8, 9 and default follow the same shape with other mode and mapper numbers.
                final ActionReducer t = new ActionReducer(model, 3);
                final RouteMapper mapped = new RouteMapper(2, t);
                return new Chain(request, mapped, 1);
            }
            case 2: {
                Objects2.checkNotNullParameter(model, modelCheckText);
                Objects2.checkNotNullParameter(request, requestCheckText);
                // Kind 2 chains twice: the request first goes through a ChainStep with a
                // DispatchWrapper, and that step then feeds a TypedInvoker over reducer mode 8;
                // kind 10 repeats this with its own numbers.
                final DispatchWrapper lhs = new DispatchWrapper(6, DispatchLambda.ROUTE_TWO);
                final TypedInvoker rhs = new TypedInvoker(24, new ActionReducer(model, 8));
                return new Chain(new ChainStep(request, lhs, 1), rhs, 1);
            }
            case 3: {
                Objects2.checkNotNullParameter(model, modelCheckText);
                Objects2.checkNotNullParameter(request, requestCheckText);
                // Kind 3 mirrors kind 0 with reducer mode 10 and invoker 22.
                final ActionReducer t = new ActionReducer(model, 10);
                return request.transform(new TypedInvoker(22, t));
            }
            case 4: {
                Objects2.checkNotNullParameter(model, modelCheckText);
                int contextSeed = SeedSourceF.nextValue();
                // Per bit, contextKey takes one constant's bit where the seed has a 1 and the
                // other's where it has a 0, keeping the low 16 bits.
                short contextKey = (short) ((contextSeed | 0xffffa421) & (~contextSeed | ~-23519));
                int[] contextCodes = new int["".length()];
                CharCursor contextCursor = new CharCursor("");
                int contextIndex = 0;
                while (contextCursor.hasNext()) {
                    int ch = contextCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The mask mixes a ShortTable entry, cycled by position, with contextKey plus
                    // the position; e.g. entry 6 and key 1 at index 2 give 6^3 = 5.
                    int mask = ShortTable.VALUES[contextIndex % ShortTable.VALUES.length] ^ (contextKey + contextIndex);
                    contextCodes[contextIndex] = codec.fromValue(codec.toValue(ch) - mask);
                    contextIndex++;
                }
                // Kind 4 checks request with this locally built string rather than
                // requestCheckText.
                Objects2.checkNotNullParameter(request, new String(contextCodes, 0, contextIndex));
                // Each entry binds one state type to its source: most come from model flows and
                // states, five from the model's context slots cast to ScreenProvider; combine
                // merges all nineteen into one result.
                return RequestContext.combine(new ScreenResult[] {
                        request.forType(DefaultTag.class).bind(model.loadFlow),
                        request.forType(Wrapper.class).bind(model.filterFlow),
                        request.forType(BoundsPair.class).bind(model.sortFlow),
                        request.forType(EmptyTarget.class).bind(model.loadingState),
                        request.forType(HomeScreen.class).bind(model.errorState),
                        request.forType(DetailKey.class).bind((ScreenProvider) model.context.primary),
                        request.forType(LabelBase.class).bind((ScreenProvider) model.context.secondary),
                        request.forType(AffixPair.class).bind(model.refreshFlow),
                        request.forType(WrappedLabel.class).bind(model.saveFlow),
                        request.forType(KeyValue.class).bind(model.syncFlow),
                        request.forType(Painter.class).bind((ScreenProvider) model.context.tertiary),
                        request.forType(BaseState.class).bind((ScreenProvider) model.context.fourth),
                        request.forType(EnabledFlag.class).bind(model.retryFlow),
                        request.forType(NavKey.class).bind((ScreenProvider) model.context.fifth),
                        request.forType(StartScreen.class).bind(model.deleteFlow),
                        request.forType(Idle.class).bind(model.listFlow),
                        request.forType(Message2.class).bind(model.searchFlow),
                        request.forType(ToggleKey.class).bind(model.resultState),
                        request.forType(LabelStateA.class).bind(model.cancelFlow)
                });
            }
            case 5: {
                Objects2.checkNotNullParameter(model, modelCheckText);
                Objects2.checkNotNullParameter(request, requestCheckText);
                final ActionReducer t = new ActionReducer(model, 1);
                // Kinds 5 and 6 chain the request to a TypedInvoker directly, without a mapper:
                // mode 1 with invoker 25 here, mode 2 with 26 next.
                final TypedInvoker inner = new TypedInvoker(25, t);
                return new Chain(request, inner, 1);
            }
            case 6: {
                Objects2.checkNotNullParameter(model, modelCheckText);
                Objects2.checkNotNullParameter(request, requestCheckText);
                final ActionReducer t = new ActionReducer(model, 2);
                final TypedInvoker inner = new TypedInvoker(26, t);
                return new Chain(request, inner, 1);
            }
            case 7: {
                Objects2.checkNotNullParameter(model, modelCheckText);
                Objects2.checkNotNullParameter(request, requestCheckText);
                final ActionReducer t = new ActionReducer(model, 0);
                // Kind 7: reducer mode 0 inside RouteMapper 3.
                final RouteMapper mapped = new RouteMapper(3, t);
                return new Chain(request, mapped, 1);
            }
            case 8: {
                Objects2.checkNotNullParameter(model, modelCheckText);
                Objects2.checkNotNullParameter(request, requestCheckText);
                final ActionReducer t = new ActionReducer(model, 5);
                final RouteMapper mapped = new RouteMapper(5, t);
                return new Chain(request, mapped, 1);
            }
            case 9: {
                Objects2.checkNotNullParameter(model, modelCheckText);
                Objects2.checkNotNullParameter(request, requestCheckText);
                final ActionReducer t = new ActionReducer(model, 6);
                final RouteMapper mapped = new RouteMapper(0, t);
                return new Chain(request, mapped, 1);
            }
            case 10: {
                Objects2.checkNotNullParameter(model, modelCheckText);
                Objects2.checkNotNullParameter(request, requestCheckText);
                final DispatchWrapper lhs = new DispatchWrapper(7, DispatchLambda.ROUTE_TEN);
                final TypedInvoker rhs = new TypedInvoker(27, new ActionReducer(model, 7));
                return new Chain(new ChainStep(request, lhs, 1), rhs, 1);
            }
            default: {
                Objects2.checkNotNullParameter(model, modelCheckText);
                Objects2.checkNotNullParameter(request, requestCheckText);
                // Any kind outside 0 to 10, including negatives, lands here with reducer mode 9
                // and RouteMapper 4.
                final ActionReducer t = new ActionReducer(model, 9);
                final RouteMapper mapped = new RouteMapper(4, t);
                return new Chain(request, mapped, 1);
            }
        }
    }
}
