/*
 * Two-argument coroutine lambda that, on each invocation, makes a fresh copy bound to the same
 * CardSession and returns a flow built around a LoadLicensesAction for that session. The first
 * argument only goes through a cast and carries no data.
 */
package app.licenses2;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.Unit;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import kotlin.coroutines.Continuation;

public final class LicenseFlowCreator extends ArityCompletionLambda implements Function2 {
    public final CardSession owner;

    public LicenseFlowCreator(final CardSession cardSession, final Continuation continuation) {
        super(2, continuation);
        this.owner = cardSession;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new LicenseFlowCreator(this.owner, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A first argument that is not a Placeholder fails here with ClassCastException before any
        // work starts.
        return ((LicenseFlowCreator) this.create((Placeholder) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(o);
        // The action gets no completion; its own create method is what binds a collector and
        // continuation to a fresh copy.
        final LoadLicensesAction action = new LoadLicensesAction(this.owner, (Continuation) null);
        return new kotlinx.coroutines.flow.j_2(action);
    }
}
