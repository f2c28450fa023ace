/*
 * Maps each connection state from ItemsLoader's merged flow to what follows it. A state with
 * ordinal 0 restarts the session-backed request through Repository.loadSession. Ordinal 1 yields
 * the fixed flow value f_2.b, and any other ordinal throws y_2. As in the other steps, create puts
 * the emitted state into a fresh instance.
 */
package account;

import androidx.fragment.app.y_2;

import app.api.ApiRequest;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.ui.ResolveResult;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

public final class StateResultFlow extends ArityCompletionLambda implements Function2 {
    public Object state;
    public final ApiRequest request;
    public final ResolveResult params;
    public final Repository repository;

    public StateResultFlow(ApiRequest request, ResolveResult resolveResult, Repository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.request = request;
        this.params = resolveResult;
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Continuation create(Object obj, Continuation continuation) {
        StateResultFlow stateResultFlow = new StateResultFlow(this.request, this.params, this.repository, continuation);
        stateResultFlow.state = obj;
        return stateResultFlow;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value must be a ConnectionMetadata, or the cast throws ClassCastException.
        return ((StateResultFlow) create((ConnectionMetadata) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // Branches on the ordinal, so reordering the ConnectionMetadata constants changes which
        // state reloads and which one ends the step.
        int ordinal = ((ConnectionMetadata) this.state).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Any constant beyond the first two lands here and throws.
                throw new y_2(12);
            }
            return kotlinx.coroutines.flow.f_2.b;
        }
        ApiRequest apiRequest = this.request;
        ResolveResult resolveResult = this.params;
        final Repository repository = this.repository;
        // Reuses the same request and resolver, so a reload repeats the original call with
        // whatever Session the new session flow emits.
        return repository.loadSession(apiRequest, resolveResult);
    }
}
