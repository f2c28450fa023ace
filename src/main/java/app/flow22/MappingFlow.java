/*
 * Collecting this flow wraps the downstream collector in a SuspendDispatcher and collects the
 * upstream through it. The kind field picks both the dispatcher's mode number and the type that
 * arg is cast to. For kinds 0 to 18 the mode is kind + 3; any other kind, including 19 and
 * negative values, takes the default branch with mode 22 and a FlowEntry cast. arg is only cast
 * inside d, so a kind that does not match arg's type fails with ClassCastException when the flow
 * is collected, not when it is built.
 */
package app.flow22;

import app.api.ApiCall;
import app.auth.FeatureUseCase;
import app.cards4.CardUtils;
import app.config12.ConfigEntry;
import app.consent2.ConsentEntry;
import app.consent2.NetworkClient;
import kotlin.Unit;
import app.dispatch4.SuspendDispatcher;
import app.feature.state.FeatureState;
import app.flow.TransactionsStore;
import app.flow20.FlowEntry;
import app.flow23.DataStoreFlow;
import app.messaging2.MessageHistoryLoader;
import consent.status.ConsentStatus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import galritia.GalriTia;
import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.h_2;
import screen.ScreenState;

public final class MappingFlow implements g_2 {
    /**
     * Untyped here; each branch of d casts it to the type its kind expects.
     */
    public final Object arg;
    /**
     * Selects the branch in d; values outside 0 to 18 all reach the default branch.
     */
    public final int kind;
    public final g_2 upstream;

    public MappingFlow(g_2 upstream, Object arg, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.arg = arg;
    }

    @Override
    public final Object d(h_2 collector, Continuation continuation) {
        // Returned by every branch when the upstream finishes without suspending.
        Object unit = Unit.INSTANCE;
        int kind = this.kind;
        g_2 upstream = this.upstream;
        Object arg = this.arg;
        // Every branch follows one pattern: collect upstream through a dispatcher, then pass the
        // suspension marker back or report Unit.
        switch (kind) {
            case 0:
                // Kind 0 is the only branch taking an ApiCall, with mode 3.
                Object result = upstream.d(new SuspendDispatcher(3, collector, (ApiCall) arg), continuation);
                // The suspension marker must go back to the caller untouched so its state machine
                // suspends; any other value means the upstream completed.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 1:
                // Kinds 1 to 7 all cast arg to MessageHistoryLoader and differ only in the mode, 4
                // to 10.
                Object result2 = upstream.d(new SuspendDispatcher(4, collector, (MessageHistoryLoader) arg), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : unit;
            case 2:
                Object result3 = upstream.d(new SuspendDispatcher(5, collector, (MessageHistoryLoader) arg), continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : unit;
            case 3:
                Object result4 = upstream.d(new SuspendDispatcher(6, collector, (MessageHistoryLoader) arg), continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : unit;
            case 4:
                Object result5 = upstream.d(new SuspendDispatcher(7, collector, (MessageHistoryLoader) arg), continuation);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : unit;
            case 5:
                Object result6 = upstream.d(new SuspendDispatcher(8, collector, (MessageHistoryLoader) arg), continuation);
                return result6 == CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : unit;
            case 6:
                Object result7 = upstream.d(new SuspendDispatcher(9, collector, (MessageHistoryLoader) arg), continuation);
                return result7 == CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : unit;
            case 7:
                Object result8 = upstream.d(new SuspendDispatcher(10, collector, (MessageHistoryLoader) arg), continuation);
                return result8 == CoroutineSingletons.COROUTINE_SUSPENDED ? result8 : unit;
            case 8:
                // Kinds 8 to 18 each use their own argument type with mode kind + 3; for example
                // kind 12 gives mode 15 with a GalriTia.
                Object result9 = upstream.d(new SuspendDispatcher(11, collector, (ScreenState) arg), continuation);
                return result9 == CoroutineSingletons.COROUTINE_SUSPENDED ? result9 : unit;
            case 9:
                Object result10 = upstream.d(new SuspendDispatcher(12, collector, (CardUtils) arg), continuation);
                return result10 == CoroutineSingletons.COROUTINE_SUSPENDED ? result10 : unit;
            case 10:
                Object result11 = upstream.d(new SuspendDispatcher(13, collector, (FeatureState) arg), continuation);
                return result11 == CoroutineSingletons.COROUTINE_SUSPENDED ? result11 : unit;
            case 11:
                Object result12 = upstream.d(new SuspendDispatcher(14, collector, (FeatureUseCase) arg), continuation);
                return result12 == CoroutineSingletons.COROUTINE_SUSPENDED ? result12 : unit;
            case 12:
                Object result13 = upstream.d(new SuspendDispatcher(15, collector, (GalriTia) arg), continuation);
                return result13 == CoroutineSingletons.COROUTINE_SUSPENDED ? result13 : unit;
            case 13:
                Object result14 = upstream.d(new SuspendDispatcher(16, collector, (ConfigEntry) arg), continuation);
                return result14 == CoroutineSingletons.COROUTINE_SUSPENDED ? result14 : unit;
            case 14:
                Object result15 = upstream.d(new SuspendDispatcher(17, collector, (NetworkClient) arg), continuation);
                return result15 == CoroutineSingletons.COROUTINE_SUSPENDED ? result15 : unit;
            case 15:
                Object result16 = upstream.d(new SuspendDispatcher(18, collector, (ConsentEntry) arg), continuation);
                return result16 == CoroutineSingletons.COROUTINE_SUSPENDED ? result16 : unit;
            case 16:
                Object result17 = upstream.d(new SuspendDispatcher(19, collector, (ConsentStatus) arg), continuation);
                return result17 == CoroutineSingletons.COROUTINE_SUSPENDED ? result17 : unit;
            case 17:
                Object result18 = upstream.d(new SuspendDispatcher(20, collector, (DataStoreFlow) arg), continuation);
                return result18 == CoroutineSingletons.COROUTINE_SUSPENDED ? result18 : unit;
            case 18:
                Object result19 = upstream.d(new SuspendDispatcher(21, collector, (TransactionsStore) arg), continuation);
                return result19 == CoroutineSingletons.COROUTINE_SUSPENDED ? result19 : unit;
            // Catches kind 19 and every value not matched above, such as -1 or 25, all with mode
            // 22.
            default:
                Object result20 = upstream.d(new SuspendDispatcher(22, collector, (FlowEntry) arg), continuation);
                return result20 == CoroutineSingletons.COROUTINE_SUSPENDED ? result20 : unit;
        }
    }
}
